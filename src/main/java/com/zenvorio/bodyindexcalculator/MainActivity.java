/*
 * Prepares FlatUI, then inflates the one layout that holds both input fragments. Each fragment
 * starts ResultActivity once its fields are filled in.
 */
package com.zenvorio.bodyindexcalculator;

import android.app.Activity;
import android.os.Bundle;

import com.cengalabs.flatui.FlatUI;

/**
 * The launcher. Its layout holds both input screens, WHtRFragment and WLPFragment.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FlatUI's views read the sizes that this sets, so it runs before they are inflated.
        FlatUI.initDefaultValues(this);
        setContentView(R.layout.activity_main);
    }
}
