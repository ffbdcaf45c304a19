/*
 * Opens each paid analysis screen as a subscriber for one stored chart and checks the numbers, bar
 * widths, marker margins, label colours and pie pixels against values worked out for that chart.
 * openStoredChart sets a monthly purchase on the billing test double, stores the chart and clicks
 * through to it, then waits until the shared Common holds both the computed hero and the
 * subscribed flag. Every test starts from there, and the @After hook clears the purchases again.
 * Several tests call a screen's own layout methods by reflection with chosen widths or altered
 * hero values, so each sizing and colour rule is checked with round numbers rather than with the
 * device's layout.
 */
package com.cylanor.bazihero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.PaidBilling;
import com.cylanor.bazihero.AppTestBase;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.model.BaziChart;
import com.cylanor.bazihero.model.BaziHero;
import com.cylanor.bazihero.ui.activity.CategoryActivity;
import com.cylanor.bazihero.ui.activity.ComponentsActivity;
import com.cylanor.bazihero.ui.activity.DataBaseActivity;
import com.cylanor.bazihero.ui.activity.FiveElementsActivity;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.activity.ProfilesGodsActivity;
import com.cylanor.bazihero.ui.activity.QiBoostActivity;
import com.cylanor.bazihero.ui.activity.SelectedChartActivity;
import com.cylanor.bazihero.ui.activity.SuperGodsActivity;
import com.cylanor.bazihero.ui.fragment.GlobalFragment;
import com.cylanor.bazihero.ui.fragment.InternalFragment;
import com.cylanor.bazihero.ui.fragment.LocalFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

/**
 * The paid chart screens, opened as a subscriber from a stored chart: Home, Database, the Friends
 * row, the chart, then the screen's button on Selected chart. The chart is 19 Aug 1995 14:30,
 * male: Yin Wood/Pig, Yang Wood/Monkey, Yang Water/Horse, Yin Fire/Goat.
 */
public class PaidScreensTest extends AppTestBase {

    @After
    public void unpaid() {
        // The purchase list is set through a static call and so outlives one test; it is emptied
        // so later tests do not start subscribed.
        PaidBilling.setPurchases(Collections.emptyList());
    }

    static SelectedChartActivity openStoredChart() throws Exception {
        // The purchase is set before any screen opens.
        PaidBilling.setPurchases(Arrays.asList("monthly"));
        // The chart is written directly through DBHelper so the database list has a chart to open.
        DBHelper.sharedInstance(RuntimeEnvironment.getApplication()).insertChart(new BaziChart(
                "1", "Ada", "1995", "8", "19", "14", "30", "Male", 0, "", 0, null, null, null));
        HomeActivity home = launchHome();
        home.findViewById(R.id.btnDatabase).performClick();
        DataBaseActivity database = next(home, DataBaseActivity.class);
        ListView rows = database.findViewById(R.id.databaseListView);
        // The listener gets position 1 and id 1 with a null view. Position 0 in the category list
        // is its first chart.
        rows.performItemClick(null, 1, 1);
        CategoryActivity category = next(database, CategoryActivity.class);
        ListView charts = category.findViewById(R.id.categoryListView);
        charts.performItemClick(null, 0, 0);
        SelectedChartActivity selected = next(category, SelectedChartActivity.class);
        // Screens read selectedHero and the subscription from Common, so this returns only once
        // both are set.
        idleUntil(() -> Common.sharedInstance().selectedHero != null && Common.sharedInstance().isSubscribed);
        return selected;
    }

    static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        return next(from, screen);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the width the screen put in the layout params, not a measured size.
     */
    static int width(View root, int id) {
        return root.findViewById(id).getLayoutParams().width;
    }

    /**
     * Marker positions are set as start margins, so this reads a marker's offset along its row.
     */
    static int margin(View root, int id) {
        return ((ViewGroup.MarginLayoutParams) root.findViewById(id).getLayoutParams()).getMarginStart();
    }

