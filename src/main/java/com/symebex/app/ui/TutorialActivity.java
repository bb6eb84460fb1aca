/*
 * Shows a five-page onboarding pager with a row of dot indicators, then records that onboarding
 * was shown and opens WelcomeActivity. The page field tracks the current position. Both swipes,
 * through the page-change listener, and the next button update it. Skip and finish both end the
 * tutorial through onDone. Each page is a PlaceholderFragment that picks its label and images from
 * parallel arrays by its one-based section number.
 */
package com.symebex.app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsImpl;
import com.symebex.app.ui.account.welcome.WelcomeActivity;
import com.symebex.app.utils.TutorialHelper;

public class TutorialActivity extends AppCompatActivity {

    static final String TAG = "TutorialActivity";

    ImageButton mNextBtn;
    Button mSkipBtn;
    Button mFinishBtn;
    ImageView zero;
    ImageView one;
    ImageView two;
    ImageView three;
    ImageView four;
    /**
     * Dots in page order, indexed by pager position; updateIndicators walks the whole array.
     */
    ImageView[] indicators;
    int lastLeftValue = 0;
    /**
     * Current pager position, shared by the next button and the page-change listener.
     */
    int page = 0;
    SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 21 and later the layout extends under a transparent status bar; setStatusBarColor
        // exists only from API 21.
        if(Build.VERSION.SDK_INT >= 21){
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.transparent));
        }
        setContentView(R.layout.activity_onboarding);

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mNextBtn = (ImageButton) findViewById(R.id.intro_btn_next);

        if(Build.VERSION.SDK_INT <= 21)
            mNextBtn.setImageDrawable(TutorialHelper.tintMyDrawable(ContextCompat.getDrawable(this, R.drawable.ic_right),
                    -1));

        mSkipBtn = (Button) findViewById(R.id.intro_btn_skip);
        mFinishBtn = (Button) findViewById(R.id.intro_btn_finish);
        zero = (ImageView) findViewById(R.id.intro_indicator_0);
        one = (ImageView) findViewById(R.id.intro_indicator_1);
        two = (ImageView) findViewById(R.id.intro_indicator_2);
        three = (ImageView) findViewById(R.id.intro_indicator_3);
        four = (ImageView) findViewById(R.id.intro_indicator_4);
        indicators = new ImageView[]{zero,one,two,three,four};

        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(page);
        // The first dot is highlighted here because the listener is added afterwards and is not
        // called for the initial page.
        updateIndicators(page);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                page = i;
                updateIndicators(page);
                // On the last page, index 4, the next arrow is replaced by the finish button.
                mNextBtn.setVisibility(i == 4 ? View.GONE : View.VISIBLE);
                mFinishBtn.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mNextBtn.setOnClickListener(view -> {
            // The pre-increment moves page to the next index before scrolling; onPageSelected then
            // sets page to that same value again.
            mViewPager.setCurrentItem(++page, true);
        });

        mSkipBtn.setOnClickListener(this::onDone);

        mFinishBtn.setOnClickListener(this::onDone);

    }

    void updateIndicators(int index){
        // Every dot is reset each time, so exactly one appears selected: for index 2, dot two gets
        // indicator_selected and the rest get unselected.
        for (int i=0;i<indicators.length;i++){
            indicators[i]
                    .setBackgroundResource(i == index ? R.drawable.indicator_selected : R.drawable.indicator_unselected );
        }

    }
    private void onDone(View v) {
        // Saves false under the onboarding show-state key, then opens WelcomeActivity and finishes
        // this activity so back does not return here.
        TutorialHelper.saveSharedSetting(this, PrefsImpl.Key.PREF_KEY_ONBOARDING_SHOW_STATE.name(), false);
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions are zero-based but section numbers are one-based: position 0 becomes
            // section 1.
            return PlaceholderFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // Fixed at five pages, matching the five indicators and the five entries in each
            // PlaceholderFragment array.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty; pages are marked only by the indicator dots.
            return "";
        }
    }

    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        ImageView art;
        ImageView pattern;
        ImageView bg;

        /**
         * arts, patterns, bgs and labels are parallel arrays indexed by section number minus one;
         * entry i of each belongs to the same page.
         */
        int[] arts = new int[]{
                R.drawable.ic_art_2,
                R.drawable.ic_art_3,
                R.drawable.ic_art_5,
                R.drawable.ic_art_4,
                R.drawable.ic_art_1
        };
        int[] patterns = new int[]{
                R.drawable.ic_pattern_2,
                R.drawable.ic_pattern_3,
                R.drawable.ic_pattern_5,
                R.drawable.ic_pattern_4,
                R.drawable.ic_pattern_1
        };
        int[] bgs = new int[]{
                R.drawable.ic_bg_2,
                R.drawable.ic_bg_3,
                R.drawable.ic_bg_5,
                R.drawable.ic_bg_4,
                R.drawable.ic_bg_1
        };
        int[] labels = new int[]{
                R.string.deliver_items_and_get_paid_while_traveling,
                R.string.trck_your_shipment,
                R.string.search_for_travelers_and_get_notified,
                R.string.shop_form_around_the_world_or_ship_your_personal_items,
                R.string.make_and_receive_money_safely_through_our_app
        };

        /**
         * The section number travels in the arguments Bundle so it survives when the framework
         * recreates the fragment.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_turorial, container, false);

            TextView tvLabel = (TextView) rootView.findViewById(R.id.tv_label);
            // Section 1 reads index 0 of labels and of each image array below.
            tvLabel.setText(labels[getArguments().getInt(ARG_SECTION_NUMBER)-1]);

            art = (ImageView) rootView.findViewById(R.id.iv_art);
            pattern = (ImageView) rootView.findViewById(R.id.iv_pattern);
            bg = (ImageView) rootView.findViewById(R.id.iv_bg);

            art.setBackgroundResource(arts[getArguments().getInt(ARG_SECTION_NUMBER)-1]);
            pattern.setBackgroundResource(patterns[getArguments().getInt(ARG_SECTION_NUMBER)-1]);
            bg.setBackgroundResource(bgs[getArguments().getInt(ARG_SECTION_NUMBER)-1]);
            return rootView;
        }
    }

}
