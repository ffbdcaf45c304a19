/*
 * Drives the new-chart form under Robolectric from Home through date, time, gender and the
 * solar-time fields, then plots and checks the chart screen against pillars worked out separately
 * with the lunar calendar library. Each helper wraps one user gesture and drains the main looper,
 * so posted fragment transactions and click handlers have run before the next assertion. The
 * library returns Chinese stem and branch characters, which are mapped to the English names Common
 * takes, so expected drawable ids come from the same Common lookups the screen uses. The tests
 * also cover saving a chart to the database, the validation messages shown in "Error" alert
 * dialogs, a recreated form and a plot made offline.
 */
package com.cylanor.bazihero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.cylanor.bazihero.AppTestBase;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.ui.activity.DisplayChartActivity;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.activity.NewChartActivity;
import com.cylanor.bazihero.ui.activity.SaveChartActivity;
import com.cylanor.bazihero.ui.activity.SelectedChartActivity;
import com.cylanor.bazihero.ui.fragment.CategoryDialogFragment;
import com.cylanor.bazihero.ui.fragment.DateDialogFragment;
import com.cylanor.bazihero.ui.fragment.GenderDialogFragment;
import com.cylanor.bazihero.ui.fragment.NumberPickerDialogFragment;
import com.cylanor.bazihero.ui.fragment.TimeDialogFragment;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.eightchar.DaYun;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.LocalDateTime;
import java.util.Calendar;

public class NewChartTest extends AppTestBase {

    /**
     * Ten English names in the same order as the ten-character string in stem(); stem() looks
     * names up by position, so the two must stay aligned.
     */
    static final String[] STEMS = {"Yang Wood", "Yin Wood", "Yang Fire", "Yin Fire", "Yang Earth",
            "Yin Earth", "Yang Metal", "Yin Metal", "Yang Water", "Yin Water"};
    /**
     * Twelve English names aligned by position with the twelve-character string in branch().
     */
    static final String[] BRANCHES = {"Rat", "Ox", "Tiger", "Rabbit", "Dragon", "Snake", "Horse",
            "Goat", "Monkey", "Rooster", "Dog", "Pig"};

    /**
     * Finds the character's position in the stem string and returns the English name at that
     * position. Any other input gives indexOf -1, which throws ArrayIndexOutOfBoundsException and
     * fails the test at once.
     */
    static String stem(String cn) {
        return STEMS["甲乙丙丁戊己庚辛壬癸".indexOf(cn)];
    }

    /**
     * The same position lookup as stem(), over the twelve branches.
     */
    static String branch(String cn) {
        return BRANCHES["子丑寅卯辰巳午未申酉戌亥".indexOf(cn)];
    }

    /**
     * Goes from the solar date-time to the lunar date and then to its eight characters. Seconds
     * are passed through, so the solar-time shift in the first test keeps its 36 seconds.
     */
    static EightChar eightChar(LocalDateTime t) {
        return Solar.fromYmdHms(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(),
                t.getMinute(), t.getSecond()).getLunar().getEightChar();
    }

