/*
 * Bottom tab bar with five tabs (explore, bookings, shortlisted, newsfeed, notification) that
 * either swaps the content fragment inside HomeActivity or, under any other host, starts
 * HomeActivity at the chosen tab. onCreateView binds each tab's plain icon, active icon, label and
 * clickable layout, and clicks pass the layout id into loadView. loadView treats the active icon's
 * visibility as the record of the current tab, calls updateItem to move the highlight, then asks
 * HomeActivity to set its toolbar and load the tab's fragment. updatePushDot drives a separate
 * badge count.
 */
package com.solvero.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvero.R;
import com.solvero.ui.home.bookings.BookingsFragment;
import com.solvero.ui.home.explore.ExploreFragment;
import com.solvero.ui.home.newsfeed.NewsFeedFragment;
import com.solvero.ui.home.notification.NotificationFragment;
import com.solvero.ui.home.shortlisted.ShortlistedFragment;

public class BottomNavFragment extends Fragment implements View.OnClickListener{

    /**
     * Each tab has three views: a plain icon, an active icon whose visibility marks the selected
     * tab, and a label whose color follows the selection.
     */
    ImageView exploreIv;
    ImageView exploreIvActv;
    TextView exploreTv;

    ImageView bookingsIv;
    ImageView bookingsIvActv;
    TextView bookingsTv;

    ImageView shortlistedIv;
    ImageView shortlistedIvActv;
    TextView shortlistedTv;

    ImageView newsfeedIv;
    ImageView newsfeedIvActv;
    TextView newsfeedTv;

    ImageView notificationIv;
    ImageView notificationIvActv;
    TextView notificationTv;

    RelativeLayout exploreLayout;
    RelativeLayout bookingLayout;
    RelativeLayout shortlistedLayout;
    RelativeLayout feedLayout;
    RelativeLayout notificationLayout;

    /**
     * Badge text set only by updatePushDot; it stays null until onCreateView runs.
     */
    TextView home_push_dot_txt;

