package com.solvero.ui.base;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

/**
 * @ BasePresenter is the base interface for all the Presenters.
 * @ It handles binding views with the presenter.
 */

public interface BasePresenter<V extends BaseView> {

    /**
     * A presenter holds one view between onAttach and onDetach.
     */
    void onAttach(V mvpView);

    void onDetach();

    void setUserAsLoggedOut();

    void handleApiError(HttpException exception);

}
