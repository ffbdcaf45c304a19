/*
 * Exercises the Database screen's More sheet from end to end. Charts are stored straight through
 * DBHelper, the screen is reached from Home, and rows of the DatabaseDialogFragment are tapped.
 * Results are checked through toasts, files in external storage's BaziDB folder, the sorted
 * stored() dump and the row counts. Each test starts from the fresh app that AppTestBase builds.
 * Storage access is granted before the screen opens, except in the test that checks the request
 * itself.
 */
package com.cylanor.bazihero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Environment;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.cylanor.bazihero.AppTestBase;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.ui.activity.BackupActivity;
import com.cylanor.bazihero.ui.activity.CSVHelpActivity;
import com.cylanor.bazihero.ui.activity.CategoryActivity;
import com.cylanor.bazihero.ui.activity.DataBaseActivity;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.activity.SelectedChartActivity;
import com.cylanor.bazihero.ui.fragment.DatabaseDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class DatabaseMenuTest extends AppTestBase {

    /**
     * Eight semicolon-separated columns: the first line an export writes and the help screen
     * shows, and the first line of each file the tests write by hand.
     */
    static final String HEADER = "Person Name;Gender;Date of Birth;Time of Birth;Category ID;Gmt;Dst;Lon";

    static File baziDir() {
        return new File(Environment.getExternalStorageDirectory(), "BaziDB");
    }

    static void store(String idx, String name, String y, String m, String d, String hour, String min, String gender,
                      int category, String dayMaster, String gmt, String dst, String lon) {
        // Inserts directly, bypassing the New chart screen; category is the index into
        // Common.categoryArray that DatabaseListAdapter counts by.
        DBHelper.sharedInstance(RuntimeEnvironment.getApplication()).insertChart(
                new BaziChart(idx, name, y, m, d, hour, min, gender, category, dayMaster, 0, gmt, dst, lon));
    }

    static DataBaseActivity openDatabase() throws Exception {
        HomeActivity home = launchHome();
        home.findViewById(R.id.btnDatabase).performClick();
        return next(home, DataBaseActivity.class);
    }

    static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps More, then the given row of the sheet. */
    static void menu(DataBaseActivity db, int row) {
        // Waits for the sheet's view before tapping, then waits until the fragment is gone, so the
        // next call never finds the old sheet.
        db.findViewById(R.id.moreBtn).performClick();
        idleUntil(() -> sheet(db) != null && sheet(db).getView() != null);
        sheet(db).getView().findViewById(row).performClick();
        idleUntil(() -> sheet(db) == null);
    }

    static DatabaseDialogFragment sheet(DataBaseActivity db) {
        // Null until the screen adds the sheet under its class name as the tag.
        return (DatabaseDialogFragment) db.getSupportFragmentManager().findFragmentByTag(DatabaseDialogFragment.class.getName());
    }

    /** The file picker, once the folder has been listed. */
    static AlertDialog chooser() {
        // The title is matched as well because the latest dialog can be a different one; only the
        // picker is titled "Choose your file".
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && "Choose your file".contentEquals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps More, Import CSV, then the named file in the file list. */
    static void importFile(DataBaseActivity db, String name) {
        // Reset first so awaitToast cannot match a toast left over from an earlier step.
        ShadowToast.reset();
        menu(db, R.id.importView);
        pick(chooser(), name);
    }

    static void pick(AlertDialog chooser, String name) {
        ListView list = chooser.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i).toString())) {
                // performItemClick needs a row view, and getView with a null convertView builds
                // one.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    static void awaitToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void write(String name, String... lines) throws Exception {
        // The folder may not exist yet, and Files.write does not create parent folders.
        baziDir().mkdirs();
        Files.write(new File(baziDir(), name).toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    /** The stored charts as name, date, time, gender, category, day master and solar values. */
    static List<String> stored() {
        List<String> out = new ArrayList<>();
        for (BaziChart c : DBHelper.sharedInstance(RuntimeEnvironment.getApplication()).getAllCharts()) {
            // Parsing drops leading zeros, so hour "00" with minute "30" prints 0:30, and "03" and
            // "3" read the same; a null hour prints unknown.
            String time = c.getHour() == null ? "unknown" : Integer.parseInt(c.getHour()) + ":" + c.getMin();
            out.add(c.getName() + " " + Integer.parseInt(c.getDay()) + "." + Integer.parseInt(c.getMonth()) + "." + c.getYear()
                    + " " + time + " " + c.getGender().toLowerCase() + " " + c.getCategory() + " " + c.getDayMaster()
                    + " " + c.getGmt() + "/" + c.getDst() + "/" + c.getLon());
        }
        // Sorted so the comparison does not depend on row order or ids, which the import replaces.
        out.sort(Comparator.naturalOrder());
        return out;
    }

    /** The chart counts the Database screen shows, row by row. */
    static String counts(DataBaseActivity db) {
        // Each row is built fresh from the adapter and its count text appended. With single-digit
        // counts each character is one row: "0111000" means Favorites 0, then one chart in each of
        // the next three rows.
        ListView rows = db.findViewById(R.id.databaseListView);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            android.view.View row = rows.getAdapter().getView(i, null, rows);
            out.append(((TextView) row.findViewById(R.id.chartCountTxt)).getText());
        }
        return out.toString();
    }

    @Test
    public void exportThenImportBringsBackTheSameCharts() throws Exception {
        // As saved through New chart: month and day unpadded, gender in capitals. Anna's solar
        // time (00:30 at GMT+8, longitude 100) falls on the day before, whose stem is her day master.
        store("1", "Anna", "1990", "3", "5", "00", "30", "FEMALE", 0, "Yang Earth", "8", "NO", "100");
        store("2", "Ben", "1985", "11", "23", "09", "05", "MALE", 2, "Yang Fire", null, null, null);
        store("3", "Cara", "2001", "7", "14", null, null, "FEMALE", 1, "Yang Earth", null, null, null);
        grantStorage();
        DataBaseActivity db = openDatabase();
        // Anna (category 0), Cara (1) and Ben (2) each fill one of rows 1 to 3.
        assertEquals("0111000", counts(db));

        ShadowToast.reset();
        menu(db, R.id.exportView);
        awaitToast("Exported CSV file.");
        File[] files = baziDir().listFiles();
        // The folder held only the export, so files[0] is that export; its name is a date and a
        // time with underscores.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d_\\d\\d_\\d\\d\\.csv"));
        // The gender is lowercased, the date is written day-month-year unpadded, and the category
        // appears as its name. Null solar values become UNKNOWN, and a missing time becomes
        // TimeOfBirthUnknown.
        assertEquals(Arrays.asList(HEADER,
                "Anna;female;5-3-1990;00:30;Friends;8;NO;100;",
                "Ben;male;23-11-1985;09:05;Work;UNKNOWN;UNKNOWN;UNKNOWN;",
                "Cara;female;14-7-2001;TimeOfBirthUnknown;Family;UNKNOWN;UNKNOWN;UNKNOWN;"),
                Files.readAllLines(files[0].toPath()));

        // The import replaces the stored rows (new ids) and each day master comes from the service.
        importFile(db, files[0].getName());
        awaitToast("Saved");
        assertEquals(Arrays.asList(
                "Anna 5.3.1990 0:30 female 0 Yang Earth 8/NO/100",
                "Ben 23.11.1985 9:05 male 2 Yang Fire UNKNOWN/UNKNOWN/UNKNOWN",
                "Cara 14.7.2001 unknown female 1 Yang Earth UNKNOWN/UNKNOWN/UNKNOWN"), stored());
        for (BaziChart c : DBHelper.sharedInstance(db).getAllCharts()) {
            // Ids longer than three characters show that the stored "1" to "3" were replaced, not
            // reused.
            assertTrue(c.getIdx().length() > 3);
        }
        assertEquals("0111000", counts(db));

        // An imported chart with UNKNOWN solar values still loads: Work -> Ben -> Selected chart.
        ListView rows = db.findViewById(R.id.databaseListView);
        // Row 3 is Work, where Ben is the only chart, so position 0 of the Category list is Ben.
        rows.performItemClick(rows.getAdapter().getView(3, null, rows), 3, 3);
        CategoryActivity work = next(db, CategoryActivity.class);
        ListView charts = work.findViewById(R.id.categoryListView);
        charts.performItemClick(charts.getAdapter().getView(0, null, charts), 0, 0);
        SelectedChartActivity selected = next(work, SelectedChartActivity.class);
        TextView info = selected.findViewById(R.id.chart_info_txtView);
        idleUntil(() -> info.getText().length() > 0);
        // The hour "09" shows as 9, and the month is shown by its abbreviated name.
        assertEquals("Ben, male\n23. Nov, 1985 9:05", info.getText().toString());
        assertEquals("Yang Fire", Common.sharedInstance().selectedHero.day_stem);
    }

    @Test
    public void importSkipsARowWithTooFewFieldsAndKeepsUnknownTimes() throws Exception {
        store("1", "Old", "2000", "1", "1", "10", "00", "MALE", 5, "Yang Wood", null, null, null);
        write("hand.csv", HEADER,
                "Dora;female;30-1-1978;22:15;clients;UNKNOWN;UNKNOWN;UNKNOWN;",
                "Broken;male;1-1-2000;10:00",
                "Eli;male;8-8-1995;TimeOfBirthUnknown;Celebrities;-5;yes;-74.0;");
        grantStorage();
        DataBaseActivity db = openDatabase();
        // Old's category 5 fills the last row.
        assertEquals("0000001", counts(db));

        importFile(db, "hand.csv");
        awaitToast("Saved");
        // The four-field row is reported and skipped while the import still ends with Saved; the
        // message is Java's array error for reading index 4 of a four-element array.
        assertTrue(ShadowToast.showedToast("Error List: Index 4 out of bounds for length 4"));
        // Category names match in any case; the unknown time is stored as no hour and no minute.
        assertEquals(Arrays.asList(
                "Dora 30.1.1978 22:15 female 3 Yang Water UNKNOWN/UNKNOWN/UNKNOWN",
                "Eli 8.8.1995 unknown male 4 Yin Metal -5/yes/-74.0"), stored());
        // Old is gone because the import replaces the charts; Dora (category 3) and Eli (4) fill
        // rows 4 and 5.
        assertEquals("0000110", counts(db));
    }

    @Test
    public void emptyOrUnreadableFilesLeaveTheChartsAlone() throws Exception {
        store("1", "Old", "2000", "1", "1", "10", "00", "MALE", 5, "Yang Wood", null, null, null);
        DataBaseActivity db = openDatabase();
        // Without storage access the screen asks for it.
        assertTrue(Arrays.asList(shadowOf(db).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        grantStorage();

        menu(db, R.id.importView);
        AlertDialog none = chooser();
        // With no file in the folder, the picker shows a message instead of a list and is
        // dismissed through its positive button.
        assertEquals("No files", shadowOf(none).getMessage().toString());
        none.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        write("header.csv", HEADER);
        importFile(db, "header.csv");
        // A file holding only the header counts as empty.
        awaitToast("File Empty!");

        // A folder named like a CSV is listed by the picker, but opening it fails.
        assertTrue(new File(baziDir(), "gone.csv").mkdir());
        importFile(db, "gone.csv");
        awaitToast("The specified file was not found");
        // Neither failed import touched the one stored chart.
        assertEquals(1, stored().size());
        assertTrue(stored().get(0).startsWith("Old "));
    }

    @Test
    public void helpAndBackupScreensOpenAndCancelClosesTheSheet() throws Exception {
        grantStorage();
        DataBaseActivity db = openDatabase();
        menu(db, R.id.helpView);
        CSVHelpActivity help = next(db, CSVHelpActivity.class);
        // The help screen shows the header and a sample row in the export format.
        assertNotNull(findText(help.getWindow().getDecorView(), HEADER));
        assertNotNull(findText(help.getWindow().getDecorView(),
                "Anna;female;5-3-1990;14:30;Friends;UNKNOWN;UNKNOWN;UNKNOWN;"));
        help.findViewById(R.id.backBtn).performClick();
        assertTrue(help.isFinishing());

        menu(db, R.id.backupWarningView);
        BackupActivity backup = next(db, BackupActivity.class);
        Switch backupSwitch = backup.findViewById(R.id.backupSwitch);
        // Backup is off in a fresh app, and one tap turns it on.
        assertFalse(backupSwitch.isChecked());
        backupSwitch.performClick();
        assertTrue(backupSwitch.isChecked());

        menu(db, R.id.cancelView);
        // Cancel closes the sheet without starting any screen.
        assertNull(shadowOf(db).getNextStartedActivity());
    }

    @Test
    public void pickerSurvivesRecreateAndAFileOfOnlyBadRowsEndsTheImport() throws Exception {
        write("bad.csv", HEADER, "Broken;male;1-1-2000;10:00");
        grantStorage();
        // Built directly rather than from Home, so no chart is stored.
        ActivityController<DataBaseActivity> controller = Robolectric.buildActivity(DataBaseActivity.class).setup();
        menu(controller.get(), R.id.importView);
        chooser();
        // Recreating the activity destroys and rebuilds it while the picker is up; the picker must
        // still show afterwards, and a pick must reach the rebuilt screen.
        controller.recreate();
        DataBaseActivity db = controller.get();
        ShadowToast.reset();
        pick(chooser(), "bad.csv");
        awaitToast("Saved");
        assertTrue(ShadowToast.showedToast("Error List: Index 4 out of bounds for length 4"));
        // With only a bad row in the file, the import still ends with Saved and leaves no charts.
        assertEquals("0000000", counts(db));
    }

    @Test
    public void exportThatCannotWriteSaysSo() throws Exception {
        store("1", "Anna", "1990", "3", "5", "00", "30", "FEMALE", 0, "Yang Earth", "8", "NO", "100");
        // A plain file where the export folder should be: the CSV can't be created.
        baziDir().getParentFile().mkdirs();
        // An empty file at the BaziDB path, with its parent folder created first, blocks the
        // export from making that folder.
        Files.write(baziDir().toPath(), new byte[0]);
        grantStorage();
        DataBaseActivity db = openDatabase();
        ShadowToast.reset();
        menu(db, R.id.exportView);
        // Waits for any toast and then checks its text, so a wrong message fails with that text
        // instead of a timeout.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Failed to export the CSV file.", ShadowToast.getTextOfLatestToast());
    }
}
