/*
 * Scales a breathing rate measured at one depth to what it becomes at a second depth, using the
 * ratio of the absolute pressures at the two depths. onCreateView calls checkButton and
 * buttonClicked once. The first attaches a radio listener that stores the water type in
 * radioGroupTracker and sets the depth and rate unit labels. The second looks up the remaining
 * views and attaches Calculate and Reset listeners. Calculate parses the three inputs, turns each
 * depth into bars (depth over the depth of water per bar, plus one), and shows both pressures, the
 * entered rate and the rate at depth two; Reset blanks the inputs and all result views.
 */
package com.selmelin.ahmedsamy.divingphysicsfree.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

public class Pressure_Density extends Fragment {

    private static  final String TAG = "Tab 4 Fragment";
    private static final String METRIC_SALT = "Metric Salt";
    private static final String METRIC_FRESH = "Metric Fresh";
    private static final String IMPERIAL_SALT = "Imperial Salt";
    private static final String IMPERIAL_FRESH = "Imperial Fresh";
    /**
     * Surface pressure; added to the water-column pressure so that a depth of zero maps to exactly
     * 1.0 bar.
     */
    private static final double ONE_BAR_SEALEVEL = 1.0;
    /**
     * Divisors turning a depth into bars: 10.3 m or 34 ft of fresh water, 10.0 m or 33 ft of salt
     * water, each counted as one bar.
     */
    private static final double ONE_BAR_FRESHWATER_METRIC = 10.3;
    private static final double ONE_BAR_FRESHWATER_IMPERIAL = 34.0;
    private static final double ONE_BAR_SALTWATER_METRIC = 10.0;
    private static final double ONE_BAR_SALTWATER_IMPERIAL = 33.0;

    //To show what parameter is selected
    TextView depthOneParameter;
    TextView depthTwoParameter;

    //To change the text to either bar or PSI per minute
    TextView barOrPsiOne;
    /**
     * barOrPsiOne is written only by the radio listener, while barOrPsiTwo is written only by
     * Calculate and cleared by Reset.
     */
    TextView barOrPsiTwo;

    //To format the result and only have 2 decimals
    DecimalFormat dF = new DecimalFormat("0.00");

    //For Input tracking
    String radioGroupTracker = "";

    //Strings for storing the input as string...
    String depthOneString = "";
    String depthTwoString = "";
    String breathRateOneString = "";

    //For storing the input as integer..
    int depthOneStore = 0;
    int depthTwoStore = 0;
    int breathRateStore = 0;

    //For storing the absolute pressure at depth one and two
    double pressureOneStore = 0;
    /**
     * result holds the breathing rate scaled to depth two.
     */
    double pressureTwoStore = 0;
    /**
     * The parsed ints, both pressures and result stay in their fields after Reset; only the views
     * are blanked, and the next Calculate overwrites them.
     */
    double result = 0;

    //Showing the results
    TextView pressureOneShow;
    TextView pressureTwoShow;
    TextView breathRateOneShow;
    TextView breathRateTwoShow;

    //EditTexts
    EditText depthOneInput;
    EditText depthTwoInput;
    EditText breatheRateOneInput;

