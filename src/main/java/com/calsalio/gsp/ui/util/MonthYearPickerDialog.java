/*
 * A DialogFragment whose AlertDialog holds two number pickers, one for the month and one for the
 * year, with OK and Cancel buttons. The choice is only reported if setListener was called before
 * OK is pressed. OK calls the listener with a null picker view, the year, the 1-based month and
 * day 1. Cancel only closes the dialog.
 */
package com.calsalio.gsp.ui.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.calsalio.gsp.R;
import com.calsalio.gsp.databinding.DatePickerDialogBinding;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Picks a month and a year, starting at the current ones. The listener gets the month 1-based
 * (January is 1) and day 1.
 */
public class MonthYearPickerDialog extends DialogFragment {

    /**
     * If the current year is Y, the year picker spans Y minus 10 up to Y, which is eleven values.
     */
    private static final int YEARS_BACK = 10;
    private DatePickerDialog.OnDateSetListener listener;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialogBinding binding = DatePickerDialogBinding.inflate(getLayoutInflater());
        Calendar cal = Calendar.getInstance();

        binding.pickerMonth.setMinValue(1);
        binding.pickerMonth.setMaxValue(12);
        // getShortMonths returns thirteen entries, so the copy keeps only the first twelve to
        // match the picker's twelve values.
        binding.pickerMonth.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        // Calendar.MONTH counts from 0, so adding 1 turns March (2) into picker value 3.
        binding.pickerMonth.setValue(cal.get(Calendar.MONTH) + 1);

        int year = cal.get(Calendar.YEAR);
        binding.pickerYear.setMinValue(year - YEARS_BACK);
        binding.pickerYear.setMaxValue(year);
        binding.pickerYear.setValue(year);

        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .setPositiveButton(R.string.lbl_ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDateSet(null, binding.pickerYear.getValue(), binding.pickerMonth.getValue(), 1);
                    }
                })
                .setNegativeButton(R.string.lbl_cancel, (dialog, which) -> dialog.cancel())
                .create();
    }
}
