/*
 * Bottom-sheet dialog for picking an hour and minute on a 24-hour TimePicker. Each change
 * zero-pads both parts into mHour and mMin, sets isDateChanged and reports them to the listener
 * immediately. Confirm and cancel report them again only if the time was changed. The Unknown
 * button sends "UNKNOWN" with an empty minute, then dismisses.
 */
package com.cylanor.bazihero.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cylanor.bazihero.R;

public class TimeDialogFragment extends BottomSheetDialogFragment {

    /**
     * Empty until the picker first changes; two digits each afterwards.
     */
    public String mHour = "",mMin = "" ;
    public boolean isDateChanged = false;

    private Interface mInterface = null;

    public void setInterface(TimeDialogFragment.Interface iface) {
        mInterface = iface;
    }

    public TimeDialogFragment() {
    }

    public static TimeDialogFragment newInstance() {
        return new TimeDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View nView = inflater.inflate(R.layout.fragment_birthtime, container);

        TimePicker tp = nView.findViewById(R.id.birthTimePicker);
        // 24-hour mode keeps hourOfDay in 0..23, which matches the two-digit padding below.
        tp.setIs24HourView(true);

        final Button birthTimeUnknown = nView.findViewById(R.id.birthTimeUnknown);
        birthTimeUnknown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterface != null) {
                    // Marker pair for an unknown birth time; the minute part is empty.
                    mInterface.onChange("UNKNOWN","");
                }
                dismiss();
            }
        });
        final Button birthTimeConfirm = nView.findViewById(R.id.birthTimeConfirm);
        birthTimeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a change nothing is sent, so the picker's initial time never reaches the
                // listener.
                if (isDateChanged){
                    if (mInterface != null) {
                        mInterface.onChange(mHour, mMin);
                    }
                }
                dismiss();
            }
        });

        tp.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                isDateChanged = true;
                // Pads single digits: 9:05 becomes "09" and "05", while 14:30 stays "14" and "30".
                if (hourOfDay < 10){
                    mHour = "0"+ String.valueOf(hourOfDay);
                }else{
                    mHour = String.valueOf(hourOfDay);
                }
                if (minute < 10){
                    mMin = "0"+ String.valueOf(minute);
                }else{
                    mMin = String.valueOf(minute);
                }
                if (mInterface != null) {
                    mInterface.onChange(mHour, mMin);
                }
            }
        });


        return nView;
    }


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back or an outside tap re-sends the last picked time, if any.
        if (isDateChanged) {

            if (mInterface != null) {
                mInterface.onChange(mHour, mMin);
            }
        }
        super.onCancel(dialog);
    }

    public interface Interface {
        void onChange(String hour,String minute);
    }
}