    //Buttons
    Button densityCalculate;
    Button densityReset;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pressure_density_fragment, container, false);
        // checkButton assigns the label fields the radio listener uses and buttonClicked assigns
        // those the click listeners use; neither reads the other's views, so their order here does
        // not matter.
        checkButton(view);
        buttonClicked(view);

        return view;
    }

    public void checkButton(View view){

        //This will check which button was checked also and change texts..
        final RadioGroup radioGroup = view.findViewById(R.id.pressureDensityGroup);

        //To change the parameter...
        depthOneParameter = view.findViewById(R.id.densityOneParameter);
        depthTwoParameter = view.findViewById(R.id.densityTwoParameter);

        //To change the bar or PSI
        barOrPsiOne = view.findViewById(R.id.barOrPsi);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Imperial choices give feet and a PSI-per-minute label, metric ones meters and
                // bar per minute; the tracker string set here is what Calculate switches on.
                switch (checkedId){
                    case R.id.imperialFreshDensity:
                        depthOneParameter.setText(R.string.feet);
                        depthTwoParameter.setText(R.string.feet);
                        barOrPsiOne.setText(R.string.minute_psi);
                        radioGroupTracker = IMPERIAL_FRESH;
                        break;

                    case R.id.imperialSaltDensity:
                        depthOneParameter.setText(R.string.feet);
                        depthTwoParameter.setText(R.string.feet);
                        barOrPsiOne.setText(R.string.minute_psi);
                        radioGroupTracker = IMPERIAL_SALT;
                        break;

                    case R.id.metricFreshDensity:
                        depthOneParameter.setText(R.string.meter);
                        depthTwoParameter.setText(R.string.meter);
                        barOrPsiOne.setText(R.string.minute_bar);
                        radioGroupTracker = METRIC_FRESH;
                        break;

                    case R.id.metricSaltDensity:
                        depthOneParameter.setText(R.string.meter);
                        depthTwoParameter.setText(R.string.meter);
                        barOrPsiOne.setText(R.string.minute_bar);
                        radioGroupTracker = METRIC_SALT;
                        break;
                }
            }
        });
    }

    public void buttonClicked(View view){
        densityCalculate = view.findViewById(R.id.densityCalculate);
        densityReset = view.findViewById(R.id.densityReset);
        pressureOneShow = view.findViewById(R.id.densityOneShow);
        pressureTwoShow = view.findViewById(R.id.densityTwoShow);
        breathRateOneShow = view.findViewById(R.id.breathRateOneShow);
        breathRateTwoShow = view.findViewById(R.id.breatheRateTwoShow);
        // The result-side unit label is looked up here, not in checkButton, because only the
        // Calculate and Reset listeners write it.
        barOrPsiTwo = view.findViewById(R.id.barOrPsiResult);

        depthOneInput = view.findViewById(R.id.densityOneInput);
        depthTwoInput = view.findViewById(R.id.densityTwoInput);
        breatheRateOneInput = view.findViewById(R.id.breatheRateInput);

        densityCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Gather all our information that inserted to string...
                depthOneString = depthOneInput.getText().toString();
                depthTwoString = depthTwoInput.getText().toString();
                breathRateOneString = breatheRateOneInput.getText().toString();

                // All three fields must be non-empty before the water type is even looked at.
                if (!depthOneString.isEmpty() && !depthTwoString.isEmpty() && !breathRateOneString.isEmpty()){
                    //So now lets break it down to logic..
                    switch (radioGroupTracker){
                        case IMPERIAL_FRESH:
                            depthOneStore = Integer.parseInt(depthOneString);
                            depthTwoStore = Integer.parseInt(depthTwoString);
                            breathRateStore = Integer.parseInt(breathRateOneString);

                            //Absolute pressure at both depths
                            pressureOneStore = depthOneStore / ONE_BAR_FRESHWATER_IMPERIAL + ONE_BAR_SEALEVEL;
                            pressureTwoStore = depthTwoStore / ONE_BAR_FRESHWATER_IMPERIAL + ONE_BAR_SEALEVEL;

                            // Evaluated left to right as (rate / p1) * p2, the rate per bar at
                            // depth one times the pressure at depth two. Example: 34 ft and 68 ft
                            // at 20 give p1 = 2.0, p2 = 3.0 and 20 / 2.0 * 3.0 = 30.00.
                            result = breathRateStore / pressureOneStore * pressureTwoStore;

                            //Now to show the result on the screen with the texts inserted into textview
                            pressureOneShow.setText(dF.format(pressureOneStore));
                            pressureTwoShow.setText(dF.format(pressureTwoStore));
                            // The entered rate is shown as the parsed int, so leading zeros or a
                            // plus sign in the typed text do not appear.
                            breathRateOneShow.setText(String.valueOf(breathRateStore));
                            breathRateTwoShow.setText(dF.format(result));
                            // The result's unit label follows the water type; because the radio
                            // listener changes only barOrPsiOne, this label updates only on
                            // Calculate.
                            barOrPsiTwo.setText(R.string.minute_psi);
                            break;

                        case IMPERIAL_SALT:
                            depthOneStore = Integer.parseInt(depthOneString);
                            depthTwoStore = Integer.parseInt(depthTwoString);
                            breathRateStore = Integer.parseInt(breathRateOneString);

                            //Absolute pressure at both depths
                            pressureOneStore = depthOneStore / ONE_BAR_SALTWATER_IMPERIAL + ONE_BAR_SEALEVEL;
                            pressureTwoStore = depthTwoStore / ONE_BAR_SALTWATER_IMPERIAL + ONE_BAR_SEALEVEL;

                            result = breathRateStore / pressureOneStore * pressureTwoStore;

                            //Now to show the result on the screen with the texts inserted into textview
                            pressureOneShow.setText(dF.format(pressureOneStore));
                            pressureTwoShow.setText(dF.format(pressureTwoStore));
                            breathRateOneShow.setText(String.valueOf(breathRateStore));
                            breathRateTwoShow.setText(dF.format(result));
                            barOrPsiTwo.setText(R.string.minute_psi);

                            break;

                        case METRIC_FRESH:
                            depthOneStore = Integer.parseInt(depthOneString);
                            depthTwoStore = Integer.parseInt(depthTwoString);
                            breathRateStore = Integer.parseInt(breathRateOneString);

                            //Absolute pressure at both depths
                            pressureOneStore = depthOneStore / ONE_BAR_FRESHWATER_METRIC + ONE_BAR_SEALEVEL;
                            pressureTwoStore = depthTwoStore / ONE_BAR_FRESHWATER_METRIC + ONE_BAR_SEALEVEL;

                            // Example: 10.3 m and 20.6 m at 15 give p1 = 2.00, p2 = 3.00 and a
                            // result of 22.50.
                            result = breathRateStore / pressureOneStore * pressureTwoStore;

                            //Now to show the result on the screen with the texts inserted into textview
                            pressureOneShow.setText(dF.format(pressureOneStore));
                            pressureTwoShow.setText(dF.format(pressureTwoStore));
                            breathRateOneShow.setText(String.valueOf(breathRateStore));
                            breathRateTwoShow.setText(dF.format(result));
                            barOrPsiTwo.setText(R.string.minute_bar);

                            break;

                        case METRIC_SALT:
                            depthOneStore = Integer.parseInt(depthOneString);
                            depthTwoStore = Integer.parseInt(depthTwoString);
                            breathRateStore = Integer.parseInt(breathRateOneString);

                            //Absolute pressure at both depths
                            pressureOneStore = depthOneStore / ONE_BAR_SALTWATER_METRIC + ONE_BAR_SEALEVEL;
                            pressureTwoStore = depthTwoStore / ONE_BAR_SALTWATER_METRIC + ONE_BAR_SEALEVEL;

                            // Example: 0 m and 20 m at 15 give p1 = 1.00, p2 = 3.00 and 15 / 1.0 *
                            // 3.0 = 45.00; dF always prints two decimals.
                            result = breathRateStore / pressureOneStore * pressureTwoStore;

                            //Now to show the result on the screen with the texts inserted into textview
                            pressureOneShow.setText(dF.format(pressureOneStore));
                            pressureTwoShow.setText(dF.format(pressureTwoStore));
                            breathRateOneShow.setText(String.valueOf(breathRateStore));
                            breathRateTwoShow.setText(dF.format(result));
                            barOrPsiTwo.setText(R.string.minute_bar);

                            break;
                        default:
                            Toast.makeText(getContext(), "Please choose the water type", Toast.LENGTH_LONG).show();
                    }

                }else {
                    Toast.makeText(getContext(), "Please Don't leave any input empty", Toast.LENGTH_LONG).show();
                }

            }
        });

        densityReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Simple reset which will clean up all the inputs & outputs
                pressureOneShow.setText("");
                pressureTwoShow.setText("");
                breathRateOneShow.setText("");
                breathRateTwoShow.setText("");

                // The radio choice, radioGroupTracker and the labels set by the radio listener are
                // left as they were, so the next Calculate reuses the same water type. This label
                // comes back only after a successful Calculate.
                barOrPsiTwo.setText("");

                //Now let us do the inputs
                depthOneInput.setText("");
                depthTwoInput.setText("");
                breatheRateOneInput.setText("");
            }
        });

    }




}
