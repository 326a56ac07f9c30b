/*
 * Draws one month as a grid of week rows below a header and a row of week-day names, and redraws
 * it whenever the month, the day-to-description map or the description-to-Property map changes.
 * The constructor reads the XML attributes once, labels the week-day headers starting from the
 * chosen first day, and draws the current month. Each draw clears the week container and rebuilds
 * every row. A day cell gets its layout by finding the day's description in mapDateToDesc and then
 * that description's Property in mapDescToProp. The navigation buttons move the calendar one month
 * and ask the registered listener for the new month's descriptions.
 */
package com.calsalio.gsp.customize.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.CcvCustomcalendarBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * A month calendar: a header with the month and year between previous and next buttons, the names
 * of the week days, and one row per week. Each day is drawn with the layout of the Property that
 * its description maps to; a day without one shows only its number.
 */
public class CustomCalendar extends LinearLayout {

    /**
     * Also the month offset passed to Calendar.add and the key in navigationListeners, so PREVIOUS
     * moves back one month and NEXT forward one.
     */
    public static final int PREVIOUS = -1;
    public static final int NEXT = 1;

    private final CcvCustomcalendarBinding binding;
    private final LayoutInflater inflater;
    private final int dayOfWeekLength;
    private final int dayOfWeekStartFrom;
    private final int rowHeight;
    private final SimpleDateFormat monthYearFormat;

    /**
     * Day 1 of the month shown.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Replaced as a whole by setMapDescToProp; dayView looks up here the description it found in
     * mapDateToDesc.
     */
    private Map<Object, Property> mapDescToProp = new HashMap<>();
    /**
     * Keyed by day of month, from 1 to the month's last day; after navigation it is null when
     * there is no listener or no map, and dayView then treats every day as having no description.
     */
    private Map<Integer, Object> mapDateToDesc = new HashMap<>();
    private final Map<Integer, OnNavigationButtonClickedListener> navigationListeners = new HashMap<>();

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(context);
        binding = CcvCustomcalendarBinding.inflate(inflater, this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomCalendar);
        dayOfWeekLength = a.getInt(R.styleable.CustomCalendar_day_of_week_length, 3);
        // 0 is Sunday, as in the days_of_week array.
        dayOfWeekStartFrom = a.getInt(R.styleable.CustomCalendar_day_of_week_start_from, 0);
        // The default row height is 44dp converted to pixels, e.g. 132 px at a density of 3.0.
        rowHeight = a.getDimensionPixelSize(R.styleable.CustomCalendar_row_height,
                (int) (44 * getResources().getDisplayMetrics().density));
        // An attribute value of 0 gives the full month name with the year; any other value gives
        // the abbreviated month name.
        monthYearFormat = new SimpleDateFormat(
                a.getInt(R.styleable.CustomCalendar_month_year_format, 0) == 0 ? "MMMM yyyy" : "MMM yyyy");
        binding.butLeft.setImageResource(a.getResourceId(R.styleable.CustomCalendar_left_button_src, R.drawable.ic_arrow_left));
        binding.butRight.setImageResource(a.getResourceId(R.styleable.CustomCalendar_right_button_src, R.drawable.ic_arrow_right));
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // after recycle.
        a.recycle();

        String[] daysOfWeek = getResources().getStringArray(R.array.days_of_week);
        TextView[] dayViews = {binding.tvDayOfWeek0, binding.tvDayOfWeek1, binding.tvDayOfWeek2,
                binding.tvDayOfWeek3, binding.tvDayOfWeek4, binding.tvDayOfWeek5, binding.tvDayOfWeek6};
        // Rotates the Sunday-first names so that column 0 shows the day dayOfWeekStartFrom names;
        // with start 1 and length 3 the headers run from daysOfWeek[1] round to daysOfWeek[0],
        // each cut to at most three characters.
        for (int i = 0; i < 7; i++) {
            String day = daysOfWeek[(dayOfWeekStartFrom + i) % 7];
            dayViews[i].setText(day.substring(0, Math.min(dayOfWeekLength, day.length())));
        }

