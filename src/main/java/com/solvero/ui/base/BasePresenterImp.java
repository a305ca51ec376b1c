/*
 * Subclasses reach the data manager, schedulers and subscription container through getters, add
 * their subscriptions to the container and read the view through getMvpView. HTTP failures go to
 * handleApiError, which either clears the session and has the view restart the app or passes a
 * readable error text to the view.
 */
package com.solvero.ui.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.solvero.data.DataManager;
import com.solvero.data.api.response.ResponseResult;
import com.solvero.utils.rx.RxSchedulers;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every presenter: holds the view between onAttach and onDetach, and the data manager,
 * schedulers and subscriptions it works with.
 */
public class BasePresenterImp<V extends BaseView> implements BasePresenter<V> {

    private final DataManager mDataManager;
    private final RxSchedulers mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    private V mMvpView;

    @Inject
    public BasePresenterImp(DataManager dataManager,
                            RxSchedulers schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        mDataManager = dataManager;
        mSchedulerProvider = schedulerProvider;
        mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // Disposing cancels every subscription; a disposed CompositeDisposable also disposes
        // anything added later at once, so subscriptions made after this are cancelled straight
        // away.
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        // getMvpView returns null after onDetach, so callers check this before using the view.
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public RxSchedulers getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * 401: the session token is no longer valid, so the user is logged out. Otherwise the server's
     * message is shown: its top-level msg, then its first error, then a fixed text.
     */
    @Override
    public void handleApiError(HttpException exception) {
        if (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The stored session is cleared before the view starts the new task.
            setUserAsLoggedOut();
            getMvpView().openActivityOnTokenExpire();
            return;
        }
        String message = null;
        try {
            ResponseResult result = new Gson().fromJson(
                    exception.response().errorBody().string(), ResponseResult.class);
            // The first entry of the errors list is used only when msg is empty; a null result, a
            // missing or empty errors list or unreadable JSON throws, is caught below and leaves
            // message null.
            message = !TextUtils.isEmpty(result.getMsg()) ? result.getMsg()
                    : result.getErrors().get(0).getMsg();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty message becomes the fixed text, so the view always has something to
        // show.
        getMvpView().onError(TextUtils.isEmpty(message) ? "Server Response Error!" : message);
    }

    @Override
    public void setUserAsLoggedOut() {
        getDataManager().setUserAsLoggedOut();
    }
}
