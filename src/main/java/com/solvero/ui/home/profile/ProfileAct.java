/*
 * Hosts a three-page profile pager for details, interests and services, with two tab labels, a
 * back image and a save button. setUp builds the pager, attaches a page listener and reads the
 * starting tab from the intent, then posts the switch to that tab. Tab taps, swipes and the start
 * tab all go through updatePagerFrag, which colours the labels, shows save on pages 1 and 2 and
 * asks those pages to load their data. Save calls onSaveButton on whichever page is current. When
 * newsfeedInterest is true, both back paths return a NewsfeedInterest result instead of a plain
 * finish.
 */
package com.solvero.ui.home.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.login.fragments.InterestFragment;
import com.solvero.ui.login.fragments.ProfileDetailFragment;
import com.solvero.ui.login.fragments.ProfileServiceFragment;

public class ProfileAct extends BaseActivity {
    private static final String TAG = ProfileAct.class.getSimpleName();
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private ProfilePagerAdap pagerAdapter;
    @BindView(R.id.prof_info_txt)
    TextView infoTxt;
    @BindView(R.id.prof_interest_txt)
    TextView interestTxt;
    @BindView(R.id.save_button)
    TextView save_button;
    @BindView(R.id.prof_back_img)
    ImageView prof_back_img;
    private Context context;
    /**
     * Decides between a plain finish and changesUpdated on both back paths.
     */
    public boolean newsfeedInterest = false;
    /**
     * Starting tab from the ToggleTabPosition extra, 0 when absent; any value other than 0 or 1
     * opens page 2.
     */
    public int pos;
    public String fromTag = "";
    Tracker mTracker;
    UpdateProfileRes viewRes;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_act_lay);
        context = this;
        // Injection and ButterKnife binding must follow setContentView, and setUp must come after
        // binding because it uses viewPager.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Obtain the shared Tracker instance.
        SolveRoApp solveRoApp = (SolveRoApp) getApplication();
        mTracker = solveRoApp.getDefaultTracker();
        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is sent on every resume, not just once per launch.
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void setUp() {
        pagerAdapter = new ProfilePagerAdap(getSupportFragmentManager(), null);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 lets every page stay created while another is shown,
        // instead of being destroyed when it leaves view.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        listener();
        // Runs before the posted runnable, so pos holds the intent's tab when it fires.
        readIntentData();
        // Shows page pos once the pager has made its pages, so that page loads its data.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                updatePagerFrag(pos);
            }
        });

    }

    private void readIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null when the extra is absent, replacing the "" default.
            fromTag = intent.getStringExtra("FROM_TAG");
            pos = intent.getIntExtra("ToggleTabPosition", 0);
        }
    }

    private void listener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                if (pagerAdapter != null) {
                    updatePagerFrag(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void updatePagerFrag(int from) {
        // Both labels are reset to dark orange before the chosen one turns white; page 2 has no
        // label, so both stay orange there.
        infoTxt.setTextColor(ContextCompat.getColor(context, R.color.dark_orange));
        interestTxt.setTextColor(ContextCompat.getColor(context, R.color.dark_orange));
        if (from == 0) {
            viewPager.setCurrentItem(0);
            save_button.setVisibility(View.GONE);
            infoTxt.setTextColor(ContextCompat.getColor(context, R.color.white));

        } else if (from == 1) {
            viewPager.setCurrentItem(1);
            save_button.setVisibility(View.VISIBLE);
            interestTxt.setTextColor(ContextCompat.getColor(context, R.color.white));
            // Pages 1 and 2 fetch their data each time they are selected, through initalApiCall.
            fragmentUpdate(1);
        } else {
            viewPager.setCurrentItem(2);
            save_button.setVisibility(View.VISIBLE);
            fragmentUpdate(2);
        }
    }


    @OnClick({R.id.save_button, R.id.prof_back_img, R.id.prof_info_txt,
            R.id.prof_interest_txt})
    @Optional
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.save_button:
                // Routes to onSaveButton on whichever page is current; the InterestFragment call
                // also receives viewRes.
                fragmentUpdate();
                break;
            case R.id.prof_back_img:
                if (newsfeedInterest) {
                    changesUpdated();
                } else {
                    finish();
                }
                break;
            case R.id.prof_info_txt:
                updatePagerFrag(0);

                break;
            case R.id.prof_interest_txt:
                updatePagerFrag(1);
                break;
        }
    }

    private void fragmentUpdate() {
        try {
            // The current page may not be registered yet, hence the null check; any exception is
            // printed rather than thrown.
            Fragment fragment = pagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                if (fragment instanceof ProfileDetailFragment) {
                    ((ProfileDetailFragment) fragment).onSaveButton();
                }
                else if (fragment instanceof InterestFragment) {
                    ((InterestFragment) fragment).onSaveButton(viewRes);
                }
                else if (fragment instanceof ProfileServiceFragment) {
                    ((ProfileServiceFragment) fragment).onSaveButton();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fragmentUpdate(int pos) {

        try {
            Fragment fragment = pagerAdapter.getRegisteredFragment(pos);
            if (fragment != null) {
                if (fragment instanceof InterestFragment) {
                    ((InterestFragment) fragment).initalApiCall();
                } else if (fragment instanceof ProfileServiceFragment) {
                    ((ProfileServiceFragment) fragment).initalApiCall();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        if (newsfeedInterest) {
            changesUpdated();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * The photo picker starts the camera from this activity, so its result is handed on to the
     * detail page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only page 0 receives the result; if it isn't created, the result goes no further.
        Fragment fragment = pagerAdapter.getRegisteredFragment(0);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Hands newsfeedInterest back to the caller as the NewsfeedInterest extra with RESULT_OK, then
     * closes the screen.
     */
    public void changesUpdated() {
        Intent intent = new Intent();
        intent.putExtra("NewsfeedInterest", newsfeedInterest);
        setResult(RESULT_OK, intent);
        finish();
    }


}
