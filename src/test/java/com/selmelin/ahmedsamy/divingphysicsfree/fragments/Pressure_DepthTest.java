/*
 * Tests the depth tab at position 0. Gauge pressure is the depth over the chosen water's depth per
 * bar, and absolute pressure adds one. Each has its own button, so both are clicked before
 * reading. Results show two decimals.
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
public class Pressure_DepthTest {
    private Screen screen;

    @Before
    public void start() {
        screen = new Screen(Screen.tab(0).getView());
    }

    /**
     * Salt water at 20 m: 20 / 10 = 2.00 bar gauge and 2.00 + 1 = 3.00 absolute.
     */
    @Test
    public void depthGivesGaugeAndAbsolutePressure() {
        screen.click(R.id.metricSaltDepth).type(R.id.editTextTest, "20").click(R.id.gaugeResultBtn).click(R.id.absoluteResultBtn);
        assertEquals("2.00", screen.text(R.id.gauge_view));
        assertEquals("bar", screen.text(R.id.gauge_paramater));
        assertEquals("3.00", screen.text(R.id.absolute_view));
    }

    /**
     * Each depth is exactly one bar for its water, so gauge reads 1.00 and absolute 2.00 in every
     * case; the unit label follows the water type.
     */
    @Test
    public void eachWaterTypeUsesItsDepthForOneBar() {
        int[] waters = {R.id.imperialFreshDepth, R.id.imperialSaltDepth, R.id.metricFreshDepth, R.id.metricSaltDepth};
        String[][] oneBar = {{"34", "ft"}, {"33", "ft"}, {"10.3", "m"}, {"10", "m"}};
        for (int i = 0; i < waters.length; i++) {
            screen.click(waters[i]).type(R.id.editTextTest, oneBar[i][0]).click(R.id.gaugeResultBtn).click(R.id.absoluteResultBtn);
            assertEquals(oneBar[i][1], screen.text(R.id.depthParameterView));
            assertEquals("1.00", screen.text(R.id.gauge_view));
            assertEquals("2.00", screen.text(R.id.absolute_view));
        }
    }

    /**
     * With no water type, gauge_view stays empty rather than showing 0.00 as the ArchmiedesLaw
     * screen does; a lone dot gets the depth toast.
     */
    @Test
    public void unreadableDepthOrNoWaterTypeGivesToast() {
        screen.type(R.id.editTextTest, "20").click(R.id.gaugeResultBtn);
        assertEquals("Please choose the water type", ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.text(R.id.gauge_view));
        screen.click(R.id.metricSaltDepth).type(R.id.editTextTest, ".").click(R.id.absoluteResultBtn);
        assertEquals("Please Enter the depth", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A single space counts as no depth; reset clears the depth and both results.
     */
    @Test
    public void blankDepthGivesToastAndResetClears() {
        screen.click(R.id.metricSaltDepth).type(R.id.editTextTest, " ").click(R.id.gaugeResultBtn);
        assertEquals("Please Enter the depth", ShadowToast.getTextOfLatestToast());
        screen.type(R.id.editTextTest, "20").click(R.id.gaugeResultBtn).click(R.id.absoluteResultBtn).click(R.id.depthReset);
        screen.assertCleared(R.id.editTextTest, R.id.gauge_view, R.id.absolute_view);
    }
}
