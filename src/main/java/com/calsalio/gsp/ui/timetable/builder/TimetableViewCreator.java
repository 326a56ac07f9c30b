/*
 * Builds a timetable grid for the batch id stored in GSPSession. The XML constructor fetches the
 * day titles and the period list from the server, reads size attributes, then inflates a layout
 * and fills a header table and a body table. Each body row starts with a side cell holding the
 * period's start and end times. Break periods get one centered break cell; other cells fetch that
 * period's subject for the day and color it by the order in which subjects first appear. Day
 * columns share the display width left over after the side column, and a nested Builder sets
 * counts, sizes and titles directly before the same init step.
 */
package com.calsalio.gsp.ui.timetable.builder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.liferay.mobile.context.SessionContext;
import com.calsalio.gsp.liferay.mobile.session.Session;
import com.calsalio.gsp.mobile.api.starapi.JsontimetableassignService;
import com.calsalio.gsp.mobile.api.starapi.JsontimetabledayService;
import com.calsalio.gsp.mobile.api.starapi.JsontimetabledetailService;
import com.calsalio.gsp.model.api.ext.timetable.TimetableDetail;
import com.calsalio.gsp.util.GSPSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Table view showing the timetable of the current batch.
 */
public class TimetableViewCreator extends LinearLayout {
	// Set LogTag
	private final String LOG_TAG_INFO = this.getClass().getSimpleName() + " GSP Log";
	private final String LOG_TAG_ERR = this.getClass().getSimpleName() + " GSP Err";

	// Set Default Values
	private static final int DEFAULT_ROW_COUNT = 7;
	private static final int DEFAULT_CELL_HEIGHT_DP = 50;
	private static final int DEFAULT_SIDE_CELL_WIDTH_DP = 70;
	private static final int DEFAULT_START_TIME = 9;
	private static final int DEFAULT_HEADER_FONT_SIZE_DP = 15;
	private static final int DEFAULT_STICKER_FONT_SIZE_DP = 13;
	private static final int DEFAULT_SIDE_HEADER_FONT_SIZE_DP = 13;
	private static final int DEFAULT_HEADER_HIGHLIGHT_FONT_SIZE_DP = 15;

	// Essential Member
	private Context context;
	HashMap<Integer, Sticker> stickers = new HashMap<>();

	// header param
	private int columnCount;
	private String[] headerTitle;
	private int headerHighlightColor;
	private int headerHighlightImageSize;
	private Drawable headerHighlightImage = null;

	// write content param
	private int rowCount;
	private int sideCellWidth;
	private int cellHeight;
	private int startTime;
	private int stickerCount = -1;
	private String[] stickerColors;
	private int colorList[];
	// Subject ids seen so far, each one keeps its own color
	private ArrayList<Long> subjectIdList = new ArrayList<>();
	/**
	 * tableBox holds the period rows and tableHeader the day-title row; init looks both up in the
	 * inflated layout, and they stay null until then.
	 */
	TableLayout tableBox;
	TableLayout tableHeader;

	// Timetable Data
	ArrayList<TimetableDetail> timetablePeroid;
	Session sessionFromCurrentSession;
	long batchId;

	public TimetableViewCreator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TimetableViewCreator(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		// Every server call below takes this id, so it is read before getAttrs; it defaults to 0
		// when nothing is stored under the varCurrentBatchId key.
		batchId = GSPSession.getLong(context.getString(R.string.varCurrentBatchId), 0L);
		// getAttrs must run before init, because it fills headerTitle, timetablePeroid and the
		// sizes that createTable reads.
		getAttrs(attrs);
		init();
	}

	/**
	 * Sets no grid state and builds no views; Builder.build uses this constructor and then calls
	 * onCreateByBuilder.
	 */
	public TimetableViewCreator(Context context) {
		super(context, null);
		this.context = context;
	}

