/*
 * Converts a dive depth typed by the user into gauge and absolute pressure in bar, for one of four
 * water types. onCreateView inflates the layout and then wires it in three steps. textSet renders
 * the HTML title text, radioGroupChange records the chosen water type and depth unit, and
 * buttonsClicked binds the input and result views and attaches the click listeners. The radio
 * listener and the two calculate listeners share waterParameter, so a calculation succeeds only
 * after a water type is picked. Each calculate click re-reads and re-parses the depth field,
 * divides it by the depth of water that makes one bar, and shows the result to two decimals.
 */
package com.selmelin.ahmedsamy.divingphysicsfree.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selmelin.ahmedsamy.divingphysicsfree.R;

import java.text.DecimalFormat;

/**
 * Fields are package-private instance state shared between the anonymous listeners created in
 * radioGroupChange and buttonsClicked.
 */
public class Pressure_Depth extends Fragment {
    private static final String TAG = "Tab 2 Fragment";
    String waterParameter = "";
    String depthString;
    /**
     * The last parsed depth and results persist between clicks. A click with no water type chosen
     * or an unreadable depth only shows a toast.
     */
    double depthInputStore = 0, gaugeResultStore = 0, absoluteResultStore = 0;
    /***
     * Formula Constants:
     */
    private static final double ONE_BAR_SALTWATER_IMPERIAL = 33;
    /**
     * Each constant is the depth, in feet or metres, that the input is divided by to give bar: 33
     * ft salt, 34 ft fresh, 10 m salt, 10.3 m fresh. Fresh water takes the larger figure in both
     * unit systems.
     */
    private static final double ONE_BAR_FRESHWATER_IMPERIAL = 34;
    private static final double ONE_BAR_SALTWATER_METRIC = 10;
    private static final double ONE_BAR_FRESHWATER_METRIC = 10.3;
    /**
     * Added to the gauge figure to give absolute pressure, which counts the atmosphere at the
     * surface.
     */
    private static final double ONE_BAR_SEALEVEL = 1;
    /**
     * The radio handler stores one of these labels, and the click handlers compare against them.
     */
    private static final String METRIC_SALT = "Metric Salt";
    private static final String METRIC_FRESH = "Metric Fresh";
    private static final String IMPERIAL_SALT = "Imperial Salt";
    private static final String IMPERIAL_FRESH = "Imperial Fresh";

    Button gaugeResult, absoluteResult, formulaReset;
    TextView gaugeResultShow, absoluteResultShow, gaugeParameter, absoluteParameter;
    TextView pageTitle, depthText, depthParameterView;
    EditText depthInput;
    /**
     * The pattern always prints two decimals, and DecimalFormat rounds half-even by default, so
     * 1.9417 shows as 1.94.
     */
    DecimalFormat dF = new DecimalFormat("0.00");


