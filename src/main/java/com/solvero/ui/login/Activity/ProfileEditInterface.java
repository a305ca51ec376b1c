/*
 * Presenter contract for profile editing. updateProfileEditData takes an activity context and a
 * parameter map, and the nested view type receives UpdateProfileRes results through two callbacks,
 * updateProfileEditData and successRes.
 */
package com.solvero.ui.login.Activity;

import android.content.Context;

import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;
import com.solvero.ui.base.BaseView;

import java.util.HashMap;

public interface ProfileEditInterface<V extends ProfileEditInterface.ProfileEditView> extends BasePresenter<V> {

    void updateProfileEditData(@ActivityContext Context context, HashMap<String, String> params);

    public interface ProfileEditView extends BaseView {

        public void updateProfileEditData(UpdateProfileRes response);
        public void successRes(UpdateProfileRes response);

    }
}