	/**
	 * get attributes
	 *
	 * @param attrs
	 */
	private void getAttrs(AttributeSet attrs) {

		// Get Data for timetable
		sessionFromCurrentSession = SessionContext.createSessionFromCurrentSession(context);
		JsontimetabledayService jsontimetableday = new JsontimetabledayService(sessionFromCurrentSession);
		try {

			JSONArray jsonTimetableArray = jsontimetableday.getTimetableDay(batchId);
			// Slot 0 is the label over the side column, so N days give N+1 titles; e.g. five days
			// give six titles and, by default, six columns.
			headerTitle = new String[jsonTimetableArray.length() + 1];
			headerTitle[0] = "Peroid/Days";
			for (int i = 0; i < jsonTimetableArray.length(); i++) {

				headerTitle[i + 1] = (String) jsonTimetableArray.get(i);
			}

		} catch (Exception e) {
			// If the failure came after the array was allocated, the partly filled array is kept
			// and the default titles are not used.
			e.printStackTrace();
			// Without the days from the server, the grid takes the Builder's default titles.
			if (headerTitle == null) {
				headerTitle = context.getResources().getStringArray(R.array.default_header_title);
			}
		}

		// For Period Data
		timetablePeroid = new ArrayList<>();
		JsontimetabledetailService jsontimetabledetail = new JsontimetabledetailService(sessionFromCurrentSession);
		try {
			// Any failure ends parsing and keeps the periods read so far, so the default rowCount
			// becomes that shorter count.
			JSONArray jsonTimetableDetailArray = jsontimetabledetail.getTimetableDetailList(batchId);
			for (int j = 0; j < jsonTimetableDetailArray.length(); j++) {
				JSONObject jsonObject = jsonTimetableDetailArray.getJSONObject(j);
				TimetableDetail timetableDetail = new TimetableDetail();
				Log.i("jsonTimetableDtlId", "" + jsonObject.getLong("timetableDetailId"));
				Log.i("timetableDetailId", "" + jsonObject.getLong("timetableDetailId"));
				timetableDetail.setTimetableDtlId(jsonObject.getLong("timetableDetailId"));
				timetableDetail.setPeriodName(jsonObject.getString("periodName"));
				timetableDetail.setStartTime(jsonObject.getString("startTime"));
				timetableDetail.setEndTime(jsonObject.getString("endTime"));
				timetableDetail.setBreak(jsonObject.getBoolean("isBreak"));
				timetablePeroid.add(timetableDetail);
			}


		} catch (Exception e) {
			e.printStackTrace();
		}


		// get attr field from xml style file (indexes into R.styleable.TimetableView)
		TypedArray typeArrTimetableView = context.obtainStyledAttributes(attrs, R.styleable.TimetableView);
		// Attributes left out of the XML fall back to the fetched data: rows to the period count,
		// and columns to the title count, which includes the side column.
		rowCount = typeArrTimetableView.getInt(R.styleable.TimetableView_row_count, timetablePeroid.size());
		columnCount = typeArrTimetableView.getInt(R.styleable.TimetableView_column_count, headerTitle.length);
		cellHeight = typeArrTimetableView.getDimensionPixelSize(R.styleable.TimetableView_cell_height, dp2Px(DEFAULT_CELL_HEIGHT_DP));
		sideCellWidth = typeArrTimetableView.getDimensionPixelSize(R.styleable.TimetableView_side_cell_width, dp2Px(DEFAULT_SIDE_CELL_WIDTH_DP));
		startTime = typeArrTimetableView.getInt(R.styleable.TimetableView_start_time, DEFAULT_START_TIME);
		headerHighlightColor = typeArrTimetableView.getColor(
				R.styleable.TimetableView_header_highlight_color,
				getResources().getColor(R.color.default_header_highlight_color, context.getTheme())); // set default value
		typeArrTimetableView.getInteger(R.styleable.TimetableView_header_highlight_type, 0);
		headerHighlightImageSize = typeArrTimetableView.getDimensionPixelSize(
				R.styleable.TimetableView_header_highlight_image_size,
				dp2Px(24)
		);
		headerHighlightImage = typeArrTimetableView.getDrawable(R.styleable.TimetableView_header_highlight_image);
		// recycle hands the TypedArray back to the system, so nothing may be read from it after
		// this line.
		typeArrTimetableView.recycle();
	}

	/**
	 * init for creator
	 */

