/*
 * Launcher screen. It reads a first-launch flag from PrefManager. If the flag is already cleared,
 * the screen goes straight to HomeActivity without building any views. Otherwise it shows one text
 * page per entry of tutorial_pages, with a row of dots that marks the current page. Skip, or
 * Continue on the last page, clears the flag, opens HomeActivity and finishes. The intro therefore
 * appears only until it is left once.
 */
package com.solvero.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvero.R;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.HomeActivity;

/**
 * Launcher. On the first launch it shows the intro pages; Skip, or Continue on the last page, ends
 * the intro for good and opens the home screen. Later launches go straight to the home screen.
 */
public class AppTutorial extends BaseActivity {

    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.layoutDots)
    LinearLayout dotsLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.btn_continue)
    Button btn_continue;

    /**
     * Stores the first-launch flag, which launchHomeScreen clears.
     */
    private PrefManager prefManager;
    /**
     * Holds one string per page, and its length sets both the page count and the dot count.
     */
    private String[] pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
        // Returns before setContentView, so on later launches nothing is bound and setUp never
        // runs.
        if (!prefManager.isFirstTimeLaunch()) {
            launchHomeScreen();
            return;
        }
        setContentView(R.layout.app_tutorial);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        setUp();
    }

    @Override
    protected void setUp() {
        pages = getResources().getStringArray(R.array.tutorial_pages);
        viewPager.setAdapter(new TutorialPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                addBottomDots(position);
            }
        });
        // The listener fires only when the page changes, so the dots for the first page are drawn
        // here.
        addBottomDots(0);
    }

    private void addBottomDots(int currentPage) {
        // The dots are rebuilt on every page change. For example, with 3 pages and currentPage 1,
        // dot 1 is white and dots 0 and 2 use colorPrimaryDark.
        dotsLayout.removeAllViews();
        for (int i = 0; i < pages.length; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u2022");
            dot.setTextSize(30);
            dot.setTextColor(ContextCompat.getColor(this, i == currentPage ? R.color.white : R.color.colorPrimaryDark));
            dotsLayout.addView(dot);
        }
    }

    /**
     * Continue moves to the next page; on the last page it ends the intro as Skip does.
     */
    @OnClick({R.id.btn_skip, R.id.btn_continue})
    public void onclickEvent(View view) {
        // Shows how the buttons behave with 3 pages. On page 2, next is 3, which is not below 3,
        // so Continue ends the intro. On page 0 Continue moves to page 1. Skip ends the intro on
        // any page.
        int next = viewPager.getCurrentItem() + 1;
        if (view.getId() == R.id.btn_continue && next < pages.length) {
            viewPager.setCurrentItem(next);
        } else {
            launchHomeScreen();
        }
    }

    private void launchHomeScreen() {
        // The flag is cleared before leaving, so the next launch skips the intro.
        prefManager.setFirstTimeLaunch(false);
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the intro from the back stack, so Back from the home screen does not
        // return to it.
        finish();
    }

    /**
     * One page of text per entry of the tutorial_pages array.
     */
    private class TutorialPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(AppTutorial.this);
            page.setGravity(Gravity.CENTER);
            // The padding is given in raw pixels, while the text sizes here are in sp.
            page.setPadding(48, 0, 48, 0);
            page.setTextSize(22);
            page.setTextColor(ContextCompat.getColor(AppTutorial.this, R.color.white));
            // The position indexes pages directly, which is valid because getCount returns
            // pages.length.
            page.setText(pages[position]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the TextView returned by instantiateItem, so it can be removed as a
            // view.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so plain identity matches a
            // view to its key.
            return view == object;
        }
    }
}
