/*
 * Fetches map search results and conference details through DataManager for a
 * MapPresenterInterf.View. Work runs on the network scheduler, results are observed on the UI
 * scheduler, and each subscription is collected in the shared CompositeDisposable. hitRequest adds
 * the stored access token to the caller's query and echoes the caller's from value into both
 * result callbacks. Both methods report a connection error without a request when offline.
 */
package com.solvero.ui.map;

import android.content.Context;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.ConferenceViewRes;
import com.solvero.data.api.response.SearchResultRes;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MapPresenterImpl<V extends MapPresenterInterf.View> extends BasePresenterImp<V>
        implements MapPresenterInterf.Presenter<V> {


    @Inject
    public MapPresenterImpl(DataManager dataManager,
                            RxSchedulers schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void hitRequest(@ActivityContext Context context, Map<String, String> mapQuery, final int from) {
        if (NetworkUtils.isNetworkConnected(context)) {

            // This writes into the caller's own map and replaces any existing "token" entry. For
            // example, a map holding {"q"} also holds "token" once this returns.
            mapQuery.put("token", getDataManager().getAccessToken());
            getMvpView().showLoading();
            getCompositeDisposable().add(getDataManager().getMapResResult(mapQuery)
                    .subscribeOn(getSchedulerProvider().network()) // "work" on the network scheduler
                    .observeOn(getSchedulerProvider().androidUI()) // "listen" on UIThread
                    .subscribe(new Consumer<SearchResultRes>() {
                        @Override
                        public void accept(SearchResultRes result) throws Exception {
                            if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                    // A null result only hides the loader; no success or failure
                                    // callback follows.
                                    if (result != null) {
                                        if (result.isSuccess()) {
                                            getMvpView().successRes(result, from);

                                        } else {
                                            // A non-success response is still delivered whole,
                                            // together with from, so the view chooses what to show
                                            // instead of getting a ready-made message.
                                            getMvpView().successFailRes(result, from);
                                        }
                                    }
                                }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the loader is hidden, the error is printed and the
                            // view is told through onError.
                            getMvpView().hideLoading();
                            throwable.printStackTrace();
                            getMvpView().onError(throwable.getMessage());
                        }
                    }));
        } else
            getMvpView().onError(R.string.connection_error);
    }
    /**
     * Unlike hitRequest, no access token is added to this query map.
     */
    @Override
    public void getConferenceView(@ActivityContext Context context, HashMap<String,String> mapQuery) {
        if (NetworkUtils.isNetworkConnected(context)) {

            getMvpView().showLoading();

            getCompositeDisposable()
                    .add(getDataManager().getConferenceView(mapQuery)
                    .subscribeOn(getSchedulerProvider().network()) // "work" on the network scheduler
                    .observeOn(getSchedulerProvider().androidUI()) // "listen" on UIThread
                    .subscribe(new Consumer<ConferenceViewRes>() {
                        @Override
                        public void accept(ConferenceViewRes viewRes) throws Exception {
                            if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                    if (viewRes != null) {
                                        if (viewRes.isSuccess()) {
                                            getMvpView().loadConferences(viewRes);

                                        } else {
                                            // Only the msg of the first errors entry is shown.
                                            getMvpView().onError(viewRes.getErrors().get(0).getMsg());
                                        }
                                    }
                                }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Failures show the throwable's own message, unlike the offline
                            // branch, which uses the fixed connection_error string.
                            getMvpView().hideLoading();
                            getMvpView().onError(throwable.getMessage());
                        }
                    })
            );
        } else getMvpView().onError(R.string.connection_error);
    }
}
