/*
 * Resolves six FlatUI themes to concrete colours, one for each WHtR category in order, so a
 * category index from Utils.classifyWHtR picks its colour.
 */
package com.zenvorio.bodyindexcalculator;

import android.content.Context;

import com.cengalabs.flatui.FlatUI;

public class Constants {

    /**
     * One FlatUI colour per WHtR category, from Extremely slim to Morbidly obese.
     */
    public static int[] getWHtRColors(Context context) {
        int[] themes = {FlatUI.SKY, FlatUI.SEA, FlatUI.GRASS, FlatUI.ORANGE, FlatUI.BLOOD, FlatUI.GRAPE};
        int[] colors = new int[themes.length];
        for (int i = 0; i < themes.length; i++) {
            // Every colour is taken from the same entry, index 2, of its theme's array.
            colors[i] = context.getResources().getIntArray(themes[i])[2];
        }
        return colors;
    }
}
