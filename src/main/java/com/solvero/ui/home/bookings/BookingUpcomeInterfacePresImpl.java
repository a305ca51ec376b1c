/*
 * Drives the upcoming-bookings screen. Each request checks connectivity, runs a DataManager call
 * on the network scheduler and delivers the result on the Android UI scheduler. The result is then
 * mapped to the View's success or failure callback, plus a message. Each subscription is added to
 * the CompositeDisposable passed in through the constructor. When offline, hitRequest loads the
 * cached BookingUpcome and rebuilds a BookUpcomingModel from its JSON, while the other requests
 * only show the connection error; saveBookingUpcome writes that cached row.
 */
package com.solvero.ui.home.bookings;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.BookUpcomingModel;
import com.solvero.data.api.response.BookUpcomingModelData;
import com.solvero.data.api.response.BookingCancelReasonsMod;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.db.model.BookingUpcome;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BookingUpcomeInterfacePresImpl<V extends BookingUpcomeInterface.View>
        extends BasePresenterImp<V> implements BookingUpcomeInterface.Presenter<V> {

    /**
     * All three dependencies go straight to BasePresenterImp, and this class reaches them only
     * through its getDataManager, getSchedulerProvider and getCompositeDisposable getters.
     */
    @Inject
    public BookingUpcomeInterfacePresImpl(DataManager dataManager,
                                          RxSchedulers schedulerProvider,
                                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void hitRequest(@ActivityContext  Context context, Map<String, String> mapQuery) {

        if (NetworkUtils.isNetworkConnected(context)) {

            // offset is read once and captured by both callbacks, so the same message rule applies
            // to the response and to the error.
            String offset = mapQuery.get("offset");
            if (!TextUtils.isEmpty(offset) && offset.equalsIgnoreCase("1")) {
                // Both callbacks below call hideLoading whether or not showLoading ran here.
                getMvpView().showLoading();
            }

            // subscribeOn moves the request off the main thread, and observeOn brings the result
            // back to the UI thread, where the view methods are called.
            getCompositeDisposable().add(getDataManager()
                    .getBookUpcomingData(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<BookUpcomingModel>() {
                        @Override
                        public void accept(BookUpcomingModel responseResult) throws Exception {
                            // The response can arrive after the view has detached; this check
                            // keeps the callback from calling into a view that is gone.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();

                                // A null response hides the loading indicator but fires neither
                                // successRes nor successFailRes.
                                if (responseResult!=null) {
                                    // There are three outcomes. Success goes to successRes. A
                                    // failure whose first error has a message goes to
                                    // successFailRes and, on offset "1", shows that message. Any
                                    // other failure goes to successFailRes and, on offset "1",
                                    // shows a generic text. For example, errors [{msg: "Slot
                                    // taken"}] with offset "1" call successFailRes and then
                                    // onError("Slot taken").
                                    if (responseResult.isSuccess()) {
                                        getMvpView().successRes(responseResult);
                                    }else if(responseResult.getErrors()!=null && !responseResult.getErrors().isEmpty()
                                            && responseResult.getErrors().get(0)!=null
                                            && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())){

                                        getMvpView().successFailRes(responseResult);
                                        if (!TextUtils.isEmpty(offset) && offset.equalsIgnoreCase("1")) {
                                            getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                        }
                                    }else {
                                        if (!TextUtils.isEmpty(offset) && offset.equalsIgnoreCase("1")) {
                                            getMvpView().onError("Server Response Error!");
                                        }
                                        getMvpView().successFailRes(responseResult);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A network error hides the loading indicator, raises an error message
                            // on the first page only, and calls successFailRes with null.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (!TextUtils.isEmpty(offset) && offset.equalsIgnoreCase("1")) {
                                    getMvpView().onError("Server Response Error!");
                                }
                                getMvpView().successFailRes(null);
                            }
                        }
                    }));
        } else {
            // Offline: fall back to the locally cached bookings
            getMvpView().showLoading();

            // Unlike the online path, loading shows here for every offset, and mapQuery is not
            // used at all.
            getCompositeDisposable().add(getDataManager()
                    .loadBookingUpcome()
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<BookingUpcome>() {
                        @Override
                        public void accept(BookingUpcome viewRes) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                // A null cache result hides loading without calling either view
                                // callback.
                                if (viewRes!=null) {
                                    Gson gson=new Gson();
                                    // The stored JSON is a bare list of BookUpcomingModelData
                                    // rather than a whole BookUpcomingModel. It is parsed through
                                    // a TypeToken so Gson knows the list's element type, and the
                                    // list is then wrapped in a new model together with the three
                                    // stored URLs.
                                    List<BookUpcomingModelData> bookingUpcomdListData = gson.fromJson(
                                            viewRes.getJsonModel(),
                                            new TypeToken<List<BookUpcomingModelData>>(){}.getType());

                                    BookUpcomingModel bookingUpcomdMainModel = new BookUpcomingModel();
                                    bookingUpcomdMainModel.setData(bookingUpcomdListData);
                                    bookingUpcomdMainModel.setImageCloudUrl(viewRes.getCloudUrl());
                                    bookingUpcomdMainModel.setEnv(viewRes.getEnvUrl());
                                    bookingUpcomdMainModel.setImgBaseUrl(viewRes.getImgBaseUrl());

                                    getMvpView().successRes(bookingUpcomdMainModel);

                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // This branch only runs offline, so a failed cache read shows the
                            // connection-error string resource and reports null to successFailRes.
                            getMvpView().hideLoading();
                            getMvpView().onError(R.string.connection_error);
                            getMvpView().successFailRes(null);
                        }
                    }));
        }

    }

    @Override
    public String getToken(@ActivityContext Context context) {
        // The context argument is not used; the token comes from DataManager.
        return getDataManager().getAccessToken();
    }

    @Override
    public boolean getCurrentUserGpsOn() {
        return getDataManager().getCurrentUserGpsOn();
    }

    @Override
    public Location getCurrentUserLocation() {
        return getDataManager().getCurrentUserLocation();
    }

    @Override
    public void hitCheckInRequest(@ActivityContext  Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {

            getCompositeDisposable().add(getDataManager()
                    .getCheckInApiReq(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            // A null response is dropped with no message and no callback.
                            if (isViewAttached() && responseResult!=null) {
                                if (responseResult.isSuccess()) {
                                    getMvpView().successCheckInsRes(responseResult);
                                    // On success the server's msg is also shown, and no emptiness
                                    // check is made first.
                                    getMvpView().showMessage(responseResult.getMsg());

                                }else if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                    getMvpView().onError(responseResult.getMsg());
                                    getMvpView().checkInFailRes(responseResult);
                                }else if (responseResult.getErrors()!=null && !responseResult.getErrors().isEmpty()
                                        && responseResult.getErrors().get(0)!=null
                                        && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {

                                    getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                    getMvpView().checkInFailRes(responseResult);
                                }else {
                                    getMvpView().onError("Server Response Error!");
                                    getMvpView().checkInFailRes(responseResult);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A network error shows the generic message but calls neither
                            // successCheckInsRes nor checkInFailRes.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        } else {
            // Offline, the check-in is neither sent nor stored for later.
            getMvpView().onError(R.string.connection_error);
        }

    }

    @Override
    public void getBookingCancel(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {

            getCompositeDisposable().add(getDataManager()
                    .getBookingUpcomeCancel(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            if (isViewAttached() && responseResult!=null) {
                                if (responseResult.isSuccess()) {
                                    getMvpView().successBookingUpcomeCancel(responseResult);
                                    getMvpView().showMessage(responseResult.getMsg());
                                }else if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                    getMvpView().onError(responseResult.getMsg());
                                    getMvpView().failBookingUpcomeCancel(responseResult);
                                }else if (responseResult.getErrors()!=null && !responseResult.getErrors().isEmpty()
                                        && responseResult.getErrors().get(0)!=null
                                        && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                    getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                    getMvpView().failBookingUpcomeCancel(responseResult);
                                }else {
                                    getMvpView().onError("Server Response Error!");
                                    getMvpView().failBookingUpcomeCancel(responseResult);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                                getMvpView().failBookingUpcomeCancel(null);
                            }
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }

    }

    @Override
    public void getBookingReasons(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {

            getCompositeDisposable().add(getDataManager()
                    .getBookingReasons(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<BookingCancelReasonsMod>() {
                        @Override
                        public void accept(BookingCancelReasonsMod responseResult) throws Exception {
                            if (isViewAttached() && responseResult!=null) {
                                if (responseResult.isSuccess()) {
                                    getMvpView().successBookingReasonRes(responseResult);
                                }else {
                                    getMvpView().onError("Server Response Error!");
                                    getMvpView().failBookingReasonRes(responseResult);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }

    }

    @Override
    public boolean isLoggedIn() {
        // Only the logged-out type counts as logged out, so every other mode value returns true.
        return getDataManager().getCurrentUserLoggedInMode()
                != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

    @Override
    public void saveBookingUpcome(String jsonModel, String cloudUrl,
                                  String envUrl, String imgBaseUrl) {
        BookingUpcome bookingUpcome = new BookingUpcome();
        bookingUpcome.setId(2L);
        bookingUpcome.setJsonModel(jsonModel);
        bookingUpcome.setCloudUrl(cloudUrl);
        bookingUpcome.setEnvUrl(envUrl);
        bookingUpcome.setImgBaseUrl(imgBaseUrl);

        getCompositeDisposable().add(getDataManager()
                .saveBookingUpcome(bookingUpcome)
                .subscribeOn(getSchedulerProvider().network())
                .observeOn(getSchedulerProvider().androidUI())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.i("saveBookmarks","aBoolean = "+aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                })
        );

    }

}
