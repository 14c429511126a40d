/*
 * Shows a date picker dialog that opens on today's date and hands the chosen year, zero-based
 * month and day to the host CoverLetterTempelateOne activity.
 */
package com.cytedor.resumebuilder;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private int year;
    private int month;
    private int day;

    public DatePickerFragment(){
        Calendar c = Calendar.getInstance();
        this.year = c.get(Calendar.YEAR);
        this.month = c.get(Calendar.MONTH);
        this.day = c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Casts the host activity, so the fragment works only inside CoverLetterTempelateOne; any
     * other host throws ClassCastException.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Keeps the choice so that a dialog rebuilt by this instance opens on it.
        this.year=year;
        this.month=month;
        this.day=day;
        ((CoverLetterTempelateOne)getActivity()).setDateFromPicker(year,month,day);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new DatePickerDialog(getActivity(),this,year,month,day);
    }
}
