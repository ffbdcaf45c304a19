/*
 * A bottom sheet with two modes chosen by type. Type 0 offers Male and Female. Any other type
 * offers Yes and No and also shows an unknown button. The first two buttons store "MALE"/"YES" or
 * "FEMALE"/"NO", report it through onChange and close the sheet. The type is also kept in the
 * fragment arguments and read back in onCreate. When the sheet is cancelled, the stored result is
 * reported again if a choice button was ever pressed.
 */
package com.cylanor.bazihero.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cylanor.bazihero.R;

public class GenderDialogFragment extends BottomSheetDialogFragment {

    /**
     * Last choice made; it stays null until the first or second button is pressed.
     */
    public String result;
    /**
     * Set true by any of the three choice buttons; onCancel reports only when it is set.
     */
    public boolean isDateChanged = false;
    public int type;

//    0: gender
//    otherwise: yes / no / unknown

    private Interface mInterface = null;

    /**
     * The no-argument form lets the framework re-create the fragment; type is then restored from
     * the arguments in onCreate.
     */
    public GenderDialogFragment() {
    }

    public GenderDialogFragment(int type) {
        this.type = type;
        // Kept in the arguments too, so a sheet re-created after a restart offers the same choices.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public void setInterface(Interface inf) {
        mInterface = inf;
    }

    public interface Interface {
        void onChange(String result);
    }

    public static GenderDialogFragment newInstance(int type) {
        return new GenderDialogFragment(type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments override the field, so the constructor value and a re-created instance
        // agree.
        type = getArguments().getInt("type");

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_gender,
                container);

        LinearLayout maleBtn = view.findViewById(R.id.maleBtn);
        LinearLayout femaleBtn = view.findViewById(R.id.femaleBtn);
        TextView firstTxt = view.findViewById(R.id.firstTxt);
        TextView secondTxt = view.findViewById(R.id.secondTxt);
        LinearLayout unknownBtn = view.findViewById(R.id.unknownBtn);
        // Only the yes/no mode makes the unknown button visible.
        if(type==0){
            firstTxt.setText("Male");
            secondTxt.setText("Female");
        }else{
            unknownBtn.setVisibility(View.VISIBLE);
            firstTxt.setText("Yes");
            secondTxt.setText("No");
        }

        LinearLayout cancelBtn = view.findViewById(R.id.cancelBtn);

        maleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isDateChanged = true;
                // In type 0 the first button means MALE; in every other type it means YES.
                if(type==0)
                    result = "MALE";
                else
                    result = "YES";

                if( mInterface != null ) {
                    mInterface.onChange(result);
                }
                dismiss();
            }
        });
        femaleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isDateChanged = true;
                // In type 0 the second button means FEMALE; in every other type it means NO.
                if(type==0)
                    result = "FEMALE";
                else
                    result="NO";

                if( mInterface != null ) {
                    mInterface.onChange(result);
                }
                dismiss();
            }
        });
        unknownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isDateChanged=true;
                // Null is reported only when type is exactly 1, and result keeps its earlier
                // value. The sheet is dismissed for every type.
                if(type==1)
                if (mInterface != null ) {
                    mInterface.onChange(null);
                }
                dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {

        // Back or a tap outside reports the stored result again, but only if a choice button set
        // the flag first.
        if (isDateChanged && mInterface != null ) {
            mInterface.onChange(result);
        }
        super.onCancel(dialogInterface);
    }
}
