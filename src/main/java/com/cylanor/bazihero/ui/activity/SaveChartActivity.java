/*
 * Lets the user name the chart held in Common's shared selectedChart, pick a category for it
 * through a dialog, and insert it into the database. Clicks on the rows and buttons go to handler
 * methods wired in initComponents. The save handler checks the name and the category, then stamps
 * the shared chart with the name, a time-based idx and favorite 0, and calls saveChart. Only when
 * the insert succeeds does it open SelectedChartActivity and close this screen. The category
 * dialog writes its choice straight into the shared chart, so the choice lives only in that shared
 * object.
 */
package com.cylanor.bazihero.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.cylanor.bazihero.ui.fragment.CategoryDialogFragment;

public class SaveChartActivity extends AppCompatActivity  {

    RelativeLayout chartNameView, categoryView;
    Button backImageBtn, backBtn, saveBtn;
    EditText chartNameTxt;
    TextView categoryTxt;

    /**
     * Must run after setContentView, because each findViewById searches the inflated layout;
     * called earlier, the fields would be null and the first setOnClickListener would throw.
     */
    void initComponents() {
        chartNameTxt = findViewById(R.id.chartNameTxt);
        categoryTxt = findViewById(R.id.categoryTxt);
        chartNameView = findViewById(R.id.chartNameView);
        categoryView = findViewById(R.id.categoryView);
        backImageBtn = findViewById(R.id.backImageBtn);
        backBtn = findViewById(R.id.backBtn);
        saveBtn = findViewById(R.id.saveBtn);

        chartNameView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onChartNameViewPressed();
            }
        });

        categoryView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onCategoryViewPressed();
            }
        });

        backImageBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackImageBtnPressed();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onSaveBtnPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_chart);

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    void initUI() {
        initComponents();
    }

    /**
     * Tapping anywhere on the name row moves focus into the text field, so the whole row acts as
     * the field's touch target.
     */
    public void onChartNameViewPressed() {
        chartNameTxt.requestFocus();
    }

    /**
     * Before the dialog opens, the category is set to 0 and the label to "Friends", so the chart
     * has category 0 even if onChange is never called. onChange then overwrites both with the
     * chosen index; for example, selected 2 sets category 2 and shows categoryArray[2].
     */
    public void onCategoryViewPressed() {
        categoryTxt.setText("Friends");
        Common.sharedInstance().selectedChart.setCategory(0);
        CategoryDialogFragment categoryDialogFragment = CategoryDialogFragment.newInstance();
        categoryDialogFragment.setInterface(new CategoryDialogFragment.Interface() {
            @Override
            public void onChange(int selected) {
                Common.sharedInstance().selectedChart.setCategory(selected);
                categoryTxt.setText(Common.sharedInstance().categoryArray[selected]);
            }
        });
        categoryDialogFragment.show(getSupportFragmentManager(), CategoryDialogFragment.class.getName());
    }

    public void onBackImageBtnPressed() {
        finish();
    }

    public void onBackBtnPressed() {
        finish();
    }

    /**
     * Checks run in order, empty name first and then category -1; each failure shows an error and
     * returns before the chart is changed.
     */
    public void onSaveBtnPressed() {

        // Because of trim, a name made only of spaces counts as empty.
        String chartName = chartNameTxt.getText().toString().trim();

        if (chartName.equals("")) {
            Helper.sharedInstance().showErrorMessage(this, "Please, enter a name for this chart");
            return;
        }

        // -1 means no category is set; tapping the category row sets the category to 0 before its
        // dialog opens.
        if (Common.sharedInstance().selectedChart.getCategory() == -1) {
            Helper.sharedInstance().showErrorMessage(this, "Please, select a category for this chart");
            return;
        }

        Common.sharedInstance().selectedChart.setName(chartName);
        // The idx is the current epoch time in milliseconds written as a decimal string, so its
        // value depends only on when save is pressed.
        String idx = String.valueOf(System.currentTimeMillis());
        Common.sharedInstance().selectedChart.setIdx(idx);
        Common.sharedInstance().selectedChart.setFavorite(0);

        // On failure saveChart has already shown a toast, and the screen stays open with the name
        // and category kept, so the user can press save again.
        if (saveChart() == true) {
            Intent intent = new Intent(this, SelectedChartActivity.class);
            startActivity(intent);

            finish();
        }
    }

    /**
     * Returns insertChart's result directly, showing a toast first when it is false.
     */
    boolean saveChart() {

        if (DBHelper.sharedInstance(this).insertChart(Common.sharedInstance().selectedChart) == false) {
            Helper.sharedInstance().showToast(this, "Failed to save the Database.");
            return false;
        } else {
            return true;
        }
    }


}
