/*
 * Carries out the bookmark requests for the shortlisted screen. Each goes through DataManager on
 * the network scheduler, reports back on the Android UI thread and is added to the shared
 * CompositeDisposable. getBookMarkData reads from the server when online. When offline it reads
 * the cached Shortlisted row and turns it back into a BookMarkRes, so the view handles both
 * sources the same way. saveBookmarks writes that row, and getBookMarkRemoveApiReq sends a removal
 * and passes success or failure to the view.
 */
package com.solvero.ui.home.shortlisted;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.BookMarkData;
import com.solvero.data.api.response.BookMarkRes;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.data.db.model.Shortlisted;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShortlistedPresenterImp<V extends ShortlistedView> extends BasePresenterImp<V> implements ShortlistedPresenter<V> {

    @Inject
    public ShortlistedPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getBookMarkRemoveApiReq(@ActivityContext Context context, Map<String, String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {
            // Puts the stored access token into the caller's map, so that map is changed in place.
            mapQuery.put("token", getDataManager().getAccessToken());
            getCompositeDisposable().add(getDataManager()
                    .getBookMarkRemoveApiReq(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<ResponseResult>() {
                        @Override
                        public void accept(ResponseResult result) throws Exception {
                            // A null result or a detached view drops the answer silently. Any
                            // result that is not a success reaches failBookMarkAddRemvRes,
                            // whatever message or errors it carries.
                            if (isViewAttached() && result != null) {
                                if (result.isSuccess()) {
                                    getMvpView().successBookMarkAddRemvRes(result);
                                } else if (!TextUtils.isEmpty(result.getMsg())) {
                                    getMvpView().failBookMarkAddRemvRes(result);
                                } else if (result.getErrors() != null && !result.getErrors().isEmpty() && result.getErrors().get(0) != null && !TextUtils.isEmpty(result.getErrors().get(0).getMsg())) {
                                    getMvpView().failBookMarkAddRemvRes(result);
                                } else {
                                    getMvpView().failBookMarkAddRemvRes(result);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures are logged and reported to the view. The row stays in
                            // the list.
                            throwable.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().onError(R.string.connection_error);
                            }
                        }
                    }));
        } else {
            // Offline, the view gets a connection error and no request is made.
            getMvpView().onError(R.string.connection_error);
        }
    }

    @Override
    public boolean isLoggedIn() {
        // Any login mode other than logged-out counts as logged in.
        return getDataManager().getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

    @Override
    public void getBookMarkData(@ActivityContext Context context, HashMap<String, String> viewReq) {
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();

            getCompositeDisposable().add(getDataManager()
                    .getBookingShortlistedGet(getDataManager().getAccessToken())
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<BookMarkRes>() {
                        @Override
                        public void accept(BookMarkRes viewRes) throws Exception {
                            if (isViewAttached()) {

                                getMvpView().hideLoading();

                                // A null or unsuccessful response only hides the loading indicator
                                // and leaves the list as it was.
                                if (viewRes != null && viewRes.isSuccess()) {
                                    getMvpView().loadBookMarks(viewRes);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A network error only hides the loading indicator; no message is
                            // shown and the list is unchanged.
                            getMvpView().hideLoading();
                        }
                    }));
        } else {
            // Offline: fall back to the bookmarks cached in the local database
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager().loadShortlisted()
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<Shortlisted>() {
                        @Override
                        public void accept(Shortlisted viewRes) throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                if (viewRes != null) {
                                    Gson gson = new Gson();
                                    // The cached JSON is read back with the same
                                    // List<BookMarkData> type used when it was saved.
                                    List<BookMarkData> list = gson.fromJson(viewRes.getJsonModel(), new TypeToken<List<BookMarkData>>() {
                                    }.getType());
                                    BookMarkRes res = new BookMarkRes();
                                    res.setData(list);
                                    res.setImageCloudUrl(viewRes.getCloudUrl());
                                    res.setEnv(viewRes.getEnvUrl());
                                    res.setImgBaseUrl(viewRes.getImgBaseUrl());
                                    getMvpView().loadBookMarks(res);
                                } else {
                                    getMvpView().onError(R.string.connection_error);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            getMvpView().hideLoading();
                            getMvpView().onError(R.string.connection_error);
                            // With null, loadBookMarks shows the connection error again and the
                            // empty-list message.
                            getMvpView().loadBookMarks(null);
                        }
                    }));
        }
    }

    @Override
    public void saveBookmarks(String s, String cloudUrl, String envUrl, String bookMarkRes) {
        Shortlisted shortlisted = new Shortlisted();
        // Every save uses id 1, so each one targets the same cached row.
        shortlisted.setId(1L);
        shortlisted.setJsonModel(s);
        shortlisted.setCloudUrl(cloudUrl);
        shortlisted.setEnvUrl(envUrl);
        shortlisted.setImgBaseUrl(bookMarkRes);


        getCompositeDisposable().add(getDataManager()
                .saveBookmarks(shortlisted)
                .subscribeOn(getSchedulerProvider().network())
                .observeOn(getSchedulerProvider().androidUI())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Only the outcome is logged; the error handler below ignores failures.
                        Log.i("saveBookmarks", "aBoolean = " + aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));

    }
}
