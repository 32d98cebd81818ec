/*
 * Applies Boyle's law to show how a gas volume changes between two depths, for one of four water
 * types. parameterChanged installs a radio listener that sets the unit labels and stores the water
 * type in volumeGroupChanged. buttonClicked binds the fields and attaches the calculate and reset
 * listeners. A calculate click reads the two depths and the volume, converts each depth to
 * absolute pressure in bar, and scales the volume by the ratio of the two pressures. All three
 * inputs must be filled and a water type chosen before any result is written.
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

/**
 * Results are recomputed from the text fields on every click; the stored fields hold only the
 * values of the last calculation.
 */
public class Pressure_volume extends Fragment {
    private static final String TAG = "Tab 3 Fragment";

    EditText originalDepth, desiredDepth, originalVolume;
    TextView originalDepthParameter, desiredDepthParameter, originalVolumeParameter, pressureOneShow;
    TextView pressureTwoShow, volumeOneShow, volumeTwoShow, volumeTwoParameter;
    Button calculate, reset;
    DecimalFormat dF = new DecimalFormat("0.00");
    /**
     * volumeGroupChanged starts empty, so the calculate switch falls to its default toast until a
     * radio button is picked.
     */
    String volumeGroupChanged = "", originalDepthString = "", desiredDepthString = "", originalVolumeString = "";
    /**
     * These are int because the inputs are parsed with Integer.parseInt, so depths and volume are
     * read as whole numbers.
     */
    int originalDepthStore = 0, desiredDepthStore = 0, originalVolumeStore = 0;
    double pressureOneStore = 0, pressureTwoStore = 0, newVolumeResult = 0;
    /***
     * Formula Constants:
     */
    private static final double ONE_BAR_SALTWATER_IMPERIAL = 33;
    /**
     * These are the same depth-per-bar constants as in the depth calculator: dividing a depth by
     * the matching value gives gauge bar, and adding ONE_BAR_SEALEVEL gives absolute bar.
     */
    private static final double ONE_BAR_FRESHWATER_IMPERIAL = 34;
    private static final double ONE_BAR_SALTWATER_METRIC = 10;
    private static final double ONE_BAR_FRESHWATER_METRIC = 10.3;
    private static final double ONE_BAR_SEALEVEL = 1;
    /**
     * The radio listener assigns one of these strings, and the calculate switch matches them with
     * String.equals, which is case-sensitive.
     */
    private static final String METRIC_SALT = "Metric Salt";
    private static final String METRIC_FRESH = "Metric Fresh";
    private static final String IMPERIAL_SALT = "Imperial Salt";
    private static final String IMPERIAL_FRESH = "Imperial Fresh";

