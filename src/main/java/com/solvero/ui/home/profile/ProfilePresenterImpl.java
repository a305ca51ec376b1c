/*
 * Drives the profile screen. Each network method checks connectivity, shows loading and sends a
 * request through the DataManager with the stored access token on the network scheduler. The
 * result is delivered on the UI scheduler to the attached ProfileView, and every subscription is
 * added to the presenter's shared CompositeDisposable. While offline, fetching the profile falls
 * back to a cached ProfileInfo row whose JSON is parsed back into a ProfileRes; saveProfileInfo
 * writes that row under id 1. The remaining setters and getters pass the user name, country and
 * profile image straight through to the DataManager.
 */
package com.solvero.ui.home.profile;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.ProfileData;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.data.api.response.ServerException;
import com.solvero.data.api.response.UpdateProfileRes;
import com.solvero.data.db.model.ProfileInfo;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Generic over the view type, so any ProfileView subtype can be driven by it; every view call goes
 * through getMvpView() from the base presenter.
 */
public class ProfilePresenterImpl<V extends ProfileView>extends BasePresenterImp<V> implements ProfilePresenter<V> {

    /**
     * Injected constructor that hands all three dependencies to BasePresenterImp, which later
     * calls reach through getDataManager(), getSchedulerProvider() and getCompositeDisposable().
     */
    @Inject
    public ProfilePresenterImpl(DataManager mDataManager,
                                RxSchedulers mSchedulerProvider,
                                CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }


