/*
 * Holds the pure calculations behind both screens. The bounds arrays are returned by reference, so
 * the ranges CategoryAdapter lists and the categories classifyWHtR picks come from the same data.
 */
package com.zenvorio.bodyindexcalculator.utilities;

import android.widget.EditText;

public class Utils {

    /**
     * Lower bounds of the WHtR categories 1..5 for each group. Children have no sixth category.
     */
    private static final double[] WHTR_BOUNDS_FEMALE = {0.35, 0.42, 0.49, 0.54, 0.58};
    private static final double[] WHTR_BOUNDS_MALE = {0.35, 0.43, 0.53, 0.58, 0.63};
    private static final double[] WHTR_BOUNDS_CHILDREN = {0.35, 0.46, 0.52, 0.64};

    public static boolean isEmpty(EditText editText) {
        // Whitespace alone counts as empty.
        return editText.getText().toString().trim().length() == 0;
    }

    public static double calculateWHtR(double height, double waist) {
        // For a height of 180 and a waist of 85 this gives 0.472; a height of 0 gives infinity.
        return waist / height;
    }

    /**
     * The bounds for "male", "female" or "children", shared by classifyWHtR and CategoryAdapter.
     */
    public static double[] getWHtRBounds(String group) {
        // Any other group, null included, falls back to the female bounds.
        if ("male".equals(group)) {
            return WHTR_BOUNDS_MALE;
        } else if ("children".equals(group)) {
            return WHTR_BOUNDS_CHILDREN;
        }
        return WHTR_BOUNDS_FEMALE;
    }

    /**
     * The category index 0..5, from Extremely slim to Morbidly obese. A ratio at or above a bound
     * is in the higher category.
     */
    public static int classifyWHtR(double ratio, String group) {
        double[] bounds = getWHtRBounds(group);
        int position = 0;
        // For male and 0.472, the ratio passes 0.35 and 0.43 and stops at 0.53, giving 2. Children
        // can reach at most 4, because they have four bounds.
        while (position < bounds.length && ratio >= bounds[position]) {
            position++;
        }
        return position;
    }

    /**
     * The change in percent of the original weight: negative for a loss, positive for a gain.
     */
    public static double calculateWLP(double original, double current) {
        // A change from 80 to 76 gives (76 - 80) / 80 * 100 = -5.0; an original of 0 gives
        // infinity or NaN.
        return (current - original) / original * 100;
    }
}
