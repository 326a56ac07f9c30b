/*
 * Feeds a list view with rows built from three parallel arrays of resource IDs: an image, a
 * background color and a text per row. The row count comes from the text array, and getView
 * indexes all three arrays by the same position, so the image and color arrays must be at least as
 * long as the text array. Each row gets a decoded bitmap, its text and a background behind the
 * icon.
 */
package com.calsalio.gsp.ui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.util.GSPUtil;

public class GSPListViewAdapter extends BaseAdapter {
	@SuppressWarnings("unused")
	private final String LOG_TAG_INFO = getClass().getSimpleName() + " GSP Log";
	@SuppressWarnings("unused")
	private final String LOG_TAG_ERR = getClass().getSimpleName() + " GSP Err";
	private Context context;
	private LayoutInflater layoutInflater;
	private int image[];
	private int color[];
	private int textListView[];

	public GSPListViewAdapter() {

	}

	/**
	 * The arrays are kept as passed, and the inflater is fetched once here and reused by every
	 * getView call.
	 */
	public GSPListViewAdapter(Context context, int image[], int color[],
			int textListView[]) {
		this.context = context;
		this.layoutInflater = (LayoutInflater) context
				.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
		this.image = image;
		this.color = color;
		this.textListView = textListView;
	}

	@Override
	public int getCount() {
		return this.textListView.length;
	}

	@Override
	public Object getItem(int position) {
		return this.textListView[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, and convertView is never read.
		View view = layoutInflater
				.inflate(R.layout.gsp_list_view_adapter_item, null);
		ImageView imgViewSettingType = (ImageView) view
				.findViewById(R.id.gsp_list_view_img_view);
		TextView txtSettingType = (TextView) view
				.findViewById(R.id.gsp_list_view_txt);
		// Setting the image of List Item
		imgViewSettingType
				.setImageBitmap(GSPUtil.decodeSampledBitmapFromResource(context
						.getResources(), this.image[position], 100, 100));
		// Setting Text of the List Item
		txtSettingType.setText(this.textListView[position]);
		// Changing the Color Background of List Item
		imgViewSettingType.setBackgroundResource(this.color[position]);
		return view;
	}
}