    /**
     * Returns the resource id that Robolectric's shadow records for the drawable, so images are
     * compared as drawable ids rather than pixels.
     */
    static int image(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles first because the transaction that shows the sheet is posted. The sheet is found by a
     * tag equal to its class name. If nothing is shown under that tag, the lookup and the cast
     * both give null.
     */
    static <T extends DialogFragment> T sheet(AppCompatActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /**
     * Clicks and then drains the main looper, so any work the click posted is done before the
     * caller reads the UI.
     */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns a picker's wheel to the given position, as a user's scroll does. */
    static void turn(NumberPicker picker, int value) {
        // Calls NumberPicker's private setValueInternal with true as the second argument so that
        // the picker notifies its value-change listener.
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /**
     * Reports a message only when the newest alert dialog is showing and titled "Error". It
     * dismisses that dialog so a later call does not report the same error again. Null means no
     * error is on screen.
     */
    static String errorShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing() || !"Error".contentEquals(shadowOf(dialog).getTitle())) {
            return null;
        }
        String message = shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return message;
    }

    /**
     * Reaches the form through Home's New chart button, so the form starts from the intent Home
     * builds.
     */
    static NewChartActivity openNewChart() throws Exception {
        HomeActivity home = launchHome();
        tap(home.getWindow().getDecorView(), R.id.btnNewChart);
        return next(home, NewChartActivity.class);
    }

    /**
     * The month argument is 1-based, while DatePicker.updateDate takes a 0-based month, hence
     * month - 1; for example, 3 is passed as 2. The confirm button then carries the choice back to
     * the form.
     */
    static void pickDate(NewChartActivity form, int year, int month, int day) {
        tap(form.getWindow().getDecorView(), R.id.dateOfbirthBtn);
        View sheet = sheet(form, DateDialogFragment.class).getView();
        ((DatePicker) sheet.findViewById(R.id.custom_datepicker)).updateDate(year, month - 1, day);
        tap(sheet, R.id.birthDateConfirm);
    }

    /**
     * The dialog is taken as the latest alert dialog, so nothing else may open an alert between
     * the tap and the lookup. The positive button submits the text, and the final idle lets the
     * form's label update.
     */
    static void enterLongitude(NewChartActivity form, String value) {
        tap(form.getWindow().getDecorView(), R.id.lonBtn);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.longitude_editTxt)).setText(value);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the info line has text, because it stays empty until the chart is loaded; the
     * offline test shows it still empty after a failed load.
     */
    static DisplayChartActivity plot(NewChartActivity form) {
        tap(form.getWindow().getDecorView(), R.id.plotBtn);
        DisplayChartActivity display = next(form, DisplayChartActivity.class);
        TextView info = display.findViewById(R.id.chart_created_time_txtView);
        idleUntil(() -> info.getText().length() > 0);
        return display;
    }

    /** The main pillars shown, hour to year: the stem image then the branch image of each. */
    static void assertPillars(View root, EightChar ec) {
        // Only the day stem is looked up with true. The hour pillar is left to each test because
        // the chart with an unknown time is checked too.
        Common common = Common.sharedInstance();
        assertEquals(common.stemCases(stem(ec.getDayGan()), true), image(root, R.id.stemDay));
        assertEquals(common.stemCases(stem(ec.getMonthGan()), false), image(root, R.id.stemMonth));
        assertEquals(common.stemCases(stem(ec.getYearGan()), false), image(root, R.id.stemYear));
        assertEquals(common.branchCases(branch(ec.getDayZhi())), image(root, R.id.branchDay));
        assertEquals(common.branchCases(branch(ec.getMonthZhi())), image(root, R.id.branchMonth));
        assertEquals(common.branchCases(branch(ec.getYearZhi())), image(root, R.id.branchYear));
    }

