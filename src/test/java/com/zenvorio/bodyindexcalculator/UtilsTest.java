/*
 * Checks Utils.classifyWHtR on both sides of every bound for each group. The bounds are written
 * out here rather than read from Utils, so any change to the tables fails.
 */
package com.zenvorio.bodyindexcalculator;

import static org.junit.Assert.assertEquals;

import com.zenvorio.bodyindexcalculator.utilities.Utils;

import org.junit.Test;

public class UtilsTest {

    /** For each group, the ratios just below and at each lower bound, and the category each gives. */
    private static void assertBounds(String group, double[] bounds) {
        for (int i = 0; i < bounds.length; i++) {
            // A ratio 0.001 below bound i still gives category i; at the bound itself it moves to
            // i + 1.
            assertEquals(group + " below " + bounds[i], i, Utils.classifyWHtR(bounds[i] - 0.001, group));
            assertEquals(group + " at " + bounds[i], i + 1, Utils.classifyWHtR(bounds[i], group));
        }
    }

    @Test
    public void classifyWHtRUsesEachGroupsBounds() {
        assertBounds("female", new double[]{0.35, 0.42, 0.49, 0.54, 0.58});
        assertBounds("male", new double[]{0.35, 0.43, 0.53, 0.58, 0.63});
        assertBounds("children", new double[]{0.35, 0.46, 0.52, 0.64});
        // Children have only four bounds, so even 0.9 tops out at 4.
        assertEquals(4, Utils.classifyWHtR(0.9, "children"));
    }
}
