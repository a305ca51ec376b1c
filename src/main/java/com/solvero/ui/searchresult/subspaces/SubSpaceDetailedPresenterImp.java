/*
 * Implements the sub-space detail presenter on top of BasePresenterImp, reading stored values from
 * the DataManager and running network calls through RxJava. Each request method first checks
 * connectivity and adds the stored access token to the caller's map. It then subscribes on the
 * network scheduler, observes on the Android UI scheduler and reports to the attached view.
 * Subscriptions go into the CompositeDisposable held by the base class, so their lifetime follows
 * that container. Bookmark add and remove share the same outcome handling and the same view
 * callbacks.
 */
package com.solvero.ui.searchresult.subspaces;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.Data;
import com.solvero.data.api.response.ProfileData;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

public class SubSpaceDetailedPresenterImp<V extends SubSpaceDetailedView> extends BasePresenterImp<V>
                                                                        implements SubSpaceDeatiledPresenter<V>{

    /**
     * Dagger builds this through SubSpaceDetailedPresenterImp_Factory, which passes the three
     * dependencies straight to the base presenter.
     */
    @Inject
    public SubSpaceDetailedPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public int getDeviceWidth() {
        return getDataManager().getDeviceWidth();
    }

    /**
     * Counts as logged in whenever the stored login mode differs from the logged-out type, so any
     * other stored mode returns true.
     */
    @Override
    public boolean isLoggedIn() {
        return !(getDataManager().getCurrentUserLoggedInMode() ==
                DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType());
    }

    @Override
    public void updateUserInfo(Data userDAta) {
        // The display name is the first name, a space, then the last name; a null last name
        // becomes an empty string, so that name ends with a trailing space.
        String userName=userDAta.getFirst_name()+" "+(userDAta.getLast_name()!=null?userDAta.getLast_name():"");
        getDataManager().updateUserInfo(
                userDAta.getToken(),
                userDAta.getId(),
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                userName,
                userDAta.getEmail(),
                userDAta.getPhone_number(),
                userDAta.getImage(),
                "",
                userDAta.getSelf_referal_code());
    }

    @Override
    public void getBookMarkAddApiReq(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The caller's map is changed in place: the stored access token goes under "token" and
            // replaces any value the caller put there.
            mapQuery.put("token", getDataManager().getAccessToken());
            // Adding the subscription to the composite disposable ties it to that container, so
            // clearing the container cancels a request still in flight.
            getCompositeDisposable().add(getDataManager()
                    .getBookMarkAddApiReq(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(responseResult -> {
                        // A result that arrives after the view detaches, or a null result, is
                        // dropped without any callback.
                        if (isViewAttached() && responseResult != null) {
                            // On success the server message is shown. On failure the top-level msg
                            // wins, then the msg of the first errors entry, then a fixed fallback
                            // text. For example, an empty msg with a non-empty first error msg
                            // shows that error. Every failure branch also calls
                            // failBookMarkAddRemvRes with the response.
                            if (responseResult.isSuccess()) {
                                getMvpView().successBookMarkAddRemvRes(responseResult);
                                getMvpView().showMessage(responseResult.getMsg());
                            } else if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                getMvpView().onError(responseResult.getMsg());
                                getMvpView().failBookMarkAddRemvRes(responseResult);
                            } else if (responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() &&
                                    responseResult.getErrors().get(0) != null &&
                                    !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                getMvpView().failBookMarkAddRemvRes(responseResult);
                            } else {
                                getMvpView().onError("Server Response Error!");
                                getMvpView().failBookMarkAddRemvRes(responseResult);
                            }
                        }
                    }, throwable -> {
                        // Stream errors are printed and reported to the view through onError and
                        // failBookMarkAddRemvRes.
                        throwable.printStackTrace();
                        // The failure callback gets a fresh empty ResponseResult because a stream
                        // error leaves no server response to pass on.
                        if (isViewAttached()) {
                            getMvpView().onError("Server Response Error!");
                            getMvpView().failBookMarkAddRemvRes(new ResponseResult());
                        }
                    }));
        } else {
            // When offline, no request is made and no token is added; the view gets the connection
            // error string resource.
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * Follows the same flow as getBookMarkAddApiReq against the remove endpoint. The view gets the
     * same success and failure callbacks, so it cannot tell add from remove by the callback alone.
     */
    @Override
    public void getBookMarkRemoveApiReq(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            mapQuery.put("token", getDataManager().getAccessToken());
            getCompositeDisposable().add(getDataManager()
                    .getBookMarkRemoveApiReq(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(responseResult -> {
                        if (isViewAttached() && responseResult != null) {
                            if (responseResult.isSuccess()) {
                                getMvpView().successBookMarkAddRemvRes(responseResult);
                                getMvpView().showMessage(responseResult.getMsg());
                            } else if (!TextUtils.isEmpty(responseResult.getMsg())) {
                                getMvpView().onError(responseResult.getMsg());
                                getMvpView().failBookMarkAddRemvRes(responseResult);
                            } else if (responseResult.getErrors() != null &&
                                    !responseResult.getErrors().isEmpty() &&
                                    responseResult.getErrors().get(0) != null &&
                                    !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                getMvpView().failBookMarkAddRemvRes(responseResult);
                            } else {
                                getMvpView().onError("Server Response Error!");
                                getMvpView().failBookMarkAddRemvRes(responseResult);
                            }
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        if (isViewAttached()) {
                            getMvpView().onError("Server Response Error!");
                            getMvpView().failBookMarkAddRemvRes(new ResponseResult());
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * The request takes the stored access token directly rather than the map. When offline the
     * method does nothing and shows no message.
     */
    @Override
    public void getProfileData(@ActivityContext Context context, Map<String, String> map) {
        if (NetworkUtils.isNetworkConnected(context)) {
            map.put("token", getDataManager().getAccessToken());
            // Loading is shown before subscribing, and both the result and error paths call
            // hideLoading.
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager().getProfileDataGet(getDataManager().getAccessToken())
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(viewRes -> {
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                            // Only a non-null successful response reaches profileData; an
                            // unsuccessful one just hides the loader.
                            if (viewRes != null && viewRes.isSuccess()) {
                                getMvpView().profileData(viewRes);
                            }
                        }
                    }, throwable -> {
                        getMvpView().hideLoading();
                    }));
        }
    }

    /**
     * Passes only the email and phone number from the profile to the DataManager.
     */
    @Override
    public void updateUserInfo(ProfileData profileData) {
        getDataManager().updateUserInfo(
                profileData.getEmail(),
                profileData.getPhone_number());
    }
}