    /**
     * The layout is inflated, and then the two setup steps run: parameterChanged binds the unit
     * labels its listener writes, and buttonClicked binds everything the click handlers use.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewV = inflater.inflate(R.layout.pressure_volume_fragment, container, false);
        parameterChanged(viewV);
        buttonClicked(viewV);
        return viewV;
    }

    /**
     * parameter changed for the output after input
     * @param viewV
     */
    public void parameterChanged(View viewV) {
        // The three input unit labels are bound once here, and the listener below rewrites them on
        // each selection.
        RadioGroup rg = viewV.findViewById(R.id.pressureVolumeGroup);
        originalDepthParameter = viewV.findViewById(R.id.originalDepthParameter);
        desiredDepthParameter = viewV.findViewById(R.id.DesiredDepthParameter);
        originalVolumeParameter = viewV.findViewById(R.id.originalVolumeParameter);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Imperial choices label the depths in feet and the volume in cubic feet, while
                // metric choices use metres and litres. An unmatched id leaves the labels and
                // volumeGroupChanged unchanged.
                switch (checkedId) {
                    case R.id.imperialFreshVolume:
                        originalDepthParameter.setText(R.string.feet);
                        desiredDepthParameter.setText(R.string.feet);
                        originalVolumeParameter.setText(R.string.cubic_foot);
                        volumeGroupChanged = IMPERIAL_FRESH;
                        break;
                    case R.id.imperialSaltVolume:
                        originalDepthParameter.setText(R.string.feet);
                        desiredDepthParameter.setText(R.string.feet);
                        originalVolumeParameter.setText(R.string.cubic_foot);
                        volumeGroupChanged = IMPERIAL_SALT;
                        break;
                    case R.id.metricFreshVolume:
                        originalDepthParameter.setText(R.string.meter);
                        desiredDepthParameter.setText(R.string.meter);
                        originalVolumeParameter.setText(R.string.liter);
                        volumeGroupChanged = METRIC_FRESH;
                        break;
                    case R.id.metricSaltVolume:
                        originalDepthParameter.setText(R.string.meter);
                        desiredDepthParameter.setText(R.string.meter);
                        originalVolumeParameter.setText(R.string.liter);
                        volumeGroupChanged = METRIC_SALT;
                        break;
                }
            }
        });
    }

    /**
     * All views the listeners touch are looked up before either listener is attached.
     */
    public void buttonClicked(View viewV) {
        calculate = viewV.findViewById(R.id.densityCalculate);
        reset = viewV.findViewById(R.id.volumeReset);

        originalDepth = viewV.findViewById(R.id.originalDepthVolume);
        desiredDepth = viewV.findViewById(R.id.desiredDepthVolume);
        originalVolume = viewV.findViewById(R.id.originalVolumeInput);

        pressureOneShow = viewV.findViewById(R.id.densityOneShow);
        pressureTwoShow = viewV.findViewById(R.id.breathRateOneShow);
        volumeOneShow = viewV.findViewById(R.id.densityTwoShow);
        volumeTwoShow = viewV.findViewById(R.id.breatheRateTwoShow);
        volumeTwoParameter = viewV.findViewById(R.id.volumeTwoParameter);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                originalDepthString = originalDepth.getText().toString();
                desiredDepthString = desiredDepth.getText().toString();
                originalVolumeString = originalVolume.getText().toString();

                // isEmpty does not trim, so this check catches only fields with no characters at
                // all.
                if (originalDepthString.isEmpty() || desiredDepthString.isEmpty() || originalVolumeString.isEmpty()) {
                    Toast.makeText(getContext(), "Please don't leave any input empty", Toast.LENGTH_LONG).show();
                } else {
                    // A switch on a String compares with equals, so only the four exact constants
                    // reach a formula; the initial empty string goes to default.
                    switch (volumeGroupChanged) {
                        case IMPERIAL_FRESH:
                            originalDepthStore = Integer.parseInt(originalDepthString);
                            desiredDepthStore = Integer.parseInt(desiredDepthString);
                            originalVolumeStore = Integer.parseInt(originalVolumeString);
                            // Each depth becomes absolute bar. The int is promoted to double
                            // because the constant is a double, so 15 ft / 34 gives 0.44 and not
                            // 0.
                            pressureOneStore = originalDepthStore / ONE_BAR_FRESHWATER_IMPERIAL + ONE_BAR_SEALEVEL;
                            pressureTwoStore = desiredDepthStore / ONE_BAR_FRESHWATER_IMPERIAL + ONE_BAR_SEALEVEL;
                            // This is Boyle's law P1·V1 = P2·V2 rearranged to V2 = P1 / P2 × V1.
                            // Going from 34 ft to 0 ft in fresh water with 6 cu ft gives P1 = 2
                            // and P2 = 1, so V2 = 12.00; the volume grows as the diver rises.
                            newVolumeResult = (pressureOneStore / pressureTwoStore) * originalVolumeStore;
                            pressureOneShow.setText(dF.format(pressureOneStore));
                            pressureTwoShow.setText(dF.format(pressureTwoStore));
                            // The original volume is echoed as an int with no decimals, while the
                            // computed values use the 0.00 pattern.
                            volumeOneShow.setText(String.valueOf(originalVolumeStore));
                            volumeTwoShow.setText(dF.format(newVolumeResult));
                            // The result unit is written on each calculation because reset clears
                            // it.
                            volumeTwoParameter.setText(R.string.cubic_foot);
                            break;
                        case IMPERIAL_SALT:
                            originalDepthStore = Integer.parseInt(originalDepthString);
                            desiredDepthStore = Integer.parseInt(desiredDepthString);
                            originalVolumeStore = Integer.parseInt(originalVolumeString);
                            pressureOneStore = originalDepthStore / ONE_BAR_SALTWATER_IMPERIAL + ONE_BAR_SEALEVEL;
                            pressureTwoStore = desiredDepthStore / ONE_BAR_SALTWATER_IMPERIAL + ONE_BAR_SEALEVEL;
                            newVolumeResult = (pressureOneStore / pressureTwoStore) * originalVolumeStore;
                            pressureOneShow.setText(dF.format(pressureOneStore));
                            pressureTwoShow.setText(dF.format(pressureTwoStore));
                            volumeOneShow.setText(String.valueOf(originalVolumeStore));
                            volumeTwoShow.setText(dF.format(newVolumeResult));
                            volumeTwoParameter.setText(R.string.cubic_foot);
                            break;
                        case METRIC_FRESH:
                            originalDepthStore = Integer.parseInt(originalDepthString);
                            desiredDepthStore = Integer.parseInt(desiredDepthString);
                            originalVolumeStore = Integer.parseInt(originalVolumeString);
                            pressureOneStore = originalDepthStore / ONE_BAR_FRESHWATER_METRIC + ONE_BAR_SEALEVEL;
                            pressureTwoStore = desiredDepthStore / ONE_BAR_FRESHWATER_METRIC + ONE_BAR_SEALEVEL;
                            newVolumeResult = (pressureOneStore / pressureTwoStore) * originalVolumeStore;
                            pressureOneShow.setText(dF.format(pressureOneStore));
                            pressureTwoShow.setText(dF.format(pressureTwoStore));
                            volumeOneShow.setText(String.valueOf(originalVolumeStore));
                            volumeTwoShow.setText(dF.format(newVolumeResult));
                            volumeTwoParameter.setText(R.string.liter);
                            break;
                        case METRIC_SALT:
                            originalDepthStore = Integer.parseInt(originalDepthString);
                            desiredDepthStore = Integer.parseInt(desiredDepthString);
                            originalVolumeStore = Integer.parseInt(originalVolumeString);
                            // For Metric Salt, going from 0 m to 10 m with 10 L gives P1 = 1 and
                            // P2 = 10 / 10 + 1 = 2, so V2 = 1 / 2 × 10 = 5.00 L.
                            pressureOneStore = originalDepthStore / ONE_BAR_SALTWATER_METRIC + ONE_BAR_SEALEVEL;
                            pressureTwoStore = desiredDepthStore / ONE_BAR_SALTWATER_METRIC + ONE_BAR_SEALEVEL;
                            newVolumeResult = (pressureOneStore / pressureTwoStore) * originalVolumeStore;
                            pressureOneShow.setText(dF.format(pressureOneStore));
                            pressureTwoShow.setText(dF.format(pressureTwoStore));
                            volumeOneShow.setText(String.valueOf(originalVolumeStore));
                            volumeTwoShow.setText(dF.format(newVolumeResult));
                            volumeTwoParameter.setText(R.string.liter);
                            break;

                        // Reached when no water type has been chosen; no result field changes.
                        default:
                            Toast.makeText(getContext(), "Please choose the water type", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties every input and output, including the result unit label. The radio
                // selection, volumeGroupChanged and the input unit labels are kept, so the next
                // calculation uses the same water type without selecting it again.
                originalDepth.setText("");
                desiredDepth.setText("");
                originalVolume.setText("");
                pressureOneShow.setText("");
                pressureTwoShow.setText("");
                volumeOneShow.setText("");
                volumeTwoShow.setText("");
                volumeTwoParameter.setText("");
            }
        });
    }
}
