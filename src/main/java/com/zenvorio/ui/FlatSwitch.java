/*
 * Offers a checked-change listener typed to FlatSwitch by wrapping it in a CompoundButton
 * listener.
 */
package com.zenvorio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * The project's own switch, with a listener that is handed this FlatSwitch.
 */
public class FlatSwitch extends Switch {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(FlatSwitch buttonView, boolean isChecked);
    }

    /**
     * Only the XML inflation constructor exists, so this switch comes from layouts, not from new
     * FlatSwitch(context).
     */
    public FlatSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overloads the inherited setter rather than overriding it. Both share one listener slot,
     * so the later call wins, and the listener must not be null.
     */
    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(FlatSwitch.this, isChecked);
            }
        });
    }
}
