/*
 * Robolectric tests of the home screen. They check the chart pages it loads for today and for the
 * day before, the news banner and its link, and the push and backup dialogs together with the
 * 30-day backup rule. They also cover the 30-day review prompt, the offline error path, and
 * refilling the restored page after recreation. Tests read private chart page fragments by
 * reflection and share state through the Setting and Common singletons, which later launches in
 * the same test rely on.
 */
package com.cylanor.bazihero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cylanor.bazihero.AppTestBase;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DateHelper;
import com.cylanor.bazihero.engine.Setting;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.activity.SplashActivity;
import com.cylanor.bazihero.ui.fragment.MainBaziChartFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowApplication;

import java.util.Calendar;

public class HomeTest extends AppTestBase {

    static MainBaziChartFragment page(HomeActivity home, int index) throws Exception {
        // Fields are numbered from 1, so index 3 reads mainBaziChartFragment4, the today page.
        java.lang.reflect.Field field = HomeActivity.class.getDeclaredField("mainBaziChartFragment" + (index + 1));
        field.setAccessible(true);
        return (MainBaziChartFragment) field.get(home);
    }

    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void splashLeadsToHomeWithTodaysChart() throws Exception {
        // The time text is taken before and after launch, so a minute rolling over during the test
        // does not fail it.
        String before = DateHelper.sharedInstance().dateTimeToText(Calendar.getInstance().getTime());
        HomeActivity home = launchHome();
        MainBaziChartFragment today = page(home, 3);
        // Today's chart loads asynchronously; a non-null baziHero means the page is filled.
        idleUntil(() -> today.baziHero != null);

        Common common = Common.sharedInstance();
        assertFalse(today.baziHero.day_stem.isEmpty());
        assertEquals(common.stemCases(today.baziHero.day_stem, true), imageOf(today.stemDay));
        assertEquals(common.stemCases(today.baziHero.year_stem, false), imageOf(today.stemYear));
        assertEquals(common.branchCases(today.baziHero.day_branch), imageOf(today.branchDay));
        assertEquals(common.branchCases(today.baziHero.hour_branch), imageOf(today.branchHour));
        String shown = today.curDateTimeTxtView.getText().toString();
        String after = DateHelper.sharedInstance().dateTimeToText(Calendar.getInstance().getTime());
        // The first argument is the failure message, showing what the page displayed.
        assertTrue(shown, shown.equals(before) || shown.equals(after));

        // Swiping to the day before loads that day's chart on its own page, one day pillar back.
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.viewPager);
        // Item 2 is the page for the day before today's page at 3.
        pager.setCurrentItem(2);
        MainBaziChartFragment yesterday = page(home, 2);
        idleUntil(() -> yesterday.baziHero != null);
        assertEquals("BROWSING CHARTS", yesterday.todayTitle.getText().toString());
        // Pillars are compared as stem plus branch, since consecutive days differ in their day
        // pillar.
        assertNotEquals(today.baziHero.day_stem + today.baziHero.day_branch,
                yesterday.baziHero.day_stem + yesterday.baziHero.day_branch);
    }

    @Test
    public void newsFillsBannerAndMoreInfoOpensItsLink() throws Exception {
        HomeActivity home = launchHome();
        Button more = home.findViewById(R.id.moreInfoBtn);
        // The news text loads asynchronously; the button caption changing marks it as arrived.
        idleUntil(() -> "Read the guide".contentEquals(more.getText()));
        TextView banner = home.findViewById(R.id.recentNew_desc);
        assertTrue(banner.getText().toString().startsWith("New: the Talent Bridge guide is out."));

        more.performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://news.example/talent-bridge-guide", view.getDataString());
    }

    static AlertDialog shownDialog(String title) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Matches by title among all shown dialogs, so either dialog can be found whatever
            // order they were shown in; returns null if none matches.
            if (dialog instanceof AlertDialog && title.contentEquals(shadowOf((AlertDialog) dialog).getTitle())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void pushDialogOnceAndBackupWarningAgainAfterThirtyDays() throws Exception {
        HomeActivity home = launchHome();
        String pushTitle = home.getString(R.string.allowPushNotification);
        String backupTitle = home.getString(R.string.backupWarningAlert);
        // Declining push stores the choice; the wait ensures the setting is written before the
        // next launch checks it.
        shownDialog(pushTitle).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> !Setting.sharedInstance().getPushNotification());
        assertNotNull(shownDialog(backupTitle));
        // The date stored when the backup warning was shown today, used below to check the
        // renewal.
        String warned = Setting.sharedInstance().getBackupWarning();

        // A second launch the same day shows neither dialog.
        ShadowDialog.reset();
        launchHome();
        assertNull(shownDialog(pushTitle));
        assertNull(shownDialog(backupTitle));

        // Thirty-one days later the backup warning shows again and its date is renewed.
        Calendar then = Calendar.getInstance();
        // Setting the date 31 days back puts it past the 30-day limit.
        then.add(Calendar.DAY_OF_MONTH, -31);
        Setting.sharedInstance().setBackupWarning(DateHelper.sharedInstance().backupDateToString(then.getTime()));
        launchHome();
        assertNotNull(shownDialog(backupTitle));
        assertNull(shownDialog(pushTitle));
        // The renewed date equals the one stored on the first launch, since both are today.
        assertEquals(warned, Setting.sharedInstance().getBackupWarning());
    }

    @Test
    public void reviewIsAskedOnlyThirtyDaysAfterFirstLaunch() throws Exception {
        launchHome();
        String first = Setting.sharedInstance().getAppReviewStatus();
        assertNotNull(first);
        // On a first launch the review status is recorded and no prompt appears.
        assertNull(ShadowToast.getTextOfLatestToast());

        Calendar then = Calendar.getInstance();
        // Exactly 30 days back is enough for the prompt to show.
        then.add(Calendar.DAY_OF_MONTH, -30);
        String monthAgo = DateHelper.sharedInstance().backupDateToString(then.getTime());
        Setting.sharedInstance().setAppReviewStatus(monthAgo);
        launchHome();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thanks for your feedback.", ShadowToast.getTextOfLatestToast());
        // Asking for a review does not move the stored first-launch date.
        assertEquals(monthAgo, Setting.sharedInstance().getAppReviewStatus());
    }

    @Test
    public void withoutTheServiceTodaysChartGivesUpWithAnError() throws Exception {
        // goOffline makes the chart service unreachable for the whole test.
        goOffline();
        HomeActivity home = launchHome();
        idleUntil(() -> "Failed to load the chart".equals(ShadowToast.getTextOfLatestToast()));
        // The progress indicator must be hidden even when loading fails.
        assertFalse(progressShowing(home));
        assertNull(page(home, 3).baziHero);
    }

    @Test
    public void recreatedHomeFillsItsRestoredTodayPage() throws Exception {
        // A controller is kept so the activity can be recreated in place.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        MainBaziChartFragment first = page(controller.get(), 3);
        idleUntil(() -> first.baziHero != null);
        // Recreation restores the fragments from saved state, not from the old fields, so the
        // check below goes through the fragment manager.
        controller.recreate();
        HomeActivity home = controller.get();
        // The pages shown now are the restored ones, and today's is filled again.
        idleUntil(() -> home.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> ((MainBaziChartFragment) f).baziHero != null));
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            // The cast assumes the fragment manager holds only chart pages.
            MainBaziChartFragment shown = (MainBaziChartFragment) f;
            if (shown.baziHero != null) {
                assertEquals("TODAY'S CHART", shown.todayTitle.getText().toString());
                assertEquals(Common.sharedInstance().stemCases(shown.baziHero.day_stem, true), imageOf(shown.stemDay));
            }
        }
    }
}
