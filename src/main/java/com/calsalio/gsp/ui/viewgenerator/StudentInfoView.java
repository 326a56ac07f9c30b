/*
 * Contract for row fillers: each implementation writes one model object's fields into the widgets
 * of an already inflated row.
 */
package com.calsalio.gsp.ui.viewgenerator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.calsalio.gsp.model.api.ext.StudentDetailsInfo;

public interface StudentInfoView {
	public void generateView(int childPosition, String title, Context context,
			LayoutInflater layoutInflater, View convertView,
			StudentDetailsInfo studentDetailsInfo);
}
