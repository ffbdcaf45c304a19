/*
 * Drives the stored-chart screens under Robolectric by clicking real views, then checks texts,
 * drawable resource ids, started intents, database rows and the shared subscription flag.
 * openDatabase seeds four charts only when the database is empty and opens the database screen
 * from Home. openChart chains openDatabase, openCategory and tapRow, then waits in loaded for the
 * chart reply. The billing client posts its replies to the main looper, so tests idle before
 * asserting on toasts, dialogs or isSubscribed. The purchase list set through PaidBilling is
 * static and is emptied again in a finally block so later tests see no purchases.
 */
package com.cylanor.bazihero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.android.billingclient.api.PaidBilling;
import com.cylanor.bazihero.AppTestBase;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BillingClientWrapper;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.model.BaziHero;
import com.cylanor.bazihero.ui.activity.CategoryActivity;
import com.cylanor.bazihero.ui.activity.ComponentsActivity;
import com.cylanor.bazihero.ui.activity.DataBaseActivity;
import com.cylanor.bazihero.ui.activity.DayMasterActivity;
import com.cylanor.bazihero.ui.activity.EditChartActivity;
import com.cylanor.bazihero.ui.activity.FiveElementsActivity;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.activity.MatchMakerActivity;
import com.cylanor.bazihero.ui.activity.ProfilesGodsActivity;
import com.cylanor.bazihero.ui.activity.QiAnalysisActivity;
import com.cylanor.bazihero.ui.activity.QiBoostActivity;
import com.cylanor.bazihero.ui.activity.SelectedChartActivity;
import com.cylanor.bazihero.ui.activity.SubscriptionActivity;
import com.cylanor.bazihero.ui.activity.SubscriptionDetailActivity;
import com.cylanor.bazihero.ui.activity.SuperGodsActivity;
import com.cylanor.bazihero.ui.activity.TalentBridgeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Database, Category, Selected chart and Subscription, reached from Home's database button. */
public class StoredChartsTest extends AppTestBase {

    /**
     * Parallel to PAID_SCREENS: index i of one matches index i of the other, eight entries each,
     * and the paid test walks both by the same index.
     */
    static final int[] PAID_BUTTONS = {R.id.fiveElementBtn, R.id.profilesGodsBtn, R.id.componentsBtn,
            R.id.qiBoostBtn, R.id.qiAnalysisBtn, R.id.superGodsBtn, R.id.talentBridgeBtn, R.id.matchMakerBtn};
    static final Class<?>[] PAID_SCREENS = {FiveElementsActivity.class, ProfilesGodsActivity.class,
            ComponentsActivity.class, QiBoostActivity.class, QiAnalysisActivity.class, SuperGodsActivity.class,
            TalentBridgeActivity.class, MatchMakerActivity.class};
    /**
     * Compared word for word with shown toasts, so any change to the app's message must be made
     * here too.
     */
    static final String BILLING_ERROR = "An error occurred while checking your subscription status. "
            + "Please make sure you signed in Google Play store and the network is good.";

    /**
     * Home, then its database button. An empty database first gets four charts: two favourites
     * filed under Family and Work, two friends; Carla has GMT, DST and longitude.
     */
    static DataBaseActivity openDatabase() throws Exception {
        // Seeding runs only on an empty database, so charts a test added or deleted are not put
        // back by a later call in the same test.
        DBHelper db = DBHelper.sharedInstance(RuntimeEnvironment.getApplication());
        if (db.numberOfRows() == 0) {
            // The ninth argument files the chart: 0, 1 and 2 land under Friends, Family and Work,
            // and the eleventh, 1, stars it, as the counts in the first test show (Anna and Carla
            // starred, Ben and Dan under Friends).
            db.insertChart(new BaziChart("101", "Anna Lee", "1990", "3", "7", "14", "5", "Female", 1, null, 1, null, null, null));
            db.insertChart(new BaziChart("102", "Ben Stone", "1985", "11", "23", null, null, "Male", 0, null, 0, null, null, null));
            db.insertChart(new BaziChart("103", "Carla Ruiz", "1978", "6", "2", "8", "30", "Female", 2, null, 1, "1", "No", "2.35"));
            db.insertChart(new BaziChart("104", "Dan Brook", "2001", "1", "15", "22", "45", "Male", 0, null, 0, null, null, null));
        }
        // Each call launches a fresh Home, so openChart and the tests that reopen the database
        // always start from a new screen stack.
        HomeActivity home = launchHome();
        home.findViewById(R.id.btnDatabase).performClick();
        return next(home, DataBaseActivity.class);
    }

