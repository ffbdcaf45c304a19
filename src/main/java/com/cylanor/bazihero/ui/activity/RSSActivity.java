/*
 * Switches between a blog fragment on page 0 and an alert fragment on page 1 inside a ViewPager.
 * Each of the two buttons jumps to its page. The page change listener colors the selected page's
 * button with b_primary and the other with b_grey, so the buttons follow both taps and swipes. The
 * pager adapter creates both fragments once and stores them in this activity's fields as well as
 * in its own array.
 */
package com.cylanor.bazihero.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.ui.fragment.AlertFragment;
import com.cylanor.bazihero.ui.fragment.BlogFragment;

public class RSSActivity extends AppCompatActivity {

    Button blogBtn, alertsBtn, backBtn;
    ViewPager viewPager;
    /**
     * This field and blogFragment are assigned by the PagerAdapter constructor, not by initUI, and
     * stay null until that adapter is created.
     */
    private AlertFragment alertFragment;
    private BlogFragment blogFragment;
    private PagerAdapter pagerAdapter;

    // method for init components

    void initComponents(){

        this.blogBtn = findViewById(R.id.blogBtn);
        this.alertsBtn = findViewById(R.id.alertsBtn);
        this.backBtn = findViewById(R.id.backBtn);
        this.viewPager = findViewById(R.id.viewPager);

        this.blogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBlogBtnPressed();
            }
        });
        this.alertsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAlertBtnPressed();
            }
        });
        this.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnPressed();
            }
        });

    }

// default method----------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rss);
        initUI();
    }
    @Override
    protected void onResume(){
        super.onResume();
        updateUI();
    }
//-----------------------

    void initUI(){
        //init controls
        initComponents();

        FragmentManager fragmentManager = getSupportFragmentManager();
        this.pagerAdapter = new RSSActivity.PagerAdapter(fragmentManager, this.getResources());
        this.viewPager.setAdapter(pagerAdapter);
        // The page change listener is attached after this call, so it does not run for the
        // starting page. The button colors are first set only when the page changes.
        this.viewPager.setCurrentItem(0);

        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                    // Only positions 0 and 1 exist, matching the adapter's two fragments. Any
                    // other position would leave the colors unchanged.
                    switch(position){
                        case 0:
                            blogBtn.setTextColor(getResources().getColor(R.color.b_primary));
                            alertsBtn.setTextColor(getResources().getColor(R.color.b_grey));
                            break;
                        case 1:
                            alertsBtn.setTextColor(getResources().getColor(R.color.b_primary));
                            blogBtn.setTextColor(getResources().getColor(R.color.b_grey));
                            break;
                    }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * An inner, non-static class, so its constructor can assign the activity's blogFragment and
     * alertFragment fields. The order of the fragments array fixes the page indexes that the
     * switch and the two button handlers rely on.
     */
    class PagerAdapter extends FragmentStatePagerAdapter{
        private final Fragment[] fragments;
        private final String[] fragmentNames;
        public PagerAdapter(FragmentManager fm, Resources resources) {
            super(fm);
            blogFragment = new BlogFragment();
            alertFragment = new AlertFragment();
            fragments = new Fragment[]{blogFragment, alertFragment};
            // The titles run parallel to fragments: the same index gives a page's fragment and its
            // title.
            fragmentNames = new String[]{"Blog", "Alert"};
        }
        @Override
        public Fragment getItem(int position) {
            // The same two instances are returned every time rather than new ones. The pager asks
            // only for positions below getCount.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentNames[position];
        }
    }

    // method for listeners

    public void onBackBtnPressed(){
        finish();
    }

    public void onBlogBtnPressed(){
        // Selecting page 0 this way fires onPageSelected, which recolors the buttons just as a
        // swipe would.
        this.viewPager.setCurrentItem(0);
    }

    public void onAlertBtnPressed(){
        this.viewPager.setCurrentItem(1);
    }

    void updateUI(){
    }
}
