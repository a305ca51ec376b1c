/*
 * Contract for the notification screen's presenter: paged in-app notification requests, login
 * state, and resetting the stored push-click flag and push count.
 */
package com.solvero.ui.home.notification;

import android.content.Context;

import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenter;

import java.util.Map;

public interface NotificationPresenter<V extends NotificationView> extends BasePresenter<V> {
    void getInAppNotifications(@ActivityContext Context context, Map<String, String> mapQuery);

    boolean isLoggedIn();

    void setIfClickPush(boolean b);

    void setPushCount(int i);
}
