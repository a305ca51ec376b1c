/*
 * Implements the cancel-reason presenter by passing the data manager, schedulers and disposable
 * container to BasePresenterImp; hitRequest does nothing and getToken always returns null, so any
 * real behaviour comes from the base class.
 */
package com.solvero.ui.home.bookings;

import android.content.Context;

import com.solvero.data.DataManager;
import com.solvero.di.ActivityContext;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

/**
 * cancle Reason presenter implementation class
 * @param <V> view
 */
public class BookingCancelReasonPresenterImp<V extends BookingCancelReasonInterf.View> extends BasePresenterImp<V>
        implements BookingCancelReasonInterf.Presenter<V> {

    @Inject
    public BookingCancelReasonPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void hitRequest(@ActivityContext Context context, Map<String, String> mapObject) {

    }

    @Override
    public String getToken(@ActivityContext Context context) {
        // Callers must handle a null token.
        return null;
    }


}