    static int color(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    /**
     * The grey that screens use to dim a label.
     */
    static int grey() {
        return RuntimeEnvironment.getApplication().getColor(R.color.b_light_grey);
    }

    /** Calls one of a screen's own (package-private) methods, as its layout callback does. */
    static Object call(Object target, String name, Object... args) throws Exception {
        // Takes the first method declared on the class itself with that name, whatever its
        // parameters. Inherited methods are not searched, and overloads would be ambiguous. Boxed
        // arguments are unboxed for primitive parameters, and anything the method throws comes
        // back wrapped in InvocationTargetException.
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    /**
     * Native graphics mode lets root.draw paint real pixels, which the pie checks below read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fiveElementsShowsRoundedPercentagesAndPie() throws Exception {
        FiveElementsActivity screen = open(openStoredChart(), R.id.fiveElementBtn, FiveElementsActivity.class);
        View root = screen.getWindow().getDecorView();
        // wood 26.67, fire 22.22, earth 12.22, metal 13.33, water 25.56 (of 9 weights)
        assertEquals(26.67, Common.sharedInstance().selectedHero.woodPercent, 0.001);
        assertEquals("27%", text(root, R.id.woodTxt));
        assertEquals("22%", text(root, R.id.fireTxt));
        assertEquals("12%", text(root, R.id.earthTxt));
        assertEquals("13%", text(root, R.id.metalTxt));
        assertEquals("26%", text(root, R.id.waterTxt));

        // The bitmap covers the whole window, so the pie's location in the window gives its pixel
        // coordinates directly.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The pie starts at the top and runs clockwise: wood just right of twelve o'clock, water
        // just left of it, hole in the middle.
        View pie = screen.findViewById(R.id.pieChart);
        int[] at = new int[2];
        pie.getLocationInWindow(at);
        int cx = at[0] + pie.getWidth() / 2;
        int cy = at[1] + pie.getHeight() / 2;
        // Samples 3/8 of the pie's smaller side above the centre, between the hole and the rim; a
        // 400 px pie is sampled 150 px up. The two samples are 4 px to either side of twelve
        // o'clock.
        int up = cy - Math.min(pie.getWidth(), pie.getHeight()) * 3 / 8;
        assertEquals(Color.parseColor("#44db5e"), bitmap.getPixel(cx + 4, up));
        assertEquals(Color.parseColor("#54c7fc"), bitmap.getPixel(cx - 4, up));
        assertEquals(Color.WHITE, bitmap.getPixel(cx, cy));
    }

    @Test
    public void profilesAndGodsShowTenTalentsAsBars() throws Exception {
        ProfilesGodsActivity screen = open(openStoredChart(), R.id.profilesGodsBtn, ProfilesGodsActivity.class);
        View root = screen.getWindow().getDecorView();
        // Analyzer 0, Philosopher 15, Competitor 0, Motivator 16.25, Performer 13.75, Artist
        // 16.25, Director 25, Pioneer 0, Diplomat 11.25, Warrior 2.5, in the screen's order.
        int[] labels = {R.id.text_seal, R.id.text_yin, R.id.text_bi1, R.id.text_bi2, R.id.text_shi1,
                R.id.text_shi2, R.id.text_cai1, R.id.text_cai2, R.id.text_guan1, R.id.text_guan2};
        String[] shown = new String[10];
        for (int i = 0; i < 10; i++) shown[i] = text(root, labels[i]);
        // Here the halves round up: 16.25 shows 16, 13.75 shows 14, 11.25 shows 11 and 2.5 shows
        // 3.
        assertEquals(Arrays.asList("0%", "15%", "0%", "16%", "14%", "16%", "25%", "0%", "11%", "3%"), Arrays.asList(shown));

        // Director's 25% is four sevenths of the row plus the 15 px step; empty bars grey their
        // label, Warrior's short 2.5% bar (a seventh of the row) keeps white.
        int whole = root.findViewById(R.id.chart_seal).getMeasuredWidth();
        assertTrue(whole > 0);
        // Integer division first: on a 700 px row, 4 × 100 + 15 gives 415, the same value
        // barLengthRules expects at 25%.
        assertEquals(4 * (whole / 7) + 15, width(root, R.id.img_cai1));
        assertEquals(whole / 7, width(root, R.id.img_guan2));
        // A zero value gets no bar and a grey label.
        assertEquals(0, width(root, R.id.img_seal));
        assertEquals(grey(), color(root, R.id.text_seal));
        assertEquals(grey(), color(root, R.id.text_cai2));
        assertEquals(Color.WHITE, color(root, R.id.text_guan2));
    }

    @Test
    public void componentsShowTruncatedPercentagesAndBars() throws Exception {
        ComponentsActivity screen = open(openStoredChart(), R.id.componentsBtn, ComponentsActivity.class);
        View root = screen.getWindow().getDecorView();
        // Mind 15, Body 16.25, Creativity 30, Wealth 25, Power 13.75 (shown 13%, not 14%)
        assertEquals("15%", text(root, R.id.sealTxt));
        assertEquals("16%", text(root, R.id.parallelTxt));
        assertEquals("30%", text(root, R.id.outputTxt));
        assertEquals("25%", text(root, R.id.wealthTxt));
        assertEquals("13%", text(root, R.id.powerTxt));
        int whole = root.findViewById(R.id.sealView).getMeasuredWidth();
        assertTrue(whole > 0);
        // Width is percent × row / 100 truncated to int; a 1000 px row gives 300 for 30 and 137
        // for 13.75.
        assertEquals((int) (30 * (whole / 100.0)), width(root, R.id.outputImgView));
        assertEquals((int) (13.75 * (whole / 100.0)), width(root, R.id.powerImgView));
        // 13.75 is above the 8% bound that greys a label, so Power keeps its colour.
        assertNotEquals(grey(), color(root, R.id.powerTxt));
    }

    @Test
    public void qiBoostShowsSixValuesMarkersAndInfoPanel() throws Exception {
        QiBoostActivity screen = open(openStoredChart(), R.id.qiBoostBtn, QiBoostActivity.class);
        View root = screen.getWindow().getDecorView();
        int[] values = {R.id.woodTxt, R.id.fireTxt, R.id.dryEarthTxt, R.id.wetEarthTxt, R.id.metalTxt, R.id.waterTxt};
        String[] shown = new String[6];
        for (int i = 0; i < 6; i++) shown[i] = text(root, values[i]);
        assertEquals(Arrays.asList("2.0", "3.3", "7.0", "9.3", "6.0", "2.3"), Arrays.asList(shown));
        int whole = root.findViewById(R.id.woodGroupView).getMeasuredWidth();
        int marker = Helper.sharedInstance().spToPx(30);
        // The row width is divided by 10 as an int, then multiplied by the value. Wood at 2.0 is
        // centred (half a marker back), while wet earth at 9.3, past 9.0, ends at its value (a
        // whole marker back).
        assertEquals((int) (whole / 10 * 2.0 - marker / 2), margin(root, R.id.woodScoreView));
        assertEquals((int) (whole / 10 * 9.3 - marker), margin(root, R.id.wetEarthScoreView));

        View info = root.findViewById(R.id.moreInfoView);
        // The info button toggles the panel on and off. After the close button hides it, the next
        // press shows it again, so the close button and the info button work on the same state.
        root.findViewById(R.id.moreInfoBtn).performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        root.findViewById(R.id.moreInfoBtn).performClick();
        assertEquals(View.INVISIBLE, info.getVisibility());
        root.findViewById(R.id.moreInfoBtn).performClick();
        root.findViewById(R.id.moreInfoCloseBtn).performClick();
        assertEquals(View.INVISIBLE, info.getVisibility());
        root.findViewById(R.id.moreInfoBtn).performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
    }

    /**
     * Matches the exact class only, not subclasses. A missing page fails the test and names the
     * page.
     */
    static Fragment page(SuperGodsActivity screen, Class<? extends Fragment> kind) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == kind) return fragment;
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    @Test
    public void superGodsTabsShowHourMonthAndYearTalents() throws Exception {
        SuperGodsActivity screen = open(openStoredChart(), R.id.superGodsBtn, SuperGodsActivity.class);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        Common common = Common.sharedInstance();

        // Internal: the hour pillar's Yin Fire, a Director (2.0, poor).
        View page = page(screen, InternalFragment.class).getView();
        // The hour pillar has a talent, so the page shows its scroll view instead of the no-talent
        // view.
        assertEquals(View.VISIBLE, page.findViewById(R.id.scrollView).getVisibility());
        assertEquals(common.superGodsNames.get("Director"), text(page, R.id.nameTxt));
        assertEquals(common.originProfiles.get("Director"), text(page, R.id.profileTxt));
        assertEquals("POOR", text(page, R.id.efficiencyTxt));
        // The day-master image is set as the view's background, so its resource id is read from
        // the background drawable.
        assertEquals(R.drawable.dm_yin_fire, shadowOf(page.findViewById(R.id.imgView).getBackground()).getCreatedFromResId());

        // Local by its tab: the month pillar has none.
        screen.findViewById(R.id.localBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab moves the pager to page 1. The chosen tab turns grey and the others stay white.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(grey(), color(screen.getWindow().getDecorView(), R.id.localBtn));
        assertEquals(Color.WHITE, color(screen.getWindow().getDecorView(), R.id.internalBtn));
        View local = page(screen, LocalFragment.class).getView();
        assertEquals(View.VISIBLE, local.findViewById(R.id.noSuperGodsView).getVisibility());
        assertEquals(View.INVISIBLE, local.findViewById(R.id.scrollView).getVisibility());

        // Global by a swipe: the year pillar's Yin Wood, a Performer (0.8); the tabs follow.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(grey(), color(screen.getWindow().getDecorView(), R.id.globalBtn));
        assertEquals(Color.WHITE, color(screen.getWindow().getDecorView(), R.id.localBtn));
        View global = page(screen, GlobalFragment.class).getView();
        assertEquals(common.superGodsNames.get("Performer"), text(global, R.id.nameTxt));
        assertEquals("POOR", text(global, R.id.efficiencyTxt));

        // The page's info button opens the overlay; its link goes out, close hides it.
        View overlay = screen.findViewById(R.id.moreInfoView);
        global.findViewById(R.id.moreInfoBtn).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        screen.findViewById(R.id.moreInfoLinkBtn).performClick();
        // The link button starts a VIEW intent whose data is the link string resource.
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(screen.getString(R.string.superGodsModalLink), link.getDataString());
        screen.findViewById(R.id.moreInfoCloseBtn).performClick();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void barLengthRules() throws Exception {
        SelectedChartActivity selected = openStoredChart();
        ProfilesGodsActivity profiles = open(selected, R.id.profilesGodsBtn, ProfilesGodsActivity.class);
        // A 700 px row is seven 100 px units: 2.5% reaches one unit, then each band adds units and
        // 15 px, up to 7 units at 100%; a value that is no number gets no bar.
        double[] percents = {0, 1, 2.5, 2.6, 7.5, 10, 12.5, 25, 40, 100, Double.NaN};
        // Within each band the table grows in a straight line: 1% is 40% of the first unit, 40 px.
        // 2.6 is 100 + 15 + 2, a fiftieth of the 2.5 to 7.5 band. 10 is 215 + 50, halfway from 7.5
        // to 12.5.
        int[] lengths = {0, 40, 100, 117, 215, 265, 315, 415, 515, 715, 0};
        for (int i = 0; i < percents.length; i++) {
            // The reflected result is boxed, so the expected int is compared as an Integer; a
            // method returning another type would not compare equal.
            assertEquals("at " + percents[i], lengths[i], call(profiles, "calcPercentRange", percents[i], 700, 0));
        }
        // A bar shorter than 23 sp greys its label; one of 23 sp keeps the label's colour.
        View root = profiles.getWindow().getDecorView();
        int edge = Helper.sharedInstance().spToPx(23);
        // Index 4 addresses text_bi2, the fourth label in the screen order listed in the previous
        // test.
        call(profiles, "adaptFontColor", edge, 4);
        assertEquals(Color.WHITE, color(root, R.id.text_bi2));
        call(profiles, "adaptFontColor", edge - 1, 4);
        assertEquals(grey(), color(root, R.id.text_bi2));

        // Components: bars are value percent of the row; 8% or less greys the label.
        ComponentsActivity components = open(selected, R.id.componentsBtn, ComponentsActivity.class);
        root = components.getWindow().getDecorView();
        BaziHero hero = Common.sharedInstance().selectedHero;
        // The hero's values are changed and then laid out again on a 600 px row. Seal at 8 greys
        // its label, showing the bound is inclusive, while power at 8.01 does not. Wealth gives
        // 12.5% of 600 = 75 and seal gives 8% = 48.
        hero.sealResources = 8;
        hero.power = 8.01;
        hero.wealth = 12.5;
        call(components, "setChartInfo", 600);
        assertEquals(grey(), color(root, R.id.sealTxt));
        assertNotEquals(grey(), color(root, R.id.powerTxt));
        assertEquals(75, width(root, R.id.wealthImgView));
        assertEquals(48, width(root, R.id.sealImgView));
    }

    @Test
    public void markerBands() throws Exception {
        SelectedChartActivity selected = openStoredChart();
        QiBoostActivity screen = open(selected, R.id.qiBoostBtn, QiBoostActivity.class);
        View root = screen.getWindow().getDecorView();
        // On a 500 px row (50 px a point): up to 0.5 at the start, then centred on the value,
        // from 9.0 ending at it, from 9.9 a further 10 sp in.
        BaziHero hero = Common.sharedInstance().selectedHero;
        hero.qiBoostWood = 0.5;
        hero.qiBoostFire = 0.6;
        hero.qiBoostDry = 8.9;
        hero.qiBoostWet = 9.0;
        hero.qiBoostMetal = 9.9;
        hero.qiBoostWater = 10;
        // On a 500 px row a point is 50 px. Fire 0.6 is centred at 30, dry earth 8.9 at 445, wet
        // earth 9.0 ends at 450, metal 9.9 at 495 and water 10 at 500, the last two a further 10
        // sp in; wood 0.5 sits at 0.
        call(screen, "setScoreInfo", 500, 10);
        int big = Helper.sharedInstance().spToPx(30);
        int small = Helper.sharedInstance().spToPx(10);
        assertEquals(0, margin(root, R.id.woodScoreView));
        assertEquals(30 - big / 2, margin(root, R.id.fireScoreView));
        assertEquals(445 - big / 2, margin(root, R.id.dryEarthScoreView));
        assertEquals(450 - big, margin(root, R.id.wetEarthScoreView));
        assertEquals(495 - big - small, margin(root, R.id.metalScoreView));
        assertEquals(500 - big - small, margin(root, R.id.waterScoreView));

        SuperGodsActivity gods = open(selected, R.id.superGodsBtn, SuperGodsActivity.class);
        Fragment page = page(gods, InternalFragment.class);
        // Bands include their top: 2 poor, 4 low, 6 moderate, 8 high, above 8 excellent, where
        // the marker (a tenth of the bar a point) steps back 55 sp.
        String[] values = {"0", "2", "2.01", "4", "4.01", "6", "8", "8.01", "10"};
        String[] words = {"POOR", "POOR", "LOW", "LOW", "MODERATE", "MODERATE", "HIGH", "EXCELLENT", "EXCELLENT"};
        int shift = Helper.sharedInstance().spToPx(55);
        for (int i = 0; i < values.length; i++) {
            // Slot 3 of the hour talents is the value this page shows, so each pass rewrites it
            // and reloads the page at 1000 px, 100 px a point.
            Common.sharedInstance().selectedHero.superTalentsHourArray.set(3, values[i]);
            call(page, "loadData", 1000);
            assertEquals(values[i], words[i], text(page.getView(), R.id.efficiencyTxt));
            float value = Float.parseFloat(values[i]);
            // The value string serves as the failure message. For example, 6 gives a margin of
            // 600, and 10 gives 1000 minus the 55 sp step.
            assertEquals(values[i], (int) (100 * value) - (value > 8 ? shift : 0), margin(page.getView(), R.id.pointView));
        }
    }

    @Test
    public void recreatedSuperGodsPagesStillOpenTheOverlay() throws Exception {
        SelectedChartActivity selected = openStoredChart();
        selected.findViewById(R.id.superGodsBtn).performClick();
        // Builds the screen from the intent the button started, so it can be recreated under a
        // controller.
        ActivityController<SuperGodsActivity> controller = Robolectric.buildActivity(SuperGodsActivity.class,
                shadowOf(selected).getNextStartedActivity()).setup();
        controller.recreate();
        SuperGodsActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The restored pages must still have their info button wired to the activity's overlay.
        page(screen, InternalFragment.class).getView().findViewById(R.id.moreInfoBtn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.moreInfoView).getVisibility());
    }
}
