/*
 * Shows every interest in a three-column grid, lets the user pick some and posts the picked ids as
 * a profile update through the injected ProfilePresenter, which is attached in onCreateView. Each
 * resume logs an analytics screen view and calls getProfileDateFromDB, while initalApiCall calls
 * getProfileData only when the grid has no items yet. A reply in profileData is saved back as
 * JSON, split into all and user interests, and bound to a new RecyclerViewAdapter. After a
 * successful interest update a ProfileAct host is flagged and, when its fromTag contains
 * "NewsFeedFrag", told changesUpdated.
 */
package com.solvero.ui.login.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.SolveRoApp;
import com.solvero.data.api.response.ProfileInterestsData;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.profile.ProfileAct;
import com.solvero.ui.home.profile.ProfilePresenter;
import com.solvero.ui.home.profile.ProfileView;
import com.solvero.ui.login.Activity.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class InterestFragment  extends BaseFragment implements ProfileView {

    public static final String TAG = "InterestFragment";

    /**
     * Null until the first profileData reply, then replaced by each one; public so code outside
     * this class can read it.
     */
    public List<ProfileInterestsData.UserInterests> userInterests;
    List<ProfileInterestsData.AllInterests> allInterests;
    UpdateProfileRes viewRes;
    private GridLayoutManager lLayout;
    /**
     * Starts empty rather than null and takes the reply's image base URL in profileData.
     */
    public String imgUrl = "";

    View view;
    RecyclerViewAdapter rcAdapter;

    public static InterestFragment newInstance(Bundle data) {
        InterestFragment fragment = new InterestFragment();
        if (data == null) {
            data = new Bundle();
        }
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Obtain the shared Tracker instance.
        SolveRoApp application = (SolveRoApp) getActivity().getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    protected void setUp(View view) {
    }

    @Inject
    ProfilePresenter<ProfileView> presenter;
    Tracker mTracker;

    /**
     * Calls getProfileData only while no adapter exists or the adapter reports zero or fewer
     * items, so calls after the grid is filled send nothing; both branches send an empty query
     * map.
     */
    public void initalApiCall() {
        if (rcAdapter == null) {
            Map<String, String> mapQuery = new HashMap<>();
            presenter.getProfileData(getActivity(), mapQuery);
        } else if (rcAdapter.getItemCount() <= 0) {
            Map<String, String> mapQuery = new HashMap<>();
            presenter.getProfileData(getActivity(), mapQuery);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.recyclerview_profile_grid, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mTracker.setScreenName("Image~" + TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        presenter.getProfileDateFromDB(getActivity());
    }

    /**
     * Requires allInterests to be non-null, since addAll throws on null. It copies the list, then
     * binds the grid through getData, which is given allInterests itself rather than the copy.
     */
    private List<ProfileInterestsData.AllInterests> getAllItemList() {

        List<ProfileInterestsData.AllInterests> allItems = new ArrayList<ProfileInterestsData.AllInterests>();
        allItems.addAll(allInterests);

        getData(allInterests);

        return allItems;
    }

    /**
     * Each call builds a new three-column layout manager and a new adapter, replacing any earlier
     * one; onSaveButton reads selections from whichever adapter was set last.
     */
    private void getData(List<ProfileInterestsData.AllInterests> allInterests) {
        List<ProfileInterestsData.AllInterests> rowListItem = allInterests;
        lLayout = new GridLayoutManager(getActivity(), 3);

        // Uses the view inflated in onCreateView, so this must run after it.
        RecyclerView rView = (RecyclerView) view.findViewById(R.id.recycler_view);

        rView.setHasFixedSize(true);
        rView.setLayoutManager(lLayout);

        getResources().getDimensionPixelSize(R.dimen.spacing);
        rcAdapter = new RecyclerViewAdapter(this, getActivity(), rowListItem);
        rView.setAdapter(rcAdapter);
    }

    /**
     * The whole reply is saved as JSON before its interests are read; getInterest() must return
     * non-null or the interest lines throw.
     */
    @Override
    public void profileData(ProfileRes viewRes) {
        Gson gson = new Gson();
        String jsonModel = gson.toJson(viewRes, ProfileRes.class);
        presenter.saveProfileInfo(jsonModel);
        allInterests = viewRes.getInterest().getAllinterest();
        userInterests = viewRes.getInterest().getUserinterest();
        Log.d("userInterests", String.valueOf(userInterests));
        imgUrl = viewRes.getImgBaseUrl();
        getAllItemList();
    }

    @Override
    public void updateProfileData(UpdateProfileRes viewRes) {
        this.viewRes = viewRes;
        Log.d("", String.valueOf(viewRes.isSuccess()));
    }

    @Override
    public void updateService(UpdateProfileRes resonseResult) {

    }

    @Override
    public void updateProfileInterestSucc(UpdateProfileRes viewRes) {
        // The flag is set only on a ProfileAct host, and changesUpdated runs only when its fromTag
        // contains "NewsFeedFrag"; fromTag must be non-null.
        showMessage(getString(R.string.success_interest));
        if (getActivity() instanceof ProfileAct) {
            ((ProfileAct) getActivity()).newsfeedInterest = true;
            if (((ProfileAct) getActivity()).fromTag.contains("NewsFeedFrag")) {
                ((ProfileAct) getActivity()).changesUpdated();
            }
        }
    }

    @Override
    public void imageUpdateSuccess(UpdateProfileRes response) {

    }

    @Override
    public void successProfileData(ProfileRes responseResult) {
        Log.d("successProfileData", String.valueOf(responseResult.isSuccess()));
    }

    @Override
    public void failProfileData(ProfileRes responseResult) {

    }

    // Sends the selected interest ids as a comma-separated list, or "0" when none is selected
    public void onSaveButton(UpdateProfileRes viewRes) {

        // Needs rcAdapter, so the grid must be bound first. The id list's toString, e.g. "[3, 7,
        // 12]", loses its brackets and spaces to become "3,7,12"; an empty selection sends "0"
        // instead.
        String interestIds;
        if (rcAdapter.selectedInterestId.size() == 0) {
            interestIds = "0";
            Log.i(TAG, "profile info interestIds empty" + interestIds);
            apiCall(interestIds);
        } else {
            interestIds = rcAdapter.selectedInterestId.toString().replace("[", "").replace("]", "").replace(" ", "");
            Log.i(TAG, "profile info interestIds" + interestIds);
            apiCall(interestIds);
        }
    }

    /**
     * The update carries only the "user_interests" entry, sent through postUpdateProfile with the
     * host activity as context.
     */
    public void apiCall(String interestIds) {

        HashMap<String, String> map = new HashMap<>();
        map.put("user_interests", interestIds);
        presenter.postUpdateProfile(getActivity(), map);

    }


}
