/*
 * Bottom-sheet dialog for choosing a GMT offset from -12 to 12 on a wheel. Every wheel move stores
 * the chosen label in result, sets isDateChanged and reports it to the listener at once. Confirm
 * and cancel report it again only if the wheel was moved, while the Unknown button reports null.
 * Confirm and Unknown then dismiss the sheet.
 */
package com.cylanor.bazihero.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cylanor.bazihero.R;

public class NumberPickerDialogFragment extends BottomSheetDialogFragment {
    /**
     * Stays false until the wheel moves, so confirming the default 0 offset sends nothing.
     */
    public boolean isDateChanged = false;
    /**
     * Holds the label text, not the index; null until the first change.
     */
    public String result;
    private NumberPickerDialogFragment.Interface mInterface = null;

    public void setInterface(NumberPickerDialogFragment.Interface iface) {
        mInterface = iface;
    }

    public NumberPickerDialogFragment() {
    }

    public static NumberPickerDialogFragment newInstance() {
        return new NumberPickerDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View nView = inflater.inflate(R.layout.fragment_number_picker, container);

        NumberPicker np = nView.findViewById(R.id.numberpicker);

        TextView titleTxt = nView.findViewById(R.id.titleTxt);
        Button unknownBtn = nView.findViewById(R.id.unknownBtn);
        unknownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterface != null) {
                    // null tells the listener the offset is unknown.
                    mInterface.onChange(null);
                }
                dismiss();
            }
        });

        Button confirmBtn = nView.findViewById(R.id.confirmBtn);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDateChanged) {
                    if (mInterface != null) {
                        mInterface.onChange(result);
                    }
                    else if (mInterface != null) {
                        mInterface.onChange(null);
                    }
                }
                dismiss();
            }
        });

        // 25 labels, one for each picker index from 0 to 24, so index i shows offset i - 12.
        final String[] gmtValues = new String[]{"-12", "-11", "-10", "-9", "-8", "-7", "-6", "-5", "-4", "-3", "-2", "-1", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        np.setMaxValue(24);
        np.setMinValue(0);
        np.setWrapSelectorWheel(true);
        // Index 12 is the "0" label, the default shown on open.
        np.setValue(12);
        np.setDisplayedValues(gmtValues);
        titleTxt.setText("GMT ZONE");
        np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                isDateChanged = true;
                // Maps index to label: newVal 20 gives "8", and newVal 3 gives "-9".
                result = gmtValues[newVal];
                if (mInterface != null) {
                    mInterface.onChange(result);
                }
            }
        });


        return nView;
    }


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Closing by back or by tapping outside still delivers the last value picked.
        if (isDateChanged) {

            if (mInterface != null) {
                mInterface.onChange(result);
            } else if (mInterface != null) {
                mInterface.onChange(null);
            }
        }
        super.onCancel(dialog);
    }

    public interface Interface {
        void onChange(String newValue);
    }
}
