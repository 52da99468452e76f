/*
 * Reads the Measurement and the screen name from the starting Intent, then shows the matching
 * result fragment as the whole window.
 */
package com.zenvorio.bodyindexcalculator;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.zenvorio.bodyindexcalculator.fragment.WHtRResultFragment;
import com.zenvorio.bodyindexcalculator.fragment.WLPResultFragment;
import com.zenvorio.bodyindexcalculator.model.Measurement;

/**
 * Shows the result screen named by the "fragmentId" extra for the Measurement under
 * "measurementObject".
 */
public class ResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            Bundle data = getIntent().getExtras();
            Measurement measurementObject = (Measurement) data.getSerializable("measurementObject");
            Fragment fragment;
            // Any other value, or no value at all, gives the WLP screen.
            if ("whtr".equals(data.getString("fragmentId"))) {
                fragment = WHtRResultFragment.createInstance(measurementObject);
            } else {
                fragment = WLPResultFragment.createInstance(measurementObject);
            }
            // android.R.id.content is the window's content area, so this activity needs no layout
            // of its own.
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