    /**
     * Host context stored in onAttach; onCreateView inflates with it, and loadView uses it to
     * decide whether the host is HomeActivity.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.bottom_nav, container, false);
        exploreIv = (ImageView) rootView.findViewById(R.id.tab_explore_iv);
        exploreIvActv = (ImageView) rootView.findViewById(R.id.tab_explore_iv_active);
        exploreTv = (TextView) rootView.findViewById(R.id.tab_explore_tv);
        bookingsIv = (ImageView) rootView.findViewById(R.id.tab_bookings_iv);
        bookingsIvActv = (ImageView) rootView.findViewById(R.id.tab_bookings_iv_active);
        bookingsTv = (TextView) rootView.findViewById(R.id.tab_bookings_tv);
        shortlistedIv = (ImageView) rootView.findViewById(R.id.tab_shortlisted_iv);
        shortlistedIvActv = (ImageView) rootView.findViewById(R.id.tab_shortlisted_iv_active);
        shortlistedTv = (TextView) rootView.findViewById(R.id.tab_shortlisted_tv);
        newsfeedIv = (ImageView) rootView.findViewById(R.id.tab_newsfeed_iv);
        newsfeedIvActv = (ImageView) rootView.findViewById(R.id.tab_newsfeed_iv_active);
        newsfeedTv = (TextView) rootView.findViewById(R.id.tab_newsfeed_tv);
        notificationIv = (ImageView) rootView.findViewById(R.id.tab_notification_iv);
        notificationIvActv = (ImageView) rootView.findViewById(R.id.tab_notification_iv_active);
        notificationTv = (TextView) rootView.findViewById(R.id.tab_notification_tv);

        // Clicks on any of the five tab layouts go to onClick, which passes the clicked layout's
        // id straight to loadView.
        exploreLayout = (RelativeLayout) rootView.findViewById(R.id.tab_explore_ll);
        exploreLayout.setOnClickListener(this);
        bookingLayout = (RelativeLayout) rootView.findViewById(R.id.tab_bookings_ll);
        bookingLayout.setOnClickListener(this);
        shortlistedLayout = (RelativeLayout) rootView.findViewById(R.id.tab_shortlisted_ll);
        shortlistedLayout.setOnClickListener(this);
        feedLayout = (RelativeLayout) rootView.findViewById(R.id.tab_newsfeed_ll);
        feedLayout.setOnClickListener(this);
        notificationLayout = (RelativeLayout) rootView.findViewById(R.id.tab_notification_ll);
        notificationLayout.setOnClickListener(this);
        // The badge gets no click listener; its look comes only from updatePushDot.
        home_push_dot_txt = (TextView) rootView.findViewById(R.id.home_push_dot_txt);
        return rootView;
    }

    // Accepts either a tab position (1-5) or the id of a tab layout
    public void loadView(int ids){
        // Generated R.id values are far larger than 5, so the position cases can never match a
        // layout id. A position case loads its tab through the id case and then stops, so the
        // tab is not loaded a second time.
        switch(ids){
            // The position cases let a caller holding a tab number reuse the same branch that a
            // click on that tab's layout runs.
            case 1:
                loadView(R.id.tab_explore_ll);
                break;
            case R.id.tab_explore_ll:
                // Inside HomeActivity the tab is swapped in place; any other host gets a
                // HomeActivity started instead.
                if(context instanceof HomeActivity){
                    // A visible active icon means explore is already selected, so tapping it again
                    // reloads nothing and leaves the toolbar unchanged.
                    if(exploreIvActv.getVisibility() == View.GONE){
                        // updateItem runs before the fragment load, so the active icons now mark
                        // this tab and a repeated loadView for it finds VISIBLE and skips.
                        updateItem(1);
                        ((HomeActivity)context).handleToolBar(R.color.bg_color, false, "");
                        ((HomeActivity)context).loadFragment(ExploreFragment.newInstance(), "ExploreFragment");
                    }
                }else{
                    // Outside HomeActivity the tab number travels as the nav_pos extra; with
                    // CLEAR_TOP, activities stacked above an existing HomeActivity in its task are
                    // finished.
                    Intent i = new Intent(context, HomeActivity.class);
                    i.putExtra("nav_pos", 1);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                break;
            // Example: loadView(2) matches case 2, which calls loadView(R.id.tab_bookings_ll);
            // that call runs the bookings branch below, and this case then breaks.
            case 2:
                loadView(R.id.tab_bookings_ll);
                break;
            // Explore passes bg_color, false and an empty title to handleToolBar; this tab and the
            // three after it pass colorAccent, true and their own title string.
            case R.id.tab_bookings_ll:
                if(context instanceof HomeActivity){
                    if(bookingsIvActv.getVisibility() == View.GONE){
                        updateItem(2);
                        ((HomeActivity)context).handleToolBar(R.color.colorAccent, true, getString(R.string.tab_bookings));
                        // Bookings is the only tab that hands data to its fragment: HomeActivity's
                        // fcmPusyType is copied into the bundle under FCM_PUSH_TYPE, as it stands
                        // at the moment of the tap.
                        Bundle bundleData = new Bundle();
                        bundleData.putInt("FCM_PUSH_TYPE", ((HomeActivity) context).fcmPusyType);
                        ((HomeActivity)context).loadFragment(BookingsFragment.newInstance(bundleData), "BookingsFragment");
                    }
                }else{
                    Intent i = new Intent(context, HomeActivity.class);
                    i.putExtra("nav_pos", 2);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                break;
            case 3:
                loadView(R.id.tab_shortlisted_ll);
                break;
            case R.id.tab_shortlisted_ll:
                if(context instanceof HomeActivity){
                    if(shortlistedIvActv.getVisibility() == View.GONE){
                        updateItem(3);
                        ((HomeActivity)context).handleToolBar(R.color.colorAccent, true, getString(R.string.tab_shortlisted));
                        ((HomeActivity)context).loadFragment(ShortlistedFragment.newInstance(), "ShortlistedFragment");
                    }
                }else{
                    Intent i = new Intent(context, HomeActivity.class);
                    i.putExtra("nav_pos", 3);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                break;
            case 4:
                loadView(R.id.tab_newsfeed_ll);
                break;
            case R.id.tab_newsfeed_ll:
                if(context instanceof HomeActivity){
                    if(newsfeedIvActv.getVisibility() == View.GONE){
                        updateItem(4);
                        ((HomeActivity)context).handleToolBar(R.color.colorAccent, true, getString(R.string.tab_newsfeed));
                        ((HomeActivity)context).loadFragment(NewsFeedFragment.newInstance(), "NewsFeedFragment");
                    }
                }else{
                    Intent i = new Intent(context, HomeActivity.class);
                    i.putExtra("nav_pos", 4);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                break;
            // Position 5 is the highest; a value that matches no case, such as 0, falls out of the
            // switch without doing anything.
            case 5:
                loadView(R.id.tab_notification_ll);
                break;
            case R.id.tab_notification_ll:
                if(context instanceof HomeActivity){
                    if(notificationIvActv.getVisibility() == View.GONE){
                        // The notification badge driven by updatePushDot is separate from this
                        // selection and is not touched here.
                        updateItem(5);
                        ((HomeActivity)context).handleToolBar(R.color.colorAccent, true, getString(R.string.tab_notification));
                        ((HomeActivity)context).loadFragment(NotificationFragment.newInstance(), "NotificationFragment");
                    }
                }else{
                    Intent i = new Intent(context, HomeActivity.class);
                    i.putExtra("nav_pos", 5);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }
                break;
        }
    }

    /**
     * Moves the highlight to tab id (1 explore to 5 notification): that tab's active icon becomes
     * VISIBLE with a colorPrimary label, while the other four become GONE with black_effective
     * labels. Any other id changes nothing. It needs the views bound in onCreateView and an
     * attached activity for the color lookups.
     */
    public void updateItem(int id){
        switch(id){
            case 1:
                exploreIvActv.setVisibility(View.VISIBLE);
                exploreTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                bookingsIvActv.setVisibility(View.GONE);
                bookingsTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                shortlistedIvActv.setVisibility(View.GONE);
                shortlistedTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                newsfeedIvActv.setVisibility(View.GONE);
                newsfeedTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                notificationIvActv.setVisibility(View.GONE);
                notificationTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                break;
            case 2:
                exploreIvActv.setVisibility(View.GONE);
                exploreTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                bookingsIvActv.setVisibility(View.VISIBLE);
                bookingsTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                shortlistedIvActv.setVisibility(View.GONE);
                shortlistedTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                newsfeedIvActv.setVisibility(View.GONE);
                newsfeedTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                notificationIvActv.setVisibility(View.GONE);
                notificationTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                break;
            case 3:
                exploreIvActv.setVisibility(View.GONE);
                exploreTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                bookingsIvActv.setVisibility(View.GONE);
                bookingsTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                shortlistedIvActv.setVisibility(View.VISIBLE);
                shortlistedTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                newsfeedIvActv.setVisibility(View.GONE);
                newsfeedTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                notificationIvActv.setVisibility(View.GONE);
                notificationTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                break;
            // Example: updateItem(4) leaves only newsfeedIvActv visible, so a later loadView(4)
            // finds it VISIBLE and does not reload the newsfeed.
            case 4:
                exploreIvActv.setVisibility(View.GONE);
                exploreTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                bookingsIvActv.setVisibility(View.GONE);
                bookingsTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                shortlistedIvActv.setVisibility(View.GONE);
                shortlistedTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                newsfeedIvActv.setVisibility(View.VISIBLE);
                newsfeedTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                notificationIvActv.setVisibility(View.GONE);
                notificationTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                break;
            case 5:
                exploreIvActv.setVisibility(View.GONE);
                exploreTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                bookingsIvActv.setVisibility(View.GONE);
                bookingsTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                shortlistedIvActv.setVisibility(View.GONE);
                shortlistedTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                newsfeedIvActv.setVisibility(View.GONE);
                newsfeedTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_effective));
                notificationIvActv.setVisibility(View.VISIBLE);
                notificationTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                break;
        }
    }

    /**
     * Only the five tab layouts register this listener in onCreateView, so the id is one of
     * loadView's layout cases.
     */
    @Override
    public void onClick(View view) {
        loadView(view.getId());
    }

    /**
     * Shows the badge for a count: 0 hides it and resets its text to 0, 1 to 99 are shown as the
     * number, and 100 or more are capped, so 250 shows 99+.
     */
    public void updatePushDot(int count){
        // The null check turns a call made before onCreateView has bound the badge into a no-op.
        if(home_push_dot_txt != null){
            if(count == 0){
                home_push_dot_txt.setVisibility(View.GONE);
                home_push_dot_txt.setText("0");
            }else{
                home_push_dot_txt.setVisibility(View.VISIBLE);
                // 99 + "+" is int-plus-string concatenation, giving the text 99+.
                if(count >= 100){
                    home_push_dot_txt.setText(99 + "+");
                }else{
                    // Prepending an empty string turns the int into text, so setText takes a
                    // string and not a resource id.
                    home_push_dot_txt.setText("" + count);
                }
            }
        }
    }
}
