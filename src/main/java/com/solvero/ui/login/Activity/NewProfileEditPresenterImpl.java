/*
 * Sends a profile update through the data manager and reports the outcome to the attached view.
 * The presenter checks connectivity first. It then subscribes to the update call on the network
 * scheduler and handles the reply on the UI scheduler, adding the subscription to the composite
 * disposable passed to the base presenter. A reply counts as success only when it says so.
 * Otherwise the view is shown the first non-empty text among the reply's own message, the first
 * error entry's message and a fixed fallback text.
 */
package com.solvero.ui.login.Activity;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.ServerException;
import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class NewProfileEditPresenterImpl<V extends ProfileEditInterface.ProfileEditView> extends BasePresenterImp<V>
        implements ProfileEditInterface<V> {

    @Inject
    public NewProfileEditPresenterImpl(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateProfileEditData(@ActivityContext Context context, HashMap<String, String> mapQuery) {
        // With no connection the request is never built, and the view gets the connection-error
        // string resource instead.
        if (!NetworkUtils.isNetworkConnected(context)) {
            getMvpView().onError(R.string.connection_error);
            return;
        }

        // The access token is read at call time and sent with the caller's query map. Adding the
        // subscription to the composite disposable ties its lifetime to the disposable shared with
        // the base presenter.
        getCompositeDisposable().add(getDataManager().postUpdateEditProfile(getDataManager().getAccessToken(), mapQuery)
                .subscribeOn(getSchedulerProvider().network())
                .observeOn(getSchedulerProvider().androidUI())
                .subscribe(new Consumer<UpdateProfileRes>() {
                    @Override
                    public void accept(UpdateProfileRes updateProfileRes) throws Exception {
                        // A null reply or a detached view drops the result, so nothing is shown in
                        // either case.
                        if (isViewAttached() && updateProfileRes != null) {
                            if (updateProfileRes.isSuccess()) {
                                getMvpView().successRes(updateProfileRes);
                            } else if (!TextUtils.isEmpty(updateProfileRes.getMsg())) {
                                getMvpView().onError(updateProfileRes.getMsg());
                            } else {
                                // Each check guards the next: the errors list must be non-null and
                                // non-empty, and its first entry must be non-null with a non-empty
                                // message, before that message is used. For example, an empty
                                // errors list falls through to the fixed fallback text.
                                if (updateProfileRes.getErrors() != null && !updateProfileRes.getErrors().isEmpty()
                                        && updateProfileRes.getErrors().get(0) != null && !TextUtils.isEmpty(updateProfileRes.getErrors().get(0).getMsg())) {
                                    getMvpView().onError(updateProfileRes.getErrors().get(0).getMsg());
                                } else {
                                    getMvpView().onError("Server Response Error!");
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport failures are printed and reported to an attached view.
                        throwable.printStackTrace();
                        if (isViewAttached()) {
                            // An exception whose message is null or empty still produces the fixed
                            // fallback text.
                            if (!TextUtils.isEmpty(throwable.getMessage())) {
                                getMvpView().onError(throwable.getMessage());
                            } else {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }
                }));

    }
}