    @Test
    public void birthWithGmtDstAndLongitudeShowsTheServicesSolarTimePillars() throws Exception {
        NewChartActivity form = openNewChart();
        View root = form.getWindow().getDecorView();

        // The form starts on today, labelled as the date dialog labels a date.
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added before asking Common for the name; day 7 with
        // month index 2 gives "7. " plus the name for month 3.
        assertEquals(now.get(Calendar.DAY_OF_MONTH) + ". " + Common.sharedInstance().getMonth(now.get(Calendar.MONTH) + 1)
                + ", " + now.get(Calendar.YEAR), text(root, R.id.birthDateTxtView));
        pickDate(form, 1990, 3, 7);
        assertEquals("7. March, 1990", text(root, R.id.birthDateTxtView));

        tap(root, R.id.timeOfBirthBtn);
        View timeSheet = sheet(form, TimeDialogFragment.class).getView();
        TimePicker clock = timeSheet.findViewById(R.id.birthTimePicker);
        // The picker uses a 24-hour hour, and the label shows it as "15:10".
        clock.setHour(15);
        clock.setMinute(10);
        tap(timeSheet, R.id.birthTimeConfirm);
        assertEquals("15:10", text(root, R.id.birthTimeTxtView));

        tap(root, R.id.genderBtn);
        View genderSheet = sheet(form, GenderDialogFragment.class).getView();
        // The same fragment class serves as the DST sheet at the next step. For gender it hides
        // Unknown, and for DST it shows Unknown. On the DST sheet the male button means YES.
        assertEquals(View.GONE, genderSheet.findViewById(R.id.unknownBtn).getVisibility());
        tap(genderSheet, R.id.femaleBtn);
        assertEquals("FEMALE", text(root, R.id.genderTxtView));

        // The panel opens here only because a time has been set; the third test shows it refused
        // while the time is unknown.
        tap(root, R.id.showSolarTimeView);
        assertEquals(View.VISIBLE, root.findViewById(R.id.solarTime_view).getVisibility());

        tap(root, R.id.gmtBtn);
        View gmtSheet = sheet(form, NumberPickerDialogFragment.class).getView();
        // Position 20 is the picker position that the form labels GMT "8".
        turn(gmtSheet.findViewById(R.id.numberpicker), 20);
        tap(gmtSheet, R.id.confirmBtn);
        assertEquals("8", text(root, R.id.gmtTxtView));

        tap(root, R.id.dstBtn);
        View dstSheet = sheet(form, GenderDialogFragment.class).getView();
        assertEquals(View.VISIBLE, dstSheet.findViewById(R.id.unknownBtn).getVisibility());
        tap(dstSheet, R.id.maleBtn);
        assertEquals("YES", text(root, R.id.dstTxtView));

        enterLongitude(form, "116.4");
        assertEquals("116.4", text(root, R.id.lonTxtView));

        DisplayChartActivity display = plot(form);
        View shown = display.getWindow().getDecorView();
        // The service works in local solar time: 15:10 - (8 + 1) h + 116.4 / 15 h = 13:55:36,
        // which moves the hour pillar from Monkey back to Goat.
        LocalDateTime solar = LocalDateTime.of(1990, 3, 7, 15, 10)
                .plusSeconds(Math.round((116.4 / 15 - 9) * 3600));
        EightChar ec = eightChar(solar);
        assertPillars(shown, ec);
        Common common = Common.sharedInstance();
        assertEquals(common.stemCases(stem(ec.getTimeGan()), false), image(shown, R.id.stemHour));
        // The hour branch is checked against a fixed drawable, and the next line proves that the
        // uncorrected 15:10 gives a different branch. The test therefore fails if the shift is not
        // applied.
        assertEquals(R.drawable.branch_goat, image(shown, R.id.branchHour));
        assertNotEquals(branch(eightChar(LocalDateTime.of(1990, 3, 7, 15, 10)).getTimeZhi()), "Goat");
        // The info line shows the corrected time to the minute (13:55), not the 15:10 that was
        // entered.
        assertEquals("FEMALE, 7. March, 1990 13:55", text(shown, R.id.chart_created_time_txtView));

        // Ten luck pillars for a woman, each with its age span.
        DaYun[] luck = ec.getYun(0).getDaYun(11);
        int[] titles = {R.id.sub_chart_title1, R.id.sub_chart_title5, R.id.sub_chart_title10};
        int[] stems = {R.id.sub_stem1, R.id.sub_stem5, R.id.sub_stem10};
        int[] branches = {R.id.sub_branch1, R.id.sub_branch5, R.id.sub_branch10};
        int[] index = {1, 5, 10};
        for (int i = 0; i < 3; i++) {
            DaYun d = luck[index[i]];
            assertEquals(d.getStartAge() + "-" + d.getEndAge(), text(shown, titles[i]));
            // getGanZhi gives two characters, the stem then the branch, which are split with
            // substring.
            assertEquals(common.stemCases(stem(d.getGanZhi().substring(0, 1)), false), image(shown, stems[i]));
            assertEquals(common.branchCases(branch(d.getGanZhi().substring(1))), image(shown, branches[i]));
        }
        // The English name of the day stem is also left on the shared Common as the selected
        // chart's day master.
        assertEquals(stem(ec.getDayGan()), common.selectedChart.getDayMaster());
    }

