/*
 * Drives the ArchmiedesLaw screen through Screen and checks the texts it writes. Net weight is
 * object weight minus water volume times the chosen density, and its sign picks the sink, float or
 * neutral text. The goal buttons then turn a weight into litres or cubic feet of air, or into
 * kilograms or pounds of weight. Each test builds a new activity in start, so field contents never
 * carry over.
 */
package com.selmelin.ahmedsamy.divingphysicsfree;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArchmiedesLawTest {
    private ArchmiedesLaw activity;
    private Screen screen;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ArchmiedesLaw.class).setup().get();
        screen = new Screen(activity.getWindow().getDecorView());
    }

    /**
     * Picks the water type first, then types weight and volume and presses the result button; only
     * the clicks idle the looper.
     */
    private void netWeight(int water, String weight, String volume) {
        screen.click(water).type(R.id.objectWeight, weight).type(R.id.waterVol, volume).click(R.id.showResultBtn);
    }

    /**
     * Fresh water: 80 − 75 × 1.0 = 5.00 kg, and a positive net weight gives the sinking text.
     */
    @Test
    public void weightAndVolumeGiveNetWeightAndSinkText() {
        netWeight(R.id.metricFresh, "80", "75");
        assertEquals("5.00", screen.text(R.id.resultView));
        assertEquals("kg", screen.text(R.id.parameterView));
        assertEquals(activity.getString(R.string.negative_object), screen.text(R.id.resultShowText));
    }

    /**
     * An empty volume stops the calculation; the expected toast keeps its two double spaces and
     * must match the app's string exactly.
     */
    @Test
    public void blankFieldGivesToast() {
        netWeight(R.id.metricFresh, "80", "");
        assertEquals("Please enter  ObjectWeight or  Water Volume Value", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 70 − 75 = −5.00 gives the floating text, and exactly zero (75 − 75) gives the neutral one.
     */
    @Test
    public void lighterObjectFloatsAndEqualOneIsNeutral() {
        netWeight(R.id.metricFresh, "70", "75");
        assertEquals("-5.00", screen.text(R.id.resultView));
        assertEquals(activity.getString(R.string.positive_object), screen.text(R.id.resultShowText));
        netWeight(R.id.metricFresh, "75", "75");
        assertEquals(activity.getString(R.string.neutral_object), screen.text(R.id.resultShowText));
    }

    /**
     * Clicking a water type alone fills the density and both unit labels; no calculation is
     * needed.
     */
    @Test
    public void eachWaterTypeSetsItsDensityAndUnits() {
        int[] waters = {R.id.metricFresh, R.id.metricSalt, R.id.imperialFresh, R.id.imperialSalt};
        String[][] expected = {{"1.0", "kg", "L"}, {"1.03", "kg", "L"}, {"62.4", "lbs", "ft³"}, {"64.0", "lbs", "ft³"}};
        for (int i = 0; i < waters.length; i++) {
            screen.click(waters[i]);
            assertEquals(expected[i][0], screen.text(R.id.waterParameter));
            assertEquals(expected[i][1], screen.text(R.id.weight));
            assertEquals(expected[i][2], screen.text(R.id.volume));
        }
    }

    /**
     * Salt water: 80 − 75 × 1.03 = 2.75 kg, which toTheSurface copies into neededWeight and turns
     * into 2.75 / 1.03 ≈ 2.67 L of air. morePositive divides a typed weight the same way (2 / 1.03
     * ≈ 1.94). moreNegative shows the typed weight itself (3 gives 3.00), labelled as weight.
     */
    @Test
    public void goalsGiveAirToSurfaceAirToFloatAndWeightToSink() {
        netWeight(R.id.metricSalt, "80", "75");
        screen.click(R.id.toTheSurface);
        assertEquals("2.75", screen.text(R.id.neededWeight));
        assertEquals("2.67", screen.text(R.id.floatOrSankValueView));
        assertEquals("L", screen.text(R.id.floatOrSankParameter));
        assertEquals(activity.getString(R.string.of_air), screen.text(R.id.waterOrWeight));

        screen.click(R.id.morePositive).type(R.id.neededWeight, "2").click(R.id.newBuoyancyResultBtn);
        assertEquals("1.94", screen.text(R.id.floatOrSankValueView));

        screen.click(R.id.moreNegative).type(R.id.neededWeight, "3").click(R.id.newBuoyancyResultBtn);
        assertEquals("3.00", screen.text(R.id.floatOrSankValueView));
        assertEquals(activity.getString(R.string.of_weight), screen.text(R.id.waterOrWeight));
    }

    /**
     * 100 − 1 × 62.4 = 37.6 lbs, and 37.6 / 62.4 ≈ 0.60 ft³ of air; moreNegative switches the unit
     * to lbs.
     */
    @Test
    public void imperialGoalsUseCubicFeetAndPounds() {
        netWeight(R.id.imperialFresh, "100", "1");
        screen.click(R.id.toTheSurface);
        assertEquals("0.60", screen.text(R.id.floatOrSankValueView));
        assertEquals("ft³", screen.text(R.id.floatOrSankParameter));
        screen.click(R.id.moreNegative);
        assertEquals("lbs", screen.text(R.id.floatOrSankParameter));
    }

    /**
     * A goal result with no typed weight gives a toast instead of a number.
     */
    @Test
    public void emptyNeededWeightGivesToast() {
        netWeight(R.id.metricFresh, "80", "75");
        screen.click(R.id.morePositive).type(R.id.neededWeight, "").click(R.id.newBuoyancyResultBtn);
        assertEquals("Please type the needed weight", ShadowToast.getTextOfLatestToast());
    }

    /**
     * No water type gives its own toast and leaves resultView at 0.00. A lone dot is treated like
     * an empty field, and a lone space like an empty needed weight.
     */
    @Test
    public void unreadableInputOrNoWaterTypeGivesToasts() {
        screen.type(R.id.objectWeight, "80").type(R.id.waterVol, "75").click(R.id.showResultBtn);
        assertEquals("Please choose the water type", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", screen.text(R.id.resultView));
        netWeight(R.id.metricFresh, ".", "75");
        assertEquals("Please enter  ObjectWeight or  Water Volume Value", ShadowToast.getTextOfLatestToast());
        screen.click(R.id.morePositive).type(R.id.neededWeight, " ").click(R.id.newBuoyancyResultBtn);
        assertEquals("Please type the needed weight", ShadowToast.getTextOfLatestToast());
        screen.type(R.id.neededWeight, "-").click(R.id.newBuoyancyResultBtn);
        // The lone minus sign adds the fourth toast: one each for the water type, the dot, the
        // space and the minus. The toast count starts at zero in every test.
        assertEquals(4, ShadowToast.shownToastCount());
    }

    /**
     * Neither reset nor the goal button fails before any result exists; the goal button still asks
     * for a needed weight.
     */
    @Test
    public void resetAndBuoyancyResultWorkRightAfterOpening() {
        screen.type(R.id.objectWeight, "80").click(R.id.resetFormulaBtn).click(R.id.newBuoyancyResultBtn);
        screen.assertCleared(R.id.objectWeight);
        assertEquals("Please type the needed weight", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reset also empties the density and the weight unit label that the water type had filled.
     */
    @Test
    public void resetClearsTheFields() {
        netWeight(R.id.metricFresh, "80", "75");
        screen.click(R.id.toTheSurface).click(R.id.resetFormulaBtn);
        screen.assertCleared(R.id.objectWeight, R.id.waterVol, R.id.resultView, R.id.resultShowText, R.id.neededWeight,
                R.id.floatOrSankValueView, R.id.waterParameter, R.id.weight);
    }
}
