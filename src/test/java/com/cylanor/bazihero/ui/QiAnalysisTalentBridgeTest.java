/*
 * Robolectric UI tests that store one chart with a paid subscription, walk from Home through the
 * database and category lists to the selected chart, and check the Qi Analysis and Talent Bridge
 * screens against what the chart service returns. openPaidChart is the shared entry point, and
 * openTalentBridge and detailOf build on it. Screens are reached by real clicks: next picks up
 * each started activity, and idleUntil waits for loaded content before any assertion reads it. The
 * After hook clears purchases because PaidBilling.setPurchases sets static state that would
 * otherwise carry into later tests.
 */
package com.cylanor.bazihero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.PaidBilling;
import com.cylanor.bazihero.AppTestBase;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.ui.activity.CategoryActivity;
import com.cylanor.bazihero.ui.activity.DataBaseActivity;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.activity.QIAnalysisDetailActivity;
import com.cylanor.bazihero.ui.activity.QiAnalysisActivity;
import com.cylanor.bazihero.ui.activity.SelectedChartActivity;
import com.cylanor.bazihero.ui.activity.TalentBridgeActivity;
import com.cylanor.bazihero.ui.activity.TalentBridgeDetailActivity;
import com.cylanor.bazihero.ui.fragment.BusinessFragment;
import com.cylanor.bazihero.ui.fragment.CreativityFragment;
import com.cylanor.bazihero.ui.fragment.DominanceFragment;
import com.cylanor.bazihero.ui.fragment.JusticeFragment;
import com.cylanor.bazihero.ui.fragment.LeadershipFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Qi Analysis and Talent Bridge for a stored chart of 23 Nov 1985 08:15, male (Work): the chart
 * service gives Yang Fire as day master, warm 53.33 / cold 46.67, gang codes Dominant+Water, Yin
 * Fire+Yang Water and Tiger+Pig, and bridge codes HM, HL, MH (creativity_power), MH (body_power),
 * ML (body_wealth).
 */
public class QiAnalysisTalentBridgeTest extends AppTestBase {

    /**
     * Runs after every test, so a test that starts unpaid never inherits the monthly purchase set
     * by openPaidChart.
     */
    @After
    public void unpaid() {
        PaidBilling.setPurchases(Collections.emptyList());
    }

    /**
     * Asks the adapter for a fresh row view instead of using a laid-out child, so the click works
     * before the ListView has drawn; the position also serves as the row id.
     */
    static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, so ids inside fragments placed in the activity's
     * layout are found as well.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Seeds one stored chart, subscribes, and opens it from Home through Database and Work. */
    static SelectedChartActivity openPaidChart() throws Exception {
        // Writes the one chart straight into the app database, so the Database screen has exactly
        // one stored entry to list.
        DBHelper.sharedInstance(RuntimeEnvironment.getApplication()).insertChart(new BaziChart("1001", "Leo", "1985",
                "11", "23", "8", "15", "Male", 2, "", 0, "", "", ""));
        // Sets the subscription before Home launches, so every screen opened afterwards sees the
        // user as paid from the start.
        PaidBilling.setPurchases(Collections.singletonList("monthly"));
        HomeActivity home = launchHome();
        home.findViewById(R.id.btnDatabase).performClick();
        DataBaseActivity db = next(home, DataBaseActivity.class);
        // The fourth database row opens the category list, and row 0 there is the only stored
        // chart.
        tapRow(db.findViewById(R.id.databaseListView), 3);
        CategoryActivity category = next(db, CategoryActivity.class);
        tapRow(category.findViewById(R.id.categoryListView), 0);
        SelectedChartActivity selected = next(category, SelectedChartActivity.class);
        // Returns only once Common holds a selected hero and reports a subscription, so callers
        // always start from a loaded, paid state.
        idleUntil(() -> Common.sharedInstance().selectedHero != null && Common.sharedInstance().isSubscribed);
        return selected;
    }

    static TalentBridgeActivity openTalentBridge() throws Exception {
        SelectedChartActivity selected = openPaidChart();
        selected.findViewById(R.id.talentBridgeBtn).performClick();
        return next(selected, TalentBridgeActivity.class);
    }

