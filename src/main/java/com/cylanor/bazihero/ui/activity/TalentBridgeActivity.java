/*
 * Shows five talent pages in a swipeable pager, with a row of five tab buttons kept in step with
 * it, a shared more-info panel and a back button. A tab click restyles the buttons and then moves
 * the pager. A swipe restyles them through the page listener, so both paths end in changeBtnStatus
 * with the same index. Each page fragment reports through an onShow callback that makes the shared
 * panel visible; any page scrolling hides it again, as does its close button. The panel's link
 * button opens a URL from string resources in whichever app handles ACTION_VIEW.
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
import com.cylanor.bazihero.ui.fragment.BusinessFragment;
import com.cylanor.bazihero.ui.fragment.CreativityFragment;
import com.cylanor.bazihero.ui.fragment.DominanceFragment;
import com.cylanor.bazihero.ui.fragment.JusticeFragment;
import com.cylanor.bazihero.ui.fragment.LeadershipFragment;

public class TalentBridgeActivity extends AppCompatActivity {

    //UI
    ViewPager viewPager;
    /**
     * Built in initUI; the order of its fragments array fixes which pager position each tab index
     * 0 to 4 refers to.
     */
    private PagerAdapter pagerAdapter;
    /**
     * Shared info panel: every page's onShow makes it visible, while page scrolling or the close
     * button hides it.
     */
    RelativeLayout moreInfoView;
    /**
     * Tab buttons, indexed 0 to 4 in this declared order by changeBtnStatus and by the click
     * handlers.
     */
    Button creativityBtn, businessBtn, leaderShipBtn, justiceBtn, dominanceBtn;
    Button moreInfoCloseBtn, moreInfoLinkBtn;
    Button backBtn;
    //FRAGMENT
    CreativityFragment creativityFragment;
    /**
     * These and creativityFragment are assigned in the PagerAdapter constructor, not in
     * initComponents.
     */
    BusinessFragment businessFragment;
    LeadershipFragment leadershipFragment;
    JusticeFragment justiceFragment;
    DominanceFragment dominanceFragment;

    /**
     * Looks views up in the content view, so it only works after setContentView. An id missing
     * from the layout leaves a field null, and the setOnClickListener call on it then throws.
     */
    void initComponents() {
        viewPager = findViewById(R.id.viewPager);
        moreInfoView = findViewById(R.id.moreInfoView);
        creativityBtn = findViewById(R.id.creativityBtn);
        businessBtn = findViewById(R.id.businessBtn);
        leaderShipBtn = findViewById(R.id.leaderShipBtn);
        justiceBtn = findViewById(R.id.justiceBtn);
        dominanceBtn = findViewById(R.id.dominanceBtn);
        moreInfoCloseBtn = findViewById(R.id.moreInfoCloseBtn);
        moreInfoLinkBtn = findViewById(R.id.moreInfoLinkBtn);
        backBtn = findViewById(R.id.backBtn);
        creativityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCreativityBtnClicked();
            }
        });
        businessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBusinessBtnClicked();
            }
        });
        leaderShipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeadershipBtnClicked();
            }
        });
        justiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJusticeBtnClicked();
            }
        });
        dominanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDominanceBtnClicked();
            }
        });
        moreInfoCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreInfoCloseBtnClicked();
            }
        });
        moreInfoLinkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreInfoLinkBtnClicked();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackBtnClicked();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initUI, whose findViewById lookups search this layout.
        setContentView(R.layout.activity_talent_bridge);
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Wires the views first, then attaches the adapter before selecting page 0 and registering the
     * page listener.
     */
    void initUI() {
        initComponents();
        //init viewpager
        FragmentManager fm = getSupportFragmentManager();
        // The adapter creates all five fragments at once and hooks their onShow callbacks to
        // moreInfoView.
        pagerAdapter = new PagerAdapter(fm, this.getResources());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Called repeatedly during any scroll, whether swiped or started by setCurrentItem, so
            // moving between pages hides an open panel.
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                moreInfoView.setVisibility(View.INVISIBLE);
            }

            // Fires when the pager settles on a new index, which keeps the tab highlight in step
            // with swipes.
            @Override
            public void onPageSelected(int position) {
                changeBtnStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Styles the tab first, then moves the pager. When the page actually changes, onPageSelected
     * applies the same styling again with the same index, so the outcome does not depend on the
     * order.
     */
    public void onCreativityBtnClicked() {
        changeBtnStatus(0);
        viewPager.setCurrentItem(0);
    }

    /**
     * This and the next three handlers follow the same pattern with indices 1 to 4, which must
     * match the order of the adapter's fragments array.
     */
    public void onBusinessBtnClicked() {
        changeBtnStatus(1);
        viewPager.setCurrentItem(1);
    }

    public void onLeadershipBtnClicked() {
        changeBtnStatus(2);
        viewPager.setCurrentItem(2);
    }

    public void onJusticeBtnClicked() {
        changeBtnStatus(3);
        viewPager.setCurrentItem(3);
    }

    public void onDominanceBtnClicked() {
        changeBtnStatus(4);
        viewPager.setCurrentItem(4);
    }

    /**
     * INVISIBLE keeps the panel's space in the layout, unlike GONE.
     */
    public void onMoreInfoCloseBtnClicked() {
        moreInfoView.setVisibility(View.INVISIBLE);
    }

    public void onMoreInfoLinkBtnClicked() {
        String linkUrl = getResources().getString(R.string.talentModalLink);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        startActivity(intent);
    }

    /**
     * Closes this screen and returns to whichever activity started it.
     */
    public void onBackBtnClicked() {
        finish();
    }

    /**
     * Gives the selected tab a white rounded background with light grey text, and the other four a
     * light grey background with white text. Each case sets all five buttons, so the previous
     * highlight is always cleared. An index outside 0 to 4 matches no case and leaves the buttons
     * unchanged. For example, position 3 highlights justiceBtn and greys creativity, business,
     * leadership and dominance.
     */
    void changeBtnStatus(int position) {
        switch (position) {
            case 0:
                // setBackgroundResource takes a drawable id here, while the unselected buttons
                // below get a plain color resource id.
                creativityBtn.setBackgroundResource(R.drawable.shape_white_round);
                creativityBtn.setTextColor(getResources().getColor(R.color.b_light_grey));
                businessBtn.setBackgroundResource(R.color.b_light_grey);
                businessBtn.setTextColor(getResources().getColor(R.color.white));
                leaderShipBtn.setBackgroundResource(R.color.b_light_grey);
                leaderShipBtn.setTextColor(getResources().getColor(R.color.white));
                justiceBtn.setBackgroundResource(R.color.b_light_grey);
                justiceBtn.setTextColor(getResources().getColor(R.color.white));
                dominanceBtn.setBackgroundResource(R.color.b_light_grey);
                dominanceBtn.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                businessBtn.setBackgroundResource(R.drawable.shape_white_round);
                businessBtn.setTextColor(getResources().getColor(R.color.b_light_grey));
                creativityBtn.setBackgroundResource(R.color.b_light_grey);
                creativityBtn.setTextColor(getResources().getColor(R.color.white));
                leaderShipBtn.setBackgroundResource(R.color.b_light_grey);
                leaderShipBtn.setTextColor(getResources().getColor(R.color.white));
                justiceBtn.setBackgroundResource(R.color.b_light_grey);
                justiceBtn.setTextColor(getResources().getColor(R.color.white));
                dominanceBtn.setBackgroundResource(R.color.b_light_grey);
                dominanceBtn.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                leaderShipBtn.setBackgroundResource(R.drawable.shape_white_round);
                leaderShipBtn.setTextColor(getResources().getColor(R.color.b_light_grey));
                businessBtn.setBackgroundResource(R.color.b_light_grey);
                businessBtn.setTextColor(getResources().getColor(R.color.white));
                creativityBtn.setBackgroundResource(R.color.b_light_grey);
                creativityBtn.setTextColor(getResources().getColor(R.color.white));
                justiceBtn.setBackgroundResource(R.color.b_light_grey);
                justiceBtn.setTextColor(getResources().getColor(R.color.white));
                dominanceBtn.setBackgroundResource(R.color.b_light_grey);
                dominanceBtn.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                justiceBtn.setBackgroundResource(R.drawable.shape_white_round);
                justiceBtn.setTextColor(getResources().getColor(R.color.b_light_grey));
                businessBtn.setBackgroundResource(R.color.b_light_grey);
                businessBtn.setTextColor(getResources().getColor(R.color.white));
                leaderShipBtn.setBackgroundResource(R.color.b_light_grey);
                leaderShipBtn.setTextColor(getResources().getColor(R.color.white));
                creativityBtn.setBackgroundResource(R.color.b_light_grey);
                creativityBtn.setTextColor(getResources().getColor(R.color.white));
                dominanceBtn.setBackgroundResource(R.color.b_light_grey);
                dominanceBtn.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                dominanceBtn.setBackgroundResource(R.drawable.shape_white_round);
                dominanceBtn.setTextColor(getResources().getColor(R.color.b_light_grey));
                businessBtn.setBackgroundResource(R.color.b_light_grey);
                businessBtn.setTextColor(getResources().getColor(R.color.white));
                leaderShipBtn.setBackgroundResource(R.color.b_light_grey);
                leaderShipBtn.setTextColor(getResources().getColor(R.color.white));
                justiceBtn.setBackgroundResource(R.color.b_light_grey);
                justiceBtn.setTextColor(getResources().getColor(R.color.white));
                creativityBtn.setBackgroundResource(R.color.b_light_grey);
                creativityBtn.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }
    //PagerAdapter
    class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The adapter is an inner class, so its callbacks reach moreInfoView and it can fill the
         * activity's fragment fields. The array order (creativity, business, leadership, justice,
         * dominance) is the pager position order that the tab indices 0 to 4 rely on.
         */
        private final Fragment[] fragments;

        /**
         * Builds the five fragments once, each with an onShow callback that shows the shared
         * panel.
         */
        public PagerAdapter(FragmentManager fm, Resources resources) {
            super(fm);
            // Kept in the activity field as well as in the array below.
            creativityFragment = new CreativityFragment();
            creativityFragment.setInterface(new CreativityFragment.Interface() {
                @Override
                public void onShow() {
                    moreInfoView.setVisibility(View.VISIBLE);
                }
            });
            businessFragment = new BusinessFragment();
            businessFragment.setInterface(new BusinessFragment.Interface() {
                @Override
                public void onShow() {
                    moreInfoView.setVisibility(View.VISIBLE);
                }
            });
            leadershipFragment = new LeadershipFragment();
            leadershipFragment.setInterface(new LeadershipFragment.Interface() {
                @Override
                public void onShow() {
                    moreInfoView.setVisibility(View.VISIBLE);
                }
            });
            justiceFragment = new JusticeFragment();
            justiceFragment.setInterface(new JusticeFragment.Interface() {
                @Override
                public void onShow() {
                    moreInfoView.setVisibility(View.VISIBLE);
                }
            });
            dominanceFragment = new DominanceFragment();
            dominanceFragment.setInterface(new DominanceFragment.Interface() {
                @Override
                public void onShow() {
                    moreInfoView.setVisibility(View.VISIBLE);
                }
            });
            fragments = new Fragment[]{creativityFragment, businessFragment, leadershipFragment,
                    justiceFragment, dominanceFragment
            };
        }

        /**
         * Returns the prebuilt instance rather than a new one. The pager only asks for positions 0
         * to getCount() - 1, so the index stays within the array.
         */
        @Override
        public Fragment getItem(int i) {
            return fragments[i];
        }

        /**
         * Whichever instance super returns, fresh from getItem or restored from saved state,
         * leaves with a callback that points at this activity's current moreInfoView.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int i) {
            // A recreated activity gets back the fragments saved with it rather than the ones
            // built above, so each page is given the callback here as well.
            Object fragment = super.instantiateItem(container, i);
            if (fragment instanceof CreativityFragment) ((CreativityFragment) fragment).setInterface(() -> moreInfoView.setVisibility(View.VISIBLE));
            if (fragment instanceof BusinessFragment) ((BusinessFragment) fragment).setInterface(() -> moreInfoView.setVisibility(View.VISIBLE));
            if (fragment instanceof LeadershipFragment) ((LeadershipFragment) fragment).setInterface(() -> moreInfoView.setVisibility(View.VISIBLE));
            if (fragment instanceof JusticeFragment) ((JusticeFragment) fragment).setInterface(() -> moreInfoView.setVisibility(View.VISIBLE));
            if (fragment instanceof DominanceFragment) ((DominanceFragment) fragment).setInterface(() -> moreInfoView.setVisibility(View.VISIBLE));
            // Returns the same object super gave, so the pager's own record of its pages is
            // unchanged.
            return fragment;
        }

        /**
         * Always 5, the length of the fragments array.
         */
        @Override
        public int getCount() {
            return fragments.length;
        }

        /**
         * Returns no title for any page.
         */
        @Override
        public CharSequence getPageTitle(int i) {
            return null;
        }
    }
}