    @Test
    public void unknownTimeBirthIsSavedWithNameAndCategoryAndOpensSelectedChart() throws Exception {
        NewChartActivity form = openNewChart();
        View root = form.getWindow().getDecorView();
        pickDate(form, 1985, 11, 23);
        tap(root, R.id.timeOfBirthBtn);
        tap(sheet(form, TimeDialogFragment.class).getView(), R.id.birthTimeUnknown);
        assertEquals("UNKNOWN", text(root, R.id.birthTimeTxtView));

        DisplayChartActivity display = plot(form);
        View shown = display.getWindow().getDecorView();
        // The expected pillars are taken at 12:00, and the hour pillar is not compared, because
        // assertPillars skips it.
        assertPillars(shown, eightChar(LocalDateTime.of(1985, 11, 23, 12, 0)));
        // The info line has no time part here. The gender reads MALE although this test never set
        // it.
        assertEquals("MALE, 23. November, 1985", text(shown, R.id.chart_created_time_txtView));

        // On the chart screen, the button with this id leads to the save form.
        tap(shown, R.id.plotBtn);
        SaveChartActivity save = next(display, SaveChartActivity.class);
        View form2 = save.getWindow().getDecorView();
        tap(form2, R.id.saveBtn);
        // Save refuses an empty name, then a name of spaces only, then a missing category. The row
        // count shows that none of the three refusals wrote a row.
        assertEquals("Please, enter a name for this chart", errorShown());
        ((EditText) save.findViewById(R.id.chartNameTxt)).setText("  ");
        tap(form2, R.id.saveBtn);
        assertEquals("Please, enter a name for this chart", errorShown());
        ((EditText) save.findViewById(R.id.chartNameTxt)).setText("Ana Test");
        tap(form2, R.id.saveBtn);
        assertEquals("Please, select a category for this chart", errorShown());
        assertEquals(0, DBHelper.sharedInstance(save).numberOfRows());

        tap(form2, R.id.categoryView);
        View categorySheet = sheet(save, CategoryDialogFragment.class).getView();
        // Picker position 1 is labelled "Family" and is stored as category 1.
        turn(categorySheet.findViewById(R.id.categoryNumberPicker), 1);
        tap(categorySheet, R.id.categoryConfirmBtn);
        assertEquals("Family", text(form2, R.id.categoryTxt));
        tap(form2, R.id.saveBtn);
        // Null here means the save went through without an Error dialog.
        assertNull(errorShown());

        // The row is read by the index the save left on the shared selected chart, and
        // try-with-resources closes the cursor. With the time and the solar fields never set,
        // hour, min, gmt and lon are stored as SQL NULL.
        try (Cursor row = DBHelper.sharedInstance(save).getData(Common.sharedInstance().selectedChart.getIdx())) {
            assertTrue(row.moveToFirst());
            assertEquals("Ana Test", row.getString(row.getColumnIndex("name")));
            assertEquals("1985|11|23", row.getString(row.getColumnIndex("year")) + "|"
                    + row.getString(row.getColumnIndex("month")) + "|" + row.getString(row.getColumnIndex("day")));
            assertTrue(row.isNull(row.getColumnIndex("hour")) && row.isNull(row.getColumnIndex("min")));
            assertEquals("MALE", row.getString(row.getColumnIndex("gender")));
            assertEquals(1, row.getInt(row.getColumnIndex("category")));
            assertEquals(stem(eightChar(LocalDateTime.of(1985, 11, 23, 12, 0)).getDayGan()),
                    row.getString(row.getColumnIndex("dayMaster")));
            assertTrue(row.isNull(row.getColumnIndex("gmt")) && row.isNull(row.getColumnIndex("lon")));
        }
        // A successful save opens Selected chart and finishes the save form.
        SelectedChartActivity selected = next(save, SelectedChartActivity.class);
        assertTrue(save.isFinishing());
        TextView selectedInfo = selected.findViewById(R.id.chart_info_txtView);
        // This screen abbreviates the month ("Nov"), while the chart screen writes it out in full.
        idleUntil(() -> selectedInfo.getText().toString().startsWith("Ana Test, MALE\n23. Nov, 1985"));
    }

