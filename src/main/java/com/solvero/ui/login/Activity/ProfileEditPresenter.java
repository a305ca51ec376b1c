/*
 * Presenter contract with two requests, updateProfileEditData and updateService, each taking an
 * activity context and a map of parameters.
 */
package com.solvero.ui.login.Activity;

import android.content.Context;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;

public interface ProfileEditPresenter<V extends ProfileEditView> extends BasePresenter<V> {

    void updateProfileEditData(@ActivityContext Context context, HashMap<String, String> params);
    void updateService(@ActivityContext Context context, HashMap<String, String> params);

}
