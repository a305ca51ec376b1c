/*
 * Edit screen for the user's first and last name. The screen is attached to three presenters: one
 * loads the profile, one loads the country list and one saves the names. Their callbacks fill the
 * form and the country spinner, and saving closes the screen. Saving sends only the two trimmed
 * names. The number, the photo and the chosen country are shown but are not sent. After a
 * successful save the joined name is stored as the user name and RESULT_OK is returned to the
 * caller.
 */
package com.solvero.ui.login.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.solvero.R;
import com.solvero.data.api.response.CountryList;
import com.solvero.data.api.response.ProfileData;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.SignUpResponse;
import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.ui.base.BaseActivity;
import com.solvero.ui.home.profile.ProfilePresenter;
import com.solvero.ui.home.profile.ProfileView;
import com.solvero.ui.login.fragments.SignUpView;
import com.solvero.ui.login.fragments.SignUpViewPresenter;
import com.solvero.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Edits the user's first and last name. The profile (names, number, photo) and the country list
 * are loaded on start; picking a country shows its dialling code next to the number.
 */
public class ProfileEditActivity extends BaseActivity implements ProfileEditInterface.ProfileEditView,
        SignUpView, ProfileView {

    @BindView(R.id.editpro_name_txt)
    EditText editpro_name_txt;
    @BindView(R.id.editpro_last_name_txt)
    EditText editpro_last_name_txt;
    @BindView(R.id.editpro_num_txt)
    EditText editpro_num_txt;
    @BindView(R.id.editpro_country_num_txt)
    TextView editpro_country_num_txt;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.editfo_close)
    ImageView editfo_close;
    @BindView(R.id.editpro_parent_scroll)
    ScrollView editpro_parent_scroll;
    @BindView(R.id.imageView_detail_layout)
    CircleImageView imageView_detail_layout;
    @BindView(R.id.editpro_spinner)
    Spinner editpro_spinner;
    @BindView(R.id.editfo_photo_img)
    ImageView editfo_photo_img;
    @BindView(R.id.bottom_space)
    View bottomSpace;

    /**
     * Saves the edited names and answers through successRes(UpdateProfileRes).
     */
    @Inject
    ProfileEditInterface<ProfileEditInterface.ProfileEditView> presenterUpdate;
    /**
     * Used here only for the country list, which arrives in successCountryListRes.
     */
    @Inject
    SignUpViewPresenter<SignUpView> signUpViewPresenter;
    /**
     * Loads the profile into profileData and stores the user name after a save.
     */
    @Inject
    ProfilePresenter<ProfileView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_edit_act);
        // Injection must come before attaching, because the presenters are null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // All three presenters are attached before setUp, because setUp starts their requests and
        // their answers are delivered to this view.
        presenterUpdate.onAttach(this);
        signUpViewPresenter.onAttach(this);
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // An empty map sends the profile request with no extra parameters.
        presenter.getProfileData(this, new HashMap<String, String>());
        signUpViewPresenter.hitCountryListRequest(this);
        // The save button is wired here in code and is not among the @OnClick ids.
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSave();
            }
        });
    }

    /**
     * Taps on the close image, the background layout and the first-name field arrive here.
     */
    @OnClick({R.id.editpro_name_txt, R.id.editfo_close, R.id.editpro_parent_ll})
    public void onCickListnn(View view) {
        switch (view.getId()) {
            case R.id.editfo_close:
                finish();
                break;
            case R.id.editpro_parent_ll:
                // A tap on the background outside the fields hides the keyboard.
                hideKeyboard();
                break;
            case R.id.editpro_name_txt:
                // A tap on the first-name field is treated as gaining focus, so it shows the
                // bottom space and scrolls even when the field already has focus.
                onFocusChangeEvent(view, true);
                break;
        }
    }

    /**
     * While a field has focus the space below the form is shown, so the field can scroll above the
     * keyboard.
     */
    @OnFocusChange({R.id.editpro_name_txt, R.id.editpro_last_name_txt, R.id.editpro_num_txt})
    public void onFocusChangeEvent(View view, boolean hasFocus) {
        // On losing focus the space collapses again, because the same call runs with hasFocus
        // false.
        bottomSpace.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        if (hasFocus) {
            editpro_parent_scroll.smoothScrollTo(0, view.getTop());
        }
    }

    /**
     * Both names are trimmed before the check, so a name of spaces only fails. For example "  Ann
     * " is sent as "Ann". The first name is checked first, so only one error is shown at a time.
     */
    private void onSave() {
        String firstName = editpro_name_txt.getText().toString().trim();
        String lastName = editpro_last_name_txt.getText().toString().trim();
        if (firstName.isEmpty()) {
            editpro_name_txt.setError(getString(R.string.error_first_name));
            editpro_name_txt.requestFocus();
        } else if (lastName.isEmpty()) {
            editpro_last_name_txt.setError(getString(R.string.error_last_name));
            editpro_last_name_txt.requestFocus();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("first_name", firstName);
            map.put("last_name", lastName);
            // Only first_name and last_name are sent, and the number and the country are not part
            // of the update.
            presenterUpdate.updateProfileEditData(this, map);
        }
    }

    /**
     * The user name is rebuilt from the fields as they read now, trimmed and joined by one space.
     * For example "Ann" and "Lee" become "Ann Lee".
     */
    @Override
    public void successRes(UpdateProfileRes response) {
        presenter.setUserName(editpro_name_txt.getText().toString().trim() + " "
                + editpro_last_name_txt.getText().toString().trim());
        showMessage(response.getMsg());
        // RESULT_OK lets the caller that started this screen for a result know that the names
        // changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateProfileEditData(UpdateProfileRes response) {
    }

    /**
     * Fills the form from the loaded profile. The phone number goes through String.valueOf, and
     * the photo address is built from the response's image base URL and the image name.
     */
    @Override
    public void profileData(ProfileRes profileRes) {
        ProfileData data = profileRes.getData();
        editpro_name_txt.setText(data.getFirst_name());
        editpro_last_name_txt.setText(data.getLast_name());
        editpro_num_txt.setText(String.valueOf(data.getPhone_number()));
        UiUtils.loadCircleImage(this, imageView_detail_layout,
                UiUtils.getImageUrl(profileRes.getImgBaseUrl(), data.getImage()), R.mipmap.logo);
    }

    /**
     * The names are added in the same order as countries, so a spinner position is also an index
     * into countries. For example position 2 shows the code of countries.get(2).
     */
    @Override
    public void successCountryListRes(final CountryList countryList) {
        final List<CountryList.CountryData> countries = countryList.getData();
        List<String> names = new ArrayList<>();
        for (CountryList.CountryData country : countries) {
            names.add(country.getName());
        }
        editpro_spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        editpro_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                editpro_country_num_txt.setText(countries.get(position).getCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The remaining callbacks come from the view interfaces this screen implements, and this
     * screen takes no action on them.
     */
    @Override
    public void successRes(SignUpResponse loginRes) {
    }

    @Override
    public void failedRes(String errormsg) {
    }

    @Override
    public void failProfileData(ProfileRes profileRes) {
    }

    @Override
    public void successProfileData(ProfileRes profileRes) {
    }

    @Override
    public void updateProfileData(UpdateProfileRes updateProfileRes) {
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

    /**
     * Each presenter attached in onCreate is detached before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        presenterUpdate.onDetach();
        signUpViewPresenter.onDetach();
        presenter.onDetach();
        super.onDestroy();
    }
}
