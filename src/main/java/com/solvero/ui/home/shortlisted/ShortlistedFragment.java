/*
 * Shows the signed-in user's bookmarked partners in a vertical list and relies on
 * ShortlistedPresenter for all data work. setUp and refresh ask the presenter for bookmarks. It
 * answers through loadBookMarks, which stores the image URLs and the list, rebuilds the adapter
 * and, when online, writes the list back to the local cache as JSON. Removing a row goes through
 * removeBookMark, which keeps the row index in rcPosition so successBookMarkAddRemvRes can drop
 * that row and save the cache again. The static responses list is shared by every instance and
 * outlives the view, so each new adapter starts from the last loaded bookmarks.
 */
package com.solvero.ui.home.shortlisted;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.BookMarkData;
import com.solvero.data.api.response.BookMarkRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.SuggestionsData;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.HomeActivity;
import com.solvero.ui.home.explore.ExploreFragment;
import com.solvero.ui.login.MainActivity;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShortlistedFragment extends BaseFragment implements ShortlistedView {

  public View rootView;

  public static final String TAG = "ShortlistedFragment";

  /**
   * Shared by every instance. newInstance resets it to an empty list and loadBookMarks replaces
   * it, so getAllItemList copies whatever was loaded last.
   */
  private static List<BookMarkData> responses;
  /**
   * Image base URL from the last response, saved to the cache together with the list and the other
   * two URLs.
   */
  public String bookMarkRes = "";
  public String cloudUrl = "";
  public String envUrl = "";
  SwipeRefreshLayout shortlisted_swiperefresh;

  private GridLayoutManager lLayout;
  List<BookMarkData> allItems;
  RecyclerView rView;

  ShortlistedRowItemAdapter rcAdapter;
  Gson gson;
  String str;
  /**
   * Row index of the removal request in flight, read by successBookMarkAddRemvRes when the server
   * answers; only the latest index is held.
   */
  int rcPosition = 0;
  Tracker mTracker;
  String token = "";
  Button search_now;
  private TextView no_result, user_msg;
  private LinearLayout layout;

  @Inject
  ShortlistedPresenter<ShortlistedView> presenter;


  private int offsetRange = 1;


  public ShortlistedFragment() {
  }

  /**
   * Also clears the shared bookmark list, so a view built from this instance shows no rows until
   * loadBookMarks runs.
   */
  public static ShortlistedFragment newInstance() {
    Bundle args = new Bundle();
    ShortlistedFragment fragment = new ShortlistedFragment();
    fragment.setArguments(args);
    responses = new ArrayList<>();
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SolveRoApp application = (SolveRoApp) getActivity().getApplication();
    mTracker = application.getDefaultTracker();

  }

  /**
   * Sends an analytics screen view each time the fragment resumes, named with the "Image~" prefix
   * and TAG.
   */
  @Override
  public void onResume() {
    super.onResume();

    // Set screen name.
    String name = "Image~" + TAG;
    mTracker.setScreenName(name);

    // Send a screen view.
    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.shortlisted, container, false);

    getActivity().getIntent();

    // The presenter is used below in any case, so injection must have happened here before
    // isLoggedIn is called.
    ActivityComponent component = getActivityComponent();
    if (component != null) {
      component.inject(this);
      setUnBinder(ButterKnife.bind(this, rootView));
      presenter.onAttach(this);
    }

    no_result = (TextView) rootView.findViewById(R.id.no_result);
    user_msg = (TextView) rootView.findViewById(R.id.user_msg);
    layout = (LinearLayout) rootView.findViewById(R.id.login_suggestion);
    // Builds the adapter from the shared static list before any network answer arrives.
    setUpRecyclerView();
    // A logged-in user never sees the sign-in prompt; a logged-out user keeps it visible.
    if (presenter.isLoggedIn()) {
      user_msg.setVisibility(View.GONE);
      layout.setVisibility(View.GONE);
    }
    search_now = (Button) rootView.findViewById(R.id.search_now);
    search_now.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent i = new Intent(getActivity(), MainActivity.class);
        // The login result for AppConstants.LOGIN_PROCESS goes to the host activity, not to this
        // fragment.
        getActivity().startActivityForResult(i, AppConstants.LOGIN_PROCESS);
      }
    });
    return rootView;
  }

  /**
   * Makes a new adapter on every call, so the list shows a fresh copy of responses with the
   * current cloudUrl and envUrl.
   */
  private void setUpRecyclerView() {

    rView = (RecyclerView) rootView.findViewById(R.id.shortlisted_recyclerView);
    gson = new Gson();
    rcAdapter = new ShortlistedRowItemAdapter(this, getActivity(), getAllItemList(), cloudUrl, envUrl);
    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
    rView.setLayoutManager(mLayoutManager);
    rView.setItemAnimator(new DefaultItemAnimator());
    rView.setAdapter(rcAdapter);
  }


  /**
   * Copies responses into a new allItems list for the adapter; a null responses gives an empty
   * list. removeBookMark reads partner ids from allItems by position.
   */
  private List<BookMarkData> getAllItemList() {
    allItems = new ArrayList<BookMarkData>();
    if (responses != null) {
      allItems.addAll(responses);
    }
    return allItems;
  }

  /**
   * pos is a row index into allItems, and its id goes out as partner_id; the presenter adds the
   * token. When offline only a message is shown and nothing changes.
   */
  public void removeBookMark(int pos) {
    if (NetworkUtils.isNetworkConnected(getActivity())) {
      rcPosition = pos;
      Map<String, String> mapQuery = new HashMap<>();
      mapQuery.put("partner_id", allItems.get(pos).getId());
      presenter.getBookMarkRemoveApiReq(getContext(), mapQuery);
    } else {
      showMessage(getString(R.string.connection_error));
    }

  }

  /**
   * Loads bookmarks only for a logged-in user; getBookMarkData does not read the empty map.
   */
  @Override
  protected void setUp(View view) {
    if (presenter.isLoggedIn()) {
      HashMap<String, String> map = new HashMap<String, String>();
      presenter.getBookMarkData(getActivity(), map);
    }
  }

  /**
   * Logged in, this hides the sign-in prompt, shows the list and fetches again. Logged out, it
   * hides the list and the empty message and shows the prompt.
   */
  public void refresh() {
    if (presenter.isLoggedIn()) {
      user_msg.setVisibility(View.GONE);
      layout.setVisibility(View.GONE);
      rView.setVisibility(View.VISIBLE);
      HashMap<String, String> map = new HashMap<String, String>();
      presenter.getBookMarkData(getActivity(), map);
    } else {
      no_result.setVisibility(View.GONE);
      rView.setVisibility(View.GONE);
      user_msg.setVisibility(View.VISIBLE);
      layout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Opens Explore for the tapped bookmark as a "Partners" suggestion on tab 0. The id goes through
   * Integer.parseInt, so an id that is not a number throws NumberFormatException. Bottom
   * navigation item 1 is selected and the toolbar reset before the fragment is swapped.
   */
  public void bookAction(BookMarkData data) {
    SuggestionsData suggestionsData = new SuggestionsData(Integer.parseInt(data.getId()), data.getName(), "Partners");
    Bundle bundle = new Bundle();
    bundle.putInt("ToggleTabPosition", 0);
    bundle.putSerializable("SuggestionData", suggestionsData);
    ((HomeActivity) getActivity()).bottomNavFragment.updateItem(1);
    ((HomeActivity) getActivity()).handleToolBar(R.color.bg_color, false, "");
    ((HomeActivity) getActivity()).loadFragment(ExploreFragment.newInstance(bundle), "ExploreFragment");
  }

  /**
   * Answers from the network and from the cache both arrive here; null means the cache read
   * failed.
   */
  @Override
  public void loadBookMarks(BookMarkRes res) {
    try {
      if (res != null) {
        // The URLs are assigned before setUpRecyclerView() runs, because the adapter is created with
        // them.
        cloudUrl = res.getImageCloudUrl();
        envUrl = res.getEnv();
        responses = res.getData();
        bookMarkRes = res.getImgBaseUrl();

        // An empty list still rebuilds the adapter so old rows disappear, then shows the empty
        // message. The toast says there are no bookmarks when online and reports a connection
        // error when offline.
        if (responses.size() > 0) {
          setUpRecyclerView();
          no_result.setVisibility(View.GONE);
        } else {
          if (NetworkUtils.isNetworkConnected(getActivity())) {
            showMessage(getString(R.string.error_no_shortlisted));
          } else {
            showMessage(getString(R.string.connection_error));
          }
          setUpRecyclerView();
          noBookmarks();
        }
      } else {
        showMessage(getString(R.string.connection_error));
        noBookmarks();
      }

      // Only a non-null response, with the device online at this moment, is written back to the
      // cache.
      if (res != null && NetworkUtils.isNetworkConnected(getActivity())) {
        saveDbAction(responses, cloudUrl, envUrl, bookMarkRes);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void noBookmarks() {
    no_result.setVisibility(View.VISIBLE);
  }

  @Override
  public void successBookMarkAddRemvRes(ResponseResult response) {
    // Drops the row at rcPosition and saves the shorter list to the cache, so an offline read
    // matches. Removing the last row shows the empty message.
    rcAdapter.itemList.remove(rcPosition);
    rcAdapter.notifyDataSetChanged();
    if (rcAdapter.itemList.size() == 0) {
      noBookmarks();
    }

    saveDbAction(rcAdapter.itemList, cloudUrl, envUrl, bookMarkRes);
  }

  @Override
  public void failBookMarkAddRemvRes(ResponseResult response) {

  }

  /**
   * Serializes the list to JSON with an explicit List<BookMarkData> type and passes it, with the
   * three URLs, to the presenter, which stores them as one cache row.
   */
  private void saveDbAction(List<BookMarkData> data, String cloudUrl, String envUrl, String imgBaseUrl) {
    Log.i("saveDbAction", "size = " + data.size());
    if (data != null) {
      String bookMark = gson.toJson(data, new TypeToken<List<BookMarkData>>() {
      }.getType());
      presenter.saveBookmarks(bookMark, cloudUrl, envUrl, imgBaseUrl);
    }
  }

  /**
   * Detaches first, so later presenter callbacks find no attached view.
   */
  @Override
  public void onDestroyView() {
    presenter.onDetach();
    super.onDestroyView();
  }
}
