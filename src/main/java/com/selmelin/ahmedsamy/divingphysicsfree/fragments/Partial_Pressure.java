/*
 * Computes a gas's partial pressure at a diving depth from a typed depth, a typed gas percentage
 * and a water-type radio choice. onCreateView calls radioChange and buttonClicked once to look up
 * views and attach listeners. The radio listener records the choice in radioCheckTracker and swaps
 * the depth unit label; the Calculate listener reads that field later. On Calculate the depth
 * becomes absolute pressure (depth divided by the depth of water per bar, plus one bar at the
 * surface), which is multiplied by the percentage and shown in four text views, and Reset blanks
 * those views and both inputs.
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

public class Partial_Pressure extends Fragment {

    private static  final String TAG = "Tab 5 Fragment";
    private static final String METRIC_SALT = "Metric Salt";
    private static final String METRIC_FRESH = "Metric Fresh";
    private static final String IMPERIAL_SALT = "Imperial Salt";
    private static final String IMPERIAL_FRESH = "Imperial Fresh";
    /**
     * Surface pressure, added on top of every water-column pressure below so that depth zero gives
     * exactly 1.0 bar.
     */
    private static final double ONE_BAR_SEALEVEL = 1.0;
    /**
     * These four are divisors that turn a depth into bars of water pressure: 10.3 m or 34 ft of
     * fresh water, and 10.0 m or 33 ft of salt water, each count as one bar.
     */
    private static final double ONE_BAR_FRESHWATER_METRIC = 10.3;
    private static final double ONE_BAR_FRESHWATER_IMPERIAL = 34.0;
    private static final double ONE_BAR_SALTWATER_METRIC = 10.0;
    private static final double ONE_BAR_SALTWATER_IMPERIAL = 33.0;

    //For Changing Text view string when radio button is triggered....
    TextView pressureParameter;


    //For rounding of final result...
    DecimalFormat dF = new DecimalFormat("0.0");


    //Views
    TextView pressureView;
    TextView percentageView;
    TextView resultView;
    TextView resultPercentView;

    EditText depthInput;
    EditText percentageInput;
    Button partialCalculate;
    Button partialReset;

    //Helps in tracking which button was check
    String radioCheckTracker = "";

    //For Storing the depth inserted in the input
    String depthInputString = "";

    //For storing the %
    String percentInputString = "";

    //Two int to store them
    int depthInputInteger = 0;
    int percentInputInteger = 0;

    //For storing the results
    double pressureResult = 0;
    /**
     * Overwritten on each Calculate that reaches a water-type case; Reset clears only the views
     * and leaves the last values in these fields.
     */
    double finalResult = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.partial_pressure_fragment, container, false);
        // Each method stores the views its own listeners use, so both must run on every view
        // creation to keep the fields pointing at the newly inflated views.
        radioChange(view);
        buttonClicked(view);

        return view;
    }

    public void radioChange(View view){
        final RadioGroup radioGroup = view.findViewById(R.id.PartialPressureGroup);
        pressureParameter = view.findViewById(R.id.partialPressureParameter);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Imperial choices label the depth in feet and metric ones in meters; the tracker
                // string set here is the only thing the Calculate switch matches on.
                switch (checkedId){
                    case R.id.imperialFreshPartial:
                        pressureParameter.setText(R.string.feet);
                        radioCheckTracker = IMPERIAL_FRESH;
                        break;
                    case R.id.imperialSaltPartial:
                        pressureParameter.setText(R.string.feet);
                        radioCheckTracker = IMPERIAL_SALT;
                        break;
                    case R.id.metricFreshPartial:
                        pressureParameter.setText(R.string.meter);
                        radioCheckTracker = METRIC_FRESH;
                        break;
                    case R.id.metricSaltPartial:
                        pressureParameter.setText(R.string.meter);
                        radioCheckTracker = METRIC_SALT;
                        break;
                }
            }
        });
    }

    public void buttonClicked(View view){
        pressureView = view.findViewById(R.id.pressurePartial);
        percentageView = view.findViewById(R.id.percentageView);
        resultView = view.findViewById(R.id.partialResultView);
        resultPercentView = view.findViewById(R.id.persentSignView);

        depthInput = view.findViewById(R.id.partialPressureInput);
        percentageInput = view.findViewById(R.id.gasPercentageInput);
        partialCalculate = view.findViewById(R.id.partialCalculate);
        partialReset = view.findViewById(R.id.partialReset);

        partialCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Storing the inputs
                depthInputString = depthInput.getText().toString();
                percentInputString = percentageInput.getText().toString();

                // Only emptiness is checked on the raw text, so any non-empty text, whole number
                // or not, goes on to parseInt below.
                if(!depthInputString.isEmpty() && !percentInputString.isEmpty()){
                    //Changing Strings to integers so we could use it...
                    depthInputInteger = Integer.parseInt(depthInputString);
                    percentInputInteger = Integer.parseInt(percentInputString);

                    // radioCheckTracker stays "" until a radio button is picked. Until then no
                    // case matches, so the click only asks for the water type.
                    switch (radioCheckTracker){
                        case IMPERIAL_FRESH:
                            // An int divided by a double is floating-point division, so depths are
                            // not truncated: 17 ft here gives 17 / 34.0 + 1.0 = 1.5 bar.
                            pressureResult = depthInputInteger / ONE_BAR_FRESHWATER_IMPERIAL + ONE_BAR_SEALEVEL;
                            // Pressure times the whole-number percent keeps the result scaled by
                            // 100, which is why it is shown with a percent sign; 1.5 bar at 32
                            // gives 48.0.
                            finalResult = pressureResult * percentInputInteger;

                            pressureView.setText(dF.format(pressureResult));
                            percentageView.setText(String.valueOf(percentInputInteger));
                            resultView.setText(dF.format(finalResult));
                            resultPercentView.setText(R.string.per_sign);
                            break;

                        case IMPERIAL_SALT:
                            pressureResult = depthInputInteger / ONE_BAR_SALTWATER_IMPERIAL + ONE_BAR_SEALEVEL;
                            finalResult = pressureResult * percentInputInteger;

                            pressureView.setText(dF.format(pressureResult));
                            percentageView.setText(String.valueOf(percentInputInteger));
                            resultView.setText(dF.format(finalResult));
                            resultPercentView.setText(R.string.per_sign);

                            break;

                        case METRIC_FRESH:
                            // Example: 20 m at 32 gives 2.9417... bar, which dF prints as 2.9, and
                            // a product of 94.135..., printed as 94.1; rounding happens only when
                            // formatting, and the fields keep full precision.
                            pressureResult = depthInputInteger / ONE_BAR_FRESHWATER_METRIC + ONE_BAR_SEALEVEL;
                            finalResult = pressureResult * percentInputInteger;

                            pressureView.setText(dF.format(pressureResult));
                            percentageView.setText(String.valueOf(percentInputInteger));
                            resultView.setText(dF.format(finalResult));
                            resultPercentView.setText(R.string.per_sign);

                            break;
                        case METRIC_SALT:
                            // Example: 30 m at 21 gives 30 / 10.0 + 1.0 = 4.0 bar and 4.0 * 21 =
                            // 84.0, shown as 4.0, 21 and 84.0.
                            pressureResult = depthInputInteger / ONE_BAR_SALTWATER_METRIC + ONE_BAR_SEALEVEL;
                            finalResult = pressureResult * percentInputInteger;

                            pressureView.setText(dF.format(pressureResult));
                            percentageView.setText(String.valueOf(percentInputInteger));
                            resultView.setText(dF.format(finalResult));
                            resultPercentView.setText(R.string.per_sign);
                            break;
                        default:
                            Toast.makeText(getContext(), "Please choose the water type", Toast.LENGTH_LONG).show();
                    }

                }else {
                    Toast.makeText(getContext(), "Please Don't leave any input empty", Toast.LENGTH_LONG).show();
                }

            }
        });

        partialReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Ok now we will just leave the choose parameter from the radio groups~
                //Everything else set to blank including depth and the size..
                depthInput.setText("");
                percentageInput.setText("");

                //Above the blanks inputs
                pressureView.setText("");
                percentageView.setText("");

                //Below the results..
                resultView.setText("");
                resultPercentView.setText("");

            }
        });
    }
}
