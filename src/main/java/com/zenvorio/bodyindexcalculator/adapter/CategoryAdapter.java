/*
 * Adds each row's WHtR range and colour to the list of category names. Both come from the same
 * bounds and colours that classify a result.
 */
package com.zenvorio.bodyindexcalculator.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvorio.bodyindexcalculator.Constants;
import com.zenvorio.bodyindexcalculator.utilities.Utils;

import java.util.List;

/**
 * Lists the categories of an index ("whtr"), each with its range for the group, in its colour.
 */
public class CategoryAdapter extends ArrayAdapter<String> {

    private final int[] colors;
    private final double[] bounds;

    public CategoryAdapter(Context context, int resource, List<String> objects, String type, String group) {
        super(context, resource, objects);
        colors = Constants.getWHtRColors(context);
        // These are the bounds for the group, so the rows match what Utils.classifyWHtR returns
        // for it.
        bounds = Utils.getWHtRBounds(group);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView item = (TextView) super.getView(position, convertView, parent);
        // A category that the group lacks shows no range.
        String range = "";
        // With n bounds there are n + 1 ranges. For children (n = 4), position 0 gives "< 0.35",
        // position 1 gives "0.35 - 0.46", position 4 gives ">= 0.64", and position 5 gets none.
        if (position == 0) {
            range = "  < " + bounds[0];
        } else if (position < bounds.length) {
            range = "  " + bounds[position - 1] + " - " + bounds[position];
        } else if (position == bounds.length) {
            range = "  >= " + bounds[position - 1];
        }
        item.setText(getItem(position) + range);
        // colors has six entries, so the list must hold at most six names.
        item.setTextColor(colors[position]);
        return item;
    }
}