    static void tapRow(ListView list, int position) {
        // The row view is built from the adapter rather than taken from laid-out children, so the
        // tap works without a layout pass; the position also stands in as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each item is cast to BaziChart, so this only suits the category and search-result
            // lists, not the database list of category rows.
            names.add(((BaziChart) list.getAdapter().getItem(i)).getName());
        }
        return names;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static CategoryActivity openCategory(DataBaseActivity db, String row) {
        // The row name must match an entry of categoryArrayForDB exactly; any other text gives
        // index -1 and the row lookup fails.
        tapRow(db.findViewById(R.id.databaseListView), Arrays.asList(Common.sharedInstance().categoryArrayForDB).indexOf(row));
        return next(db, CategoryActivity.class);
    }

    static SelectedChartActivity openChart(String row, String name) throws Exception {
        CategoryActivity category = openCategory(openDatabase(), row);
        ListView list = category.findViewById(R.id.categoryListView);
        // The name is looked up in the list as shown, so the chart must be filed under that row
        // (for example "Anna Lee" under "Family").
        tapRow(list, names(list).indexOf(name));
        return loaded(next(category, SelectedChartActivity.class));
    }

    /** Waits for the chart service's reply to fill the info line. */
    static SelectedChartActivity loaded(SelectedChartActivity chart) {
        // Tapping a row sets selectedChart, so the name to wait for comes from there; the wait
        // ends once the info line starts with "Name,".
        String name = Common.sharedInstance().selectedChart.getName();
        idleUntil(() -> text(chart.getWindow().getDecorView(), R.id.chart_info_txtView).startsWith(name + ","));
        return chart;
    }

    static BaziChart stored(String name) {
        // Reads every row from the database and scans by name; the first match is returned and
        // null means the chart is gone, which the delete test relies on.
        for (BaziChart chart : DBHelper.sharedInstance(RuntimeEnvironment.getApplication()).getAllCharts()) {
            if (chart.getName().equals(name)) return chart;
        }
        return null;
    }

    static int backgroundOf(View view) {
        // The Robolectric shadow gives the resource id the drawable was created from, so it can be
        // compared with R.drawable constants.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static int imageOf(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void assertStarted(Activity from, Class<?> screen) {
        // Compares class names from the started intent, so the target screen is never launched;
        // with no started intent the call fails instead of passing.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void idle() {
        // Runs tasks queued on the main looper, which is where the billing client and dialog
        // buttons deliver their results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void databaseCountsEachCategoryAndNameSearchOpensTheChart() throws Exception {
        DataBaseActivity db = openDatabase();
        ListView rows = db.findViewById(R.id.databaseListView);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            shown.append(text(row, R.id.categoryNameTxt)).append(' ').append(text(row, R.id.chartCountTxt)).append("; ");
        }
        // Favorites counts starred charts across categories, so Anna and Carla appear here and
        // under Family and Work as well.
        assertEquals("Favorites 2; Friends 2; Family 1; Work 1; Clients 0; Celebrities 0; Others 0; ", shown.toString());

        db.findViewById(R.id.searchBtn).performClick();
        assertEquals(View.VISIBLE, db.findViewById(R.id.searchView).getVisibility());
        ((SearchView) db.findViewById(R.id.searchViewInput)).setQuery("AN", false);
        ListView results = db.findViewById(R.id.categoryListView);
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals(Arrays.asList("Anna Lee", "Dan Brook"), names(results));
        // List dates carry no comma after the month, while the info line on the chart screen does.
        assertEquals("15. Jan 2001 22:45", text(results.getAdapter().getView(1, null, results), R.id.birthDateTxt));
        tapRow(results, 1);
        SelectedChartActivity chart = loaded(next(db, SelectedChartActivity.class));
        // Single-digit days are zero-padded in the info line, as in "07. Mar" in the pillars test.
        assertEquals("Dan Brook, Male\n15. Jan, 2001 22:45", text(chart.getWindow().getDecorView(), R.id.chart_info_txtView));