    @Test
    public void newChartRefusesSolarWithoutTimeBadLongitudeAndAMixedSet() throws Exception {
        NewChartActivity form = openNewChart();
        View root = form.getWindow().getDecorView();

        // The time starts unknown, so the solar panel stays shut.
        tap(root, R.id.showSolarTimeView);
        assertEquals("Time of birth is required for solar conversion.", errorShown());
        assertEquals(View.GONE, root.findViewById(R.id.solarTime_view).getVisibility());

        // The same message covers text that is not a number and a number out of range. "180.5" is
        // refused and "-180" is accepted.
        String bad = "Invalid number, please try again. Longitude must be between -180.0 to 180.0";
        enterLongitude(form, "east");
        assertEquals(bad, errorShown());
        enterLongitude(form, "180.5");
        assertEquals(bad, errorShown());
        // Refused entries leave the selected chart's longitude null.
        assertNull(Common.sharedInstance().selectedChart.getLon());
        enterLongitude(form, "-180");
        assertEquals("-180", text(root, R.id.lonTxtView));
        assertNull(errorShown());

        // Longitude alone is a mixed set: Plot refuses and opens nothing.
        tap(root, R.id.plotBtn);
        assertEquals("Please fill all the fields", errorShown());
        // Null means the refused plot started no activity.
        assertNull(shadowOf(form).getNextStartedActivity());

        // GMT and DST added, then the longitude made unknown again: still mixed.
        tap(root, R.id.gmtBtn);
        View gmtSheet = sheet(form, NumberPickerDialogFragment.class).getView();
        // Any picker position other than unknown counts toward the set; the value itself is not
        // checked here.
        turn(gmtSheet.findViewById(R.id.numberpicker), 11);
        tap(gmtSheet, R.id.confirmBtn);
        tap(root, R.id.dstBtn);
        tap(sheet(form, GenderDialogFragment.class).getView(), R.id.femaleBtn);
        tap(root, R.id.lonBtn);
        AlertDialog lon = ShadowAlertDialog.getLatestAlertDialog();
        // The longitude dialog's neutral button sets the longitude back to unknown.
        lon.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.unknown), text(root, R.id.lonTxtView));
        tap(root, R.id.plotBtn);
        assertEquals("Please fill all the fields", errorShown());
        assertNull(shadowOf(form).getNextStartedActivity());

        // DST and GMT back to unknown: nothing of the set is left, so Plot goes on.
        tap(root, R.id.dstBtn);
        // The DST and GMT sheets each have their own unknown button, which clears that field.
        tap(sheet(form, GenderDialogFragment.class).getView(), R.id.unknownBtn);
        tap(root, R.id.gmtBtn);
        tap(sheet(form, NumberPickerDialogFragment.class).getView(), R.id.unknownBtn);
        assertEquals(form.getString(R.string.unknown), text(root, R.id.gmtTxtView));
        assertEquals(form.getString(R.string.unknown), text(root, R.id.dstTxtView));
        tap(root, R.id.plotBtn);
        assertNull(errorShown());
        // Only the target class of the started intent is checked; the chart screen itself is not
        // driven.
        assertEquals(DisplayChartActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recreatedFormKeepsItsDstSheetAndAnOfflinePlotShowsAnError() throws Exception {
        NewChartActivity opened = openNewChart();
        // Builds a second form from the same intent under a controller so that it can be
        // recreated; the first form is left as it is.
        ActivityController<NewChartActivity> controller = Robolectric.buildActivity(NewChartActivity.class,
                opened.getIntent()).setup();
        // Opens the DST sheet before recreation, so the fragment manager has to restore it.
        tap(controller.get().getWindow().getDecorView(), R.id.dstBtn);
        controller.recreate();
        // recreate() replaces the activity, so the form is fetched from the controller only after
        // recreation.
        NewChartActivity form = controller.get();
        // The restored sheet still offers Yes, No and Unknown.
        View dstSheet = sheet(form, GenderDialogFragment.class).getView();
        // Unknown still showing proves the restored sheet kept its DST mode through the saved
        // state.
        assertEquals(View.VISIBLE, dstSheet.findViewById(R.id.unknownBtn).getVisibility());
        dstSheet.findViewById(R.id.unknownBtn).performClick();

        goOffline();
        tap(form.getWindow().getDecorView(), R.id.plotBtn);
        DisplayChartActivity display = next(form, DisplayChartActivity.class);
        // After the failed load, a toast is shown and the info line stays empty.
        idleUntil(() -> "Failed to load the chart".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(display.getWindow().getDecorView(), R.id.chart_created_time_txtView));
    }
}
