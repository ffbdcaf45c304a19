/*
 * A bottom sheet holding a date picker that starts at today's date. Each change to the picker
 * stores the year and day as strings and the month counted from 1, and reports them to the host at
 * once. The confirm button and cancelling report the last pick again, but only if the picker was
 * ever changed.
 */
package com.cylanor.bazihero.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cylanor.bazihero.R;

import java.util.Calendar;

public class DateDialogFragment extends BottomSheetDialogFragment {

    /**
     * Stays false until the picker's change listener fires, so confirming without touching the
     * picker reports nothing and the three fields stay unset.
     */
    public boolean isDateChanged = false;
    public String mYear;
    public int mMonth;          // set start from 1
    public String mDay;

    private Interface mInterface = null;

    public void setInterface(Interface inf) {
        mInterface = inf;
    }

    public interface Interface {
        void onChange(String year, int month, String day);
    }

    public static DateDialogFragment newInstance() {
        return new DateDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_birthdate,
                container);

        DatePicker datePicker = view.findViewById(R.id.custom_datepicker);
        Button okButton = view.findViewById(R.id.birthDateConfirm);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields still hold the last pick after dismiss, so the callback below can run
                // after the sheet starts closing.
                dismiss();

                if (isDateChanged && mInterface != null) {
                    mInterface.onChange(mYear, mMonth, mDay);
                }
            }
        });

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // The start date is the device's current date. Calendar months count from 0, the same as
        // DatePicker expects.
        datePicker.init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                        isDateChanged = true;
                        mYear = String.valueOf(year);
                        // DatePicker months count from 0, so picking March arrives as 2 and is
                        // stored as 3.
                        mMonth = month + 1;
                        mDay = String.valueOf(day);

                        if( mInterface != null ) {
                            mInterface.onChange(mYear, mMonth, mDay);
                        }
                    }
                });

        return view;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        // Back or a tap outside lands here and resends the last pick, the same way the confirm
        // button does.
        if (isDateChanged && mInterface != null) {
            mInterface.onChange(mYear, mMonth, mDay);
        }

        super.onCancel(dialogInterface);
    }
}