        // A second tap closes the search and shows the categories again.
        db.findViewById(R.id.searchBtn).performClick();
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void favouritesRowHoldsStarredChartsAndOtherRowsTheirCategory() throws Exception {
        DataBaseActivity db = openDatabase();
        CategoryActivity favourites = openCategory(db, "Favorites");
        assertEquals("FAVORITES", text(favourites.getWindow().getDecorView(), R.id.categoryTxtView));
        // Starred charts from Family (Anna) and Work (Carla) both show under Favorites.
        assertEquals(Arrays.asList("Anna Lee", "Carla Ruiz"), names(favourites.findViewById(R.id.categoryListView)));

        CategoryActivity family = openCategory(db, "Family");
        assertEquals(Collections.singletonList("Anna Lee"), names(family.findViewById(R.id.categoryListView)));
        CategoryActivity clients = openCategory(db, "Clients");
        assertEquals("CLIENTS", text(clients.getWindow().getDecorView(), R.id.categoryTxtView));
        // An empty category still opens and shows its title, with an empty list.
        assertTrue(names(clients.findViewById(R.id.categoryListView)).isEmpty());
    }

    @Test
    public void categoryFiltersByNameAndOpensTheTappedChart() throws Exception {
        CategoryActivity friends = openCategory(openDatabase(), "Friends");
        ListView list = friends.findViewById(R.id.categoryListView);
        assertEquals("FRIENDS", text(friends.getWindow().getDecorView(), R.id.categoryTxtView));
        assertEquals(Arrays.asList("Ben Stone", "Dan Brook"), names(list));
        // Ben was stored with no hour or minute, so his date has no time part.
        assertEquals("23. Nov 1985", text(list.getAdapter().getView(0, null, list), R.id.birthDateTxt));

        friends.findViewById(R.id.searchBtn).performClick();
        assertEquals(View.VISIBLE, friends.findViewById(R.id.searchLayout).getVisibility());
        ((SearchView) friends.findViewById(R.id.searchView)).setQuery("dan", false);
        // Lower-case "dan" still finds "Dan Brook": the category filter also ignores case.
        assertEquals(Collections.singletonList("Dan Brook"), names(list));
        tapRow(list, 0);
        loaded(next(friends, SelectedChartActivity.class));
        // Row 0 of the filtered list is Dan (104), not Ben, so the tap is resolved against the
        // filtered items.
        assertEquals("104", Common.sharedInstance().selectedChart.getIdx());
    }

    @Test
    public void selectedChartShowsThePillarsAndOpensEditAndDayMaster() throws Exception {
        SelectedChartActivity chart = openChart("Family", "Anna Lee");
        Common common = Common.sharedInstance();
        BaziHero hero = common.selectedHero;
        // 1990 gives the year pillar Yang Metal Horse.
        assertEquals("Yang Metal Horse", hero.year_stem + " " + hero.year_branch);
        // stemCases is called with true only for the day stem, so day and year stem images are
        // checked with different arguments.
        assertEquals(common.stemCases(hero.day_stem, true), imageOf(chart, R.id.stemDay));
        assertEquals(common.stemCases(hero.year_stem, false), imageOf(chart, R.id.stemYear));
        assertEquals(common.branchCases(hero.month_branch), imageOf(chart, R.id.branchMonth));
        assertEquals(common.branchCases(hero.hour_branch), imageOf(chart, R.id.branchHour));
        // Sub views are numbered from 1 and the arrays from 0: sub_stem10 shows stemArray index 9
        // and sub_branch1 shows branchArray index 0.
        assertEquals(common.stemCases(hero.stemArray.get(9), false), imageOf(chart, R.id.sub_stem10));
        assertEquals(common.branchCases(hero.branchArray.get(0)), imageOf(chart, R.id.sub_branch1));
        assertEquals(hero.pillarLabelArray.get(0), text(chart.getWindow().getDecorView(), R.id.sub_chart_title1));
        assertEquals("Anna Lee, Female\n07. Mar, 1990 14:05", text(chart.getWindow().getDecorView(), R.id.chart_info_txtView));
        // Opening the chart writes the day stem back to the stored row as its day master.
        assertEquals(hero.day_stem, stored("Anna Lee").getDayMaster());
        // Opening the screen reports no billing error: the check runs through the billing client.
        assertFalse(ShadowToast.showedToast(BILLING_ERROR));

        chart.findViewById(R.id.editBtn).performClick();
        assertStarted(chart, EditChartActivity.class);
        chart.findViewById(R.id.dayMasterBtn).performClick();
        assertStarted(chart, DayMasterActivity.class);
    }