    @Test
    public void qiAnalysisShowsSplitBarsAndGangsAndOpensTheTappedOne() throws Exception {
        SelectedChartActivity selected = openPaidChart();
        selected.findViewById(R.id.qiAnalysisBtn).performClick();
        QiAnalysisActivity qi = next(selected, QiAnalysisActivity.class);
        RecyclerView list = qi.findViewById(R.id.recyclerView);
        // Waits for the adapter and for exactly three laid-out rows, one for each gang code the
        // chart yields.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 3);

        // Warm 53.33 and cold 46.67 rounded half up; the six shares truncated (water 31% makes
        // the Tiger's hidden earth wet).
        assertEquals("53%", text(qi, R.id.warmQITxt));
        assertEquals("47%", text(qi, R.id.coldQITxt));
        String[] shares = {"27%", "25%", "0%", "14%", "1%", "31%"};
        int[] txts = {R.id.woodTxt, R.id.fireTxt, R.id.dryEarthTxt, R.id.wetEarthTxt, R.id.metalTxt, R.id.waterTxt};
        for (int i = 0; i < 6; i++) assertEquals(shares[i], text(qi, txts[i]));
        // Widths of the share bars are derived from this measured width, so it must be positive,
        // which means layout has already run.
        int whole = qi.findViewById(R.id.warmGroupView).getMeasuredWidth();
        assertTrue(whole > 0);
        // Each expected width multiplies before the integer division, so truncation happens once;
        // with whole at 600 px, water expects 310 px and wood 270 px.
        assertEquals(whole * 31 / 60, qi.findViewById(R.id.waterView).getLayoutParams().width);
        assertEquals(whole * 27 / 60, qi.findViewById(R.id.woodView).getLayoutParams().width);

        String[] titles = {"Dominant Water", "Yin Fire and Yang Water combine", "Tiger and Pig harmony"};
        // Each row is a bare TextView holding the gang title, in the order the service lists the
        // codes.
        for (int i = 0; i < 3; i++) assertEquals(titles[i], ((TextView) list.getChildAt(i)).getText().toString());

        // Taps the third row, so the detail must belong to the tapped gang and not to the first
        // one.
        list.getChildAt(2).performClick();
        QIAnalysisDetailActivity detail = next(qi, QIAnalysisDetailActivity.class);
        assertEquals("Tiger and Pig harmony", text(detail, R.id.titleTxt));
        assertEquals("The Tiger and Pig branches form a harmony that adds Wood qi.", text(detail, R.id.diagnosisTxt));
        assertEquals("Lean on the people and habits that feel natural; this pairing works quietly in the background.",
                text(detail, R.id.suggestionTxt));
        assertEquals("A six harmony joins two earthly branches of the four pillars.", text(detail, R.id.noteTxt));
    }

