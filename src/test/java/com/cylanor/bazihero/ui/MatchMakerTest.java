/*
 * Robolectric tests of the match maker flow: search among stored charts, the result screen, and
 * the compare screen that scores one chart against another. For each of six elements, the score is
 * the first chart's need (qi boost minus 5) times the second chart's provide (qi analysis). The
 * sum of the six scores sets the total text, the verdict and the needle angle. The first test goes
 * through Home with a paid subscription. The second calls the private scoring method directly with
 * crafted heroes to probe each verdict band and the needle limits. Paid state lives in the shared
 * billing fake and is cleared after each test.
 */
package com.cylanor.bazihero.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.android.billingclient.api.PaidBilling;
import com.cylanor.bazihero.AppTestBase;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.model.BaziHero;
import com.cylanor.bazihero.ui.activity.CategoryActivity;
import com.cylanor.bazihero.ui.activity.DataBaseActivity;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.activity.MatchMakerActivity;
import com.cylanor.bazihero.ui.activity.MatchMakerCompareActivity;
import com.cylanor.bazihero.ui.activity.MatchMakerResultActivity;
import com.cylanor.bazihero.ui.activity.SelectedChartActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

public class MatchMakerTest extends AppTestBase {

    /**
     * The three id arrays are in the same element order as needs() and provides(), so index i
     * refers to the same element in all of them.
     */
    static final int[] SCORES = {R.id.score1, R.id.score2, R.id.score3, R.id.score4, R.id.score5, R.id.score6};
    static final int[] NEEDS = {R.id.need_seekbar1, R.id.need_seekbar2, R.id.need_seekbar3, R.id.need_seekbar4, R.id.need_seekbar5, R.id.need_seekbar6};
    static final int[] PROVIDES = {R.id.provide_seekbar1, R.id.provide_seekbar2, R.id.provide_seekbar3, R.id.provide_seekbar4, R.id.provide_seekbar5, R.id.provide_seekbar6};