    @Test
    public void starIsStoredAndShownWhenTheChartIsOpenedAgain() throws Exception {
        SelectedChartActivity chart = openChart("Friends", "Ben Stone");
        assertEquals("Ben Stone, Male\n23. Nov, 1985", text(chart.getWindow().getDecorView(), R.id.chart_info_txtView));
        Button star = chart.findViewById(R.id.starBtn);
        assertEquals(R.drawable.icon_star, backgroundOf(star));
        star.performClick();
        assertEquals(R.drawable.icon_star_fill, backgroundOf(star));
        // The star click is written to the database at once, not only shown on the button.
        assertEquals(1, stored("Ben Stone").getFavorite());

        // Reaching Ben through Favorites proves the stored flag moved him into that row.
        SelectedChartActivity again = openChart("Favorites", "Ben Stone");
        Button starAgain = again.findViewById(R.id.starBtn);
        assertEquals(R.drawable.icon_star_fill, backgroundOf(starAgain));
        starAgain.performClick();
        assertEquals(R.drawable.icon_star, backgroundOf(starAgain));
        // The last click sets the flag back to 0, Ben's seeded value.
        assertEquals(0, stored("Ben Stone").getFavorite());
    }

    @Test
    public void deleteAsksFirstAndYesRemovesTheChart() throws Exception {
        SelectedChartActivity chart = openChart("Friends", "Dan Brook");
        chart.findViewById(R.id.deleteBtn).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete this chart?", shadowOf(ask).getTitle().toString());
        // No keeps the screen open and the row in place; idle lets the dialog click finish first.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(chart.isFinishing());
        assertEquals("104", stored("Dan Brook").getIdx());

        chart.findViewById(R.id.deleteBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Yes deletes the row and closes the screen: four seeded rows become three and Friends
        // keeps only Ben.
        assertTrue(chart.isFinishing());
        assertNull(stored("Dan Brook"));
        assertEquals(3, DBHelper.sharedInstance(chart).numberOfRows());
        assertEquals(Collections.singletonList("Ben Stone"), names(openCategory(openDatabase(), "Friends").findViewById(R.id.categoryListView)));
    }

    @Test
    public void eachPaidButtonOpensSubscriptionWhileUnpaid() throws Exception {
        SelectedChartActivity chart = openChart("Work", "Carla Ruiz");
        // GMT +1, no DST, longitude 2.35: 8:30 clock time is 7:39 solar time.
        assertEquals("Carla Ruiz, Female\n02. Jun, 1978 7:39", text(chart.getWindow().getDecorView(), R.id.chart_info_txtView));
        // The billing client reports no purchases unless a test sets them, so the flag stays false
        // here.
        assertFalse(Common.sharedInstance().isSubscribed);
        for (int id : PAID_BUTTONS) {
            Button button = chart.findViewById(id);
            // Locked buttons only need to differ from the unlocked background; no other drawable
            // is asserted.
            assertNotEquals(R.drawable.unlocked_btn, backgroundOf(button));
            button.performClick();
            assertStarted(chart, SubscriptionActivity.class);
        }
    }

    @Test
    public void monthlyAndYearlyCloseUnpaidAndRestoreChecksAgain() throws Exception {
        SelectedChartActivity chart = openChart("Work", "Carla Ruiz");
        chart.findViewById(R.id.qiBoostBtn).performClick();
        SubscriptionActivity plans = next(chart, SubscriptionActivity.class);
        Button monthly = plans.findViewById(R.id.monthlyBtn);
        // The billing client answers every purchase flow with USER_CANCELED, posted to the main
        // looper, so the toast appears only after idle.
        monthly.performClick();
        idle();
        assertEquals("The purchase was cancelled.", ShadowToast.getTextOfLatestToast());
        // After the cancelled reply both plan buttons are left unclickable.
        assertFalse(monthly.isClickable());
        assertFalse(plans.findViewById(R.id.yearlyBtn).isClickable());
        assertFalse(Common.sharedInstance().isSubscribed);

        chart.findViewById(R.id.matchMakerBtn).performClick();
        SubscriptionActivity again = next(chart, SubscriptionActivity.class);
        // Clearing toasts makes sure the next check sees a toast from the yearly tap, not the one
        // left over from the monthly tap.
        ShadowToast.reset();
        again.findViewById(R.id.yearlyBtn).performClick();
        idle();
        assertEquals("The purchase was cancelled.", ShadowToast.getTextOfLatestToast());
        assertFalse(Common.sharedInstance().isSubscribed);

        again.findViewById(R.id.restoreBtn).performClick();
        Dialog note = null, progress = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ProgressDialog extends AlertDialog, so it must be tested first or the progress
            // dialog would be taken as the note.
            if (dialog instanceof ProgressDialog) progress = dialog;
            else if (dialog instanceof AlertDialog) note = dialog;
        }
        assertTrue(shadowOf((AlertDialog) note).getMessage().toString().startsWith("Please make sure you signed in Google Play Store"));
        assertTrue(progress.isShowing());
        idle();
        // The progress dialog closes only once the posted purchase query has run.
        assertFalse(progress.isShowing());
        assertFalse(Common.sharedInstance().isSubscribed);
    }