    /**
     * Returns the root view of the first fragment of the given type that the activity's fragment
     * manager holds, and fails the test when no such page has been created.
     */
    static View page(TalentBridgeActivity tb, Class<? extends Fragment> type) {
        for (Fragment fragment : tb.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void talentBridgeTabsShowTheirBarsTitlesAndStars() throws Exception {
        TalentBridgeActivity tb = openTalentBridge();
        int[] buttons = {R.id.creativityBtn, R.id.businessBtn, R.id.leaderShipBtn, R.id.justiceBtn, R.id.dominanceBtn};
        // Each row holds the page fragment, the front title, the expected stars, four bar
        // percentages and the suffix the Learn more link must carry; fairly active pages show 4
        // stars and inactive ones 2, and the rows follow button order, which is also pager order.
        Object[][] tabs = {
                {CreativityFragment.class, "Creativity bridge fairly active", 4f, "40%", "37%", "18%", "21%", "creativity"},
                {BusinessFragment.class, "Business bridge inactive", 2f, "3%", "0%", "40%", "37%", "business"},
                {LeadershipFragment.class, "Leadership bridge fairly active", 4f, "18%", "21%", "12%", "75%", "leadership"},
                {JusticeFragment.class, "Justice bridge fairly active", 4f, "12%", "75%", "31%", "9%", "justice"},
                {DominanceFragment.class, "Dominance bridge inactive", 2f, "31%", "9%", "3%", "0%", "dominance"}};
        int[] bars = {R.id.percentTxt1, R.id.percentTxt2, R.id.percentTxt3, R.id.percentTxt4};
        for (int t = 0; t < 5; t++) {
            tb.findViewById(buttons[t]).performClick();
            View view = page(tb, (Class<? extends Fragment>) tabs[t][0]);
            // The page is filled only after the tab switch, so the loop waits for its title before
            // reading anything.
            idleUntil(() -> text(view, R.id.frontTitleTxt).length() > 0);
            // Tab button t must move the pager to index t.
            assertEquals(t, ((ViewPager) tb.findViewById(R.id.viewPager)).getCurrentItem());
            assertEquals(tabs[t][1], text(view, R.id.frontTitleTxt));
            // A zero delta demands the exact star count, not a close one.
            assertEquals((float) tabs[t][2], ((RatingBar) view.findViewById(R.id.ratingBar)).getRating(), 0f);
            for (int b = 0; b < 4; b++) assertEquals(tabs[t][3 + b], text(view, bars[b]));
            view.findViewById(R.id.learnMoreBtn).performClick();
            // Takes the next recorded start intent, so each pass checks only the link produced by
            // its own click.
            Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("https://app-blog.example/talent-bridge-" + tabs[t][7] + "/", link.getDataString());
        }

        // The info overlay opens from a page, its link opens the guide and Close hides it; a
        // swipe back to Justice hides it too and moves the tab highlight with the page.
        View overlay = tb.findViewById(R.id.moreInfoView);
        // The info button comes from the Dominance page, the page showing when the loop ends.
        View info = page(tb, DominanceFragment.class).findViewById(R.id.moreInfoBtn);
        info.performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        tb.findViewById(R.id.moreInfoLinkBtn).performClick();
        assertEquals("https://app-blog.example/talent-bridge/", shadowOf(tb).getNextStartedActivity().getDataString());
        tb.findViewById(R.id.moreInfoCloseBtn).performClick();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        // Reopens the overlay so the swipe below can prove that changing pages hides it.
        info.performClick();
        ViewPager pager = tb.findViewById(R.id.viewPager);
        // Dragging right from Dominance at index 4 must land on Justice at index 3.
        swipeRight(pager);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        int grey = tb.getResources().getColor(R.color.b_light_grey);
        int white = tb.getResources().getColor(R.color.white);
        // After the swipe Justice carries the grey text and Dominance the white, so the highlight
        // follows pages changed by touch, not only by button clicks.
        assertEquals(grey, ((TextView) tb.findViewById(R.id.justiceBtn)).getCurrentTextColor());
        assertEquals(white, ((TextView) tb.findViewById(R.id.dominanceBtn)).getCurrentTextColor());
    }

    /** A finger dragged from the left edge to the right across the pager. */
    static void swipeRight(View pager) {
        // Every event shares the one down time t, and the later events are stamped at offsets from
        // it.
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // The finger goes down 10 px from the left edge at half the pager's height.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Ten moves of 25 px each, 10 ms apart, carry the finger from x 10 to x 260, a 250 px
        // rightward drag.
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 25, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 260, y, 0));
        // Runs the queued main-looper work so the page change set off by the release has finished
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the tab, idles so the pager switches, waits until the page's title shows it holds its
     * data, then taps that page's detail button and returns the started detail screen.
     */
    static TalentBridgeDetailActivity detailOf(TalentBridgeActivity tb, int tab, Class<? extends Fragment> type) {
        tb.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View view = page(tb, type);
        idleUntil(() -> text(view, R.id.frontTitleTxt).length() > 0);
        view.findViewById(R.id.detailBtn).performClick();
        return next(tb, TalentBridgeDetailActivity.class);
    }

    @Test
    public void talentBridgeDetailShowsTheTabsOwnBridge() throws Exception {
        TalentBridgeActivity tb = openTalentBridge();
        // Justice is body_power: intensity 8.5, efficiency 32.6.
        TalentBridgeDetailActivity justice = detailOf(tb, R.id.justiceBtn, JusticeFragment.class);
        assertEquals("Influence", text(justice, R.id.typeTxt));
        assertEquals("The Justice bridge links Body (moderate) to Power (strong): holding yourself and others to rules."
                + " The weaker side sets its limit.", text(justice, R.id.componentDescTxt));
        assertEquals("A Fire day master drives this bridge with enthusiasm and visibility.", text(justice, R.id.elementDescTxt));
        assertEquals("EXCELLENT", text(justice, R.id.intensityTxt));
        assertEquals("HIGH", text(justice, R.id.efficiencyTxt));
        int width = justice.findViewById(R.id.colorView).getMeasuredWidth();
        assertTrue(width > 0);
        // Intensity fills a 0 to 10 scale; with a 750 px bar, 8.5 gives 637.5, which the cast
        // truncates to 637 px.
        assertEquals((int) (width / 10.0 * 8.5), justice.findViewById(R.id.percentView).getLayoutParams().width);
        // The efficiency marker adds 15 before scaling by width/75; at 750 px, 32.6 becomes 47.6
        // units, a 476 px start margin.
        assertEquals((int) (width / 75.0 * (32.6 + 15)),
                ((ViewGroup.MarginLayoutParams) justice.findViewById(R.id.pointView).getLayoutParams()).getMarginStart());

        // Dominance is body_wealth: intensity 2.9, efficiency -4.3.
        TalentBridgeDetailActivity dominance = detailOf(tb, R.id.dominanceBtn, DominanceFragment.class);
        assertEquals("Dominance", text(dominance, R.id.typeTxt));
        assertTrue(text(dominance, R.id.componentDescTxt).startsWith("The Dominance bridge links Body (moderate) to Wealth (weak)"));
        // Dominance's intensity 2.9 must read LOW and its efficiency -4.3 must read POOR, while
        // Justice's 8.5 and 32.6 read EXCELLENT and HIGH.
        assertEquals("LOW", text(dominance, R.id.intensityTxt));
        assertEquals("POOR", text(dominance, R.id.efficiencyTxt));
    }

    @Test
    public void recreatedTalentBridgePagesStillOpenTheOverlay() throws Exception {
        SelectedChartActivity selected = openPaidChart();
        selected.findViewById(R.id.talentBridgeBtn).performClick();
        // Builds the activity from the intent the click started, rather than through next, so that
        // the controller can recreate it.
        ActivityController<TalentBridgeActivity> controller = Robolectric.buildActivity(TalentBridgeActivity.class,
                shadowOf(selected).getNextStartedActivity()).setup();
        // Recreation destroys and rebuilds the activity, and its fragments return from saved state
        // rather than from new tab clicks.
        controller.recreate();
        TalentBridgeActivity tb = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The restored Creativity page's info button must reach the overlay of the new activity
        // instance, the one controller.get returns after recreate.
        page(tb, CreativityFragment.class).findViewById(R.id.moreInfoBtn).performClick();
        assertEquals(View.VISIBLE, tb.findViewById(R.id.moreInfoView).getVisibility());
    }
}
