/*
 * Presenter for the search results list that sends each request through DataManager and reports
 * the outcome to the attached SearchListView. Each network method follows one pattern: check
 * connectivity, show loading, add an RxJava subscription to the shared CompositeDisposable, run
 * the call on the network scheduler and handle it on the Android UI scheduler. The success
 * callback hides loading only while a view is attached, then picks a view callback from the
 * response's isSuccess flag. Several methods write the stored access token into the caller's map
 * before sending it, so that map is changed by the call. The remaining methods read or update
 * login, device and user data held by DataManager without a network call.
 */
package com.solvero.ui.searchresult.list;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.Data;
import com.solvero.data.api.response.PartnerViewRes;
import com.solvero.data.api.response.ProfileData;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.api.response.SearchResultRes;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Bounding V by SearchListView is what lets every callback below call the search-specific methods
 * such as loadResults or failBookMarkAddRemvRes on getMvpView().
 */
public class SearchListPresenterImp<V extends SearchListView> extends BasePresenterImp<V>
        implements SearchListPresenter<V> {

    /**
     * Dagger builds this through SearchListPresenterImp_Factory; all three dependencies go
     * straight to BasePresenterImp, and the class keeps no fields of its own.
     */
    @Inject
    public SearchListPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * All filter values are passed through unchanged as strings, with the stored access token put
     * in front of them; nothing is parsed or checked here, so empty or null filters reach
     * DataManager exactly as given.
     */
    @Override
    public void getSearchResult(@ActivityContext Context context, String type, String category,
                                String city, String from_date, String to_date, String seats,
                                String no_hours, String priceFrom, String priceTo,
                                String amenities, String offset) {
        // When offline no request is made and no loading indicator is shown; the view only
        // receives the connection error.
        if (NetworkUtils.isNetworkConnected(context)) {
            // Both callbacks below call hideLoading to balance this, the success one only while a
            // view is attached.
            getMvpView().showLoading();
            // The subscription goes into the injected CompositeDisposable so it can be disposed
            // together with the presenter's other requests; subscribeOn puts the call on the
            // network scheduler and observeOn moves both callbacks to the Android UI thread, where
            // touching the view is allowed.
            getCompositeDisposable().add(getDataManager()
                    .getSearchResult(getDataManager().getAccessToken(), type, category,
                            city, from_date, to_date, seats, no_hours, priceFrom, priceTo, amenities, offset)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<SearchResultRes>() {
                                   @Override
                                   public void accept(@NonNull SearchResultRes searchResultRes) throws Exception {
                                       // A response that arrives after the view has detached is
                                       // dropped, and loading is not hidden for it.
                                       if (isViewAttached()) {
                                           getMvpView().hideLoading();
                                           // A null response only hides loading; the view gets
                                           // neither results nor an error.
                                           if (searchResultRes != null) {
                                               if (searchResultRes.isSuccess()) {
                                                   getMvpView().loadResults(searchResultRes);
                                               } else {
                                                   // Only the first error's message is shown: for
                                                   // errors [a, b] the view receives a's message and b
                                                   // is ignored.
                                                   getMvpView()
                                                           .onError(searchResultRes.getErrors().get(0).getMsg());
                                               }
                                           }
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(@NonNull Throwable throwable) throws Exception {
                                       getMvpView().hideLoading();
                                       // Transport failures are logged, and the view gets the
                                       // throwable's message.
                                       throwable.printStackTrace();
                                       // Throwable.getMessage() may return null, and that null is
                                       // passed on to onError unchanged.
                                       getMvpView().onError(throwable.getMessage());
                                   }
                               }
                    ));
        } else {
            // This is the string-resource overload of onError, unlike the plain-text calls in the
            // callbacks.
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * The caller's map is both the query and the place the token is written; any "token" entry the
     * caller already put in it is overwritten.
     */
    @Override
    public void getPartnerView(@ActivityContext Context context, HashMap<String, String> map) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The token is added only when online, so an offline call leaves the caller's map as
            // it was.
            map.put("token", getDataManager().getAccessToken());
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .getPartnerView(map)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<PartnerViewRes>() {
                                   @Override
                                   public void accept(@NonNull PartnerViewRes partnerViewRes) throws Exception {
                                       if (isViewAttached()) {
                                           getMvpView().hideLoading();
                                           if (partnerViewRes != null) {
                                               // On success the whole response object is handed to
                                               // the view, which reads what it needs from it.
                                               if (partnerViewRes.isSuccess()) {
                                                   getMvpView().loadPartnerView(partnerViewRes);
                                               } else {
                                                   getMvpView()
                                                           .onError(partnerViewRes.getErrors().get(0).getMsg());
                                               }
                                           }
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(@NonNull Throwable throwable) throws Exception {
                                       getMvpView().hideLoading();
                                       // Transport failures are logged, and the throwable's
                                       // message reaches the view.
                                       throwable.printStackTrace();
                                       getMvpView().onError(throwable.getMessage());
                                   }
                               }
                    ));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * A stored value read from DataManager; no measurement or network call happens here.
     */
    @Override
    public int getDeviceWidth() {
        return getDataManager().getDeviceWidth();
    }

    /**
     * Any stored mode whose type differs from LOGGED_IN_MODE_LOGGED_OUT's counts as logged in, so
     * LOGGED_IN_MODE_SERVER is not the only mode that returns true.
     */
    @Override
    public boolean isLoggedIn() {
        return getDataManager().getCurrentUserLoggedInMode() !=
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

    @Override
    public void updateUserInfo(Data data) {
        // The display name is first name, a space, then last name; a null last name gives a
        // trailing space, so "Ana" with no last name becomes "Ana ".
        String userName = data.getFirst_name() + " " +
                (data.getLast_name() != null ? data.getLast_name() : "");
        // The login mode is always recorded as LOGGED_IN_MODE_SERVER here, and an empty string is
        // passed as the eighth argument.
        getDataManager().updateUserInfo(
                data.getToken(),
                data.getId(),
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                userName,
                data.getEmail(),
                data.getPhone_number(),
                data.getImage(),
                "",
                data.getSelf_referal_code());
    }

    /**
     * Unlike the partner and bookmark requests, no token is added here; the map is sent exactly as
     * the caller built it.
     */
    @Override
    public void getConferenceView(@ActivityContext Context context, HashMap<String, String> map) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .getConferenceView(map)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ConferenceViewRes>() {
                                   @Override
                                   public void accept(@NonNull ConferenceViewRes viewRes) throws Exception {
                                       if (isViewAttached()) {
                                           getMvpView().hideLoading();
                                           if (viewRes != null) {
                                               if (viewRes.isSuccess()) {
                                                   // As with the other views, only a successful
                                                   // response reaches loadConferences; an unsuccessful
                                                   // one shows just the first error's message.
                                                   getMvpView().loadConferences(viewRes);
                                               } else {
                                                   getMvpView()
                                                           .onError(viewRes.getErrors().get(0).getMsg());
                                               }
                                           }
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   // The transport failure is shown to the user, as the
                                   // throwable's message.
                                   @Override
                                   public void accept(@NonNull Throwable throwable) throws Exception {
                                       getMvpView().hideLoading();
                                       getMvpView().onError(throwable.getMessage());
                                   }
                               }
                    ));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * The token is written into the caller's map after showLoading, overwriting any "token" entry;
     * offline, the map is left untouched.
     */
    @Override
    public void getBookMarkAddApiReq(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            mapQuery.put("token", getDataManager().getAccessToken());
            getCompositeDisposable().add(getDataManager()
                    .getBookMarkAddApiReq(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                                   @Override
                                   public void accept(@NonNull ResponseResult responseResult) throws Exception {
                                       if (isViewAttached()) {
                                           getMvpView().hideLoading();
                                           if (responseResult != null) {
                                               if (responseResult.isSuccess()) {
                                                   // On success the view is told first and the server's
                                                   // message is shown afterwards, even when that
                                                   // message is empty.
                                                   getMvpView().successBookMarkAddRemvRes(responseResult);
                                                   getMvpView().showMessage(responseResult.getMsg());
                                               } else {
                                                   // Prefer the top-level message, then the first error, then a generic one
                                                   if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                                       getMvpView()
                                                               .onError(responseResult.getMsg());
                                                       // Each of the three failure branches shows one error
                                                       // and then calls failBookMarkAddRemvRes, so the view
                                                       // gets exactly one fail callback per unsuccessful
                                                       // response; for example an empty msg with errors
                                                       // [{msg: "x"}] takes the second branch and shows
                                                       // "x".
                                                       getMvpView().failBookMarkAddRemvRes(responseResult);
                                                   } else if (responseResult.getErrors() != null &&
                                                           !responseResult.getErrors().isEmpty() &&
                                                           responseResult.getErrors().get(0) != null &&
                                                           !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                                       getMvpView()
                                                               .onError(responseResult.getErrors().get(0).getMsg());
                                                       getMvpView().failBookMarkAddRemvRes(responseResult);
                                                   } else {
                                                       // Reached when msg is empty and the error list is
                                                       // null, empty, starts with null or has an empty
                                                       // first message.
                                                       getMvpView()
                                                               .onError("Server Response Error!");
                                                       getMvpView().failBookMarkAddRemvRes(responseResult);
                                                   }
                                               }
                                           }
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(@NonNull Throwable throwable) throws Exception {
                                       getMvpView().hideLoading();
                                       // Transport failures are logged and shown as a generic
                                       // error. failBookMarkAddRemvRes is not called for them.
                                       throwable.printStackTrace();
                                       getMvpView().onError("Server Response Error!");
                                   }
                               }
                    ));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * Mirrors the add request step for step and reports through the same successBookMarkAddRemvRes
     * and failBookMarkAddRemvRes callbacks, so those callbacks alone do not tell the view whether
     * an add or a remove finished.
     */
    @Override
    public void getBookMarkRemoveApiReq(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            mapQuery.put("token", getDataManager().getAccessToken());
            getCompositeDisposable().add(getDataManager()
                    .getBookMarkRemoveApiReq(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                                   @Override
                                   public void accept(@NonNull ResponseResult responseResult) throws Exception {
                                       if (isViewAttached()) {
                                           getMvpView().hideLoading();
                                           if (responseResult != null) {
                                               if (responseResult.isSuccess()) {
                                                   getMvpView().successBookMarkAddRemvRes(responseResult);
                                                   getMvpView().showMessage(responseResult.getMsg());
                                               } else {
                                                   // Prefer the top-level message, then the first error, then a generic one
                                                   if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                                       getMvpView()
                                                               .onError(responseResult.getMsg());
                                                       getMvpView().failBookMarkAddRemvRes(responseResult);
                                                   } else if (responseResult.getErrors() != null &&
                                                           !responseResult.getErrors().isEmpty() &&
                                                           responseResult.getErrors().get(0) != null &&
                                                           !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                                       getMvpView()
                                                               .onError(responseResult.getErrors().get(0).getMsg());
                                                       getMvpView().failBookMarkAddRemvRes(responseResult);
                                                   } else {
                                                       getMvpView()
                                                               .onError("Server Response Error!");
                                                       getMvpView().failBookMarkAddRemvRes(responseResult);
                                                   }

                                               }
                                           }
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(@NonNull Throwable throwable) throws Exception {
                                       getMvpView().hideLoading();
                                       throwable.printStackTrace();
                                       // As with adding, a transport failure shows the generic
                                       // text and does not call failBookMarkAddRemvRes.
                                       getMvpView().onError("Server Response Error!");
                                   }
                               }
                    ));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * Unlike the other requests, this one reports no errors at all: offline it does nothing, and
     * an unsuccessful response, a null one or a transport failure only hides loading.
     */
    @Override
    public void getProfileData(@ActivityContext Context context, Map<String, String> map) {
        if (NetworkUtils.isNetworkConnected(context)) {
            map.put("token", getDataManager().getAccessToken());
            getMvpView().showLoading();
            // The access token is passed to DataManager as a direct argument.
            getCompositeDisposable().add(getDataManager()
                    .getProfileDataGet(getDataManager().getAccessToken())
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ProfileRes>() {
                                   @Override
                                   public void accept(@NonNull ProfileRes viewRes) throws Exception {
                                       if (isViewAttached()) {
                                           getMvpView().hideLoading();
                                           // A single check covers both null and unsuccessful
                                           // responses; only a successful one reaches profileData.
                                           if (viewRes != null && viewRes.isSuccess()) {
                                               getMvpView().profileData(viewRes);
                                           }
                                       }
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(@NonNull Throwable throwable) throws Exception {
                                       // The failure is silent: loading is hidden, and nothing is
                                       // logged or shown.
                                       getMvpView().hideLoading();
                                   }
                               }
                    ));
        }
    }

    /**
     * This overload saves only email and phone number, unlike the Data overload, which also stores
     * token, id, name, image and referral code.
     */
    @Override
    public void updateUserInfo(ProfileData profileData) {
        getDataManager().updateUserInfo(profileData.getEmail(),profileData.getPhone_number());
    }
}
