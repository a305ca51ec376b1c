/*
 * Sends the login request on behalf of a LoginView and turns the reply into view callbacks.
 * hitRequest checks the network, makes sure an FCM token is stored, and adds it to the caller's
 * map. It then runs the login call on the network scheduler and delivers results on the UI
 * scheduler. Successful replies go to successRes; unsuccessful ones show a message through onError
 * and then go to successFailRes. The subscription is kept in the CompositeDisposable handed to the
 * base presenter.
 */
package com.solvero.ui.login.fragments;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.LoginResponse;
import com.solvero.data.api.response.ServerException;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class LoginPresenterImp<V extends LoginView> extends BasePresenterImp<V> implements LoginViewPresenter<V> {

    @Inject
    public LoginPresenterImp(DataManager dataManager,
                             RxSchedulers schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void hitRequest(@ActivityContext final Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {

            // A stored token is reused. Only when it is empty is one fetched from Firebase and
            // saved, and any exception there is just logged.
            String token = getDataManager().getFcmToken();
            if (TextUtils.isEmpty(token)) {
                try {
                    token = FirebaseInstanceId.getInstance().getToken();
                    if (!TextUtils.isEmpty(token))
                        getDataManager().setFcmToken(true, token);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This changes the caller's map. The value is read back from the data manager, so it
            // is the saved token, or whatever the manager returns when none was saved.
            mapQuery.put("device_token", getDataManager().getFcmToken());

            // Loading is shown only on the online path, and each outcome below hides it again if
            // the view is still attached.
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager().getLoginResult(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<LoginResponse>() {
                        @Override
                        public void accept(LoginResponse loginResponse) throws Exception {

                            // Replies that arrive after the view has detached are dropped; a null
                            // reply hides loading but triggers no callback.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (loginResponse != null) {
                                    if (loginResponse.isSuccess())
                                        getMvpView().successRes(loginResponse);
                                    else {
                                        // Message precedence is the top-level message, then the
                                        // first entry of errors, then a fixed text; in every case
                                        // the view gets onError and then successFailRes.
                                        if (!TextUtils.isEmpty(loginResponse.getMsg())) {
                                            getMvpView().onError(loginResponse.getMsg());
                                            getMvpView().successFailRes(loginResponse);
                                        } else {
                                            if (loginResponse.getErrors().get(0).getMsg() != null && !TextUtils.isEmpty(loginResponse.getErrors().get(0).getMsg())) {
                                                getMvpView().onError(loginResponse.getErrors().get(0).getMsg());
                                                getMvpView().successFailRes(loginResponse);
                                            } else {
                                                getMvpView().onError("Server Response Error!");
                                                getMvpView().successFailRes(loginResponse);
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            // Any error from the call shows the generic message, but
                            // successFailRes is never called on this path.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));

        } else {
            // When offline, only the connection error string is shown; no loading indicator
            // appears and no request is sent.
            getMvpView().onError(R.string.connection_error);
        }
    }
}
