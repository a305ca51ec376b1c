/*
 * Profile page 0. Once the view is set up it loads the profile. The answer fills the form and is
 * also stored through the presenter: the JSON, the user info and the image address. Saving sends
 * the trimmed first and last name, then shows the reply, stores the joined name and loads the
 * profile again. The camera icon starts a CameraPickerManager, and its photo file is uploaded when
 * the photo result comes back. The mobile icon opens ChangeMobileNumber for a result, and the
 * returned number replaces the shown one.
 */
package com.solvero.ui.login.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.data.api.response.ProfileData;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.di.component.ActivityComponent;
import com.solvero.ui.base.BaseFragment;
import com.solvero.ui.home.profile.ProfilePresenter;
import com.solvero.ui.home.profile.ProfileView;
import com.solvero.ui.home.profile.changemobilenumber.ChangeMobileNumber;
import com.solvero.ui.login.Activity.CameraPickerManager;
import com.solvero.ui.login.Activity.PickerManager;
import com.solvero.utils.AppConstants;
import com.solvero.utils.UiUtils;

import java.util.HashMap;

import javax.inject.Inject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Profile page 0: shows the user's photo, names, email and mobile, saves name changes and leads to
 * the photo capture and to the change of mobile number.
 */
public class ProfileDetailFragment extends BaseFragment implements ProfileView {

    /**
     * The name under which this page can be tagged or found.
     */
    public static final String TAG = "ProfileDetailFragment";

    @BindView(R.id.imageView_detail_layout)
    CircleImageView imageView_detail_layout;
    @BindView(R.id.click_here_camera)
    ImageView click_here_camera;
    @BindView(R.id.pro_first_name_txt)
    EditText pro_first_name_txt;
    @BindView(R.id.pro_last_name_txt)
    EditText pro_last_name_txt;
    @BindView(R.id.pro_email_txt)
    EditText pro_email_txt;
    @BindView(R.id.pro_mobile_txt)
    EditText pro_mobile_txt;
    @BindView(R.id.pro_change_mobile)
    ImageView pro_change_mobile;
    @BindView(R.id.pro_edit_save_btn)
    Button pro_edit_save_btn;

    @Inject
    ProfilePresenter<ProfileView> presenter;
    /**
     * Kept between the camera tap and onActivityResult so that the written photoFile can be
     * uploaded. It is null until the camera icon is tapped.
     */
    private PickerManager pickerManager;

    public static ProfileDetailFragment newInstance(Bundle data) {
        ProfileDetailFragment fragment = new ProfileDetailFragment();
        // A null bundle becomes an empty one, so the page always has arguments.
        if (data == null) {
            data = new Bundle();
        }
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_detail_layout, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and attaching happen only when an activity component is
        // available.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            presenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // The answer arrives in profileData, which fills the form.
        presenter.getProfileData(getActivity(), new HashMap<String, String>());
    }

    @OnClick({R.id.click_here_camera, R.id.pro_change_mobile, R.id.pro_edit_save_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.click_here_camera:
                // Each tap creates a new picker and replaces the field, so only the latest
                // picker's photoFile is uploaded.
                pickerManager = new CameraPickerManager(getActivity());
                pickerManager.pickPhoto();
                break;
            case R.id.pro_change_mobile:
                Intent intent = new Intent(getActivity(), ChangeMobileNumber.class);
                // The shown text is sent as it stands, in the "code number" form that profileData
                // writes.
                intent.putExtra("old_phone_number", pro_mobile_txt.getText().toString());
                startActivityForResult(intent, AppConstants.CHANGE_MOBILE_NUMBER);
                break;
            case R.id.pro_edit_save_btn:
                onSaveButton();
                break;
        }
    }

    /**
     * Sends the first and last name; both are required.
     */
    public void onSaveButton() {
        String firstName = pro_first_name_txt.getText().toString().trim();
        String lastName = pro_last_name_txt.getText().toString().trim();
        // Both names are trimmed, so a name of spaces only fails. The first name is checked first,
        // so only one error is shown at a time.
        if (firstName.isEmpty()) {
            pro_first_name_txt.setError(getString(R.string.error_first_name));
            pro_first_name_txt.requestFocus();
        } else if (lastName.isEmpty()) {
            pro_last_name_txt.setError(getString(R.string.error_last_name));
            pro_last_name_txt.requestFocus();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("first_name", firstName);
            map.put("last_name", lastName);
            // The reply arrives in updateProfileData.
            presenter.updateProfileEditData(getActivity(), map);
        }
    }

    /**
     * ChangeMobileNumber returns the new number as "+code number". The camera's reply reaches
     * ProfileAct, which hands it on, and the photo file the camera wrote is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result without an intent is ignored, because the number is read from its extras.
        if (requestCode == AppConstants.CHANGE_MOBILE_NUMBER && resultCode == Activity.RESULT_OK && data != null) {
            // The same extra key that sends the old number carries the new one back.
            pro_mobile_txt.setText(data.getStringExtra("old_phone_number"));
        } else if (requestCode == PickerManager.REQUEST_PHOTO && resultCode == Activity.RESULT_OK
                && pickerManager != null) {
            // Uploads the file the camera wrote. The check above skips the upload when this
            // fragment has no picker.
            presenter.postImageUpdate(getActivity(), pickerManager.photoFile);
        }
    }

    /**
     * Keeps the profile for offline use and the user's email, phone and photo in the preferences.
     */
    @Override
    public void profileData(ProfileRes profileRes) {
        // The whole response is serialised with Gson and saved before the form is filled.
        presenter.saveProfileInfo(new Gson().toJson(profileRes, ProfileRes.class));
        ProfileData data = profileRes.getData();
        presenter.updateUserInfo(data);
        pro_first_name_txt.setText(data.getFirst_name());
        pro_last_name_txt.setText(data.getLast_name());
        pro_email_txt.setText(data.getEmail());
        // The code and the number are joined with one space. For example "+1" and 5550100 show as
        // "+1 5550100".
        pro_mobile_txt.setText(data.getCountry_code() + " " + data.getPhone_number());
        // The image is a full URL, as the log-in stores it for the drawer.
        presenter.setProfileImage(data.getImage());
        UiUtils.loadCircleImage(getActivity(), imageView_detail_layout, data.getImage(), R.mipmap.logo);
    }

    /**
     * A saved name becomes the user name shown in the drawer; the profile is read again for the
     * new photo.
     */
    @Override
    public void updateProfileData(UpdateProfileRes updateProfileRes) {
        // The user name is rebuilt from the trimmed fields, for example "Ann" and "Lee" give "Ann
        // Lee".
        presenter.setUserName(pro_first_name_txt.getText().toString().trim() + " "
                + pro_last_name_txt.getText().toString().trim());
        showMessage(updateProfileRes.getMsg());
        // Loading the profile again leads back to profileData, which refreshes the form, the
        // stored profile and the image.
        presenter.getProfileData(getActivity(), new HashMap<String, String>());
    }

    /**
     * The remaining ProfileView callbacks take no action on this page.
     */
    @Override
    public void failProfileData(ProfileRes profileRes) {
    }

    @Override
    public void successProfileData(ProfileRes profileRes) {
    }

    @Override
    public void imageUpdateSuccess(UpdateProfileRes updateProfileRes) {
    }

    @Override
    public void updateService(UpdateProfileRes viewRes) {
    }

    @Override
    public void updateProfileInterestSucc(UpdateProfileRes viewRes) {
    }
}