    /**
     * Clears the purchases so the paid state of one test does not carry into the next.
     */
    @After
    public void unpaid() {
        PaidBilling.setPurchases(Collections.emptyList());
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Needs (qi boost - 5) and provides (qi analysis) in the screen's order: wood, fire, dry earth, wet earth, metal, water. */
    static double[] needs(BaziHero hero) {
        // A boost of 5 means no need; for example a wood boost of 6.5 gives a need of 1.5.
        return new double[]{hero.qiBoostWood - 5, hero.qiBoostFire - 5, hero.qiBoostDry - 5, hero.qiBoostWet - 5, hero.qiBoostMetal - 5, hero.qiBoostWater - 5};
    }

    static double[] provides(BaziHero hero) {
        return new double[]{hero.qiAnalysisWood, hero.qiAnalysisFire, hero.qiAnalysisDryEarth, hero.qiAnalysisWetEarth, hero.qiAnalysisMetal, hero.qiAnalysisWater};
    }

    static String scoreText(double score) {
        // Positive scores get a "+" and two decimals. Zero is forced to 0.0 so a negative zero
        // prints "0.00"; for example 1.5 gives "+1.50" and -0.25 gives "-0.25".
        return (score > 0 ? "+" : "") + String.format("%.2f", score == 0 ? 0.0 : score);
    }

    /** Opens the compare screen from the result screen and checks it against the two heroes. */
    static void compare(MatchMakerResultActivity result, Button order, BaziHero first, BaziHero second, String title, String verdict) {
        order.performClick();
        MatchMakerCompareActivity compare = next(result, MatchMakerCompareActivity.class);
        TextView review = compare.findViewById(R.id.match_review_txt);
        // The review text fills last, so a non-empty review means the screen is done.
        idleUntil(() -> review.getText().length() > 0);
        assertEquals(title, text(compare, R.id.title));
        // The first hero's needs are scored against the second hero's provides, so swapping the
        // order can change every score.
        double[] need = needs(first), provide = provides(second);
        double total = 0;
        for (int i = 0; i < 6; i++) {
            assertEquals(scoreText(need[i] * provide[i]), text(compare, SCORES[i]));
            // Seek bars show each need and provide rounded to a whole number.
            assertEquals(Math.round(need[i]), ((SeekBar) compare.findViewById(NEEDS[i])).getProgress());
            assertEquals(Math.round(provide[i]), ((SeekBar) compare.findViewById(PROVIDES[i])).getProgress());
            total += need[i] * provide[i];
        }
        // The total is truncated toward zero, not rounded; 249.5 shows as "+249".
        assertEquals((total > 0 ? "+" : "") + (int) total, text(compare, R.id.total_point_txt));
        assertEquals(verdict, review.getText().toString());
        // The needle angle is (total + 400) × 270 / 1200 + 90, clamped to 90 to 270; a total of
        // 100 gives 202.5.
        assertEquals((float) Math.max(90, Math.min(270, (total + 400) * 270.0 / 1200 + 90)),
                compare.findViewById(R.id.meter_point).getRotation(), 0.01);
    }

    @Test
    public void matchTwoStoredChartsInBothOrders() throws Exception {
        DBHelper db = DBHelper.sharedInstance(RuntimeEnvironment.getApplication());
        db.insertChart(new BaziChart("1", "Alice", "1990", "3", "7", "14", "30", "Female", 0, null, 0, null, null, null));
        db.insertChart(new BaziChart("2", "Bob", "1988", "11", "21", "8", "15", "Male", 0, null, 0, "1", "No", "8.5"));
        // A monthly purchase makes the session subscribed, which the match maker button requires.
        PaidBilling.setPurchases(Arrays.asList("monthly"));

        HomeActivity home = launchHome();
        home.findViewById(R.id.btnDatabase).performClick();
        DataBaseActivity database = next(home, DataBaseActivity.class);
        ListView rows = database.findViewById(R.id.databaseListView);
        rows.performItemClick(null, 1, 1); // Friends
        CategoryActivity category = next(database, CategoryActivity.class);
        ListView charts = category.findViewById(R.id.categoryListView);
        charts.performItemClick(null, 0, 0);
        SelectedChartActivity selected = next(category, SelectedChartActivity.class);
        // Waits for both the chart and the subscription check, which complete separately.
        idleUntil(() -> Common.sharedInstance().selectedHero != null && Common.sharedInstance().isSubscribed);
        BaziHero alice = Common.sharedInstance().selectedHero;
        assertEquals("Alice", Common.sharedInstance().selectedChart.getName());

        selected.findViewById(R.id.matchMakerBtn).performClick();
        MatchMakerActivity matchMaker = next(selected, MatchMakerActivity.class);
        SearchView search = matchMaker.findViewById(R.id.searchView);
        ListView found = matchMaker.findViewById(R.id.listview);
        View placeholder = matchMaker.findViewById(R.id.hidden_linearlayout);
        assertEquals(matchMaker.getResources().getColor(R.color.b_primary),
                ((TextView) search.findViewById(R.id.search_src_text)).getCurrentTextColor());
        // "BO" finds Bob regardless of case, and shows the list in place of the placeholder.
        search.setQuery("BO", false);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(1, found.getAdapter().getCount());
        // An empty query hides the list and shows the placeholder again.
        search.setQuery("", false);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(View.GONE, found.getVisibility());

        matchMaker.findViewById(R.id.learnMoreBtn).performClick();
        Intent link = shadowOf(matchMaker).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://app-blog.example/new-app-feature-matchmaker/", link.getDataString());

        search.setQuery("bob", false);
        found.performItemClick(null, 0, 0);
        MatchMakerResultActivity result = next(matchMaker, MatchMakerResultActivity.class);
        // The tapped search result becomes Common.matchMakerSelectedChart.
        assertEquals("Bob", Common.sharedInstance().matchMakerSelectedChart.getName());

        // Bob's chart as the chart service returns it, to score against.
        BaziHero[] bob = new BaziHero[1];
        // Bob's chart is fetched with his stored solar values, the same inputs the result screen
        // uses, so the expected scores match the screen's.
        BaziApi.sharedInstance().loadBaziChartInfoMulti("1988-11-21", "8", "15", "Male", "1", "No", "8.5",
                (hero, error) -> bob[0] = (BaziHero) hero);
        idleUntil(() -> bob[0] != null);

        Button first = result.findViewById(R.id.result1);
        Button second = result.findViewById(R.id.result2);
        assertEquals("ALICE VS BOB", first.getText().toString());
        assertEquals("BOB VS ALICE", second.getText().toString());
        // Alice's needs against Bob's provides, then the other way round.
        compare(result, first, alice, bob[0], "Alice VS Bob", "GREAT MATCH");
        compare(result, second, bob[0], alice, "Bob VS Alice", "GREAT MATCH");
    }

    static BaziHero needingWood(double boost) throws Exception {
        // A hero built from empty JSON is only a holder for the fields set below.
        BaziHero hero = new BaziHero(new JSONObject());
        hero.qiBoostWood = boost;
        // Every other boost is 5, so their needs are zero and only wood counts toward the total,
        // whatever the other provides are.
        hero.qiBoostFire = hero.qiBoostDry = hero.qiBoostWet = hero.qiBoostMetal = hero.qiBoostWater = 5;
        return hero;
    }

    @Test
    public void verdictBandsFollowTheTotal() throws Exception {
        BaziChart a = new BaziChart("1", "Ann", "1990", "3", "7", "14", "30", "Female", 0, null, 0, null, null, null);
        Common.sharedInstance().selectedChart = a;
        Common.sharedInstance().matchMakerSelectedChart = a;
        // The compare screen needs a selected hero to start; an empty one serves, since the
        // scoring is driven directly below.
        Common.sharedInstance().selectedHero = new BaziHero(new JSONObject());
        MatchMakerCompareActivity compare = Robolectric.buildActivity(MatchMakerCompareActivity.class).setup().get();
        TextView review = compare.findViewById(R.id.match_review_txt);
        idleUntil(() -> review.getText().length() > 0);
        // The private scoring method is called by reflection so any total can be produced without
        // real charts.
        Method calculate = MatchMakerCompareActivity.class.getDeclaredMethod("calculateTwoChart", BaziHero.class, BaziHero.class);
        calculate.setAccessible(true);

        // Need +1 on wood times a wood provide equal to the wanted total.
        Object[][] bands = {
                {250.0, "+250", "PERFECT MATCH"}, {249.5, "+249", "GREAT MATCH"}, {100.0, "+100", "GREAT MATCH"},
                {99.9, "+99", "SOLID MATCH"}, {0.4, "+0", "SOLID MATCH"}, {0.0, "0", "NOT GOOD MATCH"},
                {-0.7, "0", "NOT GOOD MATCH"}, {-100.0, "-100", "NOT GOOD MATCH"}, {-100.5, "-100", "BAD MATCH"},
                {-250.0, "-250", "BAD MATCH"}, {-250.5, "-250", "TERRIBLE MATCH"}};
        // With a wood need of 1 the total equals the provide. The rows show truncation toward
        // zero: -0.7 shows "0" with no sign, and -100.5 shows "-100" yet already falls in BAD
        // MATCH.
        for (Object[] band : bands) {
            BaziHero provides = new BaziHero(new JSONObject());
            provides.qiAnalysisWood = (Double) band[0];
            calculate.invoke(compare, needingWood(6), provides);
            assertEquals(band[1], text(compare, R.id.total_point_txt));
            assertEquals(band[2], review.getText().toString());
        }
        // The needle turns 0.225 degrees a point around 180 and stops at 90 and 270.
        BaziHero provides = new BaziHero(new JSONObject());
        provides.qiAnalysisWood = 100;
        // Need 1 × 100 gives a total of 100: (100 + 400) × 0.225 + 90 = 202.5.
        calculate.invoke(compare, needingWood(6), provides);
        assertEquals(202.5f, compare.findViewById(R.id.meter_point).getRotation(), 0.01);
        // Need 5 × 100 gives 500, which would be 292.5 degrees, so the needle stops at 270.
        calculate.invoke(compare, needingWood(10), provides);
        assertEquals(270f, compare.findViewById(R.id.meter_point).getRotation(), 0.01);
        // Need -5 × 100 gives -500, which would be 67.5 degrees, so the needle stops at 90.
        calculate.invoke(compare, needingWood(0), provides);
        assertEquals(90f, compare.findViewById(R.id.meter_point).getRotation(), 0.01);
    }
}
