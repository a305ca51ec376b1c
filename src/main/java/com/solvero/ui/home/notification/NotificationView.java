/*
 * Callback through which the notification screen receives a loaded in-app notification response.
 */
package com.solvero.ui.home.notification;

import com.solvero.data.api.response.InAppNotificationResponse;
import com.solvero.ui.base.BaseView;

public interface NotificationView extends BaseView {
    void loadNotificationsData(InAppNotificationResponse notifyRes);

}
