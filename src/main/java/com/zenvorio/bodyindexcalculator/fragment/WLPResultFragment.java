/*
 * Shows the percentage that Utils.calculateWLP returns for the original and current weights of a
 * Measurement passed in through its arguments. It picks a message and a color by the sign of that
 * percentage and offers a save button. The Measurement must be supplied by createInstance under
 * "measurementObject". The Realm helper lives from onCreate to onDestroy.
 */
package com.zenvorio.bodyindexcalculator.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenvorio.bodyindexcalculator.R;
import com.zenvorio.bodyindexcalculator.model.Measurement;
import com.zenvorio.bodyindexcalculator.utilities.RealmUtils;
import com.zenvorio.bodyindexcalculator.utilities.Utils;
import com.cengalabs.flatui.FlatUI;
import com.cengalabs.flatui.views.FlatButton;
import com.cengalabs.flatui.views.FlatTextView;

public class WLPResultFragment extends Fragment {

    private RealmUtils realmUtils;

    public WLPResultFragment() {
        // Required empty public constructor
    }

    public static WLPResultFragment createInstance(Measurement measurementObject) {
        WLPResultFragment fragmentWlpResult = new WLPResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("measurementObject", measurementObject);
        fragmentWlpResult.setArguments(args);
        return fragmentWlpResult;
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
        View rootView = inflater.inflate(R.layout.fragment_result_wlp, container, false);
        FlatTextView textScore = rootView.findViewById(R.id.textScore);
        FlatTextView textCongrats = rootView.findViewById(R.id.textCongrats);
        FlatButton saveButton = rootView.findViewById(R.id.saveButton);
        FlatTextView textAnnounce = rootView.findViewById(R.id.textAnnounce);

        textAnnounce.setText(getString(R.string.result_wlp_announce));

        String[] messageList = getResources().getStringArray(R.array.wlp_messages);

        Measurement measurementObject = (Measurement) getArguments().getSerializable("measurementObject");
        // Positive and non-positive results split the display below, and zero falls in the
        // non-positive branch.
        double percentage = Utils.calculateWLP(measurementObject.getWeight(), measurementObject.getWeightCurrent());
        // The score keeps its sign with one decimal while absPer drops the sign for the message;
        // -5.0 shows as "-5.0 %" and fills the message with "5.0%".
        String score = String.format("%.1f", percentage);
        String congrats;
        String absPer = String.format("%.1f", Math.abs(percentage));
        textScore.setText(score);
        textScore.append(" %");
        // The tag carries the measurement to the click listener, which saves that object.
        saveButton.setTag(measurementObject);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realmUtils.saveMeasurement((Measurement) v.getTag());
                Toast.makeText(getActivity(), R.string.saved, Toast.LENGTH_SHORT).show();
            }
        });

        int color;

        // Message 0 is for a positive percentage and message 1 for zero or negative, each with
        // "__PERCENT__" replaced by the unsigned value.
        if (percentage > 0) {
            congrats = messageList[0].replace("__PERCENT__", absPer + "%");
        } else {
            congrats = messageList[1].replace("__PERCENT__", absPer + "%");
        }

        // Same split as above: index 2 of the orange theme array for positive values and of the
        // grass array otherwise, shared by the score background and the message text.
        if (percentage > 0) {
            color = getResources().getIntArray(FlatUI.ORANGE)[2];
        } else {
            color = getResources().getIntArray(FlatUI.GRASS)[2];
        }
        textScore.setBackgroundColor(color);
        textScore.setTextColor(Color.WHITE);
        textCongrats.setText(congrats);
        textCongrats.setTextColor(color);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realmUtils.closeRealm();
    }
}
