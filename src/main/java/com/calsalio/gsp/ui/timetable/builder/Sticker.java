package com.calsalio.gsp.ui.timetable.builder;

import android.widget.TextView;

import java.util.ArrayList;

/**
 * The cells (text views) of one entry drawn on the timetable, coloured together.
 */
public class Sticker {
	private ArrayList<TextView> view = new ArrayList<>();

	public ArrayList<TextView> getView() {
		return view;
	}
}
