/*
 * Sends profile-edit and service-update requests through the DataManager with the stored access
 * token, and hands the outcome to the attached ProfileEditView. Both public methods follow the
 * same path: check connectivity, run the request on the network scheduler, deliver on the UI
 * scheduler, and register the subscription in the CompositeDisposable held by the base presenter.
 * A successful response goes to successRes. A failed one is reduced to a single error message,
 * taken first from the response's own message, then from the first entry in its error list, then
 * from a fixed fallback text.
 */
package com.solvero.ui.login.Activity;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import javax.inject.Inject;

public class ProfileEditPresenterImpl<V extends ProfileEditView> extends BasePresenterImp<V>
        implements ProfileEditPresenter<V> {
    @Inject
    public ProfileEditPresenterImpl(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateProfileEditData(@ActivityContext Context context, HashMap<String, String> map) {

        // When offline, no request is made and the view gets the connection-error string resource
        // instead of a text message.
        if(NetworkUtils.isNetworkConnected(context)) {
            // The subscription goes into the presenter's shared CompositeDisposable, so clearing
            // that container also drops this pending request.
            getCompositeDisposable().add(getDataManager().postUpdateProfile(getDataManager().getAccessToken(), map)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<UpdateProfileRes>() {
                        @Override
                        public void accept(UpdateProfileRes updateProfileRes) throws Exception {
                            // The view may have detached while the request was in flight, and in
                            // that case the result is dropped without any callback.
                            if (isViewAttached()) {
                                // A null response produces no callback at all, so the view sees
                                // neither success nor error.
                                if (updateProfileRes != null) {
                                    if (updateProfileRes.isSuccess()) {
                                        getMvpView().successRes(updateProfileRes);
                                    } else {
                                        // Message priority, for example: if msg is empty and
                                        // errors is [{msg:"Email taken"}], onError("Email taken")
                                        // is called; if errors is null or empty, the fixed "Server
                                        // Response Error!" text is shown.
                                        if (!TextUtils.isEmpty(updateProfileRes.getMsg())) {
                                            getMvpView().onError(updateProfileRes.getMsg());
                                        } else {
                                            // The conditions short-circuit from left to right, so
                                            // get(0) is only reached once the list is known to be
                                            // non-null and non-empty.
                                            if (updateProfileRes.getErrors() != null && !updateProfileRes.getErrors().isEmpty() && updateProfileRes.getErrors().get(0) != null && !TextUtils.isEmpty(updateProfileRes.getErrors().get(0).getMsg())) {
                                                getMvpView().onError(updateProfileRes.getErrors().get(0).getMsg());
                                            } else {
                                                getMvpView().onError("Server Response Error!");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Transport failures are printed to the stack trace and reported to
                            // the view when it is still attached.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        }else{
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * Same flow as updateProfileEditData, but it calls DataManager.updateService. The response
     * type is the same, so the view's successRes handles both kinds of update.
     */
    @Override
    public void updateService(@ActivityContext Context context, HashMap<String, String> map) {
        if(NetworkUtils.isNetworkConnected(context)){
            getCompositeDisposable().add(getDataManager().updateService(getDataManager().getAccessToken(),map)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<UpdateProfileRes>() {
                        @Override
                        public void accept(UpdateProfileRes updateProfileRes) throws Exception {
                            if (isViewAttached()) {
                                if (updateProfileRes != null) {
                                    if (updateProfileRes.isSuccess()) {
                                        getMvpView().successRes(updateProfileRes);
                                    } else {
                                        if (!TextUtils.isEmpty(updateProfileRes.getMsg())) {
                                            getMvpView().onError(updateProfileRes.getMsg());
                                        } else {
                                            if (updateProfileRes.getErrors() != null && !updateProfileRes.getErrors().isEmpty() && updateProfileRes.getErrors().get(0) != null && !TextUtils.isEmpty(updateProfileRes.getErrors().get(0).getMsg())) {
                                                getMvpView().onError(updateProfileRes.getErrors().get(0).getMsg());
                                            } else {
                                                getMvpView().onError("Server Response Error!");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures are handled as in the profile update: the stack trace is
                            // printed, and the generic error is shown only when a view is
                            // attached.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        }else{
            getMvpView().onError(R.string.connection_error);
        }
    }

}
