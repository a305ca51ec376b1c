/*
 * Loads the news feed for a NewsFeedPresenter.View. hitRequest checks connectivity, fetches
 * NewsFeedData through the DataManager on the network scheduler, and delivers it on the UI
 * scheduler. Successful responses go to successRes and unsuccessful ones to successFailRes.
 * Offline calls and stream errors pass null to successRes and then show a connection error. Login
 * state and the access token are read straight from the DataManager.
 */
package com.solvero.ui.home.newsfeed;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.NewsFeedData;
import com.solvero.data.api.response.ServerException;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class NewsFeedPresenterImpl<V extends NewsFeedPresenter.View> extends BasePresenterImp<V>
        implements NewsFeedPresenter.Presenter<V> {


    /**
     * Injected constructor; BasePresenterImp holds the three collaborators and exposes them
     * through its getters.
     */
    @Inject
    public NewsFeedPresenterImpl(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery) {
        // Without a connection no request is made and no loading indicator is shown; the view gets
        // successRes(null) followed by the connection error below.
        if (NetworkUtils.isNetworkConnected(context)) {
            getMvpView().showLoading();
            // The subscription is kept in the shared CompositeDisposable, and the query map is
            // passed to the DataManager unchanged.
            getCompositeDisposable().add(getDataManager()
                    .getNewsFeedList(mapQuery)
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI())
                    .subscribe(new Consumer<NewsFeedData>() {
                        @Override
                        public void accept(NewsFeedData responseResult) throws Exception {
                            // Results that arrive once the view is detached are dropped without
                            // touching it.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                // A null result only hides the loading indicator, and neither
                                // callback runs.
                                if (responseResult != null) {
                                    // Reading the first error assumes an unsuccessful response has
                                    // an error list.
                                    if (responseResult.isSuccess()) {
                                        getMvpView().successRes(responseResult);
                                    } else if (!responseResult.getErrors().isEmpty() && responseResult.getErrors().get(0) != null
                                            && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg())) {
                                        // Any unsuccessful non-null response reaches
                                        // successFailRes whichever way this check goes; the check
                                        // only chooses between the two branches.
                                        getMvpView().successFailRes(responseResult);
                                    } else {
                                        getMvpView().successFailRes(responseResult);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Stream errors hide the loading indicator, print the trace and notify
                            // the view the same way as the offline path.
                            getMvpView().hideLoading();
                            throwable.printStackTrace();
                            getMvpView().successRes(null);
                            getMvpView().onError(R.string.connection_error);
                        }
                    }));
        } else {
            getMvpView().successRes(null);
            getMvpView().onError(R.string.connection_error);
        }
    }

    @Override
    public boolean isLoggedIn() {
        // Any stored mode other than the logged-out type, compared by its int value, counts as
        // logged in.
        return getDataManager().getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType();
    }

    @Override
    public String getToken(@ActivityContext Context context) {
        // Returns the access token currently held by the DataManager.
        return getDataManager().getAccessToken();
    }

}
