/*
 * Shows three pages, Internal, Local and Global, in a ViewPager, with three tab buttons kept in
 * step with the pager and one shared more-info panel. A tab click and a swipe both go through
 * changeBtnStatus to restyle the tabs. Any page scroll hides the panel, and each page fragment can
 * show it through its Interface callback. The panel's link button opens a URL from resources in an
 * external viewer. The inner PagerAdapter builds the three fragments once and sets the callback
 * again each time the pager instantiates a page.
 */
package com.cylanor.bazihero.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylanor.bazihero.R;
import com.cylanor.bazihero.ui.fragment.GlobalFragment;
import com.cylanor.bazihero.ui.fragment.InternalFragment;
import com.cylanor.bazihero.ui.fragment.LocalFragment;

public class SuperGodsActivity extends AppCompatActivity {

    ViewPager viewPager;
    /**
     * Overlay switched between VISIBLE and INVISIBLE only; INVISIBLE still keeps its space in the
     * layout.
     */
    RelativeLayout moreInfoView;
    Button backBtn, internalBtn, localBtn, globalBtn, moreInfoCloseBtn, moreInfoLinkBtn;
    private PagerAdapter pagerAdapter;

    void initComponents() {
        viewPager = findViewById(R.id.viewPager);
        moreInfoView = findViewById(R.id.moreInfoView);
        internalBtn = findViewById(R.id.internalBtn);
        localBtn = findViewById(R.id.localBtn);
        globalBtn = findViewById(R.id.globalBtn);
        moreInfoCloseBtn = findViewById(R.id.moreInfoCloseBtn);
        moreInfoLinkBtn = findViewById(R.id.moreInfoLinkBtn);
        backBtn = findViewById(R.id.backBtn);

        internalBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onInternalBtnClicked();
            }
        });

        localBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onLocalBtn();
            }
        });

        globalBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onGlobalBtn();
            }
        });

        moreInfoCloseBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onMoreInfoCloseBtnClicked();
            }
        });

        moreInfoLinkBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onMoreInfoLinkBtnClicked();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackBtnClicked();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_super_gods);

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Views are found first, then the adapter is set, then the listener is added. Because
     * setCurrentItem(0) runs before the listener exists, it does not call changeBtnStatus, and the
     * first tab look comes from the layout.
     */
    void initUI() {
        initComponents();

        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new PagerAdapter(fragmentManager, getResources());
        viewPager.setAdapter(pagerAdapter);

        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires on every scroll frame, so the panel opened on one page is hidden as soon
                // as the user starts moving to another.
                moreInfoView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in step with swipes. A tap on a different tab restyles twice:
                // once directly, and once here through setCurrentItem.
                changeBtnStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tab index and pager position must match the adapter's array order: 0 Internal, 1 Local, 2
     * Global.
     */
    public void onInternalBtnClicked() {
        changeBtnStatus(0);
        viewPager.setCurrentItem(0);
    }

    public void onLocalBtn() {
        changeBtnStatus(1);
        viewPager.setCurrentItem(1);
    }

    public void onGlobalBtn() {
        changeBtnStatus(2);
        viewPager.setCurrentItem(2);
    }

    public void onMoreInfoCloseBtnClicked() {
        moreInfoView.setVisibility(View.INVISIBLE);
    }

    /**
     * The URL comes from the string resource superGodsModalLink; if no installed app handles
     * ACTION_VIEW for it, startActivity throws ActivityNotFoundException.
     */
    public void onMoreInfoLinkBtnClicked() {
        String url = getResources().getString(R.string.superGodsModalLink);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    public void onBackBtnClicked() {
        finish();
    }

    /**
     * The chosen tab gets the white rounded drawable with light grey text, and the other two get a
     * light grey background with white text. For example, position 1 highlights Local and dims
     * Internal and Global. A position outside 0 to 2 changes nothing.
     */
    void changeBtnStatus(int position) {
        switch (position) {
            case 0:
                internalBtn.setBackgroundResource(R.drawable.shape_white_round);
                internalBtn.setTextColor(getResources().getColor(R.color.b_light_grey));

                localBtn.setBackgroundResource(R.color.b_light_grey);
                localBtn.setTextColor(getResources().getColor(R.color.white));

                globalBtn.setBackgroundResource(R.color.b_light_grey);
                globalBtn.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                localBtn.setBackgroundResource(R.drawable.shape_white_round);
                localBtn.setTextColor(getResources().getColor(R.color.b_light_grey));

                internalBtn.setBackgroundResource(R.color.b_light_grey);
                internalBtn.setTextColor(getResources().getColor(R.color.white));

                globalBtn.setBackgroundResource(R.color.b_light_grey);
                globalBtn.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                globalBtn.setBackgroundResource(R.drawable.shape_white_round);
                globalBtn.setTextColor(getResources().getColor(R.color.b_light_grey));

                localBtn.setBackgroundResource(R.color.b_light_grey);
                localBtn.setTextColor(getResources().getColor(R.color.white));

                internalBtn.setBackgroundResource(R.color.b_light_grey);
                internalBtn.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Assigned only in the PagerAdapter constructor, which also puts them in its fragments array.
     */
    InternalFragment internalFragment;
    LocalFragment localFragment;
    GlobalFragment globalFragment;

    /**
     * An inner class, so its callbacks can reach the enclosing activity's moreInfoView. fragments
     * and fragmentNames are read with the same position index.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {

        private final Fragment[] fragments;
        private final String[] fragmentNames;


        /**
         * All three pages take an InternalFragment.Interface, even LocalFragment and
         * GlobalFragment, and each callback only makes the panel visible.
         */
        public PagerAdapter(FragmentManager fm, Resources resources) {
            super(fm);
            internalFragment = new InternalFragment();
            internalFragment.setInterface(new InternalFragment.Interface() {
                @Override
                public void onShow() {
                    moreInfoView.setVisibility(View.VISIBLE);
                }
            });
            localFragment = new LocalFragment();
            localFragment.setInterface(new InternalFragment.Interface() {
                @Override
                public void onShow() {
                    moreInfoView.setVisibility(View.VISIBLE);
                }
            });
            globalFragment = new GlobalFragment();
            globalFragment.setInterface(new InternalFragment.Interface() {
                @Override
                public void onShow() {
                    moreInfoView.setVisibility(View.VISIBLE);
                }
            });

            // This order fixes the page order; fragmentNames and changeBtnStatus use the same
            // positions.
            fragments = new Fragment[]{
                    internalFragment,
                    localFragment,
                    globalFragment
            };
            fragmentNames = new String[]{
                    "Internal",
                    "Local",
                    "Global"
            };
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in the constructor instead of a new one each call;
            // getCount of 3 keeps the pager's positions inside the array.
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A recreated activity gets back the fragments saved with it rather than the ones
            // built above, so each page is given the callback here as well.
            Object fragment = super.instantiateItem(container, position);
            // One lambda is shared by whichever page is instantiated; an object that matches none
            // of the three types is returned unchanged.
            InternalFragment.Interface showMoreInfo = () -> moreInfoView.setVisibility(View.VISIBLE);
            if (fragment instanceof InternalFragment) ((InternalFragment) fragment).setInterface(showMoreInfo);
            if (fragment instanceof LocalFragment) ((LocalFragment) fragment).setInterface(showMoreInfo);
            if (fragment instanceof GlobalFragment) ((GlobalFragment) fragment).setInterface(showMoreInfo);
            return fragment;
        }

        @Override
        public int getCount() {
            // Always 3, the length of the fixed array.
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentNames[position];
        }
    }
}
