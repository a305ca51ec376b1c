/*
 * Shows the signed-in user's in-app notifications in a paged RecyclerView, or a login prompt when
 * signed out. setUp and refresh request the first page through NotificationPresenter, which calls
 * back loadNotificationsData. A first page clears the rows, installs the endless-scroll listener
 * and marks pushes as seen; later pages append. Rows live in rowListItem, the list the adapter was
 * built on, and getAllItemList appends each batch to it. offsetRange is sent as the offset: 1
 * marks the first page, and the scroll listener raises it while total_count exceeds the adapter's
 * item count.
 */
package com.solvero.ui.home.notification;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.InAppNotificationResponse;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.login.MainActivity;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.pagination.EndlessRecyclerViewScrollListener;
import com.solvero.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NotificationFragment extends BaseFragment implements NotificationView {


    public static final String TAG = "NotificationFragment";
    @Inject
    NotificationPresenter<NotificationView> presenter;
    NotificationRowItemAdapter rcAdapter;
    InAppNotificationResponse responseResult;
    View rootView;
    RecyclerView rView;
    /**
     * The backing list handed to the adapter. getAllItemList appends into it and returns it, so
     * once the adapter exists it stays the same instance.
     */
    List<InAppNotificationResponse.InAppData> rowListItem;
    Tracker mTracker;
    ArrayList<String> feedDateArray = new ArrayList<>();
    private TextView no_result, user_msg;
    private LinearLayout layout;
    Button search_now;
    /**
     * The latest batch from the server: cleared and replaced on a first page, and replaced on
     * later pages.
     */
    private List<InAppNotificationResponse.InAppData> responses;
    /**
     * offsetRange advances by 1 per page, so it counts pages rather than rows. total_count is set
     * from each first-page response and stops paging once the adapter holds that many rows.
     */
    private int offsetRange = 1, currentPage = 1, limitRange = 15, total_count = 0;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the application class is SolveRoApp; the cast fails otherwise.
        SolveRoApp application = (SolveRoApp) getActivity().getApplication();
        // The tracker is fetched once here and used for the screen-view hit on every resume.
        mTracker = application.getDefaultTracker();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is sent on every resume, not only the first time the screen is shown.
        mTracker.setScreenName("Image~" + "NotificationFragment");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.notification, container, false);

        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            // Injection, view binding and presenter attach happen only when an activity component
            // is available.
            activityComponent.inject(this);

            setUnBinder(ButterKnife.bind(this, rootView));

            // Attaching lets the presenter's callbacks reach this fragment; onDestroyView detaches
            // it.
            presenter.onAttach(this);

        }

        no_result = (TextView) rootView.findViewById(R.id.no_result);
        user_msg = (TextView) rootView.findViewById(R.id.user_msg);
        layout = (LinearLayout) rootView.findViewById(R.id.ask_to_login);
        // Logged-in users never see the login prompt. For logged-out users these views keep the
        // visibility from the layout until refresh sets it.
        if (presenter.isLoggedIn()) {
            user_msg.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }

        search_now = (Button) rootView.findViewById(R.id.search_now);
        search_now.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                Intent loginIntent = new Intent(getActivity(), MainActivity.class);
                // Started from the activity, so the LOGIN_PROCESS result goes to the activity's
                // onActivityResult, not to this fragment.
                getActivity().startActivityForResult(loginIntent, AppConstants.LOGIN_PROCESS);
            }
        });

        // No layout manager is set here; recyclearViewAddScrollListener sets one when the first
        // page arrives.
        rView = (RecyclerView) rootView.findViewById(R.id.notification_recyclerView);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When responses is still null, getAllItemList adds nothing, so recyclerView(0) builds the
        // adapter over this empty list.
        rowListItem = new ArrayList<InAppNotificationResponse.InAppData>();
        recyclerView(0);


    }

    /**
     * The first call builds the adapter and item animator. Later calls only notify the adapter,
     * after getAllItemList has appended the latest batch into the list it already holds.
     */
    private void recyclerView(int from) {

        rowListItem = getAllItemList();

        if (rcAdapter == null) {
            rcAdapter = new NotificationRowItemAdapter(NotificationFragment.this, getActivity(), rowListItem);
            rView.setItemAnimator(new DefaultItemAnimator());
            rView.setAdapter(rcAdapter);
        } else {
            rcAdapter.notifyDataSetChanged();
        }
    }

    private void recyclearViewAddScrollListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rView.setLayoutManager(linearLayoutManager);
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, limitRange) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Log.i(TAG, "onLoadMore page : " + page);
                // Posting defers the request to a later turn of the UI loop instead of running it
                // inside the scroll callback.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "onLoadMore  view.post new Runnable page : " + page);
                        if (NetworkUtils.isNetworkConnected(getContext()) && rcAdapter != null) {
                            int avilableDataCount = offsetRange * limitRange;
                            int itemSize = rcAdapter.getItemCount();
                            Log.i(TAG, "onLoadMore offsetRange " + offsetRange + " avilableDataCount : " + avilableDataCount + ", itemSize : " + itemSize);
                            // Example with limitRange 15 and total_count 40: at 15 rows offset 2
                            // is requested, at 30 rows offset 3, and at 40 rows this check fails,
                            // so paging stops.
                            if (total_count > rcAdapter.getItemCount()) {
                                Map<String, String> mapQuery = new HashMap<>(1);
                                mapQuery.put("limit", "" + limitRange);
                                // currentPage is read only by getAllItemList, which scrolls once
                                // it reaches 3.
                                currentPage = page + 1;
                                offsetRange = offsetRange + 1;
                                mapQuery.put("offset", "" + offsetRange);
                                presenter.getInAppNotifications(getActivity(), mapQuery);
                            } else {
                                Log.i(TAG, "LIMIT_RANGE itemSize < avilableDataCount condition failed");
                            }
                        }
                    }
                });
            }
        };
        // Replaces any earlier scroll listener on RecyclerView
        rView.clearOnScrollListeners();
        rView.addOnScrollListener(scrollListener);
    }
    /**
     * Appends the latest batch to rowListItem and returns that same list; with no batch yet, the
     * list comes back unchanged. From currentPage 3 on, when rows exist, the view is first
     * scrolled to the position just past the current rows.
     */
    private List<InAppNotificationResponse.InAppData> getAllItemList() {
        if (responses != null) {
            if (rowListItem.size() > 0 && currentPage >= 3) {
                rView.scrollToPosition(rowListItem.size());
            }
            rowListItem.addAll(responses);
        }
        Log.d("final responses", String.valueOf(responses));

        return rowListItem;
    }

    /**
     * Requests the first page again; its response replaces the rows shown.
     */
    public void refresh() {
        if (presenter.isLoggedIn()) {
            user_msg.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
            rView.setVisibility(View.VISIBLE);
            // With offsetRange at 1, loadNotificationsData treats the reply as a first page, so it
            // clears the old rows and installs a new scroll listener.
            offsetRange = 1;
            HashMap<String, String> map = new HashMap<>();
            map.put("limit", "" + limitRange);
            map.put("offset", "" + offsetRange);
            presenter.getInAppNotifications(getActivity(), map);
        } else {
            // Logged out: no request is made, the list and empty message are hidden, and the login
            // prompt is shown.
            no_result.setVisibility(View.GONE);
            rView.setVisibility(View.GONE);
            user_msg.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading notification data
     */
    @Override
    public void loadNotificationsData(InAppNotificationResponse viewRes) {
        // Branches on offsetRange. refresh resets it to 1, and the scroll listener raises it
        // before each later request.
        if (offsetRange == 1) {
            if (viewRes != null) {
                total_count = viewRes.getTotal_count();
                // A new LinearLayoutManager and a new listener instance are installed on every
                // first page, so each refresh starts paging from a fresh listener.
                recyclearViewAddScrollListener();
                // Tells receivers of "com.solvero.push.data" that pending pushes are seen: FCM_PUSH
                // is false and the count is 0. The stored values are reset to match.
                Intent intent = new Intent("com.solvero.push.data");
                intent.putExtra("FCM_PUSH", false);
                intent.putExtra("FCM_PUSH_COUNT", 0);
                getActivity().sendBroadcast(intent);
                presenter.setIfClickPush(false);
                presenter.setPushCount(0);
                // The first page replaces the rows shown.
                rowListItem.clear();
                if (responses != null) {
                    // The old batch's rows were already copied into rowListItem, which has just
                    // been cleared.
                    responses.clear();
                }
                responses = viewRes.getData();
                // Both branches call recyclerView so that the cleared list reaches the adapter.
                // With no data, the empty message shows over an empty list.
                if (responses != null && responses.size() > 0) {
                    no_result.setVisibility(View.GONE);
                    recyclerView(1);
                } else {
                    showMessage(getString(R.string.error_no_notification));
                    no_result.setVisibility(View.VISIBLE);
                    recyclerView(1);
                }
            } else {
                // A null first page, from an offline or failed request, leaves the rows shown and
                // only makes the empty message visible.
                no_result.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages only append; a null or empty reply leaves the list and messages as they
            // are.
            if (viewRes != null) {
                responses = viewRes.getData();
                if (responses != null && responses.size() > 0) {
                    no_result.setVisibility(View.GONE);
                    recyclerView(1);
                }
            }
        }
    }

    @Override
    protected void setUp(View view) {
        // The initial load uses the current offsetRange, which is 1 until paging advances it.
        // Logged-out users get no request here.
        if (presenter.isLoggedIn()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("limit", "" + limitRange);
            map.put("offset", "" + offsetRange);
            presenter.getInAppNotifications(getActivity(), map);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching first stops presenter callbacks from reaching views that are about to be
        // destroyed.
        presenter.onDetach();
        super.onDestroyView();

    }
}
