/*
 * Shows the service catalogue from the user's profile as a vertical list and sends the services
 * the user picks back to the server. The host calls initalApiCall, which asks the presenter for
 * profile data unless the list already has rows. The presenter answers through profileData, which
 * saves the response, stores the two service lists and builds the RecyclerView via getAllItemList
 * and getData. onSaveButton checks the adapter's selected ids, and apiCall sends them as one
 * comma-separated value, with updateProfileData confirming the result. onCreateView must run
 * first, because it sets the root view, injects the presenter and attaches this fragment to it.
 */
package com.solvero.ui.login.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ProfileServicesData;
import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.profile.ProfilePresenter;
import com.solvero.ui.home.profile.ProfileView;
import com.solvero.ui.login.Activity.ProfileServiceAdapter;
import com.solvero.ui.login.Activity.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProfileServiceFragment extends BaseFragment implements ProfileView {

  /**
   * Set by the injector in onCreateView, only when an activity component is available.
   */
  @Inject
  ProfilePresenter<ProfileView> presenter;
  View view;
  ProfileServiceAdapter rcAdapter;
  /**
   * The full catalogue and the user's current services, both taken from the response in
   * profileData.
   */
  List<ProfileServicesData.AllServices> allServices;
  public List<ProfileServicesData.UserServices> userServices;


  /**
   * A null bundle is replaced with an empty one, so the fragment's arguments are never null.
   */
  public static ProfileServiceFragment newInstance(Bundle data) {
    ProfileServiceFragment fragment = new ProfileServiceFragment();
    Bundle args;
    if (data == null) {
      args = new Bundle();
    } else {
      args = data;
    }

    fragment.setArguments(args);
    return fragment;
  }


  public ProfileServiceFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  /**
   * Needs the root view from onCreateView. The list is handed to the adapter as it is, without a
   * copy here.
   */
  public void getData(List<ProfileServicesData.AllServices> allServices) {
    List<ProfileServicesData.AllServices> rowListItem = allServices;
    RecyclerView rView = (RecyclerView) view.findViewById(R.id.recycler_view);
    rView.setHasFixedSize(true);

    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    rView.setLayoutManager(mLayoutManager);
    int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing);
    // The spacing decoration is added only while no adapter is set, so repeat calls do not stack
    // extra spacing between rows.
    if (rView.getAdapter() == null) {
      rView.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
    }

    rcAdapter = new ProfileServiceAdapter(this, getActivity(), rowListItem);
    rView.setAdapter(rcAdapter);
  }


  /**
   * Returns a new list holding the same items, while the list on screen is built from the field
   * itself.
   */
  private List<ProfileServicesData.AllServices> getAllItemList() {

    List<ProfileServicesData.AllServices> allItems = new ArrayList<>();
    allItems.addAll(this.allServices);
    getData(allServices);
    return allItems;
  }


  @Override
  protected void setUp(View view) {

  }

  /**
   * Fetches only when no adapter exists or it has no rows, so reopening a filled list does not
   * fetch again; the empty map sends no query parameters.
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
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
// Inflate the layout for this fragment
    view = inflater.inflate(R.layout.profile_service_recycler_layout, container, false);

    ActivityComponent activityComponent = getActivityComponent();
    if (activityComponent != null) {
      activityComponent.inject(this);
      presenter.onAttach(this);
    }
    return view;
  }

  @Override
  public void successProfileData(ProfileRes responseResult) {

  }

  @Override
  public void failProfileData(ProfileRes responseResult) {

  }

  /**
   * The whole response is turned into JSON and handed to the presenter to save before the service
   * lists are read, and viewRes.getServices() must be non-null.
   */
  @Override
  public void profileData(ProfileRes viewRes) {

    Gson gson = new Gson();
    String jsonModel = gson.toJson(viewRes, ProfileRes.class);
    presenter.saveProfileInfo(jsonModel);

    allServices = viewRes.getServices().getAllservices();
    userServices = viewRes.getServices().getUserservices();

    getAllItemList();
  }

  /**
   * The success text is shown whatever isSuccess returns; that value is only logged.
   */
  @Override
  public void updateProfileData(UpdateProfileRes viewRes) {
    Log.d("service fragment", String.valueOf(viewRes.isSuccess()));
    showMessage(getString(R.string.success_service));
  }

  @Override
  public void updateProfileInterestSucc(UpdateProfileRes viewRes) {

  }

  @Override
  public void updateService(UpdateProfileRes viewRes) {

  }

  @Override
  public void imageUpdateSuccess(UpdateProfileRes viewRes) {

  }

  /**
   * Blocks the request when no list has been built yet or nothing is selected.
   */
  public void onSaveButton() {

    if (rcAdapter == null || rcAdapter.selectedInterestId.size() == 0) {
      showMessage(getString(R.string.error_service));
    } else {
      apiCall();
    }
  }

  public void apiCall() {

    // Strips brackets and spaces from the collection's text form; for a standard list holding 3
    // and 7, "[3, 7]" becomes "3,7".
    String serviceIds = rcAdapter.selectedInterestId.toString().replace("[", "").
        replace("]", "").replace(" ", "");
    Log.i("interestIds",serviceIds);
    HashMap<String, String> map = new HashMap<>();
    map.put("user_services", serviceIds);
    presenter.updateService(getActivity(),map);

  }
}
