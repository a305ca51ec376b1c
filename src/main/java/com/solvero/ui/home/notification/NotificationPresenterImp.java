/*
 * Fetches paged in-app notifications for a NotificationView and keeps push state in the
 * DataManager. getInAppNotifications checks connectivity and shows a loading indicator only for
 * offset "1". It sends the request with the stored access token on the network scheduler and
 * delivers the reply on the UI scheduler. Successful replies go to loadNotificationsData. Offline
 * calls and stream errors show a connection error and pass null instead.
 */
package com.solvero.ui.home.notification;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.InAppNotificationResponse;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class NotificationPresenterImp<V extends NotificationView> extends BasePresenterImp<V>
        implements NotificationPresenter<V> {


    @Inject
    public NotificationPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getInAppNotifications(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            try {
                String offset = mapQuery.get("offset");
                // Only the first page shows the loading indicator. For offset "2", or when no
                // offset is given, the request runs without it.
                if (!TextUtils.isEmpty(offset) && offset.equalsIgnoreCase("1")) {
                    getMvpView().showLoading();
                }
            } catch (Exception e) {
                // If reading the map throws, the indicator is shown anyway and the request still
                // goes ahead.
                getMvpView().showLoading();
            }
            // The access token is read at call time, and the subscription joins the shared
            // CompositeDisposable.
            getCompositeDisposable().add(getDataManager()
                    .getInAppNotifications(getDataManager().getAccessToken(), mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<InAppNotificationResponse>() {
                        @Override
                        public void accept(InAppNotificationResponse viewRes) throws Exception {
                            // Replies that arrive after the view detaches are ignored.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                // A null or unsuccessful reply only hides the indicator.
                                // loadNotificationsData is not called, so the fragment's rows stay
                                // as they were.
                                if (viewRes != null && viewRes.isSuccess()) {
                                    getMvpView().loadNotificationsData(viewRes);
                                }

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Stream errors hide the loading indicator, show an error and pass a
                            // null result, as in the offline case.
                            getMvpView().hideLoading();
                            getMvpView().onError(R.string.connection_error);
                            getMvpView().loadNotificationsData(null);
                        }
                    }));
        } else {
            // When offline, no request is made and no loading indicator is shown.
            getMvpView().onError(R.string.connection_error);
            getMvpView().loadNotificationsData(null);
        }
    }

    @Override
    public boolean isLoggedIn() {
        // Any mode other than logged-out counts as logged in.
        return getDataManager().getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

    @Override
    public void setIfClickPush(boolean ifClickPush) {
        // Both setters write straight through to the DataManager; the fragment calls them when a
        // first page arrives.
        getDataManager().setIfClickPush(ifClickPush);
    }

    @Override
    public void setPushCount(int count) {
        getDataManager().setPushCount(count);
    }
}
