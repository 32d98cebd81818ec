/*
 * Runs a buoyancy calculator screen based on Archimedes' principle. It subtracts the weight of the
 * water an object displaces from the object's own weight to tell whether the object floats, sinks
 * or hangs neutral. Radio handlers store the unit system, water type and goal as string tags, plus
 * a density factor, in instance fields. The click handlers combine those fields with parsed text
 * input and write formatted results back into TextViews. All state lives in fields, so each result
 * depends on which handlers have already run on this activity instance.
 */
package com.selmelin.ahmedsamy.divingphysicsfree;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;

/**
 * Buoyancy calculator screen. The handlers must run in order: imperialOrMetric sets the water
 * density and units, showResult computes the net weight, newResult picks the goal, and
 * newBuoyancyResult uses the typed weight. Each calculation reads fields the earlier ones assigned.
 */
public class ArchmiedesLaw extends AppCompatActivity {
    /**
     * Banner view; addStart fills it during onCreate and loads an ad request into it.
     */
    AdView adView;
    /**
     * These view fields are filled by findViewById inside the click handlers, not in onCreate, so
     * each stays null until a handler that looks it up has run; archimedesText and
     * archimedesTextTwo are the exception and are set by textSet from onCreate.
     */
    TextView resultShow, waterParameterView, resultView, parameterView, parameterChangeVolume, neededWeightParameter;
    TextView parameterChangeWeight,floatOrSankParameterView,archimedesText,archimedesTextTwo,optionDescription;
    TextView waterOrWeightView,floatOrSankView,floatOrSankValue,waterWeightView;
    EditText objectWeight, waterVolume, neededWeight;
    /**
     * Gives every displayed result exactly two decimals, using DecimalFormat's default half-even
     * rounding and the default locale's separators; for example, 5 becomes 5.00 and 0.125 becomes
     * 0.12.
     */
    DecimalFormat dF = new DecimalFormat("0.00");
    /**
     * netWeight is object weight minus displaced water weight. A positive value means the
     * object sinks, and the value is the lift still needed.
     */
    double waterVolumeValue = 0.0, objectWeightValue = 0.0, waterWeight = 0.0, netWeight = 0.0, radioCheckResult = 0.0,
    neededWeightValue = 0.0, floatOrSankResult = 0.0;
    /**
     * An empty string means nothing has been chosen yet. switchParameter stays empty until
     * imperialOrMetric matches a checked radio, and floatOrSank stays empty until a float or sink
     * goal is picked. Handlers compare these fields to the constants below with equalsIgnoreCase.
     */
    String switchParameter = "", objectWeightString = "", waterVolumeString = "", freshOrSalt = "", floatOrSank = "",neededWeightString ="";
    /**
     * Weight of one unit of water volume in the units the labels show: pounds per cubic foot for
     * the imperial pair and kilograms per liter for the metric pair. radioCheckResult copies one
     * of these values.
     */
    public static final double ONE_CUBIC_FRESH_WATER = 62.4;
    public static final double ONE_LITER_FRESH_WATER = 1.0;
    public static final double ONE_CUBIC_SALT_WATER = 64.0;
    public static final double ONE_LITER_SALT_WATER = 1.03;
    /**
     * Tag values stored in freshOrSalt, switchParameter and floatOrSank; the handlers use them
     * only for comparisons.
     */
    public static final String FRESH = "fresh water";
    public static final String SALT = "salt water";
    public static final String METRIC = "metric";
    public static final String IMPERIAL = "imperial";
    public static final String FLOAT = "to float it";
    public static final String SANK = "to sank it";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archmiedes_law);
        // The mobile ads SDK is initialized with the app id before addStart issues the first
        // banner request.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        addStart();
        textSet();
    }

    /**
     * Computes the net weight in the water. Example, metric fresh: 80 kg object, 75 L volume: 75 ×
     * 1.0 = 75 kg of water, so the result is 5.00 and the object is negative. Without a water type
     * there is no water weight, so only a toast is shown.
     */
    public void showResult(View view) {
        resultShow = findViewById(R.id.resultShowText);
        resultView = findViewById(R.id.resultView);
        objectWeight = findViewById(R.id.objectWeight);
        objectWeightString = objectWeight.getText().toString();
        waterVolume = findViewById(R.id.waterVol);
        waterVolumeString = waterVolume.getText().toString();
        // On blank or unreadable input, or with no water type, only a toast is shown. The format and
        // comparison below still run on the values left from the previous calculation.
        if (objectWeightString.trim().equals("") || waterVolumeString.trim().equals("")) {
            Toast.makeText(getApplicationContext(), "Please enter  ObjectWeight or  Water Volume Value", Toast.LENGTH_LONG).show();

        } else if (switchParameter.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please choose the water type", Toast.LENGTH_LONG).show();
        } else {
            try {
                // Double.parseDouble accepts surrounding whitespace and forms such as 1e2. The
                // volume is stored before the weight is parsed, so a bad weight leaves
                // waterVolumeValue updated while waterWeight and netWeight keep their earlier
                // values.
                waterVolumeValue = Double.parseDouble(waterVolumeString);
                objectWeightValue = Double.parseDouble(objectWeightString);
                // Example, imperial salt: 2 cubic feet × 64.0 = 128 lb of water, so a 120 lb
                // object gives a netWeight of -8.00.
                waterWeight = waterVolumeValue * radioCheckResult;
                netWeight = objectWeightValue - waterWeight;
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "Please enter  ObjectWeight or  Water Volume Value", Toast.LENGTH_LONG).show();
            }
        }
        resultView.setText(dF.format(netWeight));
        // The branches compare the raw weights, not the sign of netWeight. Example: 70 kg in 75 L
        // of fresh water gives 70 < 75, so resultView shows -5.00 next to the positive_object
        // text.
        if (objectWeightValue < waterWeight) {
            resultShow.setText(R.string.positive_object);
        } else if (objectWeightValue > waterWeight) {
            resultShow.setText(R.string.negative_object);
        } else if (objectWeightValue == waterWeight) {
            resultShow.setText(R.string.neutral_object);
        }
    }

    /**
     * Checks the four unit radios in a fixed order and applies the first checked one. It sets
     * every unit label, the shown density, radioCheckResult, switchParameter and freshOrSalt
     * together so they always agree. If no radio is checked, nothing changes and the earlier
     * values stay.
     */
    public void imperialOrMetric(View view) {
        RadioButton metricFresh = findViewById(R.id.metricFresh);
        RadioButton metricSalt = findViewById(R.id.metricSalt);
        RadioButton imperialFresh = findViewById(R.id.imperialFresh);
        RadioButton imperialSalt = findViewById(R.id.imperialSalt);
        parameterChangeWeight = findViewById(R.id.weight);
        waterWeightView = findViewById(R.id.waterWeightView);
        parameterView = findViewById(R.id.parameterView);
        parameterChangeVolume = findViewById(R.id.volume);
        neededWeightParameter = findViewById(R.id.neededWeightParameter);
        waterParameterView = findViewById(R.id.waterParameter);
        if (imperialFresh.isChecked()) {
            parameterChangeWeight.setText(R.string.lbs);
            waterWeightView.setText(R.string.lbs);
            parameterView.setText(R.string.lbs);
            parameterChangeVolume.setText(R.string.cubic_foot);
            neededWeightParameter.setText(R.string.lbs);
            // String.valueOf prints the raw double, such as 62.4 or 1.0, rather than the
            // two-decimal result format.
            waterParameterView.setText(String.valueOf(ONE_CUBIC_FRESH_WATER));
            // showResult multiplies the volume by this factor. Changing the radio after a
            // calculation does not recompute netWeight until showResult runs again.
            radioCheckResult = ONE_CUBIC_FRESH_WATER;
            switchParameter = IMPERIAL;
            freshOrSalt = FRESH;
        } else if (imperialSalt.isChecked()) {
            parameterChangeWeight.setText(R.string.lbs);
            waterWeightView.setText(R.string.lbs);
            parameterView.setText(R.string.lbs);
            parameterChangeVolume.setText(R.string.cubic_foot);
            neededWeightParameter.setText(R.string.lbs);
            waterParameterView.setText(String.valueOf(ONE_CUBIC_SALT_WATER));
            radioCheckResult = ONE_CUBIC_SALT_WATER;
            switchParameter = IMPERIAL;
            freshOrSalt = SALT;
        } else if (metricFresh.isChecked()) {
            parameterChangeWeight.setText(R.string.kg);
            waterWeightView.setText(R.string.kg);
            parameterView.setText(R.string.kg);
            parameterChangeVolume.setText(R.string.liter);
            neededWeightParameter.setText(R.string.kg);
            waterParameterView.setText(String.valueOf(ONE_LITER_FRESH_WATER));
            radioCheckResult = ONE_LITER_FRESH_WATER;
            switchParameter = METRIC;
            freshOrSalt = FRESH;
        } else if (metricSalt.isChecked()) {
            parameterChangeWeight.setText(R.string.kg);
            waterWeightView.setText(R.string.kg);
            parameterView.setText(R.string.kg);
            parameterChangeVolume.setText(R.string.liter);
            neededWeightParameter.setText(R.string.kg);
            waterParameterView.setText(String.valueOf(ONE_LITER_SALT_WATER));
            radioCheckResult = ONE_LITER_SALT_WATER;
            switchParameter = METRIC;
            freshOrSalt = SALT;
        }
    }

    /**
     * Also assigns floatOrSankValue, which newBuoyancyResult writes once this handler has set a
     * float or sink goal.
     */
    public void newResult(View view) {
        RadioButton toSurface = findViewById(R.id.toTheSurface);
        RadioButton floatIt = findViewById(R.id.morePositive);
        RadioButton sankIt = findViewById(R.id.moreNegative);
        floatOrSankParameterView = findViewById(R.id.floatOrSankParameter);
        optionDescription = findViewById(R.id.optionDescription);
        waterOrWeightView = findViewById(R.id.waterOrWeight);
        floatOrSankView = findViewById(R.id.floatOrSankBy);
        floatOrSankValue = findViewById(R.id.floatOrSankValueView);
        neededWeight = findViewById(R.id.neededWeight);
        // Each branch needs both a goal radio and a unit system; while switchParameter is empty no
        // branch matches and the views stay as they were. The to-surface branches compute right
        // away from netWeight, while the float and sink branches only record floatOrSank for
        // newBuoyancyResult.
        if (toSurface.isChecked() && switchParameter.equalsIgnoreCase(METRIC)) {
            floatOrSankParameterView.setText(R.string.liter);
            optionDescription.setText(R.string.to_the_surf_description);
            waterOrWeightView.setText(R.string.of_air);
            floatOrSankView.setText(R.string.surface_by);
            // Prefills the needed-weight field with the current net weight, so that value is what
            // newBuoyancyResult reads if it is clicked next without editing.
            neededWeight.setText(dF.format(netWeight));
            if (freshOrSalt.equalsIgnoreCase(FRESH)) {
                // Turns the net weight into the volume of air that offsets it. Example, metric
                // salt: a netWeight of 5.15 kg / 1.03 = 5.00 L. A negative netWeight gives a
                // negative volume.
                neededWeightValue = netWeight / ONE_LITER_FRESH_WATER;
                floatOrSankValue.setText(dF.format(neededWeightValue));
            } else if (freshOrSalt.equalsIgnoreCase(SALT)) {
                neededWeightValue = netWeight / ONE_LITER_SALT_WATER;
                floatOrSankValue.setText(dF.format(neededWeightValue));
            }
        } else if (toSurface.isChecked() && switchParameter.equalsIgnoreCase(IMPERIAL)) {
            floatOrSankParameterView.setText(R.string.cubic_foot);
            optionDescription.setText(R.string.to_the_surf_description);
            waterOrWeightView.setText(R.string.of_air);
            floatOrSankView.setText(R.string.surface_by);
            neededWeight.setText(dF.format(netWeight));
            if (freshOrSalt.equalsIgnoreCase(FRESH)) {
                // Example, imperial fresh: a netWeight of 12.48 lb / 62.4 = 0.20 cubic feet.
                neededWeightValue = netWeight / ONE_CUBIC_FRESH_WATER;
                floatOrSankValue.setText(dF.format(neededWeightValue));
            } else if (freshOrSalt.equalsIgnoreCase(SALT)) {
                neededWeightValue = netWeight / ONE_CUBIC_SALT_WATER;
                floatOrSankValue.setText(dF.format(neededWeightValue));
            }
        } else if (floatIt.isChecked() && switchParameter.equalsIgnoreCase(METRIC)) {
            floatOrSankParameterView.setText(R.string.liter);
            optionDescription.setText(R.string.more_positive_description);
            waterOrWeightView.setText(R.string.of_air);
            floatOrSankView.setText(R.string.float_by);
            // floatOrSank is set only in the float and sink branches, so choosing to-surface
            // afterwards leaves the earlier goal in place for newBuoyancyResult.
            floatOrSank = FLOAT;
        } else if (floatIt.isChecked() && switchParameter.equalsIgnoreCase(IMPERIAL)) {
            floatOrSankParameterView.setText(R.string.cubic_foot);
            optionDescription.setText(R.string.more_positive_description);
            waterOrWeightView.setText(R.string.of_air);
            floatOrSankView.setText(R.string.float_by);
            floatOrSank = FLOAT;
        } else if (sankIt.isChecked() && switchParameter.equalsIgnoreCase(METRIC)) {
            // The sink goal is labeled in weight units instead of volume because newBuoyancyResult
            // shows the typed weight unchanged for every sink case.
            floatOrSankParameterView.setText(R.string.kg);
            optionDescription.setText(R.string.more_negative_description);
            waterOrWeightView.setText(R.string.of_weight);
            floatOrSankView.setText(R.string.sank_by);
            floatOrSank = SANK;
        } else if (sankIt.isChecked() && switchParameter.equalsIgnoreCase(IMPERIAL)) {
            floatOrSankParameterView.setText(R.string.lbs);
            optionDescription.setText(R.string.more_negative_description);
            waterOrWeightView.setText(R.string.of_weight);
            floatOrSankView.setText(R.string.sank_by);
            floatOrSank = SANK;
        }
    }


    /**
     * Reads the typed weight and applies the goal that newResult stored. A float goal divides by
     * the density constant for the stored units and water type to give a volume of air; a sink
     * goal shows the typed weight as it is.
     */
    public void newBuoyancyResult(View view){
        neededWeight = findViewById(R.id.neededWeight);
        neededWeightString = neededWeight.getText().toString();
        // A blank field stops here with a toast. The return in the catch below stops the branch
        // chain from running with floatOrSankResult still holding the previous value.
        if (neededWeightString.trim().isEmpty()){
            Toast.makeText(getApplicationContext(), "Please type the needed weight", Toast.LENGTH_LONG).show();

        }else{
            try {
                floatOrSankResult = Double.valueOf(neededWeightString);
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "Please type the needed weight", Toast.LENGTH_LONG).show();
                return;
            }
            // A branch runs only when all three tags match, so if any tag is still empty, for
            // example when no goal has been chosen, nothing is written. Example, metric salt
            // float: 10.3 kg / 1.03 = 10.00 L.
            if (switchParameter.equalsIgnoreCase(METRIC) && freshOrSalt.equalsIgnoreCase(FRESH) && floatOrSank.equalsIgnoreCase(FLOAT)) {
                neededWeightValue = floatOrSankResult / ONE_LITER_FRESH_WATER;
                floatOrSankValue.setText(dF.format(neededWeightValue));
            } else if (switchParameter.equalsIgnoreCase(METRIC) && freshOrSalt.equalsIgnoreCase(SALT) && floatOrSank.equalsIgnoreCase(FLOAT)) {
                neededWeightValue = floatOrSankResult / ONE_LITER_SALT_WATER;
                floatOrSankValue.setText(dF.format(neededWeightValue));
            } else if (switchParameter.equalsIgnoreCase(IMPERIAL) && freshOrSalt.equalsIgnoreCase(FRESH) && floatOrSank.equalsIgnoreCase(FLOAT)) {
                // Example, imperial fresh float: 31.2 lb / 62.4 = 0.50 cubic feet.
                neededWeightValue = floatOrSankResult / ONE_CUBIC_FRESH_WATER;
                floatOrSankValue.setText(dF.format(neededWeightValue));
            } else if (switchParameter.equalsIgnoreCase(IMPERIAL) && freshOrSalt.equalsIgnoreCase(SALT) && floatOrSank.equalsIgnoreCase(FLOAT)){
                neededWeightValue = floatOrSankResult / ONE_CUBIC_SALT_WATER;
                floatOrSankValue.setText(dF.format(neededWeightValue));
            }else if (switchParameter.equalsIgnoreCase(METRIC) && freshOrSalt.equalsIgnoreCase(SALT) && floatOrSank.equalsIgnoreCase(SANK)) {
                floatOrSankValue.setText(dF.format(floatOrSankResult));
            } else if (switchParameter.equalsIgnoreCase(METRIC) && freshOrSalt.equalsIgnoreCase(FRESH) && floatOrSank.equalsIgnoreCase(SANK)) {
                floatOrSankValue.setText(dF.format(floatOrSankResult));
            } else if (switchParameter.equalsIgnoreCase(IMPERIAL) && freshOrSalt.equalsIgnoreCase(SALT) && floatOrSank.equalsIgnoreCase(SANK)) {
                floatOrSankValue.setText(dF.format(floatOrSankResult));
            } else if (switchParameter.equalsIgnoreCase(IMPERIAL) && freshOrSalt.equalsIgnoreCase(FRESH) && floatOrSank.equalsIgnoreCase(SANK)){
                floatOrSankValue.setText(dF.format(floatOrSankResult));
            }
        }
    }

    /**
     * Clears only view text. radioCheckResult, switchParameter, freshOrSalt, floatOrSank and
     * netWeight keep their values. The views are looked up here, so reset works before any
     * other handler has run.
     */
    public void resetFormula(View view){
        parameterChangeWeight = findViewById(R.id.weight);
        waterWeightView = findViewById(R.id.waterWeightView);
        parameterView = findViewById(R.id.parameterView);
        parameterChangeVolume = findViewById(R.id.volume);
        neededWeightParameter = findViewById(R.id.neededWeightParameter);
        waterParameterView = findViewById(R.id.waterParameter);
        resultShow = findViewById(R.id.resultShowText);
        neededWeight = findViewById(R.id.neededWeight);
        floatOrSankParameterView = findViewById(R.id.floatOrSankParameter);
        objectWeight = findViewById(R.id.objectWeight);
        waterVolume = findViewById(R.id.waterVol);
        resultView = findViewById(R.id.resultView);
        floatOrSankValue = findViewById(R.id.floatOrSankValueView);
        optionDescription = findViewById(R.id.optionDescription);
        waterOrWeightView = findViewById(R.id.waterOrWeight);
        floatOrSankView = findViewById(R.id.floatOrSankBy);
        // Emptying the two input fields means the next showResult click takes the blank-input
        // toast path.
        parameterChangeWeight.setText("");
        waterWeightView.setText("");
        parameterView.setText("");
        parameterChangeVolume.setText("");
        neededWeightParameter.setText("");
        waterParameterView.setText("");
        resultShow.setText("");
        neededWeight.setText("");
        floatOrSankParameterView.setText("");
        objectWeight.setText("");
        waterVolume.setText("");
        resultView.setText("");
        floatOrSankValue.setText("");
        optionDescription.setText("");
        waterOrWeightView.setText("");
        floatOrSankView.setText("");
    }

    /**
     * Renders two HTML string resources into TextViews. API 24 and later use the overload that
     * takes a mode flag; older versions use the single-argument form, which is deprecated from API
     * 24.
     */
    public void textSet(){
        archimedesText = findViewById(R.id.archimedesText);
        archimedesTextTwo = findViewById(R.id.archimedeTwo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            archimedesText.setText(Html.fromHtml(getString(R.string.archimedes_text), Html.FROM_HTML_MODE_LEGACY));
            archimedesTextTwo.setText(Html.fromHtml(getString(R.string.archimedes_text_Two), Html.FROM_HTML_MODE_LEGACY));
        }else{
            archimedesText.setText(Html.fromHtml(getString(R.string.archimedes_text)));
            archimedesTextTwo.setText(Html.fromHtml(getString(R.string.archimedes_text_Two)));
        }
    }
    /**
     * Builds a default ad request and loads it into the banner declared in the layout; onCreate
     * calls this once, after SDK initialization.
     */
    public void addStart() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
