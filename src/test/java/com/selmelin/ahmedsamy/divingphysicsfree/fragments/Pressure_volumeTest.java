/*
 * Tests the volume tab at position 1 with Boyle's law. Each depth becomes an absolute pressure,
 * the depth over the depth per bar plus one. The new volume is the original volume times the
 * original pressure over the desired one. The page's button and result views carry the density
 * page's ids, densityCalculate and densityOneShow through breatheRateTwoShow.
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
public class Pressure_volumeTest {
    private Screen screen;

    @Before
    public void start() {
        screen = new Screen(Screen.tab(1).getView());
    }

    private void calculate(int water, String originalDepth, String desiredDepth, String volume) {
        screen.click(water).type(R.id.originalDepthVolume, originalDepth).type(R.id.desiredDepthVolume, desiredDepth)
                .type(R.id.originalVolumeInput, volume).click(R.id.densityCalculate);
    }

    /**
     * Salt water, 0 to 10 m: pressures 1.00 and 2.00, the original 6 L shown as typed, and 6 ×
     * 1.00 / 2.00 = 3.00 L.
     */
    @Test
    public void boylesLawGivesTheNewVolume() {
        calculate(R.id.metricSaltVolume, "0", "10", "6");
        assertEquals("1.00", screen.text(R.id.densityOneShow));
        assertEquals("2.00", screen.text(R.id.breathRateOneShow));
        assertEquals("6", screen.text(R.id.densityTwoShow));
        assertEquals("3.00", screen.text(R.id.breatheRateTwoShow));
        assertEquals("L", screen.text(R.id.volumeTwoParameter));
    }

    /**
     * Rising from one bar's depth to 0 doubles the volume: 1 × 2.00 / 1.00 = 2.00. Metric fresh
     * uses 103 m instead, so 103 / 10.3 + 1 = 11.00 and the new volume is 11.00.
     */
    @Test
    public void eachWaterTypeUsesItsDepthPerBarAndUnits() {
        int[] waters = {R.id.imperialFreshVolume, R.id.imperialSaltVolume, R.id.metricFreshVolume, R.id.metricSaltVolume};
        String[][] cases = {{"34", "2.00", "ft", "ft³"}, {"33", "2.00", "ft", "ft³"}, {"103", "11.00", "m", "L"}, {"10", "2.00", "m", "L"}};
        for (int i = 0; i < waters.length; i++) {
            calculate(waters[i], cases[i][0], "0", "1");
            assertEquals(cases[i][1], screen.text(R.id.densityOneShow));
            assertEquals(cases[i][1], screen.text(R.id.breatheRateTwoShow));
            assertEquals(cases[i][2], screen.text(R.id.DesiredDepthParameter));
            assertEquals(cases[i][3], screen.text(R.id.volumeTwoParameter));
        }
    }

    /**
     * This page's empty-input toast has a lower-case "don't", unlike the other tabs, and reset
     * here also clears the volume unit label.
     */
    @Test
    public void emptyFieldOrNoWaterTypeGivesToastAndResetClears() {
        screen.type(R.id.originalDepthVolume, "0").type(R.id.desiredDepthVolume, "10").type(R.id.originalVolumeInput, "6").click(R.id.densityCalculate);
        assertEquals("Please choose the water type", ShadowToast.getTextOfLatestToast());
        calculate(R.id.metricSaltVolume, "0", "", "6");
        assertEquals("Please don't leave any input empty", ShadowToast.getTextOfLatestToast());
        calculate(R.id.metricSaltVolume, "0", "10", "6");
        screen.click(R.id.volumeReset);
        screen.assertCleared(R.id.originalDepthVolume, R.id.desiredDepthVolume, R.id.originalVolumeInput,
                R.id.densityOneShow, R.id.breathRateOneShow, R.id.densityTwoShow, R.id.breatheRateTwoShow, R.id.volumeTwoParameter);
    }
}
