/*
 * A bottom sheet with five actions: open the backup screen, hand an import request to the host,
 * export charts to CSV, open the CSV help screen, or close. Import does no reading itself; it only
 * calls the host's onChange and closes. Export reads the shared chart list in Common on a
 * background thread. It writes one semicolon-separated row per chart into a new file under a
 * BaziDB folder on external storage. A Handler made on the calling thread then shows a success or
 * failure toast.
 */
package com.cylanor.bazihero.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cylanor.bazihero.BaZiHeroApplication;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DateHelper;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.ui.activity.BackupActivity;
import com.cylanor.bazihero.ui.activity.CSVHelpActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Date;

public class DatabaseDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set by the host through setInterface; while it is null, the import action only closes the
     * sheet.
     */
    private Interface mInterface = null;

    public static DatabaseDialogFragment newInstance() {
        return new DatabaseDialogFragment();
    }

    public void setInterface(Interface inf) {
        mInterface = inf;
    }

    public interface Interface {
        void onChange();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DialogFragment needs setStyle before its dialog is built, and that happens after
        // onCreate, so the custom bottom sheet theme takes effect here.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fragment_database,
                container);

        LinearLayout backupWarningView = view.findViewById(R.id.backupWarningView);
        LinearLayout importView = view.findViewById(R.id.importView);
        LinearLayout exportView = view.findViewById(R.id.exportView);
        LinearLayout helpView = view.findViewById(R.id.helpView);
        LinearLayout cancelView = view.findViewById(R.id.cancelView);

        backupWarningView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BackupActivity.class));
                dismiss();
            }
        });

        // The sheet passes import to the host's onChange callback and leaves the work to it;
        // nothing is read here.
        importView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterface != null) {
                    mInterface.onChange();
                }
                dismiss();
            }
        });

        exportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exportCSV returns as soon as the writer thread starts, so the sheet is dismissed
                // at once without waiting for the file. This catch only sees exceptions thrown on
                // the UI thread before the thread starts.
                try {
                    exportCSV();
                    dismiss();
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CSVHelpActivity.class));
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {

        super.onCancel(dialogInterface);
    }

    // export to CSV
    public void exportCSV() {
        // The folder sits at the root of external storage. mkdir creates only this last level and
        // its result is not checked. If the folder is still missing, opening the file in the
        // thread throws and the failure toast is posted.
        String dirStr = Environment.getExternalStorageDirectory()+"/BaziDB";
        File baziDir = new File(dirStr);
        if (!baziDir.exists()) {
            baziDir.mkdir();
        }

        final Date currentDate = new Date();
        // The name comes from the current time formatted by DateHelper. If two exports format to
        // the same text, FileOutputStream opens the existing file and overwrites it.
        String csvName = DateHelper.sharedInstance().dateToCSVTime(currentDate) + ".csv";

        final File csvFile = new File(baziDir, csvName);

        // Built on the calling thread, so the toast is posted back to that thread's looper rather
        // than shown from the writer thread. Message 0 reports success, 1 a failed write.
        final Handler csvHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Helper.sharedInstance().showToast(BaZiHeroApplication.sharedInstance(), msg.what == 0 ? "Exported CSV file." : "Failed to export the CSV file.");
            }
        };

        // The thread iterates Common's shared totalChart directly, so it sees whatever that list
        // holds while the loop runs.
        Thread csvThread = new Thread() {
            @Override
            public void run() {
                PrintWriter pw = null;
                try {
                    FileOutputStream fos = new FileOutputStream(csvFile);
                    pw = new PrintWriter(fos);

                    // record first row
                    pw.println("Person Name;Gender;Date of Birth;Time of Birth;Category ID;Gmt;Dst;Lon");

                    // one row per chart
                    for(BaziChart chart: Common.sharedInstance().totalChart) {

                        // Each row has one of four shapes, chosen by whether hour and minute are
                        // both set and whether gmt, dst and lon are all set. Example: hour 7, min
                        // 5, 3 April 1990, gender "Male", no gmt gives
                        // "Name;male;3-4-1990;7:5;<category>;UNKNOWN;UNKNOWN;UNKNOWN;". Numbers
                        // are not zero-padded. Rows end with a semicolon but the header does not.
                        // The category text is looked up in categoryArray by the chart's index, so
                        // that index must be in range.
                        if (chart.getMin() != null && chart.getHour() != null) {
                            // One missing value among gmt, dst and lon is enough to write all
                            // three as UNKNOWN.
                            if (chart.getGmt() == null || chart.getDst() == null || chart.getLon() == null) {
                                pw.println(
                                        chart.getName() + ";" +
                                                chart.getGender().toLowerCase() + ";" +
                                                chart.getDay() + "-" + chart.getMonth() + "-" + chart.getYear() + ";" +
                                                chart.getHour() + ":" + chart.getMin() + ";" +
                                                Common.sharedInstance().categoryArray[chart.getCategory()] + ";" +
                                                "UNKNOWN;UNKNOWN;UNKNOWN;");
                            }
                            else {
                                pw.println(
                                        chart.getName() + ";" +
                                                chart.getGender().toLowerCase() + ";" +
                                                chart.getDay() + "-" + chart.getMonth() + "-" + chart.getYear() + ";" +
                                                chart.getHour() + ":" + chart.getMin() + ";" +
                                                Common.sharedInstance().categoryArray[chart.getCategory()] + ";" +
                                                chart.getGmt() + ";" +
                                                chart.getDst() + ";" +
                                                chart.getLon() + ";");
                            }
                        }
                        else {
                            // With no hour or no minute, the time column holds the fixed word
                            // TimeOfBirthUnknown and the other columns keep the same order.
                            if (chart.getGmt() == null || chart.getDst() == null || chart.getLon() == null) {
                                pw.println(
                                        chart.getName() + ";" +
                                                chart.getGender().toLowerCase() + ";" +
                                                chart.getDay() + "-" + chart.getMonth() + "-" + chart.getYear() + ";" +
                                                "TimeOfBirthUnknown;" +
                                                Common.sharedInstance().categoryArray[chart.getCategory()] + ";" +
                                                "UNKNOWN;UNKNOWN;UNKNOWN;");
                            }
                            else {
                                pw.println(
                                        chart.getName() + ";" +
                                                chart.getGender().toLowerCase() + ";" +
                                                chart.getDay() + "-" + chart.getMonth() + "-" + chart.getYear() + ";" +
                                                "TimeOfBirthUnknown;" +
                                                Common.sharedInstance().categoryArray[chart.getCategory()] + ";" +
                                                chart.getGmt() + ";" +
                                                chart.getDst() + ";" +
                                                chart.getLon() + ";");
                            }
                        }
                    }

                    // Closing here and again in finally is harmless, because a second close on a
                    // PrintWriter does nothing.
                    pw.flush();
                    pw.close();
                }catch (Exception e) {
                    // An exception on any row, such as a null gender, ends the export here. Rows
                    // after it are not written, and the failure is reported.
                    e.printStackTrace();
                    csvHandler.sendEmptyMessage(1);
                    return;
                } finally {
                    if (pw != null) pw.close();
                }

                // Reached only when the loop finished, because the catch returns after posting
                // message 1.
                csvHandler.sendEmptyMessage(0);
            }
        };

        csvThread.start();
    }
}