	private void init() {

		// colorList must be loaded before createTable, because setTextColor indexes into it for
		// every subject cell.
		colorList = context.getResources().getIntArray(R.array.timetableColor);

		// create LayoutInflater
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated with attachToRoot false and then added by hand, so it becomes a
		// child of this view before the two tables inside it are looked up.
		View v = inflater.inflate(R.layout.timetable_view_weekday, this, false);
		addView(v);
		tableHeader = (TableLayout) v.findViewById(R.id.timetable_view_weekday_table_header);
		tableBox = (TableLayout) v.findViewById(R.id.timetable_view_inner_table_table_box);

		createTable();
	}


	// This method set sticker fill color
	private void setStickerColor() {
		int size = stickers.size();
		int[] n = new int[size];

		int cnt = 0;
		for (Integer d : stickers.keySet()) {
			n[cnt++] = d;
		}
		// Colors follow ascending key order, not insertion order, and cycle through stickerColors;
		// e.g. with three colors, the fourth sorted sticker reuses the first color.
		Arrays.sort(n);
		int coloringSize = stickerColors.length;
		for (int i = 0; i < size; i++) {

			for (TextView sticker_child : stickers.get(n[i]).getView()) {
				sticker_child.setBackgroundColor(
						Color.parseColor(stickerColors[i % coloringSize]));
			}
		}
	}

