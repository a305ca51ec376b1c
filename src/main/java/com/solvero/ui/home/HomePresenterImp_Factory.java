/*
 * Supplies HomePresenterImp instances for a given view type. Each get call builds a new presenter
 * from the current DataManager, RxSchedulers and CompositeDisposable providers, then runs the
 * members injector over it before returning it. The static create method wraps the constructor so
 * the view type V can be inferred at the call site.
 */
package com.solvero.ui.home;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenterImp_Factory<V extends HomeView>
        implements Factory<HomePresenterImp<V>> {
    private final MembersInjector<HomePresenterImp<V>> homePresenterImpMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<RxSchedulers> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public HomePresenterImp_Factory(
            MembersInjector<HomePresenterImp<V>> homePresenterImpMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RxSchedulers> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, when get dereferences it.
        assert homePresenterImpMembersInjector != null;
        this.homePresenterImpMembersInjector = homePresenterImpMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public HomePresenterImp<V> get() {
        // Every call asks each provider for a value, so whether instances are shared between
        // presenters depends on each provider's scope, and member injection always follows
        // construction.
        return MembersInjectors.injectMembers(
                homePresenterImpMembersInjector,
                new HomePresenterImp<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    public static <V extends HomeView> Factory<HomePresenterImp<V>> create(
            MembersInjector<HomePresenterImp<V>> homePresenterImpMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RxSchedulers> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HomePresenterImp_Factory<V>(
                homePresenterImpMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
