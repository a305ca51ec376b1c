/*
 * Sends the set or change password request through DataManager and turns the reply into view
 * callbacks. hitRequest first checks connectivity, and when offline it only reports the
 * connection_error string. Otherwise it shows loading, runs the request on the network scheduler,
 * delivers the result on the UI scheduler, and adds the subscription to the shared
 * CompositeDisposable. A reply with isSuccess set goes to successRes; any other non-null reply
 * produces an onError message followed by successFailRes. getToken returns the stored access token
 * and does not use its context.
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

/**
 * This class is basically used to communicate between view and model class and save and retrieve data also
 * @param <V>
 */

public class ChangePasswordPresenterImp<V extends ChangePasswordInterface.ChangePasswordView> extends BasePresenterImp<V> implements ChangePasswordInterface.ChangePasswordPresenter<V> {

    @Inject
    public ChangePasswordPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery) {

        // Offline requests never reach DataManager, and no loading indicator has been shown that
        // would need hiding.
        if (NetworkUtils.isNetworkConnected(context)) {//is connected

            getMvpView().showLoading();

            // Adding the subscription to the shared CompositeDisposable ties it to the presenter's
            // lifetime, so it can be disposed with the others.
            getCompositeDisposable().add(getDataManager().getChangePwdResult(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {

                        @Override
                        public void accept(ResponseResult resultResponse) throws Exception {

                            // A reply that arrives after the view has detached is dropped, and
                            // loading is left as it was.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();

                                // A null reply hides loading but sends no callback at all.
                                if (resultResponse != null) {
                                    if (resultResponse.isSuccess()) {
                                        //call success
                                        getMvpView().successRes(resultResponse);
                                    } else if (!TextUtils.isEmpty(resultResponse.getMsg())) {
                                        // The message is chosen in order: the reply's own msg,
                                        // then the first error's msg, then a fixed text; for
                                        // example, an empty msg with errors [{msg:"Weak"}] gives
                                        // onError("Weak") and then successFailRes.
                                        getMvpView().onError(resultResponse.getMsg());
                                        getMvpView().successFailRes(resultResponse);
                                    } else if (resultResponse.getErrors() != null && !resultResponse.getErrors().isEmpty() && resultResponse.getErrors().get(0) != null && !TextUtils.isEmpty(resultResponse.getErrors().get(0).getMsg())) {
                                        getMvpView().onError(resultResponse.getErrors().get(0).getMsg());
                                        getMvpView().successFailRes(resultResponse);
                                    } else {
                                        getMvpView().onError("Server Response Error!");
                                        getMvpView().successFailRes(resultResponse);
                                    }
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A thrown error prints its stack trace and, if the view is
                            // attached, hides loading and reports an error.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    })
            );
        } else {// no internet
            // Uses the string-resource form of onError rather than a literal message.
            getMvpView().onError(R.string.connection_error);
        }
    }

    /////get token
    @Override
    public String getToken(@ActivityContext Context context) {
        // The context parameter is ignored; the token comes straight from DataManager's stored
        // access token.
        return getDataManager().getAccessToken();
    }


}
