/*
 * Lets the user edit the chart held in Common's selectedChart and save it back to the database.
 * onCreate calls initUI, which wires click handlers and then getChartInformation; that reads the
 * stored row into the m* fields and updateUI shows them. Each picker dialog's callback writes the
 * new value into its field and its text view and sets isChanged. onSaveButtonPressed checks that
 * birth time and the three solar fields agree, builds a new BaziChart from the fields, makes it
 * the shared selectedChart, writes it through DBHelper and closes the screen.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.ui.fragment.CategoryDialogFragment;
import com.cylanor.bazihero.ui.fragment.DateDialogFragment;
import com.cylanor.bazihero.ui.fragment.GenderDialogFragment;
import com.cylanor.bazihero.ui.fragment.NumberPickerDialogFragment;
import com.cylanor.bazihero.ui.fragment.TimeDialogFragment;

public class EditChartActivity extends AppCompatActivity {

    RelativeLayout chartNameView, birthDateView, birthTimeView, genderView, gmtBtn, dstBtn, lonBtn;
    RelativeLayout categoryView;
    EditText chartNameTxt;
    TextView categoryTxt;
    TextView birthDateTxtView, birthTimeTxtView, genderTxtView, gmtTxtView, dstTxtView, lonTxtView;

    Button backImgBtn, backBtn, saveBtn;

    /**
     * Set by every dialog callback, even when the same value is picked again. Edits to the name
     * text box do not set it; onSaveButtonPressed compares that text with mChartName.
     */
    boolean isChanged = false;
    /**
     * Used as an index into Common's categoryArray by updateUI and the category callback.
     */
    int mCategory = -1;
    int mFavorite = 0;
    /**
     * Birth date and time as strings. mHour and mMin are both null when the birth time is unknown,
     * and that null pair is what the save checks test.
     */
    String mYear = null, mMonth = null, mDay = null, mHour = null, mMin = null;
    String mGender = null;
    String mChartName = null;
    /**
     * Solar conversion inputs, each null when unknown. The save checks require all three set or
     * all three null.
     */
    String mGmt = null, mDst = null, mLon = null;
    /**
     * Row key read from the database, carried unchanged into the BaziChart built on save.
     */
    String idx = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_chart);

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Looks up every view and binds each clickable row and button to its handler. It loads the
     * chart last, so every text view updateUI writes to is already found.
     */
    void initUI() {

        chartNameView = findViewById(R.id.chartNameView);
        chartNameTxt = findViewById(R.id.chartNameTxt);
        categoryTxt = findViewById(R.id.categoryTxt);

        birthDateTxtView = findViewById(R.id.birthDateTxtView);
        birthTimeTxtView = findViewById(R.id.birthTimeTxtView);
        genderTxtView = findViewById(R.id.genderTxtView);
        gmtTxtView = findViewById(R.id.gmtTxtView);
        dstTxtView = findViewById(R.id.dstTxtView);
        lonTxtView = findViewById(R.id.lonTxtView);

        categoryView = findViewById(R.id.categoryView);
        birthDateView = findViewById(R.id.birthDateView);
        birthTimeView = findViewById(R.id.birthTimeView);
        genderView = findViewById(R.id.genderView);

        backImgBtn = findViewById(R.id.backImgBtn);
        backBtn = findViewById(R.id.backBtn);
        saveBtn = findViewById(R.id.saveBtn);

        gmtBtn = findViewById(R.id.gmtBtn);
        dstBtn = findViewById(R.id.dstBtn);
        lonBtn = findViewById(R.id.lonBtn);

        chartNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChartViewPressed();
            }
        });
        categoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCategoryView();
            }
        });
        birthDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBirthDateView();
            }
        });
        birthTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBirthTimeView();
            }
        });
        genderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGenderView();
            }
        });

        backImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackImgButtonPressed();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonPressed();
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveButtonPressed();
            }
        });
        gmtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGmtBtnPressed();
            }
        });
        dstBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDstBtnPressed();
            }
        });
        lonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLonBtnPressed();
            }
        });

        getChartInformation();
    }

    /**
     * Queries the row whose idx matches the shared selectedChart and copies its columns into the
     * m* fields by column name. updateUI runs only when a row is found; with no row a toast is
     * shown and the fields stay null. The cursor is closed on both paths.
     */
    void getChartInformation() {
        Cursor cursor = DBHelper.sharedInstance(this).getData(Common.sharedInstance().selectedChart.getIdx());
        if (cursor != null && cursor.moveToFirst()) {

            idx = cursor.getString(cursor.getColumnIndex("idx"));
            mChartName = cursor.getString(cursor.getColumnIndex("name"));
            mYear = cursor.getString(cursor.getColumnIndex("year"));
            mMonth = cursor.getString(cursor.getColumnIndex("month"));
            mDay = cursor.getString(cursor.getColumnIndex("day"));
            mHour = cursor.getString(cursor.getColumnIndex("hour"));
            mMin = cursor.getString(cursor.getColumnIndex("min"));
            mGender = cursor.getString(cursor.getColumnIndex("gender"));
            mCategory = cursor.getInt(cursor.getColumnIndex("category"));

            mGmt = cursor.getString(cursor.getColumnIndex("gmt"));
            mDst = cursor.getString(cursor.getColumnIndex("dst"));
            mLon = cursor.getString(cursor.getColumnIndex("lon"));

            updateUI();
        } else {
            Helper.sharedInstance().showToast(this, "Failed to load the chart information");
        }
        if (cursor != null) cursor.close();
    }

    /**
     * The date is shown as day, month and year in that order, using mMonth as stored.
     */
    void updateUI() {
        chartNameTxt.setText(mChartName);
        categoryTxt.setText(Common.sharedInstance().categoryArray[mCategory]);

        birthDateTxtView.setText(mDay + ". " + mMonth + ", " + mYear);
        if (mHour != null && mMin != null) {
            birthTimeTxtView.setText(mHour + ":" + mMin);
        } else {
            birthTimeTxtView.setText("UNKNOWN");
        }
        genderTxtView.setText(mGender);


        // If any one solar field is missing, all three show the unknown string. The shared
        // selectedChart also has its gmt, lon and dst cleared. The m* fields keep what the row
        // held.
        if (mGmt == null || mDst == null || mLon == null) {
            gmtTxtView.setText(R.string.unknown);
            dstTxtView.setText(R.string.unknown);
            lonTxtView.setText(R.string.unknown);
            Common.sharedInstance().selectedChart.setGmt(null);
            Common.sharedInstance().selectedChart.setLon(null);
            Common.sharedInstance().selectedChart.setDst(null);
        } else {
            gmtTxtView.setText(mGmt);
            dstTxtView.setText(mDst);
            lonTxtView.setText(mLon);
        }

    }

    /**
     * Moves focus to the name row; the text itself is edited in chartNameTxt.
     */
    public void onChartViewPressed() {
        chartNameView.requestFocus();
    }

    public void onCategoryView() {
        CategoryDialogFragment fragment = CategoryDialogFragment.newInstance();
        fragment.setInterface(new CategoryDialogFragment.Interface() {
            @Override
            public void onChange(int selectedCategory) {
                isChanged = true;
                mCategory = selectedCategory;
                categoryTxt.setText(Common.sharedInstance().categoryArray[selectedCategory]);
            }
        });
        fragment.show(getSupportFragmentManager(), CategoryDialogFragment.class.getName());
    }

    /**
     * The dialog reports the month as an index. The label uses Common's month name for it, but
     * mMonth keeps the index as text, so index 3 is stored as "3".
     */
    public void onBirthDateView() {
        DateDialogFragment fragment = DateDialogFragment.newInstance();
        fragment.setInterface(new DateDialogFragment.Interface() {
            @Override
            public void onChange(String year, int monthIndex, String day) {
                isChanged = true;
                String month = Common.sharedInstance().getMonth(monthIndex);
                birthDateTxtView.setText(day + ". " + month + ", " + year);
                mYear = year;
                mMonth = String.valueOf(monthIndex);
                mDay = day;
            }
        });
        fragment.show(getSupportFragmentManager(), DateDialogFragment.class.getName());

    }

    public void onBirthTimeView() {
        TimeDialogFragment fragment = TimeDialogFragment.newInstance();
        fragment.setInterface(new TimeDialogFragment.Interface() {
            @Override
            public void onChange(String hour, String min) {
                isChanged = true;
                // The time dialog signals an unknown time through the hour string. Both mHour and
                // mMin are then cleared, which makes the save checks treat the birth time as
                // absent.
                if (hour.contains("UNKNOWN")) {
                    birthTimeTxtView.setText("UNKNOWN");
                    mHour = null;
                    mMin = null;
                } else {
                    birthTimeTxtView.setText(hour + ":" + min);
                    mHour = hour;
                    mMin = min;
                }

            }
        });
        fragment.show(getSupportFragmentManager(), TimeDialogFragment.class.getName());

    }

    /**
     * Argument 0 selects the dialog's gender use; onDstBtnPressed opens the same class with 1.
     */
    public void onGenderView() {
        GenderDialogFragment fragment = GenderDialogFragment.newInstance(0);
        fragment.setInterface(new GenderDialogFragment.Interface() {
            @Override
            public void onChange(String gender) {
                isChanged = true;
                genderTxtView.setText(gender);
                mGender = gender;

            }
        });
        fragment.show(getSupportFragmentManager(), GenderDialogFragment.class.getName());
    }

    public void onBackImgButtonPressed() {
        finish();
    }

    public void onBackButtonPressed() {
        finish();
    }

    /**
     * Returns true when all three solar fields are null or all three are set. It returns false for
     * a mix, e.g. gmt and dst set with lon still null.
     */
    boolean checkSolarInformation() {

        if (mGmt == null && mDst == null && mLon == null) {
            return true;
        }

        if (mGmt == null || mDst == null || mLon == null) {
            return false;
        }

        return true;
    }

    /**
     * Validation runs before the change check, so an invalid mix is reported even when nothing
     * changed.
     */
    public void onSaveButtonPressed() {

        // With a known birth time, the solar fields must be complete or entirely absent. With an
        // unknown time, any solar field at all is rejected, because conversion needs the time.
        if (mHour != null && mMin != null) {
            boolean isValidSolarInfo = checkSolarInformation();
            if (!isValidSolarInfo) {
                Helper.sharedInstance().showErrorMessage(this, "Please fill all the fields");
                return;
            }
        } else if (mGmt != null || mDst != null || mLon != null) {
            Helper.sharedInstance().showErrorMessage(this, "Time of birth is required for solar conversion.");
            return;
        }

        // The save is skipped only when no dialog changed anything and the name text still equals
        // the loaded name.
        if (!isChanged && chartNameTxt.getText().toString().equals(mChartName)) {
            Helper.sharedInstance().showErrorMessage(this, "No changes made");
        } else {
            // The day master and favorite flag are not edited here. They are taken from the
            // current shared chart before it is replaced, so the rebuilt chart keeps them.
            String dayMaster = Common.sharedInstance().selectedChart.getDayMaster();

            mChartName = chartNameTxt.getText().toString();
            mFavorite = Common.sharedInstance().selectedChart.getFavorite();
            // Replacing the shared chart before finish lets the screen that opened this one read
            // the edited values from Common.
            Common.sharedInstance().selectedChart = new BaziChart(idx, mChartName, mYear, mMonth, mDay, mHour, mMin, mGender, mCategory, dayMaster, mFavorite, mGmt, mDst, mLon);
            DBHelper.sharedInstance(this).updateChart(Common.sharedInstance().selectedChart);

            finish();
        }
    }

    /**
     * A null from the number picker means unknown. The view then shows the unknown string, while
     * mGmt becomes null.
     */
    public void onGmtBtnPressed() {
        NumberPickerDialogFragment fragment = NumberPickerDialogFragment.newInstance();
        fragment.setInterface(new NumberPickerDialogFragment.Interface() {
            @Override
            public void onChange(String gmt) {
                isChanged = true;
                gmtTxtView.setText(gmt);
                if (gmt == null) gmtTxtView.setText(R.string.unknown);
                mGmt = gmt;
            }
        });
        fragment.show(getSupportFragmentManager(), NumberPickerDialogFragment.class.getName());
    }

    public void onDstBtnPressed() {
        // Reuses the gender dialog class with argument 1 for daylight saving. The chosen string,
        // or null for unknown, is stored in mDst.
        GenderDialogFragment fragment = GenderDialogFragment.newInstance(1);
        fragment.setInterface(new GenderDialogFragment.Interface() {
            @Override
            public void onChange(String dst) {
                isChanged = true;
                dstTxtView.setText(dst);
                if (dst == null) dstTxtView.setText(R.string.unknown);
                mDst = dst;
            }
        });
        fragment.show(getSupportFragmentManager(), GenderDialogFragment.class.getName());
    }

    /**
     * Builds a non-cancelable dialog, so only its three buttons close it. OK parses the typed text
     * and Cancel leaves mLon as it was. Unknown sets mLon to null.
     */
    public void onLonBtnPressed() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_longitude, null);

        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Enter Exact Longitude ( -180 to 180 )");
        alertDialog.setCancelable(false);

        final EditText lon_editTxt = dialogView.findViewById(R.id.longitude_editTxt);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        String content = lon_editTxt.getText().toString();
                        try {
                            // Text that fails to parse lands in the catch, and the number outside
                            // -180 to 180 gets the same message. In both cases mLon and isChanged
                            // are left untouched, so "-200" or "abc" change nothing.
                            double lon = Double.valueOf(content);
                            if (lon < -180.0 || lon > 180.0) {
                                Helper.sharedInstance().showErrorMessage(EditChartActivity.this, "Invalid number, please try again. Longitude must be between -180.0 to 180.0");
                            } else {
                                isChanged = true;
                                lonTxtView.setText(content);
                                // The typed text is stored, not the parsed double, so "121.50" is
                                // kept with its trailing zero.
                                mLon = content;
                            }
                            alertDialog.dismiss();
                        } catch (Exception e) {
                            Helper.sharedInstance().showErrorMessage(EditChartActivity.this, "Invalid number, please try again. Longitude must be between -180.0 to 180.0");
                            alertDialog.dismiss();
                        } finally {
                            alertDialog.dismiss();
                        }
                    }
                });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });

        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Unknown",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isChanged = true;
                        lonTxtView.setText(R.string.unknown);
                        mLon = null;

                    }
                });

        alertDialog.setView(dialogView);
        alertDialog.show();
    }
}
