/*
 * Sends the forgot-password request through the DataManager and turns the reply into calls on the
 * attached view. The call subscribes on the network scheduler and delivers on the UI scheduler,
 * and its subscription is added to the shared CompositeDisposable. Successful replies go to
 * successRes; failed ones show an error message picked from the reply and then call
 * successFailRes; a stream error or missing network shows the connection error string.
 */
package com.solvero.ui.login.fragments;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class ForgotPwdPresenterImp<V extends ForgotPwdInterface.View> extends BasePresenterImp<V>
        implements ForgotPwdInterface.Presenter<V>{

    @Inject
    public ForgotPwdPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery) {
        // With no network nothing is sent and the connection error is shown at once.
        if (NetworkUtils.isNetworkConnected(context)) {
            // Keeping the subscription in the composite means one dispose() on the composite
            // cancels it along with anything else held there.
            getCompositeDisposable().add(getDataManager().getForgotPwdResult(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            // A reply that arrives after the view has detached, or a null one, is
                            // dropped without any callback.
                            if (isViewAttached() && responseResult != null) {
                                if (responseResult.isSuccess()) {
                                    getMvpView().successRes(responseResult);
                                } else {
                                    // The message is picked in order: the reply's own msg, then
                                    // the msg of the first entry in errors, then the fixed "Server
                                    // Response Error!"; e.g. an empty msg with errors [{msg:"x"}]
                                    // shows "x". Each branch still ends in successFailRes.
                                    if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                        getMvpView().onError(responseResult.getMsg());
                                        getMvpView().successFailRes(responseResult);
                                    } else if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty()
                                            && responseResult.getErrors().get(0) != null && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                        getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                        getMvpView().successFailRes(responseResult);
                                    } else {
                                        getMvpView().onError("Server Response Error!");
                                        getMvpView().successFailRes(responseResult);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures are printed and, while the view is attached, the connection
                            // error string is shown.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().onError(R.string.connection_error);
                            }
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }

    }
}