    @Test
    public void detailButtonsShowBillingTermsAndPrivacy() throws Exception {
        SelectedChartActivity chart = openChart("Family", "Anna Lee");
        chart.findViewById(R.id.talentBridgeBtn).performClick();
        SubscriptionActivity plans = next(chart, SubscriptionActivity.class);
        int[] buttons = {R.id.billingDetailsBtn, R.id.termsBtn, R.id.privacyBtn};
        int[] titles = {R.string.billingDetails, R.string.termsAndConditions, R.string.privacyPolicy};
        int[] texts = {R.string.billingDetails_desc, R.string.termsAndConditions_desc, R.string.privacyPolicy_desc};
        // Index 2, privacy, is the only page with a second text; the others hide descTxt2.
        for (int i = 0; i < 3; i++) {
            plans.findViewById(buttons[i]).performClick();
            SubscriptionDetailActivity detail = next(plans, SubscriptionDetailActivity.class);
            View root = detail.getWindow().getDecorView();
            assertEquals(detail.getString(titles[i]), text(root, R.id.titleTxt));
            assertEquals(detail.getString(texts[i]), text(root, R.id.descTxt));
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, root.findViewById(R.id.descTxt2).getVisibility());
            if (i == 2) {
                assertEquals(detail.getString(R.string.privacyPolicy_desc2), text(root, R.id.descTxt2));
            }
        }
    }

    @Test
    public void paidSubscriptionUnlocksTheButtonsAndOpensTheirScreens() throws Exception {
        // PaidBilling sets the product ids the billing client reports as active purchases; the
        // list is static and outlives this test, hence the finally block.
        PaidBilling.setPurchases(Collections.singletonList("yearly"));
        try {
            SelectedChartActivity chart = openChart("Family", "Anna Lee");
            assertTrue(Common.sharedInstance().isSubscribed);
            assertFalse(ShadowToast.showedToast(BILLING_ERROR));
            // With a subscription every button shows the unlocked background and opens its own
            // screen from PAID_SCREENS at the same index.
            for (int i = 0; i < PAID_BUTTONS.length; i++) {
                Button button = chart.findViewById(PAID_BUTTONS[i]);
                assertEquals(R.drawable.unlocked_btn, backgroundOf(button));
                button.performClick();
                assertStarted(chart, PAID_SCREENS[i]);
            }

            // checkSubscription answers "fine" and sets the flag from what billing reports.
            String[] answer = new String[1];
            BillingClientWrapper wrapper = new BillingClientWrapper(chart);
            PaidBilling.setPurchases(Collections.emptyList());
            wrapper.checkSubscription(result -> answer[0] = result);
            idleUntil(() -> answer[0] != null);
            assertEquals("fine", answer[0]);
            // "fine" only says the check finished; with no purchases reported the flag is cleared.
            assertFalse(Common.sharedInstance().isSubscribed);
            answer[0] = null;
            PaidBilling.setPurchases(Collections.singletonList("monthly"));
            wrapper.checkSubscription(result -> answer[0] = result);
            idleUntil(() -> answer[0] != null);
            assertEquals("fine", answer[0]);
            // One active product id ("monthly") is enough to set the flag back to true.
            assertTrue(Common.sharedInstance().isSubscribed);
        } finally {
            // Restores the default of no purchases so later tests start unsubscribed.
            PaidBilling.setPurchases(Collections.emptyList());
        }
    }
}
