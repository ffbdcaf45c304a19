/*
 * Bottom sheet with a picker over the names in Common.categoryArray. The chosen index goes to the
 * host through Interface.onChange. Each wheel step reports the new index at once, and confirming
 * or cancelling reports it again if the wheel was moved. As a result, the host may receive the
 * same index several times. Closing without moving the wheel reports nothing.
 */
package com.cylanor.bazihero.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;

public class CategoryDialogFragment extends BottomSheetDialogFragment {

    private CategoryDialogFragment.Interface mInterface = null;
    /**
     * Index of the picked name in categoryArray, counting from 0.
     */
    public int category;
    /**
     * Set by the first wheel move. Until then, confirm and cancel skip the listener.
     */
    public boolean isDateChanged = false;

    public void setInterface(CategoryDialogFragment.Interface iface) {
        this.mInterface = iface;
    }

    public static CategoryDialogFragment newInstance() {
        return new CategoryDialogFragment();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container);
        NumberPicker categoryNumberPicker = view.findViewById(R.id.categoryNumberPicker);
        categoryNumberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                isDateChanged = true;
                category = newValue;
                if (mInterface != null) {
                    mInterface.onChange(category);
                }
            }
        });
        Button categoryConfirmBtn = view.findViewById(R.id.categoryConfirmBtn);
        categoryConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDateChanged) {
                    if (mInterface != null) {
                        mInterface.onChange(category);
                    }
                }
                dismiss();
            }
        });

        // Values run from 0 to the array's last index, so each value is the index of the name
        // shown. An array of five names gives 0 to 4.
        categoryNumberPicker.setMinValue(0);
        categoryNumberPicker.setMaxValue(Common.sharedInstance().categoryArray.length - 1);
        categoryNumberPicker.setDisplayedValues(Common.sharedInstance().categoryArray);
        categoryNumberPicker.setWrapSelectorWheel(false);

        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (isDateChanged) {
            if (mInterface != null) {
                mInterface.onChange(category);
            }
        }
    }

    public interface Interface {
        void onChange(int index);
    }
}
