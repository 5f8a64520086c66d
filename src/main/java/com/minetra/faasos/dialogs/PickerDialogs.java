/*
 * Shows a date picker that opens on today's date and reports the chosen date to dateSetListener.
 */
package com.minetra.faasos.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class PickerDialogs extends DialogFragment {

    /**
     * Must be set before the dialog is shown, since it is handed to the picker when the dialog is
     * created.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int cyear = c.get(Calendar.YEAR);
        int cmonth = c.get(Calendar.MONTH);
        int cday = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),dateSetListener,cyear, cmonth, cday);
        // The maximum date is now, so no future date can be chosen.
        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());

        return dialog ;
    }
}
