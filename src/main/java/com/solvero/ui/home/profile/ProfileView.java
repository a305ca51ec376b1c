/*
 * Callbacks through which the profile presenter pushes results to the screen; loading and error
 * display come from BaseView. ProfilePresenterImpl calls profileData, updateProfileData and
 * updateProfileInterestSucc.
 */
package com.solvero.ui.home.profile;

import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.ui.base.BaseView;

public interface ProfileView extends BaseView {
    public void profileData(ProfileRes profileRes);

    public void failProfileData(ProfileRes profileRes);
    public void successProfileData(ProfileRes profileRes);
    public void updateProfileData(UpdateProfileRes updateProfileRes);
    public void imageUpdateSuccess(UpdateProfileRes updateProfileRes);
    public void updateService(UpdateProfileRes viewRes);
    public void updateProfileInterestSucc(UpdateProfileRes viewRes);
}
