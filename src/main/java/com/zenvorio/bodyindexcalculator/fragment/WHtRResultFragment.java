/*
 * Shows the waist-to-height ratio for a Measurement received through its arguments, colors it by
 * category, lists the category table and lets the user save the record. The fragment should be
 * built with createInstance, because onCreateView reads the measurement from the arguments under
 * "measurementObject". The Realm helper is opened in onCreate and closed in onDestroy, and the
 * save listener uses it in between.
 */
package com.zenvorio.bodyindexcalculator.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.zenvorio.bodyindexcalculator.Constants;
import com.zenvorio.bodyindexcalculator.R;
import com.zenvorio.bodyindexcalculator.adapter.CategoryAdapter;
import com.zenvorio.bodyindexcalculator.model.Measurement;
import com.zenvorio.bodyindexcalculator.utilities.RealmUtils;
import com.zenvorio.bodyindexcalculator.utilities.Utils;
import com.cengalabs.flatui.views.FlatButton;
import com.cengalabs.flatui.views.FlatTextView;

import java.util.Arrays;
import java.util.List;

public class WHtRResultFragment extends Fragment {
    private static final String TAG = WHtRResultFragment.class.getSimpleName();
    private RealmUtils realmUtils;

    public WHtRResultFragment() {
        // Required empty public constructor
    }

    public static WHtRResultFragment createInstance(Measurement measurementObject) {
        WHtRResultFragment fragmentWhtRResult = new WHtRResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("measurementObject", measurementObject);
        fragmentWhtRResult.setArguments(args);
        return fragmentWhtRResult;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realmUtils = new RealmUtils(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_result_whtr, container, false);
        FlatTextView textScore = rootView.findViewById(R.id.textScore);
        FlatTextView textCongrats = rootView.findViewById(R.id.textCongrats);
        FlatButton saveButton = rootView.findViewById(R.id.saveButton);
        FlatTextView textAnnounce = rootView.findViewById(R.id.textAnnounce);
        String gender;


        textAnnounce.setText(getString(R.string.result_whtr_announce));

        int[] colorList = Constants.getWHtRColors(getActivity());
        String[] messageList = getResources().getStringArray(R.array.whtr_message);

        Measurement measurementObject = (Measurement) getArguments().getSerializable("measurementObject");

        // "%.3f" keeps three decimals, so a ratio of 0.5 is shown as 0.500, with the default
        // locale's decimal separator.
        double ratio = Utils.calculateWHtR(measurementObject.getHeight(), measurementObject.getWaist());
        textScore.setText(String.format("%.3f", ratio));
        textScore.setTextColor(Color.WHITE);
        // The measurement rides on the button as its tag, so the click listener saves exactly the
        // object shown here.
        saveButton.setTag(measurementObject);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realmUtils.saveMeasurement((Measurement) v.getTag());
                Toast.makeText(getActivity(), R.string.saved, Toast.LENGTH_SHORT).show();
            }
        });

        // Below age 15 the "children" group is used in place of gender; age 15 itself already uses
        // the stored gender.
        if (measurementObject.getAge() < 15) {
            gender = "children";
        } else {
            gender = measurementObject.getGender();
        }

        List<String> whtrList = Arrays.asList(getActivity().getResources().getStringArray(R.array.whtr_category));

        // The adapter gets the calculator key "whtr" and the same group string that the
        // classification below uses.
        CategoryAdapter itemsAdapter = new CategoryAdapter(getActivity(), R.layout.single_item, whtrList, "whtr", gender);

        ListView listView = rootView.findViewById(R.id.listInformation);
        listView.setAdapter(itemsAdapter);


        // The returned position indexes both colorList and messageList, so both arrays need an
        // entry for every position classifyWHtR can return.
        int position = Utils.classifyWHtR(ratio, gender);


        textScore.setBackgroundColor(colorList[position]);
        textCongrats.setTextColor(colorList[position]);
        textCongrats.setText(messageList[position]);


        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realmUtils.closeRealm();
    }
}
