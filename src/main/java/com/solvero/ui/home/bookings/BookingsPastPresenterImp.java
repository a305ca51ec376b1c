/*
 * Loads past bookings for a view: from the server when the device is online, or from a stored
 * BookingPast record when it is not. Results go to the view's success, failure and error
 * callbacks. Each request is an Rx stream that runs on the network scheduler, is observed on the
 * Android UI scheduler and is added to the shared CompositeDisposable, so disposing that container
 * ends pending work. saveBookingPast builds a BookingPast from the same four fields that the
 * offline branch of hitRequest reads back into a BookUpcomingModel. Check-in requests and the
 * token, GPS, location and login queries go through the DataManager.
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
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.db.model.BookingPast;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BookingsPastPresenterImp<V extends BookingPastInterface.View>
        extends BasePresenterImp<V>
        implements BookingPastInterface.Presenter<V> {

    @Inject
    public BookingsPastPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * The source depends on connectivity at call time. Online, the query map is sent to the
     * server. Offline, the stored record is loaded and mapQuery is not read at all.
     */
    @Override
    public void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            String skip_Value = mapQuery.get("offset");
            // The loading indicator is shown only when offset is "1", compared ignoring case. For
            // example, offset "2" loads the next page with no indicator, and an absent or empty
            // offset also skips it.
            if (!TextUtils.isEmpty(skip_Value) && skip_Value.equalsIgnoreCase("1")) {
                getMvpView().showLoading();
            }
            // The page request is added to the CompositeDisposable so it can be cancelled with the
            // presenter's other work.
            getCompositeDisposable().add(getDataManager().getBookPastData(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<BookUpcomingModel>() {
                        @Override
                        public void accept(BookUpcomingModel
                                                   responseResult) throws Exception {
                            // Once the view has detached, a late response produces no callback.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                getMvpView().hideLoading();
                                // A null response reaches neither callback, although loading has
                                // already been hidden above.
                                if (responseResult != null) {
                                    // Success is judged by the response flag alone, and the whole
                                    // model is handed to successRes.
                                    if (responseResult.isSuccess())
                                        getMvpView().successRes(responseResult);
                                    else if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() && responseResult.getErrors().get(0) != null && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                        // When the first error carries a non-empty message, the
                                        // response goes to successFailRes with no error text shown
                                        // here.
                                        getMvpView().successFailRes(responseResult);
                                    } else {
                                        // With no usable first error message, a generic error is
                                        // shown before the failure callback, so the view still
                                        // gets the response.
                                        getMvpView().onError("Server Response Error!");
                                        getMvpView().successFailRes(responseResult);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Network failures are printed, then loading is hidden, the connection
                        // error is shown and null is passed to successFailRes.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                getMvpView().onError(R.string.connection_error);
                                getMvpView().successFailRes(null);
                            }
                        }
                    }));
        } else {
            // Offline, loading is shown every time, whatever offset the query holds.
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager().loadBookingPast()
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<BookingPast>() {
                        @Override
                        public void accept(BookingPast viewRes) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                // A null stored record produces no callback after loading is
                                // hidden.
                                if (viewRes != null) {
                                    Gson gson = new Gson();
                                    // A TypeToken supplies the full List<BookUpcomingModelData>
                                    // type, because a plain List class loses the element type to
                                    // erasure and Gson would not build BookUpcomingModelData
                                    // items.
                                    List<BookUpcomingModelData> bookingUpcomdListData = gson.fromJson(viewRes.getJsonModel(),
                                            new TypeToken<List<BookUpcomingModelData>>() {
                                            }.getType());
                                    // The parsed list and the three stored URLs are wrapped in a
                                    // BookUpcomingModel, so the view receives the same type
                                    // through successRes as on the online path.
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
                            // A failed local load is reported like a failed request: a connection
                            // error, then successFailRes with null.
                            getMvpView().hideLoading();
                            getMvpView().onError(R.string.connection_error);
                            getMvpView().successFailRes(null);
                        }
                    }));
        }
    }

    /**
     * The context is not used; the token comes straight from the DataManager.
     */
    @Override
    public String getToken(@ActivityContext Context context) {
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

    /**
     * When offline, this only shows a connection error, and neither check-in callback runs.
     */
    @Override
    public void hitCheckInRequest(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context))
            getCompositeDisposable().add(getDataManager().getCheckInApiReq(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult
                                                   responseResult) throws Exception {
                            if (isViewAttached()) {
                                if (responseResult != null) {
                                    // On success, the view first gets the response and then its
                                    // top-level message as a notice.
                                    if (responseResult.isSuccess()) {
                                        getMvpView().successCheckInsRes(responseResult);
                                        getMvpView().showMessage(responseResult.getMsg());
                                    } else if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                        // Failure text is chosen in order: the top-level message,
                                        // then the first error's message, then a generic text.
                                        // Each of these paths ends in checkInFailRes.
                                        getMvpView().onError(responseResult.getMsg());
                                        getMvpView().checkInFailRes(responseResult);
                                    } else if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() && responseResult.getErrors().get(0) != null
                                            && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                        getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                        getMvpView().checkInFailRes(responseResult);
                                    } else {
                                        getMvpView().onError("Server Response Error!");
                                        getMvpView().checkInFailRes(responseResult);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Request errors are printed and shown as a generic error; neither
                            // check-in callback runs.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().onError("Server Response Error!");
                            }
                        }
                    }));
        else
            getMvpView().onError(R.string.connection_error);
    }


    /**
     * Any stored mode other than the logged-out type counts as logged in.
     */
    @Override
    public boolean isLoggedIn() {
        return getDataManager().getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

    @Override
    public void saveBookingPast(String jsonModel, String cloudUrl, String envUrl, String imgBaseUrl) {
        BookingPast bookingPast = new BookingPast();
        // The id is fixed at 3 whatever the inputs, so every call builds a record with the same
        // id.
        bookingPast.setId(3L);
        bookingPast.setJsonModel(jsonModel);
        bookingPast.setCloudUrl(cloudUrl);
        bookingPast.setEnvUrl(envUrl);
        bookingPast.setImgBaseUrl(imgBaseUrl);
        // The save runs on the network scheduler and is added to the CompositeDisposable like the
        // requests.
        getCompositeDisposable().add(getDataManager().saveBookingPast(bookingPast)
                .subscribeOn(getSchedulerProvider().network())
                .observeOn(getSchedulerProvider().androidUI())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The save result only reaches the log, and the view is never told.
                        Log.i("saveBookmarks", "aBoolean = " + aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    // The empty error consumer still counts as a handler, so a failed save does
                    // not go to RxJava's global error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
