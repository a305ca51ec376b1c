/*
 * Shows the three policy pages in a ViewPager under a segmented tab bar and keeps the two in step.
 * Tapping a tab moves the pager, and swiping the pager moves the highlighted tab. The extras of
 * the starting intent go to the adapter that builds the pages. The back image closes the activity.
 */
package com.solvero.ui.home.termscondition;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solvero.R;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.profile.TermsConditionsAdapter;

/**
 * Terms, privacy policy and cancellation policy as three tabbed pages. The starting intent's extras
 * (e.g. FROM_TAG) go to every page.
 */
public class TermsConditionActivity extends BaseActivity {

    private ViewPager viewPager;
    private SegmentTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_condition_act);
        setUp();
    }

    @Override
    protected void setUp() {
        viewPager = (ViewPager) findViewById(R.id.terms_viewpager);
        tabLayout = (SegmentTabLayout) findViewById(R.id.terms_tab);
        // The extras are null when the intent carries none, and they are passed on unchanged.
        viewPager.setAdapter(new TermsConditionsAdapter(getSupportFragmentManager(), getIntent().getExtras()));
        // Tab titles come from terms_tabs, and each index is used as a page index unchanged. The
        // array order must therefore match the adapter's page order, or a tab would open the wrong
        // page.
        tabLayout.setTabData(getResources().getStringArray(R.array.terms_tabs));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab position N selects page N.
                viewPager.setCurrentItem(position);
            }

            // Tapping the tab that is already selected does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe to page N highlights tab N, so the bar follows the pager as well as
                // driving it.
                tabLayout.setCurrentTab(position);
            }
        });
        findViewById(R.id.terms_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
