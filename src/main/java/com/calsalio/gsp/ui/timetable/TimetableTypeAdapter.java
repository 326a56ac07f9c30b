/*
 * A list adapter for the timetable menu rows. getCount takes its length from textListView, and
 * getView reads an image, a background colour and a text at the same position. getItem returns the
 * text resource id at the position, and getItemId returns the position itself.
 */
package com.calsalio.gsp.ui.timetable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calsalio.gsp.databinding.TimetableTypeListItemBinding;

/**
 * Rows of the timetable menu. Image, background colour and text are read at the same position, so
 * the three arrays must stay in step.
 */
public class TimetableTypeAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private int image[];
    private int color[];
    private int textListView[];

    public TimetableTypeAdapter(Context context, int image[], int color[], int textListView[]) {
        this.layoutInflater = LayoutInflater.from(context);
        this.image = image;
        this.color = color;
        this.textListView = textListView;
    }

    @Override
    public int getCount() {
        return textListView.length;
    }

    @Override
    public Object getItem(int position) {
        return textListView[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so every row starts from the
        // layout's defaults.
        TimetableTypeListItemBinding binding = TimetableTypeListItemBinding.inflate(layoutInflater, parent, false);
        binding.timetableTypeImgview.setImageResource(image[position]);
        binding.timetableTypeImgview.setBackgroundResource(color[position]);
        // setText with an int treats the value as a string resource id, so textListView must hold
        // resource ids, not numbers to print.
        binding.timetableTypeTxtType.setText(textListView[position]);
        return binding.getRoot();
    }
}