    /**
     * Online, it requests the profile with the access token and calls profileData only when the
     * response reports success. A null or unsuccessful response, or a failed request, just hides
     * the loading indicator without any message. Offline, it delegates to the cached copy.
     */
    @Override
    public void getProfileData(@ActivityContext Context context, final Map<String, String> reqObj) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // The caller's map gains a "token" entry here, while the request below passes the
            // token as its own argument.
            reqObj.put("token", getDataManager().getAccessToken());
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .getProfileDataGet(getDataManager().getAccessToken())
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ProfileRes>() {
                        @Override
                        public void accept(ProfileRes viewRes) throws Exception {
                            // A result that arrives after the view has detached is dropped before
                            // any view method is touched.
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (viewRes != null && viewRes.isSuccess()) {
                                getMvpView().profileData(viewRes);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                        }
                    }));
        } else {
            // The offline branch hands over to the database path, which repeats the connectivity
            // check and proceeds only because there is no network.
            getProfileDateFromDB(context);
        }
    }

    @Override
    public void updateUserInfo(ProfileData data) {
        // Only the email and phone number of the ProfileData are stored; its other fields are not
        // passed on.
        getDataManager().updateUserInfo(data.getEmail(), data.getPhone_number());
    }

    @Override
    public void getProfileDateFromDB(@ActivityContext Context context) {
        // The body runs only without a connection; when online the method does nothing, so online
        // callers must use getProfileData.
        if (!NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .loadProfileInfo().subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ProfileInfo>() {
                        @Override
                        public void accept(ProfileInfo viewRes) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (viewRes != null) {
                                // The cached JSON is the string stored by saveProfileInfo, and
                                // Gson turns it back into the same ProfileRes shape the network
                                // call returns.
                                Gson gson = new Gson();
                                ProfileRes res = gson.fromJson(viewRes.getJsonModel(), ProfileRes.class);
                                // A cached success response goes to the view as if it came from
                                // the server; otherwise the message of the first listed error is
                                // shown.
                                if (res.isSuccess()) {
                                    getMvpView().profileData(res);
                                } else {
                                    getMvpView().onError(res.getErrors().get(0).getMsg());
                                }
                            } else {
                                // When no cached row comes back, the view gets a fixed "No profile
                                // data" message.
                                getMvpView().onError("No profile data");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            // A failed database load is reported with the connection-error string
                            // resource rather than the exception's own message.
                            getMvpView().onError(R.string.connection_error);
                        }
                    }));
        }
    }
    /**
     * Sends the map with the access token. On success it calls updateProfileInterestSucc, while
     * the other update methods here call updateProfileData. On failure it shows the first error's
     * message, and for a thrown error it shows the throwable's message.
     */
    @Override
    public void postUpdateProfile(@ActivityContext Context context, HashMap<String, String> reqObj) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .postUpdateProfile(getDataManager()
                                    .getAccessToken(),
                            reqObj)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<UpdateProfileRes>() {
                        @Override
                        public void accept(UpdateProfileRes viewRes) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (viewRes != null) {
                                if (viewRes.isSuccess()) {
                                    getMvpView().updateProfileInterestSucc(viewRes);
                                } else {
                                    getMvpView().onError(viewRes.getErrors().get(0).getMsg());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            getMvpView().onError(throwable.getMessage());
                        }
                    }));
        } else {
            // Offline, no request is made and only the connection-error resource is shown.
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * Same request flow as postUpdateProfile against a different DataManager call; a successful
     * result goes to updateProfileData.
     */
    @Override
    public void updateService(@ActivityContext Context context, HashMap<String, String> reqObj) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .updateService(getDataManager()
                                    .getAccessToken(),
                            reqObj)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<UpdateProfileRes>() {
                        @Override
                        public void accept(UpdateProfileRes viewRes) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (viewRes != null) {
                                if (viewRes.isSuccess()) {
                                    getMvpView().updateProfileData(viewRes);
                                } else {
                                    getMvpView().onError(viewRes.getErrors().get(0).getMsg());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            getMvpView().onError(throwable.getMessage());
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * Uploads the file with the access token; a successful upload is reported through
     * updateProfileData, the same callback used by the text updates.
     */
    @Override
    public void postImageUpdate(@ActivityContext Context context, File file) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .uploadImage(getDataManager()
                                    .getAccessToken(),
                           file)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<UpdateProfileRes>() {
                        @Override
                        public void accept(UpdateProfileRes viewRes) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            if (viewRes != null) {
                                if (viewRes.isSuccess()) {
                                    getMvpView().updateProfileData(viewRes);
                                } else {
                                    getMvpView().onError(viewRes.getErrors().get(0).getMsg());
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            getMvpView().onError(throwable.getMessage());
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * Pass-through to the DataManager; there is no network call and no view interaction.
     */
    @Override
    public void setCountry(String country) {
        getDataManager().setCountry(country);
    }

    @Override
    public void setProfileImage(String url) {
        getDataManager().setProfileImage(url);
    }
    /**
     * Returns whatever the DataManager last stored through setProfileImage.
     */
    @Override
    public String getProfileImage() {
        return getDataManager().getProfileImage();
    }

    /**
     * Wraps the raw JSON string in a ProfileInfo for the database. There is no connectivity check
     * and no view call, and the Boolean result is only written to the log.
     */
    @Override
    public void saveProfileInfo(String profileInfo) {
        ProfileInfo profileInfoObj = new ProfileInfo();
        // Every save uses id 1, the single cached profile that getProfileDateFromDB reads back.
        profileInfoObj.setId(1L);
        profileInfoObj.setJsonModel(profileInfo);
        getCompositeDisposable().add(getDataManager().
                saveProfileInfo(profileInfoObj)
                .subscribeOn(getSchedulerProvider().network())
                .observeOn(getSchedulerProvider().androidUI())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.i("saveBookmarks", "aBoolean = " + aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @Override
    public void setUserName(String userName) {
        // Stores the name in the DataManager, from which getUserName reads it back.
        getDataManager().setCurrentUserName(userName);
    }
    @Override
    public String getUserName() {
        return getDataManager().getCurrentUserName();
    }

    /**
     * Posts the edit form with the access token. On failure the message is chosen in order: the
     * response's own msg if non-empty, else the first error's msg if the list has a non-null first
     * entry with text, else "Server Response Error!". For example, success false, an empty msg and
     * errors [{msg: "Invalid email"}] shows "Invalid email".
     */
    @Override
    public void updateProfileEditData(@ActivityContext Context context, HashMap<String, String> reqObj) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .postUpdateEditProfile(getDataManager().getAccessToken(),
                            reqObj)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<UpdateProfileRes>() {
                        @Override
                        public void accept(UpdateProfileRes viewRes) throws Exception {
                            if (!isViewAttached()) {
                                return;
                            }
                            getMvpView().hideLoading();
                            // This brace-less if governs the whole if/else chain below, so a null
                            // response only hides the loading indicator.
                            if (viewRes != null)
                                if (viewRes.isSuccess()) {
                                    getMvpView().updateProfileData(viewRes);
                                } else if (!TextUtils.isEmpty(viewRes.getMsg()))
                                    getMvpView().onError(viewRes.getMsg());
                                else if (viewRes.getErrors() != null && !viewRes.getErrors().isEmpty() && viewRes.getErrors().get(0) != null && !TextUtils.isEmpty(viewRes.getErrors().get(0).getMsg()))
                                    getMvpView().onError(viewRes.getErrors().get(0).getMsg());
                                else
                                    getMvpView().onError("Server Response Error!");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            // Failures here hide loading, print the stack trace and pass the
                            // error message to the view.
                            throwable.printStackTrace();
                            getMvpView().onError(throwable.getMessage());
                        }
                    }));
        } else {
            getMvpView().onError(R.string.connection_error);
        }
    }
}
