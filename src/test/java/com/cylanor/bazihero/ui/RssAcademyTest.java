/*
 * Robolectric UI tests for the news screen and the academy screen reached from Home. The RSS tests
 * open the blog and alert pages, read rows after forcing a layout, filter them through each page's
 * SearchView and check the view intents that rows start. The academy test pins the default time
 * zone to check the shown meeting time, then the call and copy-link actions, and the offline test
 * checks that both lists stay empty and the blog progress dialog closes.
 */
package com.cylanor.bazihero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylanor.bazihero.AppTestBase;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.ui.activity.AcademyActivity;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.activity.RSSActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

public class RssAcademyTest extends AppTestBase {

    /**
     * Blog titles in feed order; the filter tests compare against this list, so order matters as
     * well as content.
     */
    static final List<String> BLOG_TITLES = Arrays.asList("Reading your Day Master", "The five components explained",
            "A note without a picture", "Luck pillars and timing", "Warm and cold charts", "Talent bridges in practice");
    static final List<String> ALERT_TITLES = Arrays.asList("Clash month ahead", "Strong Fire season",
            "New moon reset", "Metal month focus", "Quiet week");

    /** The given text of each row on screen, laid out as the list shows them. */
    static List<String> rows(RecyclerView list, int textId) {
        // Measures and lays out at a fixed 1080 by 1920 so the RecyclerView creates child views
        // inside the test; only rows that fit are returned, which here covers all six blog rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children are read in layout order, which for this vertical list matches adapter
            // order.
            texts.add(list.getChildAt(i).<TextView>findViewById(textId).getText().toString());
        }
        return texts;
    }

    static RSSActivity openRss() throws Exception {
        HomeActivity home = launchHome();
        home.findViewById(R.id.btnRss).performClick();
        return next(home, RSSActivity.class);
    }

    static RecyclerView page(RSSActivity rss, int listId, int count) {
        RecyclerView list = rss.findViewById(listId);
        // Polls until the adapter holds exactly count items, so rows are read only after the feed
        // has loaded.
        idleUntil(() -> list != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    static SearchView searchOf(RecyclerView list) {
        // The SearchView sits beside its list in the same parent, so each page filters only its
        // own list.
        return ((View) list.getParent()).findViewById(R.id.searchView);
    }

    @Test
    public void rssListsBlogAndAlertsFiltersByTitleAndOpensLinks() throws Exception {
        RSSActivity rss = openRss();
        RecyclerView blog = page(rss, R.id.blogRecyclerView, 6);
        assertEquals(BLOG_TITLES, rows(blog, R.id.titleTxt));
        assertEquals("10. Jan 2024 - Basics", rows(blog, R.id.dateTxt).get(0));

        // Submit is false, so the filter reacts to text changes alone, and the result is checked
        // at once.
        searchOf(blog).setQuery("luck", false);
        assertEquals(Arrays.asList("Luck pillars and timing"), rows(blog, R.id.titleTxt));
        // The click must hit the filtered row, so the luck pillars post opens and not the first
        // blog post.
        blog.getChildAt(0).performClick();
        Intent open = shadowOf(rss).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://blog.example/luck-pillars", open.getDataString());

        Button blogBtn = rss.findViewById(R.id.blogBtn);
        Button alertsBtn = rss.findViewById(R.id.alertsBtn);
        // The Alerts button moves the pager to page 1 and swaps the primary and grey text colors
        // between the two buttons.
        alertsBtn.performClick();
        assertEquals(1, rss.<ViewPager>findViewById(R.id.viewPager).getCurrentItem());
        assertEquals(rss.getColor(R.color.b_primary), alertsBtn.getCurrentTextColor());
        assertEquals(rss.getColor(R.color.b_grey), blogBtn.getCurrentTextColor());

        RecyclerView alerts = page(rss, R.id.alertRecyclerView, 5);
        assertEquals(ALERT_TITLES, rows(alerts, R.id.titleTxt));
        assertEquals("01. Feb 2024", rows(alerts, R.id.dateTxt).get(0));
        assertEquals("The coming month clashes with many year branches. Keep plans flexible.",
                rows(alerts, R.id.contentTxt).get(0));

        searchOf(alerts).setQuery("month", false);
        // Only the two titles containing month remain, in feed order, and the second filtered row
        // must open its own alert link.
        assertEquals(Arrays.asList("Clash month ahead", "Metal month focus"), rows(alerts, R.id.titleTxt));
        alerts.getChildAt(1).performClick();
        assertEquals("https://blog.example/alerts/metal-month", shadowOf(rss).getNextStartedActivity().getDataString());
    }

    @Test
    public void titleFilterIgnoresCaseAndEmptyQueryBringsAllBack() throws Exception {
        RecyclerView blog = page(openRss(), R.id.blogRecyclerView, 6);
        SearchView search = searchOf(blog);
        // Upper-case TALENT still finds the one title, so matching ignores case.
        search.setQuery("TALENT", false);
        assertEquals(Arrays.asList("Talent bridges in practice"), rows(blog, R.id.titleTxt));
        // clashes appears in no blog title, so the list empties completely.
        search.setQuery("clashes", false);
        assertEquals(0, rows(blog, R.id.titleTxt).size());
        // An empty query brings back all six rows in their original feed order.
        search.setQuery("", false);
        assertEquals(BLOG_TITLES, rows(blog, R.id.titleTxt));
    }

    @Test
    public void academyShowsNextMeetingAndOpensAndCopiesLink() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Pins the zone to UTC+8 so the formatted time is the same on any machine; the finally
        // block restores the old zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"));
        try {
            HomeActivity home = launchHome();
            Intent intent = new Intent(home, AcademyActivity.class);
            // Resolving first proves the manifest declares AcademyActivity before it is started.
            assertNotNull(home.getPackageManager().resolveActivity(intent, 0));
            home.startActivity(intent);
            AcademyActivity academy = next(home, AcademyActivity.class);

            // The ZOOM CALL record's 2030-01-15T12:00Z (noon) in the phone's zone (UTC+8); Home still gets its news.
            TextView time = academy.findViewById(R.id.meeting_time_txtView);
            idleUntil(() -> time.getText().length() > 0);
            // Noon UTC shifted by eight hours gives 8:00PM on the same day, followed by the
            // asterisk the screen appends.
            assertEquals("15. January, 8:00PM*", time.getText().toString());
            Button more = home.findViewById(R.id.moreInfoBtn);
            idleUntil(() -> "Read the guide".contentEquals(more.getText()));

            String link = "https://meeting.example/j/0000000000?pwd=PLACEHOLDER";
            // The call button opens the link as a view intent, while tapping the link text instead
            // copies it and shows a toast.
            academy.findViewById(R.id.zoom_call_btn).performClick();
            assertEquals(link, shadowOf(academy).getNextStartedActivity().getDataString());
            academy.findViewById(R.id.zoom_link_txtview).performClick();
            ClipboardManager clipboard = (ClipboardManager) academy.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Zoom link Copied", ShadowToast.getTextOfLatestToast());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void withoutTheServiceNewsListsStayEmptyAndProgressCloses() throws Exception {
        // After goOffline, Home's chart load must end in the failure toast before the news screen
        // is opened.
        goOffline();
        HomeActivity home = launchHome();
        idleUntil(() -> "Failed to load the chart".equals(ShadowToast.getTextOfLatestToast()));
        home.findViewById(R.id.btnRss).performClick();
        RSSActivity rss = next(home, RSSActivity.class);
        RecyclerView blog = rss.findViewById(R.id.blogRecyclerView);
        RecyclerView alerts = rss.findViewById(R.id.alertRecyclerView);
        // The blog page's progress comes up, then closes when the feed fails.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.getOwnerActivity() == rss)
                && !progressShowing(rss));
        // Both adapters exist but hold no items once the feeds have failed.
        assertEquals(0, blog.getAdapter().getItemCount());
        assertEquals(0, alerts.getAdapter().getItemCount());
    }
}
