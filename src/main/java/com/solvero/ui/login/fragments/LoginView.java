/*
 * Callbacks the login presenter invokes: successRes for a reply marked successful, successFailRes
 * for a reply marked unsuccessful.
 */
package com.solvero.ui.login.fragments;

import com.solvero.data.api.response.LoginResponse;
import com.solvero.ui.base.BaseView;

public interface LoginView extends BaseView {

    public void successFailRes(LoginResponse response);

    public void successRes(LoginResponse response);

}