    /**
     * Only delegates to the superclass; all view setup happens in onCreateView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View myView = inflater.inflate(R.layout.pressure_depth_fragment, container, false);
        // Each helper binds views into fields that its listeners later dereference, so all three
        // must run against this freshly inflated view before it is returned.
        textSet(myView);
        radioGroupChange(myView);
        buttonsClicked(myView);


        return myView;
    }

    /**
     * depthParameterView is bound here rather than in buttonsClicked because only the radio
     * listener writes to it.
     */
    public void radioGroupChange(View myView) {
        RadioGroup pressureDepth = myView.findViewById(R.id.pressureDepthGroup);
        depthParameterView = myView.findViewById(R.id.depthParameterView);
        pressureDepth.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each of the four radio ids sets a unit label for the depth field and a
                // water-type string; any other id leaves both unchanged.
                if (checkedId == R.id.imperialFreshDepth) {
                    depthParameterView.setText(R.string.feet);
                    waterParameter = IMPERIAL_FRESH;
                } else if (checkedId == R.id.imperialSaltDepth) {
                    depthParameterView.setText(R.string.feet);
                    waterParameter = IMPERIAL_SALT;
                } else if (checkedId == R.id.metricFreshDepth) {
                    depthParameterView.setText(R.string.meter);
                    waterParameter = METRIC_FRESH;
                } else if (checkedId == R.id.metricSaltDepth) {
                    depthParameterView.setText(R.string.meter);
                    waterParameter = METRIC_SALT;
                }
            }
        });
    }

    /**
     * Every input and result view is looked up before the listeners are attached, because the
     * click handlers use these fields when they run.
     */
    public void buttonsClicked(View myView) {
        gaugeResult = myView.findViewById(R.id.gaugeResultBtn);
        absoluteResult = myView.findViewById(R.id.absoluteResultBtn);
        formulaReset = myView.findViewById(R.id.depthReset);
        depthInput = myView.findViewById(R.id.editTextTest);
        gaugeResultShow = myView.findViewById(R.id.gauge_view);
        absoluteResultShow = myView.findViewById(R.id.absolute_view);
        gaugeParameter = myView.findViewById(R.id.gauge_paramater);
        absoluteParameter = myView.findViewById(R.id.absolute_parameter);

        gaugeResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depthString = depthInput.getText().toString();
                // Because of trim(), a depth made only of spaces counts as empty and shows the
                // prompt without touching the stored values.
                if (depthString.trim().equals("")) {
                    Toast.makeText(getContext(), "Please Enter the depth", Toast.LENGTH_LONG).show();
                } else {
                    // This is a case-insensitive match against the constants. An empty
                    // waterParameter matches no branch and asks for the water type. For example,
                    // 20 m in Metric Salt gives 20 / 10 = 2.00 bar.
                    try {
                        if (waterParameter.equalsIgnoreCase(IMPERIAL_FRESH)) {
                            depthInputStore = Double.parseDouble(depthString);
                            gaugeResultStore = depthInputStore / ONE_BAR_FRESHWATER_IMPERIAL;
                        } else if (waterParameter.equalsIgnoreCase(IMPERIAL_SALT)) {
                            depthInputStore = Double.parseDouble(depthString);
                            gaugeResultStore = depthInputStore / ONE_BAR_SALTWATER_IMPERIAL;
                        } else if (waterParameter.equalsIgnoreCase(METRIC_FRESH)) {
                            depthInputStore = Double.parseDouble(depthString);
                            gaugeResultStore = depthInputStore / ONE_BAR_FRESHWATER_METRIC;
                        } else if (waterParameter.equalsIgnoreCase(METRIC_SALT)) {
                            depthInputStore = Double.parseDouble(depthString);
                            gaugeResultStore = depthInputStore / ONE_BAR_SALTWATER_METRIC;
                        } else {
                            Toast.makeText(getContext(), "Please choose the water type", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } catch (NumberFormatException e) {
                        // Reached for text that Double.parseDouble rejects, such as "1.2.3";
                        // returning here leaves the previous result on screen.
                        Toast.makeText(getContext(), "Please Enter the depth", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Reached only after a successful parse and a known water type; for example,
                    // 66 ft in Imperial Salt gives 66 / 33 = 2.00.
                    gaugeResultShow.setText(dF.format(gaugeResultStore));
                    // This click sets the bar label on both result rows, while the absolute click
                    // sets no label.
                    gaugeParameter.setText(R.string.bar);
                    absoluteParameter.setText(R.string.bar);
                }


            }
        });

        absoluteResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                depthString = depthInput.getText().toString();
                if (depthString.trim().equals("")) {
                    Toast.makeText(getContext(), "Please Enter the depth", Toast.LENGTH_LONG).show();
                } else {

                    try {
                        if (waterParameter.equalsIgnoreCase(IMPERIAL_FRESH)) {
                            depthInputStore = Double.parseDouble(depthString);
                            // Absolute pressure is the gauge value plus one bar at the surface: 20
                            // m in Metric Fresh gives 20 / 10.3 + 1 = 2.9417, which is shown as
                            // 2.94.
                            absoluteResultStore = depthInputStore / ONE_BAR_FRESHWATER_IMPERIAL + ONE_BAR_SEALEVEL;
                        } else if (waterParameter.equalsIgnoreCase(IMPERIAL_SALT)) {
                            depthInputStore = Double.parseDouble(depthString);
                            absoluteResultStore = depthInputStore / ONE_BAR_SALTWATER_IMPERIAL + ONE_BAR_SEALEVEL;
                        } else if (waterParameter.equalsIgnoreCase(METRIC_FRESH)) {
                            depthInputStore = Double.parseDouble(depthString);
                            absoluteResultStore = depthInputStore / ONE_BAR_FRESHWATER_METRIC + ONE_BAR_SEALEVEL;
                        } else if (waterParameter.equalsIgnoreCase(METRIC_SALT)) {
                            depthInputStore = Double.parseDouble(depthString);
                            absoluteResultStore = depthInputStore / ONE_BAR_SALTWATER_METRIC + ONE_BAR_SEALEVEL;
                        } else {
                            Toast.makeText(getContext(), "Please choose the water type", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), "Please Enter the depth", Toast.LENGTH_LONG).show();
                        return;
                    }
                    absoluteResultShow.setText(dF.format(absoluteResultStore));
                }

            }
        });

        formulaReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored depth and the three visible fields. waterParameter, the radio
                // selection, the gauge and absolute stores and the bar labels keep their values,
                // so a new depth can be calculated at once for the same water type.
                depthInputStore = 0;
                depthInput.setText("");
                gaugeResultShow.setText("");
                absoluteResultShow.setText("");


            }
        });
    }

    public void textSet(View myView) {
        pageTitle = myView.findViewById(R.id.textView24);
        depthText = myView.findViewById(R.id.depthTextView);
        // Html.fromHtml with a mode flag exists from API 24 (N), and older devices use the
        // single-argument form; both render the markup held in the string resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pageTitle.setText(Html.fromHtml(getString(R.string.pressure_depth), Html.FROM_HTML_MODE_LEGACY));
            depthText.setText(Html.fromHtml(getString(R.string.depth_text), Html.FROM_HTML_MODE_LEGACY));
        } else {
            pageTitle.setText(Html.fromHtml(getString(R.string.pressure_depth)));
            depthText.setText(Html.fromHtml(getString(R.string.depth_text)));
        }
    }
}
