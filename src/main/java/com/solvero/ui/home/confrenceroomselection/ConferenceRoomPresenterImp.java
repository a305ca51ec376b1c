/*
 * Implements the conference room presenter on top of BasePresenterImp's DataManager, schedulers
 * and CompositeDisposable. Each fetch first checks connectivity, then runs the DataManager call on
 * the network scheduler and delivers the result on the UI scheduler. Every subscription is added
 * to the shared CompositeDisposable, so disposing it cancels pending requests. Results reach the
 * attached view through getMvpView(), and the updateUserInfo overloads write user fields back into
 * DataManager.
 */
package com.solvero.ui.home.confrenceroomselection;

import android.content.Context;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.Data;
import com.solvero.data.api.response.PartnerViewRes;
import com.solvero.data.api.response.ProfileData;
import com.solvero.data.api.response.ProfileRes;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ConferenceRoomPresenterImp<V extends ConferenceRoomView>
        extends BasePresenterImp<V> implements ConferenceRoomPresenter<V> {

    @Inject
    public ConferenceRoomPresenterImp(DataManager dataManager,
                                       RxSchedulers schedulerProvider,
                                       CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isLoggedIn() {
        // Any stored mode whose value differs from the logged-out type counts as logged in.
        return getDataManager().getCurrentUserLoggedInMode()!=DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

    @Override
    public void updateUserInfo(Data data) {
        // A null last name becomes an empty string, so the name keeps a trailing space: first name
        // "A" with no last name gives "A ".
        String username = data.getFirst_name()+" "+(data.getLast_name()!=null?data.getLast_name():"");
        getDataManager().updateUserInfo(
                data.getToken(),
                data.getId(),
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                username,
                data.getEmail(),
                data.getPhone_number(),
                data.getImage(),
                "",data.getSelf_referal_code());
    }

    @Override
    public void getSingleConference(@ActivityContext Context targetContext, HashMap<String,String> map) {

        // When offline, no request is made and the view receives the connection error string
        // resource instead.
        if(NetworkUtils.isNetworkConnected(targetContext)) {
            getCompositeDisposable().add(getDataManager()
                    .getSingleConference(map)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<PartnerViewRes>() {
                        @Override
                        public void accept(PartnerViewRes partnerViewRes) throws Exception {
                            // A response reaches the view only when the view is still attached,
                            // the response is non-null and isSuccess() is true; any other response
                            // is dropped silently.
                            if (isViewAttached() && partnerViewRes != null ) {
                                if (partnerViewRes.isSuccess()){
                                    getMvpView().loadSingleConference(partnerViewRes);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors forward only the throwable's message text to the view.
                            getMvpView().onError(throwable.getMessage());
                        }
                    }));
        }else {
            getMvpView().onError(R.string.connection_error);
        }
    }

    @Override
    public void getProfileData(@ActivityContext Context targetContext, Map<String, String> map) {
        // When offline, this method returns without calling the view at all.
        if(NetworkUtils.isNetworkConnected(targetContext)) {
            // The token is written into the caller's map, which is changed in place; the request
            // itself is sent with the access token passed directly.
            map.put("token", getDataManager().getAccessToken());
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager()
                    .getProfileDataGet(getDataManager().getAccessToken())
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ProfileRes>() {
                        @Override
                        public void accept(ProfileRes viewRes) throws Exception {
                            // hideLoading runs only while the view is attached; a null or
                            // unsuccessful response then gets no further call.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (viewRes != null ) {
                                    if (viewRes.isSuccess()){
                                        getMvpView().profileData(viewRes);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On error, only hideLoading is called and the view receives no
                            // message.
                            getMvpView().hideLoading();
                        }
                    }));
        }
    }

    @Override
    public void updateUserInfo(ProfileData profileData) {
            // This overload updates only the email and phone number, unlike the Data overload,
            // which also stores the token, id, name and image.
            getDataManager().updateUserInfo(
                    profileData.getEmail(),
                    profileData.getPhone_number());
        }
}
