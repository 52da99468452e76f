/*
 * Keeps the current weight of the last calculation across launches in a private SharedPreferences
 * file, so the WLP screen can start from it.
 */
package com.zenvorio.bodyindexcalculator.utilities;

import android.content.Context;

public class PrefUtils {

    private static final String PREFERENCES = "preferences";
    private static final String PREVIOUS_WEIGHT = "previousWeight";

    /**
     * The last current weight, or 0 when nothing is saved. A float, so it reads back as typed.
     */
    public static float getPreviousWeight(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getFloat(PREVIOUS_WEIGHT, 0);
    }

    public static void setPreviousWeight(Context context, double weight) {
        // apply() writes to disk in the background, but the stored value reads back at once.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putFloat(PREVIOUS_WEIGHT, (float) weight).apply();
    }
}
