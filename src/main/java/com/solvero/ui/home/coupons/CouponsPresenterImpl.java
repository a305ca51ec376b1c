/*
 * Loads promotion coupons for the attached view. hitRequest checks connectivity, subscribes to the
 * data manager's coupon call on the network scheduler, and delivers results on the UI scheduler.
 * The subscription joins the CompositeDisposable held by the base presenter. Results are ignored
 * once no view is attached. A successful response goes to successRes, an unsuccessful one to
 * onError with a message followed by successFailRes, and a thrown error to onError alone. getToken
 * reads the stored access token and does not use its context.
 */
package com.solvero.ui.home.coupons;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.CouponsData;
import com.solvero.data.api.response.ServerException;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CouponsPresenterImpl<V extends CouponsPresInterf.View> extends BasePresenterImp<V> implements CouponsPresInterf.Presenter<V> {

    @Inject
    public CouponsPresenterImpl(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void hitRequest(@ActivityContext Context context, String token) {

        // When offline, no request is made and the view receives the connection_error string
        // resource instead.
        if (NetworkUtils.isNetworkConnected(context)) {

            // Adding the subscription to the composite lets the base presenter dispose this
            // pending call together with any others it holds.
            getCompositeDisposable().add(getDataManager().getPromotioncoupons(token)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<CouponsData>() {
                        @Override
                        public void accept(CouponsData responseResult) throws Exception {
                            // This check drops a response that arrives after the view has
                            // detached.
                            if (isViewAttached()) {
                                // A null response is dropped without any callback to the view.
                                if (responseResult != null) {
                                    if (responseResult.isSuccess()) {
                                        getMvpView().successRes(responseResult);
                                    } else {
                                        // Reads the message of the first error entry.
                                        if (responseResult.getErrors() != null
                                                && !responseResult.getErrors().isEmpty()
                                                && responseResult.getErrors().get(0) != null
                                                && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                            // If errors holds one entry whose msg is "Expired",
                                            // the view gets onError("Expired") and then
                                            // successFailRes with the same response.
                                            getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                            getMvpView().successFailRes(responseResult);
                                        } else {
                                            // Generic message used when there is no first error, or
                                            // it has an empty message. The view still receives
                                            // successFailRes.
                                            getMvpView().onError("Server Response Error!");
                                            getMvpView().successFailRes(responseResult);
                                        }
                                    }
                                }
                            }
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Request or parsing failures are logged and reported to the
                            // attached view as a generic error.
                            throwable.printStackTrace();
                            // There is no successFailRes call on this path, so the view sees only
                            // the error text.
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    @Override
    public String getToken(@ActivityContext Context context) {
        return getDataManager().getAccessToken();
    }

}
