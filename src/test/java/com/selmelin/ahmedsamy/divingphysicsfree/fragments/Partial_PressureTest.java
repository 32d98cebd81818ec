/*
 * Tests the partial pressure tab at position 3. The depth becomes an absolute pressure, the depth
 * over the water's depth per bar plus one, shown with one decimal. The result is the gas
 * percentage times that pressure, shown with a % sign.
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
public class Partial_PressureTest {
    private Screen screen;

    @Before
    public void start() {
        screen = new Screen(Screen.tab(3).getView());
    }

    private void calculate(int water, String depth, String percentage) {
        screen.click(water).type(R.id.partialPressureInput, depth).type(R.id.gasPercentageInput, percentage).click(R.id.partialCalculate);
    }

    /**
     * 68 ft in imperial fresh water: 68 / 34 + 1 = 3.0, and 3.0 × 21 = 63.0.
     */
    @Test
    public void depthAndPercentageGiveThePartialPressure() {
        calculate(R.id.imperialFreshPartial, "68", "21");
        assertEquals("3.0", screen.text(R.id.pressurePartial));
        assertEquals("21", screen.text(R.id.percentageView));
        assertEquals("63.0", screen.text(R.id.partialResultView));
        assertEquals("%", screen.text(R.id.persentSignView));
    }

    /**
     * Each depth is ten times that water's depth per bar (34 ft, 33 ft, 10.3 m, 10 m), so every
     * case gives 10 + 1 = 11.0.
     */
    @Test
    public void eachWaterTypeUsesItsDepthPerBarAndUnit() {
        int[] waters = {R.id.imperialFreshPartial, R.id.imperialSaltPartial, R.id.metricFreshPartial, R.id.metricSaltPartial};
        String[][] cases = {{"340", "11.0", "ft"}, {"330", "11.0", "ft"}, {"103", "11.0", "m"}, {"100", "11.0", "m"}};
        for (int i = 0; i < waters.length; i++) {
            calculate(waters[i], cases[i][0], "1");
            assertEquals(cases[i][1], screen.text(R.id.pressurePartial));
            assertEquals(cases[i][2], screen.text(R.id.partialPressureParameter));
        }
    }

    /**
     * With both fields filled but no water type, the water type toast shows; with a water type but
     * no depth, the empty-input toast. Reset empties inputs, results and the percent sign.
     */
    @Test
    public void emptyFieldOrNoWaterTypeGivesToastAndResetClears() {
        screen.type(R.id.partialPressureInput, "68").type(R.id.gasPercentageInput, "21").click(R.id.partialCalculate);
        assertEquals("Please choose the water type", ShadowToast.getTextOfLatestToast());
        calculate(R.id.imperialFreshPartial, "", "21");
        assertEquals("Please Don't leave any input empty", ShadowToast.getTextOfLatestToast());
        calculate(R.id.imperialFreshPartial, "68", "21");
        screen.click(R.id.partialReset);
        screen.assertCleared(R.id.partialPressureInput, R.id.gasPercentageInput, R.id.pressurePartial,
                R.id.percentageView, R.id.partialResultView, R.id.persentSignView);
    }
}