	/**
	 * write all of content (text and textView border)
	 */
	private void createTable() {
		// The header row goes into its own table before any period rows are added to tableBox.
		createTableHeader();
		// Row i maps to period i; column 0 is the side header, and each column k from 1 up is the
		// day headerTitle[k].
		for (int i = 0; i < rowCount; i++) {
			TableRow tableRow = new TableRow(context);
			tableRow.setLayoutParams(createTableLayoutParam());
			for (int k = 0; k < columnCount; k++) {
				TextView tv = new TextView(context);
				TableRow tableRowPeriod;
				// adapt to table cells
				tv.setLayoutParams(createTableRowParam(cellHeight));
				// check k is 0 (row Header)
				if (k == 0) {
					// create side header

					tv.setText(getHeaderTime(i));
					tv.setTextColor(getResources().getColor(R.color.colorHeaderText, context.getTheme()));
					tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIDE_HEADER_FONT_SIZE_DP);
					tv.setBackgroundColor(getResources().getColor(R.color.colorHeader, context.getTheme()));
					tv.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

					tv.setBackground(getResources().getDrawable(R.drawable.timetable_view_item_border, context.getTheme()));
					tv.setLayoutParams(createTableRowParam(sideCellWidth, cellHeight));
				} else {
					// create time table
					// if the period is a break
					// show a single centered break cell for the row
					if(timetablePeroid.get(i).isBreak()) {
						// On a break period, the first day column becomes a nested row holding one
						// break cell.
						tableRowPeriod = new TableRow(context);
						tv.setText(R.string.break_time);
						tv.setTextColor(getResources().getColor(R.color.colorHeaderText, context.getTheme()));
						tv.setLayoutParams(createTableRowParam(cellHeight));
						tv.setGravity(Gravity.CENTER);
						tableRowPeriod.addView(tv);
						tableRowPeriod.setGravity(Gravity.CENTER_HORIZONTAL);
						tableRow.addView(tableRowPeriod);
						// Leaving the column loop here skips tableRow.addView(tv) below, so tv,
						// already a child of tableRowPeriod, is not added a second time, and no
						// other day cells are made for this row.
						break;
					}

					// Each subject cell makes its own server request, so a grid makes rows times
					// day columns requests while the view is being constructed.
					JsontimetableassignService jsontimetableassign = new JsontimetableassignService(sessionFromCurrentSession);
					try {
						// The day goes to the server as its title string, the same text shown in
						// the header column above this cell.
						JSONObject jsonTimetableAssignObject = jsontimetableassign.getTimetableAssignData(batchId, timetablePeroid.get(i).getTimetableDtlId(), headerTitle[k]);
						tv.setText(jsonTimetableAssignObject.getString("subjectName"));
						setTextColor(i, jsonTimetableAssignObject.getLong("subjectId"), tv);
						tv.setGravity(Gravity.CENTER_HORIZONTAL);
					} catch (Exception e) {
						// On failure the cell is left without text but still gets its border
						// below, so the grid stays aligned.
						e.printStackTrace();
					}

					tv.setBackground(getResources().getDrawable(R.drawable.timetable_view_item_border, context.getTheme()));

				}
				tableRow.addView(tv);


			}
			tableBox.addView(tableRow);

		}
	}

	/**
	 * write header row
	 */
	private void createTableHeader() {
		TableRow tableRow = new TableRow(context);
		tableRow.setLayoutParams(createTableLayoutParam());
		for (int i = 0; i < columnCount; i++) {
			TextView tv = new TextView(context);
			if (i == 0) {
				// Column 0 gets the fixed side width so the header lines up with the side cells
				// below; the other columns use calCellWidth.
				tv.setLayoutParams(createTableRowParam(sideCellWidth, cellHeight));
				tv.setBackground(getResources().getDrawable(R.drawable.timetable_view_item_border, context.getTheme()));
			} else {
				tv.setLayoutParams(createTableRowParam(cellHeight));
			}
			tv.setTextColor(getResources().getColor(R.color.colorHeaderText, context.getTheme()));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_HEADER_FONT_SIZE_DP);
			tv.setText(headerTitle[i]);
			tv.setGravity(Gravity.CENTER);
			tv.setBackground(getResources().getDrawable(R.drawable.timetable_view_item_border, context.getTheme()));
			// This later call replaces the colorHeaderText color set above, so header text shows
			// in blue_dark.
			tv.setTextColor(getResources().getColor(R.color.blue_dark, context.getTheme()));
			tv.setTypeface(null, Typeface.BOLD);
			tableRow.addView(tv);
		}
		tableHeader.addView(tableRow);


	}

	/**
	 * It calculates to adapt both side of screen.
	 *
	 * @return cell_width(px)
	 */
	private int calCellWidth() {
		// The cast means this view must be created with an Activity context.
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();

		Point size = new Point();
		display.getSize(size);
		// Day columns split the width that padding and the side column leave; e.g. a 1080 px
		// screen, no padding, a 210 px side cell and six columns give (1080 - 210) / 5 = 174 px.
		// columnCount must be at least 2, or this divides by zero.
		int cell_w = (size.x - getPaddingLeft() - getPaddingRight() - sideCellWidth) / (columnCount - 1);
		return cell_w;
	}

	/**
	 * make Layout.Params for Table
	 *
	 * @return TableLayout.LayoutParams
	 */
	private TableLayout.LayoutParams createTableLayoutParam() {
		return new TableLayout.LayoutParams(
				TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT
		);
	}

	/**
	 * make Layout.Params for Table Row
	 *
	 * @param h_px : Height(px)
	 * @return TableRow.LayoutParams
	 */
	private TableRow.LayoutParams createTableRowParam(int h_px) {
		// Each call measures the display again, so every day cell gets the same width, computed
		// afresh.
		return new TableRow.LayoutParams(
				calCellWidth(),
				h_px
		);
	}

	/**
	 * make Layout.Params for Table Row
	 *
	 * @param w_px : Width(px)
	 * @param h_px : Height(px)
	 * @return TableRow.LayoutParams
	 */
	private TableRow.LayoutParams createTableRowParam(int w_px, int h_px) {
		return new TableRow.LayoutParams(
				w_px,
				h_px
		);
	}

	/**
	 * set contents of cell. (time)
	 *
	 * @param i : What row in table?
	 * @return String : contents(start and end time of the period)
	 */
	private String getHeaderTime(int i) {
		// Start and end are joined by a single colon with nothing else, e.g. "9" and "10" give
		// "9:10".
		return timetablePeroid.get(i).getStartTime() + ":" + timetablePeroid.get(i).getEndTime();
	}

	/**
	 * It changes (dp) to (px)
	 *
	 * @param dp : dp
	 * @return px
	 */
	private static int dp2Px(int dp) {
		// Uses the system display density rather than this view's resources and truncates toward
		// zero; e.g. 50 dp at density 2.625 is 131.25, giving 131 px.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * initialize by Builder
	 *
	 * @param builder : Builder
	 */
	private void onCreateByBuilder(Builder builder) {
		// Copies the Builder's values into the fields getAttrs would otherwise set, then runs the
		// same init step that inflates and fills the tables.
		rowCount = builder.rowCount;
		columnCount = builder.columnCount;
		cellHeight = builder.cellHeight;
		sideCellWidth = builder.sideCellWidth;
		headerTitle = builder.headerTitle;
		startTime = builder.startTime;
		init();
	}


	// This method set text color based on existing or new subject
	private void setTextColor(int position, long subjectId, TextView textView){
		// Positions are 1-based, so 0 means the subject has not been seen yet, and colorList[0] is
		// never picked here.
		int regSubjectPosition=0;
		try {
			// check weather
			// the subject existing in list
			Iterator<Long> iterator = subjectIdList.iterator();
			long subjectIdChecker;

			while (iterator.hasNext()){

				subjectIdChecker = iterator.next();
				if(subjectIdChecker == subjectId ){

					// if we found that subjectId exist in list
					// break the loop and save result
					regSubjectPosition = subjectIdList.indexOf(subjectId)+1;
					break;
				}
			}
			// if  subject id not found in list
			if(regSubjectPosition==0) {
				// add subject Id in list
				subjectIdList.add(subjectId);
				// A new subject takes the next position, e.g. adding 7 to [12, 40] gives 3, so
				// colors follow the order in which subjects first appear, row by row.
				regSubjectPosition =  subjectIdList.size();
			}
			textView.setTextColor(colorList[regSubjectPosition]);
			textView.setTypeface(null, Typeface.BOLD);

		} catch (Exception e) {
			// An index past the end of colorList lands here, so the subject at position
			// colorList.length and every later new subject are drawn in blue_dark.
			e.printStackTrace();
			textView.setTextColor(getResources().getColor(R.color.blue_dark, context.getTheme()));
			textView.setTypeface(null, Typeface.BOLD);
		}
    }

	/**
	 * Builder for TimetableView
	 */
	@SuppressWarnings("WeakerAccess")
	static class Builder {
		private int rowCount;
		private int columnCount;
		private int cellHeight;
		private int sideCellWidth;
		private int startTime;
		private String[] headerTitle;
		private Context context;

		/**
		 * Starts from seven rows, the default title array, a column count equal to its length, and
		 * the default cell sizes converted from dp.
		 */
		public Builder(Context context) {
			this.context = context;
			this.rowCount = DEFAULT_ROW_COUNT;
			this.headerTitle = context.getResources().getStringArray(R.array.default_header_title);
			this.columnCount = headerTitle.length;
			this.cellHeight = dp2Px(DEFAULT_CELL_HEIGHT_DP);
			this.sideCellWidth = dp2Px(DEFAULT_SIDE_CELL_WIDTH_DP);
			this.startTime = DEFAULT_START_TIME;
		}

		public Builder setRowCount(int n) {
			this.rowCount = n;
			return this;
		}

		public Builder setColumnCount(int n) {
			this.columnCount = n;
			return this;
		}

		/**
		 * Takes dp and stores pixels, which is the unit createTable expects.
		 */
		public Builder setCellHeight(int dp) {
			this.cellHeight = dp2Px(dp);
			return this;
		}

		public Builder setSideCellWidth(int dp) {
			this.sideCellWidth = dp2Px(dp);
			return this;
		}

		/**
		 * Does not change columnCount; createTableHeader reads headerTitle[i] for each column, so
		 * set the column count to match the number of titles.
		 */
		public Builder setHeaderTitle(String[] strArray) {
			this.headerTitle = strArray;
			return this;
		}

		public Builder setStartTime(int n) {
			this.startTime = n;
			return this;
		}

		public Builder setHeaderHighlightColor(int c) {
			return this;
		}

		public TimetableViewCreator build() {
			// The bare constructor fetches nothing and builds no views; onCreateByBuilder then
			// applies this Builder's values and builds the grid.
			TimetableViewCreator timetable = new TimetableViewCreator(this.context);
			timetable.onCreateByBuilder(this);
			return timetable;
		}
	}

}
