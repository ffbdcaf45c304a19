/*
 * Robolectric UI tests that seed one saved chart under a fixed key, then either walk Home →
 * Database → Friends → the chart into Selected chart or open an edit screen directly. One test
 * edits every field through its bottom sheets and dialogs, then checks both the database row and
 * the reloaded Selected chart. Another checks which saves the edit screen refuses. The rest check
 * the day master screen, its link and detail screen, and the strength meter bands. Helpers share
 * state through the Common and DBHelper singletons, so a chart must be seeded, and selectedChart
 * or selectedHero set, before the activity that reads them is built.
 */
package com.cylanor.bazihero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.cylanor.bazihero.AppTestBase;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.model.BaziHero;
import com.cylanor.bazihero.ui.activity.CategoryActivity;
import com.cylanor.bazihero.ui.activity.DataBaseActivity;
import com.cylanor.bazihero.ui.activity.DayMasterActivity;
import com.cylanor.bazihero.ui.activity.DayMasterDetailActivity;
import com.cylanor.bazihero.ui.activity.EditChartActivity;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.activity.SelectedChartActivity;
import com.cylanor.bazihero.ui.fragment.CategoryDialogFragment;
import com.cylanor.bazihero.ui.fragment.DateDialogFragment;
import com.cylanor.bazihero.ui.fragment.GenderDialogFragment;
import com.cylanor.bazihero.ui.fragment.NumberPickerDialogFragment;
import com.cylanor.bazihero.ui.fragment.TimeDialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class EditChartDayMasterTest extends AppTestBase {

    /**
     * Key of the seeded chart; stored() reads the row back by this same key, so seed and stored
     * must agree on it.
     */
    static final String IDX = "chart-ada";

    /**
     * Inserts Ada, a female chart born 7 March 1990, with the given time and solar fields. Passing
     * null for gmt, dst and lon leaves them unknown, which the edit screen shows as "UNKNOWN".
     */
    static void seed(String hour, String min, String gmt, String dst, String lon) {
        DBHelper.sharedInstance(RuntimeEnvironment.getApplication()).insertChart(
                new BaziChart(IDX, "Ada", "1990", "3", "7", hour, min, "FEMALE", 0, null, 0, gmt, dst, lon));
    }

    static void tapRow(ListView list, int position) {
        // The row view is built from the adapter so the list's item click listener receives a real
        // view, with the position also passed as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Home → Database → Friends row → the seeded chart → Selected chart, once its chart loaded. */
    static ActivityController<SelectedChartActivity> openSavedChart() throws Exception {
        // The chart is stored before Home launches so the Friends category already lists it when
        // its screen opens.
        seed("14", "30", null, null, null);
        HomeActivity home = launchHome();
        home.findViewById(R.id.btnDatabase).performClick();
        DataBaseActivity database = next(home, DataBaseActivity.class);
        tapRow(database.findViewById(R.id.databaseListView), 1);
        CategoryActivity category = next(database, CategoryActivity.class);
        tapRow(category.findViewById(R.id.categoryListView), 0);
        // Instead of taking the started activity, a new SelectedChartActivity is built from its
        // intent so the caller holds the controller and can pause and resume it later.
        Intent intent = shadowOf(category).getNextStartedActivity();
        ActivityController<SelectedChartActivity> selected = Robolectric.buildActivity(SelectedChartActivity.class, intent).setup();
        TextView info = selected.get().findViewById(R.id.chart_info_txtView);
        // The chart loads asynchronously; a non-empty info text means selectedHero has been set.
        idleUntil(() -> info.getText().length() > 0);
        return selected;
    }

    static String shown(SelectedChartActivity selected) {
        BaziHero hero = Common.sharedInstance().selectedHero;
        // Joins the info text and the four pillars with " | ", so a test can compare only the
        // pillar part by cutting at the first '|'.
        return ((TextView) selected.findViewById(R.id.chart_info_txtView)).getText() + " | " + hero.year_stem + " " + hero.year_branch
                + ", " + hero.month_stem + " " + hero.month_branch + ", " + hero.day_stem + " " + hero.day_branch
                + ", " + hero.hour_stem + " " + hero.hour_branch;
    }

    static int imageOf(SelectedChartActivity selected, int id) {
        // Returns the resource id the drawable was created from, which tests compare with the ids
        // that Common's stemCases and branchCases return.
        return shadowOf(((ImageView) selected.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Opens a dialog through its row and returns the view of the bottom sheet it showed. */
    static View sheet(EditChartActivity edit, int row, Class<? extends DialogFragment> type) {
        edit.findViewById(row).performClick();
        // Idling the main looper runs the pending fragment transaction; before that, the lookup by
        // tag would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        // Fragments are looked up by a tag equal to their class name; requireView throws if the
        // sheet has no view yet.
        return ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(type.getName())).requireView();
    }

    /** Turns a picker wheel to the given value, as a swipe does. */
    static void turn(NumberPicker picker, int value) {
        // The old value is captured first because the listener receives both the old and the new
        // value.
        int old = picker.getValue();
        picker.setValue(value);
        // NumberPicker.setValue does not notify the change listener, so the listener is called
        // here by hand.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }

    static void pick(EditChartActivity edit, int row, int value, int confirm) {
        // The category row opens CategoryActivity's own picker sheet; every other row passed here
        // opens the shared number picker sheet.
        View view = sheet(edit, row, row == R.id.categoryView ? CategoryDialogFragment.class : NumberPickerDialogFragment.class);
        turn(view.findViewById(row == R.id.categoryView ? R.id.categoryNumberPicker : R.id.numberpicker), value);
        view.findViewById(confirm).performClick();
    }

    static void choose(EditChartActivity edit, int row, int button) {
        // Birth time uses the time sheet and GMT uses the number picker sheet; any other row,
        // gender and DST included, uses the gender sheet with its buttons.
        Class<? extends DialogFragment> type = row == R.id.birthTimeView ? TimeDialogFragment.class
                : row == R.id.gmtBtn ? NumberPickerDialogFragment.class : GenderDialogFragment.class;
        sheet(edit, row, type).findViewById(button).performClick();
        // Idled after the click so the sheet's result reaches the edit screen before the next step
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void typeLongitude(EditChartActivity edit, String text, int button) {
        edit.findViewById(R.id.lonBtn).performClick();
        // Longitude is typed into an AlertDialog rather than a bottom sheet. The positive button
        // accepts the text, and the neutral button with empty text clears it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.longitude_editTxt)).setText(text);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(EditChartActivity edit, int id) {
        return ((TextView) edit.findViewById(id)).getText().toString();
    }

    static String errorShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert has been shown or the latest one is closed. The caller resets
        // ShadowAlertDialog between checks so an older message is not read again.
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : null;
    }

    static String stored(String column) {
        // The cursor is closed by try-with-resources. The tests expect null back for a column
        // stored as SQL NULL.
        try (Cursor row = DBHelper.sharedInstance(RuntimeEnvironment.getApplication()).getData(IDX)) {
            row.moveToFirst();
            return row.getString(row.getColumnIndex(column));
        }
    }

    @Test
    public void editChangesEveryFieldAndSelectedChartShowsTheNewChart() throws Exception {
        ActivityController<SelectedChartActivity> controller = openSavedChart();
        SelectedChartActivity selected = controller.get();
        String before = shown(selected);
        int dayStemBefore = imageOf(selected, R.id.stemDay);
        System.out.println("Selected chart before edit: " + before);
        // Name, gender, date and time come straight from seed(): 1990-3-7 at 14 and 30, shown as
        // "07. Mar, 1990 14:30".
        assertTrue(before.startsWith("Ada, FEMALE\n07. Mar, 1990 14:30"));

        selected.findViewById(R.id.editBtn).performClick();
        // Pausing here lets the later resume trigger the reload of the edited chart.
        controller.pause();
        EditChartActivity edit = next(selected, EditChartActivity.class);
        assertEquals("Ada", text(edit, R.id.chartNameTxt));
        assertEquals("Friends", text(edit, R.id.categoryTxt));
        assertEquals("7. 3, 1990", text(edit, R.id.birthDateTxtView));
        assertEquals("14:30", text(edit, R.id.birthTimeTxtView));
        assertEquals("FEMALE", text(edit, R.id.genderTxtView));
        assertEquals("UNKNOWN", text(edit, R.id.lonTxtView));

        ((EditText) edit.findViewById(R.id.chartNameTxt)).setText("Ada L.");
        // Picker value 2 selects "Work"; the same number is what ends up in the category column.
        pick(edit, R.id.categoryView, 2, R.id.categoryConfirmBtn);
        View date = sheet(edit, R.id.birthDateView, DateDialogFragment.class);
        ((DatePicker) date.findViewById(R.id.custom_datepicker)).updateDate(1991, 7, 15);
        // DatePicker months are zero-based, so month 7 is August; it is stored as 8.
        date.findViewById(R.id.birthDateConfirm).performClick();
        View time = sheet(edit, R.id.birthTimeView, TimeDialogFragment.class);
        ((TimePicker) time.findViewById(R.id.birthTimePicker)).setHour(6);
        ((TimePicker) time.findViewById(R.id.birthTimePicker)).setMinute(5);
        time.findViewById(R.id.birthTimeConfirm).performClick();
        choose(edit, R.id.genderView, R.id.maleBtn);
        // Index 13 on the GMT wheel is shown as "1", as the assertion below expects.
        pick(edit, R.id.gmtBtn, 13, R.id.confirmBtn);
        // The DST sheet reuses the gender sheet's button ids; its femaleBtn gives "NO".
        choose(edit, R.id.dstBtn, R.id.femaleBtn);
        typeLongitude(edit, "13.4", AlertDialog.BUTTON_POSITIVE);
        assertEquals("Work", text(edit, R.id.categoryTxt));
        assertEquals("15. August, 1991", text(edit, R.id.birthDateTxtView));
        assertEquals("06:05", text(edit, R.id.birthTimeTxtView));
        // Longitude 13.4 and GMT 1 feed the solar time checked after the reload.
        assertEquals("1 NO 13.4", text(edit, R.id.gmtTxtView) + " " + text(edit, R.id.dstTxtView) + " " + text(edit, R.id.lonTxtView));

        edit.findViewById(R.id.saveBtn).performClick();
        // A successful save finishes the edit screen at once.
        assertTrue(edit.isFinishing());
        // Hour and minute are stored zero-padded, "06" and "05", matching the time picker's 6 and
        // 5.
        assertEquals("Ada L.|8|15|06|05|MALE|1|NO|13.4", stored("name") + "|" + stored("month") + "|" + stored("day") + "|"
                + stored("hour") + "|" + stored("min") + "|" + stored("gender") + "|" + stored("gmt") + "|" + stored("dst") + "|" + stored("lon"));
        assertEquals(2, Integer.parseInt(stored("category")));

        // Back on Selected chart the chart is loaded again from the edited values (solar time:
        // 06:05 - 1 h + 13.4° / 15 h = 5:58).
        controller.resume();
        // Waits for the new name, because the old info text stays until the reload finishes.
        idleUntil(() -> ((TextView) selected.findViewById(R.id.chart_info_txtView)).getText().toString().startsWith("Ada L."));
        String after = shown(selected);
        System.out.println("Selected chart after edit: " + after);
        assertTrue(after.startsWith("Ada L., MALE\n15. Aug, 1991 5:58"));
        // Only the pillar part after the first '|' is compared, so the check proves the chart
        // itself changed, not just the header.
        assertNotEquals(before.substring(before.indexOf('|')), after.substring(after.indexOf('|')));
        assertEquals(Common.sharedInstance().stemCases(Common.sharedInstance().selectedHero.day_stem, true), imageOf(selected, R.id.stemDay));
        // The edit also rewrites the dayMaster column with the reloaded day stem.
        assertEquals(Common.sharedInstance().selectedHero.day_stem, stored("dayMaster"));
        assertNotEquals(dayStemBefore, imageOf(selected, R.id.stemDay));
    }

    @Test
    public void editRefusesNoChangeMixedSolarSetAndSolarValuesWithoutTime() throws Exception {
        // Known time plus all three solar values gives the screen a full set to partly unset
        // below.
        seed("14", "30", "8", "YES", "116.4");
        // The edit screen reads Common.selectedChart, so it is set directly here in place of the
        // navigation openSavedChart performs.
        Common.sharedInstance().selectedChart = DBHelper.sharedInstance(RuntimeEnvironment.getApplication()).getAllCharts().get(0);
        EditChartActivity edit = Robolectric.buildActivity(EditChartActivity.class).setup().get();

        // Nothing touched, and the name retyped as it was.
        ((EditText) edit.findViewById(R.id.chartNameTxt)).setText("Ada");
        edit.findViewById(R.id.saveBtn).performClick();
        // Retyping the same name still counts as no change.
        assertEquals("No changes made", errorShown());

        // GMT made unknown while the DST and longitude stay: a mixed set with a known time.
        ShadowAlertDialog.reset();
        // The GMT sheet has its own unknown button, which sets GMT to unknown rather than to a
        // number.
        choose(edit, R.id.gmtBtn, R.id.unknownBtn);
        assertEquals("UNKNOWN", text(edit, R.id.gmtTxtView));
        edit.findViewById(R.id.saveBtn).performClick();
        assertEquals("Please fill all the fields", errorShown());

        // Time made unknown while solar values remain.
        ShadowAlertDialog.reset();
        choose(edit, R.id.birthTimeView, R.id.birthTimeUnknown);
        assertEquals("UNKNOWN", text(edit, R.id.birthTimeTxtView));
        edit.findViewById(R.id.saveBtn).performClick();
        assertEquals("Time of birth is required for solar conversion.", errorShown());
        // Each refused save leaves the screen open.
        assertFalse(edit.isFinishing());
        // The row still holds the seeded hour, GMT and DST, so nothing was written.
        assertEquals("14|8|YES", stored("hour") + "|" + stored("gmt") + "|" + stored("dst"));

        // With DST and longitude unknown too, the chart without time or place is saved.
        ShadowAlertDialog.reset();
        choose(edit, R.id.dstBtn, R.id.unknownBtn);
        // The neutral button with empty text makes the longitude unknown, completing the
        // all-unknown set.
        typeLongitude(edit, "", AlertDialog.BUTTON_NEUTRAL);
        edit.findViewById(R.id.saveBtn).performClick();
        assertNull(errorShown());
        assertTrue(edit.isFinishing());
        // Unknown time and solar fields are written as NULL columns.
        assertNull(stored("hour"));
        assertNull(stored("gmt"));
        assertNull(stored("lon"));
    }

    @Test
    public void dayMasterShowsElementMeterLinkAndDetailFromTheMonthTable() throws Exception {
        SelectedChartActivity selected = openSavedChart().get();
        // Reuses the chart opened through the full navigation, so selectedHero is already loaded.
        selected.findViewById(R.id.dayMasterBtn).performClick();
        DayMasterActivity dayMaster = next(selected, DayMasterActivity.class);
        BaziHero hero = Common.sharedInstance().selectedHero;
        String element = ((TextView) dayMaster.findViewById(R.id.dayMasterTxt)).getText().toString();
        String value = ((TextView) dayMaster.findViewById(R.id.dayMasterValueTxt)).getText().toString();
        String meter = ((TextView) dayMaster.findViewById(R.id.dayMasterStringTxt)).getText().toString();
        System.out.println("Day master: " + element + " " + value + " " + meter + " (month " + hero.month_branch + ")");
        // The element title is the day stem upper-cased.
        assertEquals(hero.day_stem.toUpperCase(), element);
        // The value is masterElementValue to one decimal, formatted in the default locale as the
        // screen does.
        assertEquals(String.format("%.1f", Float.parseFloat(hero.masterElementValue)), value);
        assertEquals(Common.sharedInstance().getDayMaster(hero.day_stem),
                shadowOf(((ImageView) dayMaster.findViewById(R.id.iconImgView)).getDrawable()).getCreatedFromResId());

        dayMaster.findViewById(R.id.iconBtn).performClick();
        Intent link = shadowOf(dayMaster).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The link path is the lower-cased day stem with spaces turned into hyphens.
        assertEquals("https://blog-site.example/day-master/" + hero.day_stem.toLowerCase().replace(' ', '-'), link.getDataString());

        dayMaster.findViewById(R.id.detailBtn).performClick();
        DayMasterDetailActivity detail = next(dayMaster, DayMasterDetailActivity.class);
        TextView season = detail.findViewById(R.id.seasonTxt);
        // The detail text is filled asynchronously; the season line naming the month branch marks
        // it as loaded.
        idleUntil(() -> season.getText().toString().contains(hero.month_branch + " month"));
        String strength = ((TextView) detail.findViewById(R.id.strengthTxt)).getText().toString();
        String needed = ((TextView) detail.findViewById(R.id.neededTxt)).getText().toString();
        String notNeeded = ((TextView) detail.findViewById(R.id.elementTxt)).getText().toString();
        System.out.println("Detail: " + season.getText() + " | " + strength + " | " + needed + " | " + notNeeded);
        assertTrue(strength.contains(hero.day_stem));
        assertTrue(needed.endsWith("day master."));
        assertTrue(notNeeded.startsWith("More "));

        View panel = detail.findViewById(R.id.moreInfoView);
        // moreInfoBtn toggles the panel between visible and invisible on each tap.
        detail.findViewById(R.id.moreInfoBtn).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        detail.findViewById(R.id.moreInfoBtn).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        detail.findViewById(R.id.moreInfoBtn).performClick();
        // The panel is opened again so the close button is tested on a visible panel.
        detail.findViewById(R.id.moreInfoCloseBtn).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }

    @Test
    public void meterBandsAreUpperInclusiveAndTheArrowTurnsWithTheValue() throws Exception {
        BaziHero[] loaded = new BaziHero[1];
        // The chart is loaded directly with no GMT, DST or longitude, and without any activity,
        // only to get a hero whose value can be overwritten.
        BaziApi.sharedInstance().loadBaZiChartInfo("1990-3-7", "14", "30", "FEMALE", null, null, null,
                (data, message) -> loaded[0] = (BaziHero) data);
        idleUntil(() -> loaded[0] != null);
        Common.sharedInstance().selectedHero = loaded[0];
        // Each pair is a value and its expected label. Each band includes its upper bound: 1.2 is
        // still FEEBLE while 1.3 is WEAK, and 5.4 is STRONG while 5.5 is EXCESSIVE.
        String[][] bands = {{"0", "FEEBLE"}, {"1.2", "FEEBLE"}, {"1.3", "WEAK"}, {"2.4", "WEAK"}, {"2.5", "SOLID"},
                {"3.9", "SOLID"}, {"4.0", "STRONG"}, {"5.4", "STRONG"}, {"5.5", "EXCESSIVE"}, {"10", "EXCESSIVE"}};
        for (String[] band : bands) {
            loaded[0].masterElementValue = band[0];
            // A new activity is built for each value because the meter is set while the activity
            // is set up.
            DayMasterActivity dayMaster = Robolectric.buildActivity(DayMasterActivity.class).setup().get();
            assertEquals(band[0], band[1], ((TextView) dayMaster.findViewById(R.id.dayMasterStringTxt)).getText().toString());
            // Arrow angle is value × 20 + 30; for example 2.5 gives 80 degrees and 10 gives 230.
            assertEquals(Float.parseFloat(band[0]) * 20 + 30, dayMaster.findViewById(R.id.dayMasterArrow).getRotation(), 0.001);
        }
    }
}
