/*
 * Adds no behavior to BasePresenterImp: it only fixes the view type to ReserveSeatsView and passes
 * its injected data manager, schedulers and disposable set straight to the base constructor.
 */
package com.solvero.ui.reserveseats;

import com.solvero.data.DataManager;
import com.solvero.ui.base.BasePresenterImp;
import com.solvero.utils.rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ReserveSeatsPresenterImp<V extends ReserveSeatsView> extends BasePresenterImp<V> implements ReserveSeatsPresenter<V> {

    /**
     * Injection constructor; ReserveSeatsPresenterImp_Factory calls it with values from its
     * providers.
     */
    @Inject
    public ReserveSeatsPresenterImp(DataManager dataManager, RxSchedulers schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
