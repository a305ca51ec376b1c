/*
 * Callbacks the profile-edit presenter uses to report update results; error reporting comes from
 * BaseView.
 */
package com.solvero.ui.login.Activity;

import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.ui.base.BaseView;

public interface ProfileEditView extends BaseView {
    void updateProfileEditData(UpdateProfileRes updateProfileRes);

    void successRes(UpdateProfileRes updateProfileRes);

}
