/*
 * Shows every saved chart from the local database, lets the user filter the charts by category or
 * by name, and imports charts from CSV files. Each onResume reloads the charts through updateUI
 * and puts them in the shared Common singleton. Tapping a category row fills Common's selected
 * list and opens CategoryActivity. The search button toggles a name-search panel; each text change
 * rebuilds a second list through searchDatabase, and isCategorySearch decides when the two lists
 * swap visibility. The more button leads, through DatabaseDialogFragment, to a list of CSV files
 * that ImportCSVDialogFragment reads and parses, and updateUI runs once saving finishes.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.cylanor.bazihero.BaZiHeroApplication;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.ui.adapter.CategoryListAdapter;
import com.cylanor.bazihero.ui.adapter.DatabaseListAdapter;
import com.cylanor.bazihero.ui.fragment.DatabaseDialogFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

public class DataBaseActivity extends AppCompatActivity {

    ListView databaseListView;

    LinearLayout searchView;

    LinearLayout categorySearchTitleView;

    ListView categoryListView;

    SearchView searchViewInput;




    /**
     * Panel state flipped by each press of the search button; true while the name-search panel is
     * open.
     */
    boolean isSearch = false;

    Button backBtn;
    Button searchBtn;
    Button moreBtn;

    /**
     * Charts from the last updateUI. Both the category filter and the name search scan this list,
     * so it must be reloaded after an import.
     */
    ArrayList<BaziChart> baziChartArr = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_database);

        initUI();
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Reloading here means charts changed on other screens or by an import show up whenever
        // this screen comes back to the front.
        updateUI();
    }

    void initUI(){
        databaseListView = findViewById(R.id.databaseListView);
        searchView = findViewById(R.id.searchView);
        categorySearchTitleView = findViewById(R.id.categorySearchTitleView);
        categoryListView  = findViewById(R.id.categoryListView);
        searchViewInput = findViewById(R.id.searchViewInput);

        backBtn = findViewById(R.id.backBtn);
        searchBtn = findViewById(R.id.searchBtn);
        moreBtn = findViewById(R.id.moreBtn);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPressBackButtonPressed();
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPressedSearchBtn();
            }
        });
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreBtnPressed();
            }
        });
    }
    public void updateUI(){
        baziChartArr = DBHelper.sharedInstance(this).getAllCharts();
        // The same list object becomes Common.totalChart, so a change made through either
        // reference is seen through the other.
        Common.sharedInstance().totalChart = baziChartArr;

        // Asked on every refresh; the CSV import path reads from external storage.
        Helper.sharedInstance().checkAndRequestExternalPermission(this);

        DatabaseListAdapter databaseListAdapter = new DatabaseListAdapter(DataBaseActivity.this,baziChartArr);
        databaseListView.setAdapter(databaseListAdapter);

        databaseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row position indexes Common.categoryArrayForDB. The chosen name is kept
                // upper-cased as selectedCategory, and selectedChartArr is cleared first so
                // results from an earlier tap never mix in.
                Common.sharedInstance().selectedChartArr.clear();
                Common.sharedInstance().selectedCategory = Common.sharedInstance().categoryArrayForDB[position].toUpperCase();

                // Row 0 selects charts whose favourite flag is exactly 1. Any other row compares
                // the name that categoryArray gives for a chart's numeric category with this row's
                // name: a chart with category 2 joins row 5 only when categoryArray[2] equals
                // categoryArrayForDB[5].
                if(position == 0){
                    // favorites
                    for(BaziChart chart: baziChartArr){
                        if(chart.getFavorite() == 1){
                            Common.sharedInstance().selectedChartArr.add(chart);
                        }
                    }
                }else {
                    // array match
                    for(BaziChart chart: baziChartArr){
                        if(Common.sharedInstance().categoryArray[chart.getCategory()].equals(Common.sharedInstance().categoryArrayForDB[position])){
                            Common.sharedInstance().selectedChartArr.add(chart);
                        }
                    }
                }

                // The filtered charts reach CategoryActivity only through the Common singleton;
                // the intent carries no extras.
                Intent intent = new Intent(DataBaseActivity.this, CategoryActivity.class);
                startActivity(intent);

            }
        });
    }

    public void onPressBackButtonPressed(){
        finish();
    }

    public void onPressedSearchBtn(){
        // XOR with true flips the flag, so presses alternate between opening and closing the
        // panel.
        isSearch ^= true;
        if(isSearch == true){
            searchView.setVisibility(View.VISIBLE);
            searchView.requestFocus();
            // The listener is installed again on every opening. Submitting does nothing extra
            // because the result list already follows each keystroke.
            searchViewInput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    searchDatabase(newText);
                    return true;
                }
            });
        }else{
            // Closing brings back the full chart list and sets isCategorySearch back to true, so
            // the next typed text swaps the result list in again.
            searchView.setVisibility(View.GONE);
            databaseListView.setVisibility(View.VISIBLE);
            categorySearchTitleView.setVisibility(View.GONE);
            categoryListView.setVisibility(View.GONE);
            isCategorySearch = true;

        }



    }

    public void onMoreBtnPressed(){
        DatabaseDialogFragment dbDialog = DatabaseDialogFragment.newInstance();
        dbDialog.setInterface(new DatabaseDialogFragment.Interface() {
            @Override
            public void onChange() {
                // - import charts
                File file = new File(Environment.getExternalStorageDirectory() + "/BaziDB");
                // Lists files ending in .csv under the BaziDB folder of external storage; when the
                // result is null, no dialog is shown.
                BaziApi.sharedInstance().loadFileList(file, ".csv", (result, error) -> {
                    if (result!=null){
                        String[] fileList = (String[])result;

                        ImportCSVDialogFragment importDialog = new ImportCSVDialogFragment(fileList);
                        // After an import the chart list is reloaded, so the new charts appear
                        // without leaving the screen.
                        importDialog.setInterface(() -> {
                            updateUI();
                        });
                        importDialog.show(getSupportFragmentManager(),ImportCSVDialogFragment.class.getName());
                    }
                });
            }
        });
        dbDialog.show(getSupportFragmentManager(),DatabaseDialogFragment.class.getName());
    }

    void searchDatabase(String findWord){
        // Only the first text change after opening swaps the full list out for the result list;
        // later changes just refill the result list.
        if(isCategorySearch == true){
            isCategorySearch = false;

            databaseListView.setVisibility(View.GONE);
            categorySearchTitleView.setVisibility(View.VISIBLE);
            categoryListView.setVisibility(View.VISIBLE);

        }

        ArrayList<BaziChart> searchedCharts = new ArrayList<>();
        // Matching is a case-insensitive substring test on the name. "an" finds both "Daniel" and
        // "ANNA", and empty text matches every chart.
        for(BaziChart c: baziChartArr){
            if(c.getName().toLowerCase().contains(findWord.toLowerCase())){
                searchedCharts.add(c);
            }
        }

        CategoryListAdapter categoryListAdapter = new CategoryListAdapter(DataBaseActivity.this, searchedCharts);
        categoryListView.setAdapter(categoryListAdapter);


        // The listener captures this call's searchedCharts, so a tapped position maps to the chart
        // shown in the current result list.
        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // SelectedChartActivity gets the chart through Common.selectedChart, not through
                // the intent.
                Common.sharedInstance().selectedChart = searchedCharts.get(position);
                Intent intent = new Intent(DataBaseActivity.this, SelectedChartActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * True while the full list is showing, meaning the next search text must first switch the
     * views to the result list.
     */
    boolean isCategorySearch = true;
    /**
     * Static nested class with a public no-argument constructor, because the fragment framework
     * re-creates dialog fragments through that constructor.
     */
    public static class ImportCSVDialogFragment extends DialogFragment {
        private String mChosenFile;
        private String[] mFileList;
        private interface Interface{
            void onChange();
        }

        /**
         * Callback run after a CSV file has been parsed; while it is null, no one is told.
         */
        private Interface mInterface = null;
        public void setInterface(Interface inter){
            mInterface = inter;
        }
        public ImportCSVDialogFragment(){
        }
        public ImportCSVDialogFragment(String[] fileList){
            // Kept in the arguments too, so a dialog re-created after a restart lists the same files.
            Bundle args = new Bundle();
            args.putStringArray("fileList", fileList);
            setArguments(args);
        }
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Read here rather than kept from the constructor, so the list also arrives when the
            // no-argument constructor was used for re-creation.
            mFileList = getArguments().getStringArray("fileList");
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setTitle("Choose your file");
            // An empty list gives a message dialog with only a Close button instead of a picker.
            if(mFileList.length < 1){
                builder.setMessage("No files");
                builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                return builder.create();
            }

            builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();

                }
            });

            builder.setItems(mFileList, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // which is the tapped index into the same array passed to setItems.
                    mChosenFile = mFileList[which];
                    // read the chosen file line by line
                    ArrayList<String> arr = new ArrayList<>();
                    try {
                        File file = new File(Environment.getExternalStorageDirectory() + "/BaziDB/" + mChosenFile);

                        BufferedReader br =
                                new BufferedReader(new FileReader(file));
                        String line;
                        while ((line = br.readLine()) != null) {
                            arr.add(line);
                        }
                        br.close();

                        // Zero lines or a single line both count as empty, and nothing is parsed.
                        if(arr.size()<=1){
                            Helper.sharedInstance().showToast(getActivity(),"File Empty!");
                            return;
                        }

                        Helper.sharedInstance().showProgress(getActivity());
                        BaziApi.sharedInstance().parseCSVLists(arr, result -> {
                            // The callback uses the application instance rather than
                            // getActivity(), which returns null once the fragment is detached.
                            Helper.sharedInstance().hideProgress(BaZiHeroApplication.sharedInstance());
                            Helper.sharedInstance().showToast(BaZiHeroApplication.sharedInstance(),"Saved");
                            if(mInterface!=null){
                                mInterface.onChange();
                            }
                        });
                    } catch (Exception ex) {
                        // Any failure while opening or reading ends here with the same not-found
                        // message whatever the cause. The progress indicator is also hidden, in
                        // case it was already showing.
                        Log.v("soppy",ex.getMessage());
                        Helper.sharedInstance().showToast(getActivity(),"The specified file was not found");
                        Helper.sharedInstance().hideProgress(getActivity());
                    }
                }
            });
            return builder.show();
        }

    }
}
