/*
 * Collects height, waist, age, gender and a unit choice for the waist-to-height ratio and hands
 * them to ResultActivity. onCreateView binds the views, colors the gender captions, syncs the unit
 * captions with the unit switch and attaches the calculate listener. The views must be bound there
 * before toggleUnit or the listener can touch them. On a click the listener reads both switches
 * and checks that all three fields are filled. It then packs a Measurement into the intent extras
 * together with the "whtr" id that names this calculator.
 */
package com.zenvorio.bodyindexcalculator.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.Toast;

import com.zenvorio.bodyindexcalculator.R;
import com.zenvorio.bodyindexcalculator.ResultActivity;
import com.zenvorio.bodyindexcalculator.model.Measurement;
import com.zenvorio.bodyindexcalculator.utilities.Utils;
import com.zenvorio.ui.FlatSwitch;
import com.cengalabs.flatui.FlatUI;
import com.cengalabs.flatui.views.FlatButton;
import com.cengalabs.flatui.views.FlatEditText;
import com.cengalabs.flatui.views.FlatTextView;

public class WHtRFragment extends Fragment {

    private static final String TAG = WHtRFragment.class.getSimpleName();
    private FlatButton buttonCalculate;
    /**
     * Caption views kept so the gender captions can be tinted and the unit captions can follow the
     * unit switch.
     */
    private FlatTextView genderMale, genderFemale, labelUnitHeight, labelUnitWaist;
    /**
     * Unit switch: unchecked means centimeters and system 0, checked means inches and system 1.
     */
    private FlatSwitch toggleButton;
    private RadioGroup measurementSystem;
    /**
     * Gender switch: checked is read as male, unchecked as female.
     */
    private Switch genderSwitch;
    private FlatEditText inputHeight, inputAge, inputWaist;

    public WHtRFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new fragment rather than configuring this one; the string is stored under
     * "someKey" in the new fragment's arguments.
     */
    public WHtRFragment createInstance(String someValue) {
        WHtRFragment fragmentWHtR = new WHtRFragment();
        Bundle args = new Bundle();
        args.putString("someKey", someValue);
        fragmentWHtR.setArguments(args);
        return fragmentWHtR;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_wthr, container, false);
        buttonCalculate = rootView.findViewById(R.id.buttonCalculate);
        inputAge = rootView.findViewById(R.id.inputAge);
        inputHeight = rootView.findViewById(R.id.inputHeight);
        inputWaist = rootView.findViewById(R.id.inputWaist);
        genderSwitch = rootView.findViewById(R.id.toggleGenders);
        genderMale = rootView.findViewById(R.id.genderMale);
        genderFemale = rootView.findViewById(R.id.genderFemale);
        toggleButton = rootView.findViewById(R.id.unitToggle);
        labelUnitHeight = rootView.findViewById(R.id.labelUnitHeight);
        labelUnitWaist = rootView.findViewById(R.id.labelUnitWaist);

        // Index 2 of each FlatUI theme color array gives the shade used, so each gender caption
        // takes its own theme's color.
        genderMale.setTextColor(getActivity().getResources().getIntArray(FlatUI.SEA)[2]);
        genderFemale.setTextColor(getActivity().getResources().getIntArray(FlatUI.CANDY)[2]);


        // Applied once before the listener is attached so the captions match the switch's starting
        // state, because the listener only fires on later changes.
        toggleUnit(toggleButton.isChecked());
        toggleButton.setOnCheckedChangeListener(new FlatSwitch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FlatSwitch buttonView, boolean isChecked) {
                toggleUnit(isChecked);
            }
        });


        buttonCalculate.setOnClickListener(calculateButton);

        return rootView;
    }

    /**
     * Sets both unit captions together, so height and waist always show the same unit; only the
     * labels change and typed numbers are not converted.
     */
    private void toggleUnit(boolean isChecked) {
        if (!isChecked) {
            labelUnitHeight.setText(R.string.centimeters);
            labelUnitWaist.setText(R.string.centimeters);
        } else {
            labelUnitHeight.setText(R.string.inches);
            labelUnitWaist.setText(R.string.inches);
        }
    }

    private View.OnClickListener calculateButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // These defaults stand for a checked gender switch and an unchecked unit switch; the
            // two checks below override them.
            String gender = "male";
            int metricSystem = 0;

            if (!genderSwitch.isChecked()) {
                gender = "female";
            }
            if (toggleButton.isChecked()) {
                metricSystem = 1;
            }
            // All three fields must be filled; if any is empty only a short toast appears and no
            // result screen opens.
            if (Utils.isEmpty(inputHeight) || Utils.isEmpty(inputWaist) || Utils.isEmpty(inputAge)) {
                Toast.makeText(getActivity(), R.string.fill_complete, Toast.LENGTH_SHORT).show();
            } else {
                // Values are passed in the unit the switch shows, and the system flag set above
                // records which unit that is.
                double height = Double.valueOf(inputHeight.getText().toString());
                double waist = Double.valueOf(inputWaist.getText().toString());
                int age = Integer.valueOf(inputAge.getText().toString());
                Measurement measurementObject = new Measurement();

                measurementObject.setAge(age);
                measurementObject.setGender(gender);
                measurementObject.setHeight(height);
                measurementObject.setWaist(waist);
                measurementObject.setSystem(metricSystem);

                // The measurement travels as a Serializable extra, and "fragmentId" labels it
                // "whtr", the same key the WLP screen fills with "wlp".
                Intent i = new Intent(getActivity(), ResultActivity.class);
                Bundle spreadData = new Bundle();
                spreadData.putSerializable("measurementObject", measurementObject);
                spreadData.putString("fragmentId", "whtr");
                i.putExtras(spreadData);
                startActivity(i);

            }
        }
    };

}