        binding.butLeft.setOnClickListener(view -> moveMonth(PREVIOUS));
        binding.butRight.setOnClickListener(view -> moveMonth(NEXT));

        // Keeps calendar on day 1, which drawMonth needs to find the column of the month's first
        // day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        drawMonth();
    }

    public void setMapDescToProp(Map<Object, Property> mapDescToProp) {
        this.mapDescToProp = mapDescToProp;
        drawMonth();
    }

    /**
     * whichButton is PREVIOUS or NEXT.
     */
    public void setOnNavigationButtonClickedListener(int whichButton, OnNavigationButtonClickedListener listener) {
        navigationListeners.put(whichButton, listener);
    }

    /**
     * Shows the month of the given date; mapDateToDesc maps a day of that month to a description.
     */
    public void setDate(Calendar date, Map<Integer, Object> mapDateToDesc) {
        // Copies the time instead of keeping the caller's Calendar, so later changes to date do
        // not move this view.
        calendar.setTimeInMillis(date.getTimeInMillis());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.mapDateToDesc = mapDateToDesc;
        drawMonth();
    }

    /**
     * Moves one month back or forward. The listener of that button gives the new month's
     * descriptions in element 0.
     */
    private void moveMonth(int whichButton) {
        // Moves before asking the listener, so the listener gets a clone of the new month's first
        // day and cannot change this view's calendar.
        calendar.add(Calendar.MONTH, whichButton);
        Map<Integer, Object>[] maps = null;
        OnNavigationButtonClickedListener listener = navigationListeners.get(whichButton);
        if (listener != null) {
            maps = listener.onNavigationButtonClicked(whichButton, (Calendar) calendar.clone());
        }
        // With no listener, or with a null result, the new month is drawn with plain day numbers.
        mapDateToDesc = maps != null ? maps[0] : null;
        drawMonth();
    }

    private void drawMonth() {
        binding.tvMonthYear.setText(monthYearFormat.format(calendar.getTime()));
        binding.llWeeks.removeAllViews();

        // Columns are counted from dayOfWeekStartFrom; Calendar.SUNDAY is 1.
        int firstColumn = (calendar.get(Calendar.DAY_OF_WEEK) - 1 - dayOfWeekStartFrom + 7) % 7;
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        // Runs until every day is placed, then fills the last row to seven cells; e.g. firstColumn
        // 2 and 31 days give 33 cells, padded to 35, which is five rows.
        for (int cell = 0; cell < firstColumn + lastDay || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                week.setOrientation(HORIZONTAL);
                binding.llWeeks.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
            }
            int day = cell - firstColumn + 1;
            // Cells before day 1 and after the last day are empty Views, so each row keeps seven
            // equal columns.
            View dayView = day >= 1 && day <= lastDay ? dayView(day) : new View(getContext());
            // A width of 0 with weight 1 shares the row equally among the seven cells.
            week.addView(dayView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private View dayView(int day) {
        // A day without a description, or a description without a Property, falls back to a
        // centered plain number.
        Object desc = mapDateToDesc == null ? null : mapDateToDesc.get(day);
        Property property = desc == null ? null : mapDescToProp.get(desc);
        View view;
        TextView dateTextView;
        // A layoutResource of -1 also falls back to the plain number; otherwise the layout must
        // contain the view dateTextViewResource names, since its text is set below.
        if (property != null && property.layoutResource != -1) {
            // llWeeks is passed only to resolve layout params and the view is not attached here;
            // drawMonth adds it to its week row.
            view = inflater.inflate(property.layoutResource, binding.llWeeks, false);
            dateTextView = view.findViewById(property.dateTextViewResource);
        } else {
            dateTextView = new TextView(getContext());
            dateTextView.setGravity(Gravity.CENTER);
            view = dateTextView;
        }
        dateTextView.setText(String.valueOf(day));
        return view;
    }
}
