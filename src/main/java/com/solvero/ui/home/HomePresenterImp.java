/*
 * Implements the home presenter by passing stored settings straight through to the DataManager and
 * by running three network calls (logout, device-token update and profile fetch) as Rx chains.
 * Each chain is subscribed on the network scheduler and observed on the Android UI scheduler. Its
 * Disposable goes into the CompositeDisposable shared through the base presenter. Results reach
 * the screen only through view callbacks such as hideLoading, onError, updateMenu and profileData.
 * A successful logout clears the stored push token and login state, then deletes the cached tables
 * before the view refreshes its menu.
 */
package com.solvero.ui.home;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.Data;
import com.solvero.data.api.response.ProfileData;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenterImp<V extends HomeView> extends BasePresenterImp<V> implements HomePresenter<V> {


    @Inject
    public HomePresenterImp(DataManager dataManager,
                            RxSchedulers schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isLoggedIn() {
        // Any stored mode other than the logged-out value counts as logged in, including the
        // server mode that updateUserInfo(Data) saves.
        return getDataManager().getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

    @Override
    public void updateUserInfo(Data data) {
        // The display name is the first name plus a space, with the last name appended only when
        // it is non-null, so a null last name leaves a trailing space, e.g. "X" becomes "X ".
        String user_name = data.getFirst_name() + " ";
        if (data.getLast_name() != null)
            user_name += data.getLast_name();
        // Saves the session in server login mode, which makes isLoggedIn return true afterwards;
        // an empty string is passed between the image and the referral code.
        getDataManager().updateUserInfo(
                data.getToken(),
                data.getId(),
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                user_name,
                data.getEmail(),
                data.getPhone_number(),
                data.getImage(),
                "",
                data.getSelf_referal_code());

        // getMvpView() is used here without an attachment check, so the view must be attached when
        // this method is called.
        getMvpView().updateMenu();
    }

    @Override
    public void updateUserInfo(ProfileData profileData) {
        // Only the email and phone number from the profile are passed on to the store.
        getDataManager().updateUserInfo(profileData.getEmail(),profileData.getPhone_number());
    }

    @Override
    public String getUserImage() {
        return getDataManager().getProfileImage();
    }

    @Override
    public String getUserName() {
        return getDataManager().getCurrentUserName();
    }

    @Override
    public void logout(@ActivityContext final Context context, HashMap<String, String> logoutMap) {
        // Without a connection no request is made, and the view gets the connection error at once.
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();

            // Adds the stored push token under device_token, replacing any value the caller
            // already put there.
            logoutMap.put("device_token", getDataManager().getFcmToken());

            // The access token goes as its own argument beside the form map, and the subscription
            // is kept in the shared CompositeDisposable.
            getCompositeDisposable().add(getDataManager()
                    .logout(getDataManager().getAccessToken(), logoutMap)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult responseResult) throws Exception {
                            // A response that arrives after the view has detached is dropped, so
                            // no view method runs on a detached view.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (responseResult != null) {
                                    // On success the push token is cleared, the user is marked
                                    // logged out and the cached tables are deleted, in that order,
                                    // before the view is notified; on failure the first error
                                    // message in the response is shown.
                                    if (responseResult.isSuccess()) {
                                        getDataManager().setFcmToken(false, "");
                                        getDataManager().setUserAsLoggedOut();
                                        deleteAllTables();

                                        getMvpView().showMessage(context.getString(R.string.success_logged_out));
                                        getMvpView().updateMenu();
                                    } else getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network failures are logged, the loader is hidden and an error is shown.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                getMvpView().onError(R.string.connection_error);
                            }
                        }
                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }

    @Override
    public void fcmUpdate(@ActivityContext final Context context, HashMap<String, String> fcmupdateMap) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Sends nothing unless both a push token and an access token are stored;
            // TextUtils.isEmpty treats null and "" alike.
            if (!TextUtils.isEmpty(getDataManager().getFcmToken()) && !TextUtils.isEmpty(getDataManager().getAccessToken())) {
                // Like logout, this puts the current push token into the caller's map under
                // device_token.
                fcmupdateMap.put("device_token", getDataManager().getFcmToken());

                getCompositeDisposable().add(getDataManager()
                        .fcmUpdate(getDataManager().getAccessToken(), fcmupdateMap)
                        .subscribeOn(getSchedulerProvider().network())
                        .observeOn(getSchedulerProvider().androidUI())
                        .subscribe(new Consumer<ResponseResult>() {
                            @Override
                            public void accept(ResponseResult responseResult) throws Exception {
                                // The result of the token update is not acted upon.
                                if (isViewAttached()) {
                                    if (responseResult != null) {
                                        if (responseResult.isSuccess()) {
                                        }
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures are only printed, and the view is not told, so this
                                // call never shows anything to the user.
                                throwable.printStackTrace();
                            }
                        }));
            }
        } else getMvpView().onError(R.string.connection_error);

    }

    @Override
    public int getDeviceWidth() {
        return getDataManager().getDeviceWidth();
    }

    @Override
    public void setDeviceWidth(int deviceWidth) {
        getDataManager().setDeviceWidth(deviceWidth);
    }

    @Override
    public String getSelfReferalCode() {
        return getDataManager().getSelfReferalCode();
    }

    @Override
    public String getCountryName(){
        return getDataManager().getCountry();
    }

    @Override
    public void getProfileData(@ActivityContext final Context context, Map<String, String> map) {
        // With no connection this returns without a request and without an error message, unlike
        // logout and fcmUpdate.
        if (NetworkUtils.isNetworkConnected(context)) {
            map.put("token", getDataManager().getAccessToken());
            getMvpView().showLoading();

            // Fetches the profile with the access token; a non-null, successful ProfileRes goes
            // whole to the view, otherwise only the loader is hidden.
            getCompositeDisposable().add(getDataManager()
                    .getProfileDataGet(getDataManager().getAccessToken())
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ProfileRes>() {
                        @Override
                        public void accept(ProfileRes viewRes) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (viewRes != null && viewRes.isSuccess() ) {
                                    getMvpView().profileData(viewRes);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // An error only hides the loader; no message is shown.
                            getMvpView().hideLoading();
                        }
                    }));
        }
    }

    /**
     * The push-click flag and push count are read and written straight through to the DataManager,
     * with no copy held here.
     */
    @Override
    public boolean ifClickPush() {
        return getDataManager().ifClickPush();
    }

    @Override
    public int getPushCount() {
        return getDataManager().getPushCount();
    }

    @Override
    public void setIfClickPush(boolean ifClickPush) {
        getDataManager().setIfClickPush(ifClickPush);
    }

    @Override
    public void setPushCount(int pushCount) {
        getDataManager().setPushCount(pushCount);
    }

    @Override
    public void deleteAllTables() {
        // Clears four cached tables; logout calls this after a successful response, and
        // HomePresenter also exposes it to callers.
        getDataManager().deleteAllBookmarks();
        getDataManager().deleteAllProfileInfo();
        getDataManager().deleteAllBookingUpcome();
        getDataManager().deleteAllBookingPast();
    }
}
