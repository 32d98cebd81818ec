/*
 * Tests the density and breathing tab at position 2. Each depth becomes an absolute pressure, the
 * depth over the depth per bar plus one. The rate typed for the first depth is then scaled by the
 * second pressure over the first. Both rate labels show the unit set by the water type: bar/min
 * for metric, psi/min for imperial.
 */
package com.selmelin.ahmedsamy.divingphysicsfree.fragments;

import static org.junit.Assert.assertEquals;

import com.selmelin.ahmedsamy.divingphysicsfree.R;
import com.selmelin.ahmedsamy.divingphysicsfree.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Pressure_DensityTest {
    private Screen screen;

    @Before
    public void start() {
        screen = new Screen(Screen.tab(2).getView());
    }

    private void calculate(int water, String depthOne, String depthTwo, String rate) {
        screen.click(water).type(R.id.densityOneInput, depthOne).type(R.id.densityTwoInput, depthTwo)
                .type(R.id.breatheRateInput, rate).click(R.id.densityCalculate);
    }

    /**
     * Salt water at 10 and 30 m: 10 / 10 + 1 = 2.00 and 30 / 10 + 1 = 4.00, so 20 × 4.00 / 2.00 =
     * 40.00. The typed rate is echoed as typed, without decimals.
     */
    @Test
    public void rateIsCarriedToTheSecondDepth() {
        calculate(R.id.metricSaltDensity, "10", "30", "20");
        assertEquals("2.00", screen.text(R.id.densityOneShow));
        assertEquals("4.00", screen.text(R.id.densityTwoShow));
        assertEquals("20", screen.text(R.id.breathRateOneShow));
        assertEquals("40.00", screen.text(R.id.breatheRateTwoShow));
        assertEquals("bar/min", screen.text(R.id.barOrPsiResult));
    }

    /**
     * The first depth is 0, giving 1.00. The second is one bar for that water (34 ft, 33 ft, 10
     * m), giving 2.00. Metric fresh instead uses 103 m: 103 / 10.3 + 1 = 11.00.
     */
    @Test
    public void eachWaterTypeUsesItsDepthPerBarAndUnits() {
        int[] waters = {R.id.imperialFreshDensity, R.id.imperialSaltDensity, R.id.metricFreshDensity, R.id.metricSaltDensity};
        String[][] cases = {{"34", "2.00", "ft", "psi/min"}, {"33", "2.00", "ft", "psi/min"}, {"103", "11.00", "m", "bar/min"}, {"10", "2.00", "m", "bar/min"}};
        for (int i = 0; i < waters.length; i++) {
            calculate(waters[i], "0", cases[i][0], "10");
            assertEquals(cases[i][1], screen.text(R.id.densityTwoShow));
            assertEquals(cases[i][2], screen.text(R.id.densityOneParameter));
            assertEquals(cases[i][3], screen.text(R.id.barOrPsi));
            assertEquals(cases[i][3], screen.text(R.id.barOrPsiResult));
        }
    }

    /**
     * The water type toast shows with all fields filled, and an empty rate gives the empty-input
     * toast. Reset clears the inputs and results, barOrPsiResult included.
     */
    @Test
    public void emptyFieldOrNoWaterTypeGivesToastAndResetClears() {
        screen.type(R.id.densityOneInput, "10").type(R.id.densityTwoInput, "30").type(R.id.breatheRateInput, "20").click(R.id.densityCalculate);
        assertEquals("Please choose the water type", ShadowToast.getTextOfLatestToast());
        calculate(R.id.metricSaltDensity, "10", "30", "");
        assertEquals("Please Don't leave any input empty", ShadowToast.getTextOfLatestToast());
        calculate(R.id.metricSaltDensity, "10", "30", "20");
        screen.click(R.id.densityReset);
        screen.assertCleared(R.id.densityOneInput, R.id.densityTwoInput, R.id.breatheRateInput,
                R.id.densityOneShow, R.id.densityTwoShow, R.id.breathRateOneShow, R.id.breatheRateTwoShow, R.id.barOrPsiResult);
    }
}
