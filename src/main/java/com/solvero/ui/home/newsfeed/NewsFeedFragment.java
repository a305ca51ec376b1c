/*
 * Shows a logged-in user's news feed in a pull-to-refresh list that loads pages of limitRange
 * items by an increasing offset. refresh and the pull gesture both request offset 1, and the
 * scroll listener asks for the next offset while fewer items are shown than the server's total.
 * The presenter reports results to successRes, which reads the shared offsetRange to decide
 * between building a new adapter (offset 1) and appending to the existing one. Users who are not
 * logged in see a login suggestion instead of the feed. The presenter is attached when the view is
 * created and detached when it is destroyed.
 */
package com.solvero.ui.home.newsfeed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.NewsFeedData;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.login.MainActivity;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.pagination.EndlessRecyclerViewScrollListener;
import com.solvero.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NewsFeedFragment extends BaseFragment implements NewsFeedPresenter.View {

    public static final String TAG = "NewsFeedFragment";
    @Inject
    NewsFeedPresenter.Presenter<NewsFeedPresenter.View> presenter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.news_fds_swiperefresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.news_fds_recyc)
    RecyclerView news_fds_recyc;
    @BindView(R.id.news_fds_empty)
    TextView news_fds_empty;
    @BindView(R.id.go_to_profile)
    TextView go_to_profile;

    Tracker mTracker;
    private String token;
    private TextView user_msg;
    private LinearLayout layout;
    /**
     * Set from each first-page response, and compared with the adapter's item count to decide
     * whether another page is needed.
     */
    private int total_count = 0;
    /**
     * Page offset starting at 1 and raised by one for each further page, so the second request
     * sends offset 2.
     */
    private int offsetRange = 1;
    private int currentPage = 1;
    /**
     * Sent as the page size and also handed to the scroll listener.
     */
    private int limitRange = 20;
    /**
     * Null until a first-page response with data arrives, which is what blocks pull-to-refresh and
     * paging before then.
     */
    NewsFeedAdapter newsFeedAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;

    public static NewsFeedFragment newInstance() {
        Bundle args = new Bundle();
        NewsFeedFragment fragment = new NewsFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the app's Application class to be SolveRoApp.
        SolveRoApp application = (SolveRoApp) getActivity().getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTracker.setScreenName("Image~" + "NewsFeedFragment");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.newsfeed, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, binding and presenter attach happen only if the host activity supplies a
        // component.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, rootView));
            presenter.onAttach(NewsFeedFragment.this);
        }
        // These two views are looked up directly rather than through the bindings.
        user_msg = (TextView) rootView.findViewById(R.id.user_msg);
        layout = (LinearLayout) rootView.findViewById(R.id.login_suggestion);
        return rootView;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_orange_dark);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.isNetworkConnected(getActivity())) {
                    if (newsFeedAdapter != null) {
                        // Resetting to 1 makes successRes treat the reply as a first page and
                        // replace the adapter.
                        offsetRange = 1;
                        refreshLayout.setRefreshing(true);
                        token = presenter.getToken(getContext());
                        if (!TextUtils.isEmpty(token)) {
                            Map<String, String> mapQuery = new HashMap<>(1);
                            mapQuery.put("token", token);
                            mapQuery.put("limit", "" + limitRange);
                            mapQuery.put("offset", "" + offsetRange);
                            presenter.hitRequest(getContext(), mapQuery);
                        }
                    }
                } else {
                    showMessage(getString(R.string.connection_error));
                }
            }
        });

        // The layout manager is injected and is the same one the scroll listener watches.
        news_fds_recyc.setLayoutManager(linearLayoutManager);
        news_fds_recyc.setItemAnimator(new DefaultItemAnimator());
        news_fds_recyc.setHasFixedSize(true);

        // The listener is installed before the first request so paging is active once the first
        // page arrives.
        scrollViewListener();
        refresh();

    }

    private void scrollViewListener() {
        // Removing the old listener keeps a single paging listener on the list.
        if (scrollListener != null) {
            news_fds_recyc.removeOnScrollListener(scrollListener);
        }
        scrollListener =
                new EndlessRecyclerViewScrollListener(linearLayoutManager, limitRange) {
                    @Override
                    public void onLoadMore(final int page, int totalItemsCount, RecyclerView view) {
                        // Posting defers the request until after the current scroll callback has
                        // finished.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetworkUtils.isNetworkConnected(getContext())) {
                                    if (newsFeedAdapter != null) {
                                        linearLayoutManager.getChildCount();
                                        linearLayoutManager.getItemCount();
                                        linearLayoutManager.findFirstVisibleItemPosition();

                                        final int itemCount = newsFeedAdapter.getItemCount();
                                        // With total_count 45, requests go out at 20 and 40 items,
                                        // and paging stops once 45 items are loaded.
                                        if (total_count > itemCount) {

                                            Map<String, String> mapQuery = new HashMap<>(1);
                                            token = presenter.getToken(getContext());
                                            mapQuery.put("token", token);
                                            mapQuery.put("limit", "" + limitRange);
                                            currentPage = page + 1;
                                            // The offset is raised before it is put in the query,
                                            // so successRes sees a value above 1 and appends the
                                            // reply.
                                            offsetRange++;
                                            mapQuery.put("offset", "" + offsetRange);
                                            presenter.hitRequest(getActivity(), mapQuery);

                                        }
                                    }
                                } else {
                                    showMessage(getString(R.string.connection_error));
                                }
                            }
                        });
                    }
                };

        news_fds_recyc.addOnScrollListener(scrollListener);
    }

    /**
     * Called on activity creation and public, so the host can call it again when login state
     * changes.
     */
    public void refresh() {
        if (presenter.isLoggedIn()) {
            user_msg.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
            token = presenter.getToken(getContext());
            if (!TextUtils.isEmpty(token)) {
                // Same reset as in pull-to-refresh, so the reply builds a new adapter.
                offsetRange = 1;
                Map<String, String> mapQuery = new HashMap<>(1);
                mapQuery.put("token", token);
                mapQuery.put("limit", "" + limitRange);
                mapQuery.put("offset", "" + offsetRange);
                presenter.hitRequest(getContext(), mapQuery);
            }
        } else {
            // Hides every feed view so that only the login suggestion shows.
            news_fds_empty.setVisibility(View.GONE);
            go_to_profile.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            user_msg.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.search_now, R.id.go_to_profile})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.search_now:
                Intent loginIntent = new Intent(getActivity(), MainActivity.class);
                // Started from the activity, so the login result with request code LOGIN_PROCESS
                // goes to the activity, not this fragment.
                getActivity().startActivityForResult(loginIntent,AppConstants.LOGIN_PROCESS);
                break;
            // Requires the host activity to be a HomeActivity.
            case R.id.go_to_profile:
                ((HomeActivity) getActivity()).profileActivity(NewsFeedFragment.class.getSimpleName(), 1);
                break;
            default:

        }
    }

    @Override
    public void successRes(NewsFeedData response) {
        // Stops the refresh spinner for both first-page and later-page replies.
        refreshLayout.setRefreshing(false);
        if (offsetRange == 1) {
            if (response != null) {
                // Each first-page response replaces the scroll listener with a fresh one.
                scrollViewListener();
                total_count = response.getTotal_count();
                if (response.getData() != null && response.getData().size() > 0) {
                    news_fds_empty.setVisibility(View.GONE);
                    go_to_profile.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    // Each first page builds a new adapter around the response's own list, which
                    // later pages then extend.
                    newsFeedAdapter = new NewsFeedAdapter(NewsFeedFragment.this, response.getData());
                    news_fds_recyc.setAdapter(newsFeedAdapter);

                } else {
                    news_fds_empty.setVisibility(View.VISIBLE);
                    go_to_profile.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            } else {
                // A null first-page response shows the empty text but leaves the other views as
                // they were.
                news_fds_empty.setVisibility(View.VISIBLE);
            }
        } else {
            // A later page is dropped if no adapter exists yet or the reply holds no items.
            if (response != null && response.getData() != null && response.getData().size() > 0 && newsFeedAdapter != null) {
                newsFeedAdapter.updateItems(response.getData());
            }
        }
    }

    @Override
    public void successFailRes(NewsFeedData response) {

    }


    @Override
    public void onDestroyView() {
        // Detaching before super stops the presenter from reaching this view once it is being
        // destroyed.
        presenter.onDetach();
        super.onDestroyView();
    }
}
