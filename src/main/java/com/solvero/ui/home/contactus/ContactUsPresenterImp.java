/*
 * Implements the contact presenter on top of DataManager: the getters read the current user's
 * stored profile, and sendContactUs posts the form map. A send first checks connectivity, then
 * shows loading. It runs the request on the network scheduler and delivers the result on the UI
 * scheduler, where success goes to the view's updateStatus and failures go to onError. The
 * subscription is added to the CompositeDisposable held by the base presenter.
 */
package com.solvero.ui.home.contactus;

import android.content.Context;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.ServerException;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class ContactUsPresenterImp<V extends ContactUsView> extends BasePresenterImp<V> implements ContactUsPresenter<V> {

    @Inject
    public ContactUsPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isLoggedIn() {
        // Any mode other than the logged-out type counts as logged in.
        return !(getDataManager().getCurrentUserLoggedInMode() == DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public String getUserEmail() {
        return getDataManager().getCurrentUserEmail();
    }

    @Override
    public String getUserName() {
        return getDataManager().getCurrentUserName();
    }

    @Override
    public Long getUserPhoneNo() {
        return getDataManager().getCurrentPhoneNo();
    }


    @Override
    public void sendContactUs(@ActivityContext Context context, HashMap<String, String> map) {
        // When offline, no request is made, and the view gets connection_error at once with no
        // loading indicator.
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            // Adding the subscription to the composite disposable keeps it with the presenter's
            // other subscriptions for disposal.
            getCompositeDisposable().add(getDataManager().sendContactUs(map)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            // A result arriving after the view detached is dropped. A null result
                            // only hides loading. A failed result shows the message of its first
                            // error.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (responseResult != null) {
                                    if (responseResult.isSuccess()) {
                                        getMvpView().updateStatus(responseResult);
                                    } else {
                                        getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // This path does not check isViewAttached and reports
                            // connection_error to the user.
                            getMvpView().hideLoading();
                            getMvpView().onError(R.string.connection_error);
                            // The stack trace only goes to the log; the user sees connection_error
                            // whatever the throwable was.
                            throwable.printStackTrace();
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }
}
