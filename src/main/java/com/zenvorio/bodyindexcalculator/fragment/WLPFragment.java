/*
 * Collects an original and a current weight for the weight-loss calculation and sends them to
 * ResultActivity. onCreateView binds the views and syncs the unit captions with the unit switch.
 * It also fills the original weight from the stored previous weight when that value is not zero.
 * On a valid click the current weight is written back through PrefUtils before the result screen
 * opens, so the next visit starts from it as the original weight.
 */
package com.zenvorio.bodyindexcalculator.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenvorio.bodyindexcalculator.R;
import com.zenvorio.bodyindexcalculator.ResultActivity;
import com.zenvorio.bodyindexcalculator.model.Measurement;
import com.zenvorio.bodyindexcalculator.utilities.PrefUtils;
import com.zenvorio.bodyindexcalculator.utilities.Utils;
import com.zenvorio.ui.FlatSwitch;
import com.cengalabs.flatui.views.FlatButton;
import com.cengalabs.flatui.views.FlatEditText;
import com.cengalabs.flatui.views.FlatTextView;

public class WLPFragment extends Fragment {

    private FlatButton buttonCalculate;
    private FlatTextView labelWeight, labelWeightCurrent, labelUnitWeight, labelUnitWeightCurrent;
    private FlatSwitch toggleButton;
    private FlatEditText inputWeight, inputWeightCurrent;
    /**
     * Set to 1 only when the unit switch is already checked as the view is created; the switch
     * listener leaves it unchanged.
     */
    private int currentMetric = 0;

    public WLPFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new fragment rather than configuring this one, with the string stored under
     * "someKey" in its arguments.
     */
    public WLPFragment createInstance(String someValue) {
        WLPFragment fragmentWLP = new WLPFragment();
        Bundle args = new Bundle();
        args.putString("someKey", someValue);
        fragmentWLP.setArguments(args);
        return fragmentWLP;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_wlp, container, false);
        buttonCalculate = rootView.findViewById(R.id.buttonCalculate);
        inputWeight = rootView.findViewById(R.id.inputWeight);
        inputWeightCurrent = rootView.findViewById(R.id.inputWeightCurrent);
        labelWeight = rootView.findViewById(R.id.labelWeight);
        labelWeightCurrent = rootView.findViewById(R.id.labelWeightCurrent);
        labelUnitWeight = rootView.findViewById(R.id.labelUnitWeight);
        labelUnitWeightCurrent = rootView.findViewById(R.id.labelUnitWeightCurrent);
        toggleButton = rootView.findViewById(R.id.unitToggle);

        labelWeight.setText(R.string.Original_Weight);
        labelWeightCurrent.setText(R.string.Current_Weight);

        if (toggleButton.isChecked()) {
            currentMetric = 1;
        }
        // Run once before the listener is attached so the captions match the switch's starting
        // state.
        toggleUnit(toggleButton.isChecked());
        toggleButton.setOnCheckedChangeListener(new FlatSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FlatSwitch buttonView, boolean isChecked) {
                toggleUnit(isChecked);
            }
        });

        // Zero counts as no stored weight, so the field stays empty until a calculation has saved
        // one; after entering 80 and 76, the next visit shows the stored 76 here.
        if (PrefUtils.getPreviousWeight(getActivity()) != 0) {
            inputWeight.setText(String.valueOf(PrefUtils.getPreviousWeight(getActivity())));
        }
        buttonCalculate.setOnClickListener(calculateButton);

        return rootView;
    }


    /**
     * Switches both captions together between kilograms and pounds; typed numbers are not
     * converted and the unit is not put into the Measurement.
     */
    private void toggleUnit(boolean isChecked) {
        if (!isChecked) {
            labelUnitWeight.setText(R.string.kilograms);
            labelUnitWeightCurrent.setText(R.string.kilograms);
        } else {
            labelUnitWeight.setText(R.string.pounds);
            labelUnitWeightCurrent.setText(R.string.pounds);
        }
    }

    private View.OnClickListener calculateButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both weights must be filled; otherwise only a toast appears and nothing is stored.
            if (Utils.isEmpty(inputWeight) || Utils.isEmpty(inputWeightCurrent)) {
                Toast.makeText(getActivity(), R.string.fill_complete, Toast.LENGTH_SHORT).show();
            } else {
                double weight = Double.valueOf(inputWeight.getText().toString());
                double weightCurrent = Double.valueOf(inputWeightCurrent.getText().toString());

                Measurement measurementObject = new Measurement();
                measurementObject.setWeight(weight);
                measurementObject.setWeightCurrent(weightCurrent);
                // Stored before startActivity, so the value is kept even if the result is never
                // saved.
                PrefUtils.setPreviousWeight(getActivity(), weightCurrent);

                Intent i = new Intent(getActivity(), ResultActivity.class);
                Bundle spreadData = new Bundle();
                spreadData.putSerializable("measurementObject", measurementObject);
                // Tags the extras with this calculator's id, next to the same "measurementObject"
                // key the WHtR screen uses.
                spreadData.putString("fragmentId", "wlp");
                i.putExtras(spreadData);
                startActivity(i);
            }
        }
    };

}
