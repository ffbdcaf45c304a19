/*
 * Drives the home screen: a seven-page pager of daily charts centred on today, a row of seven dots
 * that follows the selected page, a recent-news text and button filled from BaziApi, and buttons
 * that open other screens. Selecting a page turns its index into a day offset in loadData.
 * loadData requests that day's chart and passes the result to setChartInformation, which draws the
 * stems and branches and hides the progress. Page index is the shared key: the adapter,
 * mainBaziChartFragmentArrayList and dotsArray all use 0 to 6, with 3 as today. On creation the
 * screen also runs a first-run notification prompt, a backup reminder and an in-app review check,
 * each keyed on values kept in Setting.
 */
package com.cylanor.bazihero.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.cylanor.bazihero.R;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DateHelper;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.engine.Setting;
import com.cylanor.bazihero.model.BaziHero;
import com.cylanor.bazihero.model.RecentNews;
import com.cylanor.bazihero.ui.fragment.MainBaziChartFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HomeActivity extends AppCompatActivity{

    TextView recentNew_desc;
    ImageButton btnNewChart, btnDatabase, btnRss;
    Button moreInfoBtn;
    ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * The seven page-indicator dots; dotsArray keeps them in page order, so index i is the dot for
     * page i.
     */
    View dot1, dot2, dot3, dot4, dot5, dot6, dot7;
    ArrayList<View> dotsArray = new ArrayList<View>();
    /**
     * Seven fixed fragment instances. The pager adapter and mainBaziChartFragmentArrayList hold
     * these same objects, or the pages restored in their place, so loadData can write straight
     * into the page that is shown.
     */
    MainBaziChartFragment mainBaziChartFragment1 = new MainBaziChartFragment();
    MainBaziChartFragment mainBaziChartFragment2 = new MainBaziChartFragment();
    MainBaziChartFragment mainBaziChartFragment3 = new MainBaziChartFragment();
    MainBaziChartFragment mainBaziChartFragment4 = new MainBaziChartFragment();
    MainBaziChartFragment mainBaziChartFragment5 = new MainBaziChartFragment();
    MainBaziChartFragment mainBaziChartFragment6 = new MainBaziChartFragment();
    MainBaziChartFragment mainBaziChartFragment7 = new MainBaziChartFragment();
    /**
     * Filled by initUI in page order and later updated by the adapter with the fragments it
     * actually shows; loadData is always given an entry from this list, never a field directly.
     */
    ArrayList<MainBaziChartFragment> mainBaziChartFragmentArrayList = new ArrayList<MainBaziChartFragment>();

    RecentNews recentNews;
    /**
     * Lets the first onPageScrolled callback start a chart load once; the pager is moved to page 3
     * before the listener is attached, so no onPageSelected arrives for that first page.
     */
    Boolean isFirst = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUI();
    }

    /**
     * Binds views and click handlers, fills the two page-indexed lists, starts the recent-news
     * request and sets up the pager on page 3, then runs the start-up prompts; called from
     * onCreate.
     */
    void initUI(){
        // Clears the shared subscription flag; updateUI clears it again on every resume.
        Common.sharedInstance().isSubscribed = false;
        recentNew_desc = findViewById(R.id.recentNew_desc);
        btnNewChart = findViewById(R.id.btnNewChart);
        btnDatabase = findViewById(R.id.btnDatabase);
        btnRss = findViewById(R.id.btnRss);
        moreInfoBtn = findViewById(R.id.moreInfoBtn);
        viewPager = findViewById(R.id.viewPager);

        dot1 = findViewById(R.id.dot1);
        dot2 = findViewById(R.id.dot2);
        dot3 = findViewById(R.id.dot3);
        dot4 = findViewById(R.id.dot4);
        dot5 = findViewById(R.id.dot5);
        dot6 = findViewById(R.id.dot6);
        dot7 = findViewById(R.id.dot7);

        // Clearing first keeps exactly seven entries, so dot index and page index stay equal.
        dotsArray.clear();
        dotsArray.add(dot1);
        dotsArray.add(dot2);
        dotsArray.add(dot3);
        dotsArray.add(dot4);
        dotsArray.add(dot5);
        dotsArray.add(dot6);
        dotsArray.add(dot7);

        btnNewChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNewChartBtnClicked();
            }
        });
        btnDatabase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDatabaseBtnClicked();
            }
        });
        btnRss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRssBtnClicked();
            }
        });
        moreInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMoreInfoBtnClicked();
            }
        });

        // For the same reason as the dots, list index must equal pager position, because
        // onPageSelected reads this list by position.
        mainBaziChartFragmentArrayList.clear();
        mainBaziChartFragmentArrayList.add(mainBaziChartFragment1);
        mainBaziChartFragmentArrayList.add(mainBaziChartFragment2);
        mainBaziChartFragmentArrayList.add(mainBaziChartFragment3);
        mainBaziChartFragmentArrayList.add(mainBaziChartFragment4);
        mainBaziChartFragmentArrayList.add(mainBaziChartFragment5);
        mainBaziChartFragmentArrayList.add(mainBaziChartFragment6);
        mainBaziChartFragmentArrayList.add(mainBaziChartFragment7);

        // The news arrives later; until then recentNews stays null, updateUI stops early and the
        // more-info button only shows a wait message. When it arrives, updateUI also moves the
        // pager back to today.
        BaziApi.sharedInstance().loadMeetInfo("RECENT NEWS", (result, error) -> {
            recentNews = (RecentNews)result;
            updateUI();
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new PagerAdapter(fragmentManager, getResources());
        viewPager.setAdapter(pagerAdapter);
        // Starts on today's page; the listener is not attached yet, so the first chart load comes
        // from onPageScrolled instead.
        viewPager.setCurrentItem(3);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs only on the first scroll callback after setup; later scrolls do nothing
                // here.
                if(isFirst){
                    loadData(position, mainBaziChartFragmentArrayList.get(3));
                    isFirst = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Every selection, including a return to a page already shown, sends a new chart
                // request and shows the progress again.
                loadData(position, mainBaziChartFragmentArrayList.get(position));
                // Fills the dot of the selected page and outlines the other six.
                for (int i = 0; i < dotsArray.size(); i++) {
                    if (i == position) {
                        dotsArray.get(i).setBackgroundResource(R.drawable.circle_bkg_blue);
                    } else {
                        dotsArray.get(i).setBackgroundResource(R.drawable.circle_border_blue);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        showNotifications();
        checkInAppReview();
    }

    /**
     * Turns a page index into a date, requests the chart for it and fills the given fragment; the
     * fragment's views must already exist, because its text views are written before the request
     * is sent.
     */
    void loadData(int pagePos, MainBaziChartFragment curMainFragment){

        // Page 3 is today; the other pages are the days before and after it.
        Date curDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(curDate);
        // The offset is pagePos minus 3: page 0 is three days ago, page 5 is two days ahead and
        // page 3 is today.
        cal.add(Calendar.DAY_OF_MONTH, pagePos - 3);
        Date aDate = cal.getTime();
        // The first three entries of this list become the chart request's first three arguments,
        // so dateToText must return at least three.
        ArrayList<String> aDateStrArr = DateHelper.sharedInstance().dateToText(aDate);
        String dateStr = DateHelper.sharedInstance().dateTimeToText(aDate);
        // When no text comes back, the label keeps what it showed before.
        if(dateStr != null){
            curMainFragment.curDateTimeTxtView.setText(dateStr);
        }

        // Only the six other pages are relabelled and recoloured; page 3 keeps the title and
        // colours from its layout.
        if(pagePos != 3){
            curMainFragment.todayTitle.setText("BROWSING CHARTS");
            curMainFragment.todayTitle.setTextColor(getResources().getColor(R.color.b_primary));
            curMainFragment.curDateTimeTxtView.setTextColor(getResources().getColor(R.color.b_primary));
        }
        // The progress shown here is hidden at the end of setChartInformation, once the chart
        // result has been applied, or when no chart comes back.
        Helper.sharedInstance().showProgress(this, "LOADING...");
        BaziApi.sharedInstance().loadBaziChartInfoMulti(aDateStrArr.get(0), aDateStrArr.get(1),
                aDateStrArr.get(2), "null", null, null, null, (result, error) -> {
                    // A null result ends the progress with an error toast and leaves the page's
                    // previous chart in place; the error argument is not read.
                    if (result == null) {
                        Helper.sharedInstance().hideProgress(this);
                        Helper.sharedInstance().showErrorToast(this, "Failed to load the chart");
                        return;
                    }

                    // Stored on the fragment so setChartInformation reads it from there.
                    curMainFragment.baziHero = (BaziHero)result;
                    setChartInformation(curMainFragment);
        });
    }

    /**
     * Sets the four stem and four branch images from the fragment's baziHero, which must be
     * non-null; it is called only after a successful load.
     */
    void setChartInformation(MainBaziChartFragment mainFragment){
        // Only the day stem passes true to stemCases; hour, month and year pass false.
        mainFragment.stemDay.setImageResource(Common.sharedInstance().stemCases(mainFragment.baziHero.day_stem, true));
        mainFragment.stemHour.setImageResource(Common.sharedInstance().stemCases(mainFragment.baziHero.hour_stem, false));
        mainFragment.stemMonth.setImageResource(Common.sharedInstance().stemCases(mainFragment.baziHero.month_stem, false));
        mainFragment.stemYear.setImageResource(Common.sharedInstance().stemCases(mainFragment.baziHero.year_stem, false));

        mainFragment.branchDay.setImageResource(Common.sharedInstance().branchCases(mainFragment.baziHero.day_branch));
        mainFragment.branchHour.setImageResource(Common.sharedInstance().branchCases(mainFragment.baziHero.hour_branch));
        mainFragment.branchMonth.setImageResource(Common.sharedInstance().branchCases(mainFragment.baziHero.month_branch));
        mainFragment.branchYear.setImageResource(Common.sharedInstance().branchCases(mainFragment.baziHero.year_branch));

        // Ends the progress shown by loadData; on a failed load the callback hides it instead.
        Helper.sharedInstance().hideProgress(this);
    }

    /**
     * Runs on every resume and when the news arrives: it returns the pager to today and resets the
     * dots, then fills the news text and button.
     */
    void updateUI(){
        // If another page was showing, this selects page 3 and, through the listener, reloads
        // today's chart.
        viewPager.setCurrentItem(3);
        pageControlConfiguration();

        Common.sharedInstance().isSubscribed = false;
        // A null or empty news field leaves the layout's default text in place.
        if(recentNews == null) return;
        if(recentNews.desc != null && !recentNews.desc.equals("")){
            recentNew_desc.setText(recentNews.desc);
        }
        if(recentNews.btnTitle != null && !recentNews.btnTitle.equals("")){
            moreInfoBtn.setText(recentNews.btnTitle);
        }
    }

    /**
     * Outlines all seven dots, then fills dot 3 to match the pager being set to today.
     */
    void pageControlConfiguration(){
        for(View dot: dotsArray){
            dot.setBackgroundResource(R.drawable.circle_border_blue);
        }
        dotsArray.get(3).setBackgroundResource(R.drawable.circle_bkg_blue);
    }

    /**
     * The first run only stores today's date. Later runs compare against that date and ask the
     * Play review API for a flow once 30 or more days have passed; for example, a date stored 40
     * days ago gives 40, which is at least 30. The stored date is written only when none exists,
     * so each check after that point requests the flow again.
     */
    void checkInAppReview(){
        Date date = new Date();
        String currentDate;

        String reviewDate = Setting.sharedInstance().getAppReviewStatus();
        if(reviewDate == null){
            currentDate = DateHelper.sharedInstance().backupDateToString(date);
            Setting.sharedInstance().setAppReviewStatus(currentDate);
        }else{
            Date rDate = DateHelper.sharedInstance().backupStringToDate(reviewDate);
            long dateDifference = DateHelper.sharedInstance().getDayDifference(rDate, date);
            if(dateDifference >= 30){
                ReviewManager manager = ReviewManagerFactory.create(HomeActivity.this);
                com.google.android.play.core.tasks.Task<ReviewInfo> request = manager.requestReviewFlow();
                // On success the flow is launched, and the thanks toast shows when it completes,
                // whatever the user did in it; a failed request shows an error toast.
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        Task<Void> flow = manager.launchReviewFlow(HomeActivity.this, reviewInfo);
                        flow.addOnCompleteListener(task1 -> {
                            Helper.sharedInstance().showToast(this, "Thanks for your feedback.");
                        });
                    } else {
                        Helper.sharedInstance().showErrorToast(this, "FAILED IN APP REVIEW." );
                    }
                });
            }
        }
    }

    /**
     * Runs two independent checks. The notification dialog shows only while both the first-run
     * flag and the push-notification setting are true, and showing it clears the first-run flag.
     * The backup reminder shows on the first check and then whenever 30 or more days have passed
     * since it last showed.
     */
    void showNotifications(){
        if(Setting.sharedInstance().getFirstRun()){
            if(Setting.sharedInstance().getPushNotification()){
                // Cleared before the dialog appears, so it is not offered again even if the screen
                // closes before a button is pressed.
                Setting.sharedInstance().setFirstRun(false);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.allowPushNotification)).setMessage(getResources().getString((R.string.allowPushNotificationContent)))
                        .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Setting.sharedInstance().setPushNotification(true);
                                dialogInterface.dismiss();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Setting.sharedInstance().setPushNotification(false);
                                dialogInterface.dismiss();
                            }
                        }).setCancelable(false);
                // The dialog is not cancelable, so it closes only through Allow or No, and each of
                // these saves the choice.
                alertDialog.show();
            }
        }
        String lastBackupDate = Setting.sharedInstance().getBackupWarning();
        String cDate;
        Date date = new Date();
        // With no stored date yet, today is stored and the reminder shows at once.
        if(lastBackupDate == null){
            cDate = DateHelper.sharedInstance().backupDateToString(date);
            Setting.sharedInstance().setBackupWarning(cDate);
            Helper.sharedInstance().showConfirmMessage(this, getResources().getString(R.string.backupWarningAlert), getResources().getString(R.string.backupWarningContent));
        }else{
            Date lDate = DateHelper.sharedInstance().backupStringToDate(lastBackupDate);
            long dateDifference = DateHelper.sharedInstance().getDayDifference(lDate, date);
            // For example, a reminder last shown 31 days ago gives 31, so it shows again and today
            // becomes the new start; at 29 days nothing happens.
            if(dateDifference >= 30){
                Helper.sharedInstance().showConfirmMessage(this, getResources().getString(R.string.backupWarningAlert), getResources().getString(R.string.backupWarningContent));
                cDate = DateHelper.sharedInstance().backupDateToString(date);
                Setting.sharedInstance().setBackupWarning(cDate);
            }
        }
    }

    public void onNewChartBtnClicked(){
        Intent intent = new Intent(this, NewChartActivity.class);
        startActivity(intent);
    }

    public void onDatabaseBtnClicked(){
        Intent intent = new Intent(this, DataBaseActivity.class);
        startActivity(intent);
    }

    public void onRssBtnClicked(){
        Intent intent = new Intent(this, RSSActivity.class);
        startActivity(intent);
    }

    /**
     * Needs the news to be loaded; a missing or empty link is replaced by a fixed page address and
     * written into recentNews, so later taps reuse it.
     */
    public void onMoreInfoBtnClicked(){
        if(recentNews == null){
            Helper.sharedInstance().showToast(this, "Please try a little bit later. API is loading...");
            return;
        }
        if(recentNews.link == null || recentNews.link.isEmpty()){
            recentNews.link = "https://extension-store.example/detail/chart-app";
        }
        // Opens the address with ACTION_VIEW in whichever app handles it.
        Uri uri = Uri.parse(recentNews.link);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Serves the seven field fragments by position; the count of seven matches the dots and the
     * fragment list, and the pages have no titles.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {

        private final Fragment[] fragments = new Fragment[]{
                mainBaziChartFragment1,
                mainBaziChartFragment2,
                mainBaziChartFragment3,
                mainBaziChartFragment4,
                mainBaziChartFragment5,
                mainBaziChartFragment6,
                mainBaziChartFragment7
        };

        public PagerAdapter(FragmentManager fm, Resources resources) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A recreated activity gets back the fragments saved with it rather than the fields,
            // so the page shown takes its place in the list that loadData writes into.
            MainBaziChartFragment fragment = (MainBaziChartFragment) super.instantiateItem(container, position);
            mainBaziChartFragmentArrayList.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
