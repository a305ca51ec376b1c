/*
 * Declares what the contact screen needs from its presenter: login state, the stored user's email,
 * name and phone, and sending the contact form map.
 */
package com.solvero.ui.home.contactus;

import android.content.Context;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.HashMap;

public interface ContactUsPresenter<V extends ContactUsView> extends BasePresenter<V> {

    boolean isLoggedIn();

    String getUserEmail();

    String getUserName();

    Long getUserPhoneNo();

    void sendContactUs(@ActivityContext Context context, HashMap<String, String> map);
}
