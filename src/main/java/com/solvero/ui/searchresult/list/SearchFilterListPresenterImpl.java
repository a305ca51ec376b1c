/*
 * Loads every amenity from the data manager on a background scheduler and delivers the result on
 * the UI thread to the attached view. A request is made only if the network check passes;
 * otherwise the view gets just a connection error. A successful response goes to successRes, while
 * one flagged unsuccessful goes to onError with a message and then to successFailRes. The view,
 * data manager, schedulers and disposable container are reached through methods inherited from
 * BasePresenterImp.
 */
package com.solvero.ui.searchresult.list;

import android.content.Context;
import android.text.TextUtils;

import com.solvero.R;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.FilterAmenitiesData;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.NetworkUtils;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SearchFilterListPresenterImpl<V extends SearchFilterLisPresenter.View> extends BasePresenterImp<V> implements SearchFilterLisPresenter.Presenter<V> {

    @Inject
    public SearchFilterListPresenterImpl(DataManager dataManager,
                                         RxSchedulers schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Fetches all amenities and passes the result to the view.
     * @param mContext
     */
    @Override
    public void hitRequest(@ActivityContext Context mContext) {
        // With no connection, no loading indicator is shown and no request is made.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            getMvpView().showLoading();
            // Adding the subscription to the shared CompositeDisposable ties its cancellation to
            // that container.
            getCompositeDisposable().add(getDataManager().
                    getAllAmenities()
                    .subscribeOn(getSchedulerProvider().network())
                    .observeOn(getSchedulerProvider().androidUI()).subscribe(new Consumer<FilterAmenitiesData>() {
                        @Override
                        public void accept(FilterAmenitiesData responseResult) throws Exception {
                            // Results that arrive after the view has detached are dropped without
                            // touching it.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();

                                // A null response hides the loading indicator but calls no other
                                // view method.
                                if(responseResult != null ){
                                    if(responseResult.isSuccess()) {
                                        getMvpView().successRes(responseResult);
                                    }else {
                                        // The first error's message is used only when the error
                                        // list exists, is non-empty and its first entry has
                                        // non-empty text; any other failure falls back to the
                                        // generic message.
                                        if(responseResult.getErrors() != null && !responseResult.getErrors().isEmpty() && responseResult.getErrors().get(0) != null && !TextUtils.isEmpty(responseResult.getErrors().get(0).getMsg()) ){
                                            getMvpView().onError(responseResult.getErrors().get(0).getMsg());
                                            // In both branches onError runs before successFailRes,
                                            // so the view gets the message before the failed
                                            // response.
                                            getMvpView().successFailRes(responseResult);
                                        }else {
                                            getMvpView().onError("Server Response Error!");
                                            getMvpView().successFailRes(responseResult);
                                        }
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Stream errors are printed to the stack trace; an attached view has its
                        // loading hidden and is shown a generic error.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            {
                                throwable.printStackTrace();
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                    getMvpView().onError("Server Response Error!");
                                }
                            }
                        }
                    }));





        } else {
            // Passes a string resource id rather than text.
            getMvpView().onError(R.string.connection_error);
        }
    }

    /**
     * Returns the stored access token from the data manager.
     * @param mContext
     * @return
     */
    @Override
    public String getToken(@ActivityContext Context mContext) {
        return getDataManager().getAccessToken();
    }

}
