/*
 * Dagger factory that builds MainViewPresenterImp instances. Each get() takes a fresh value from
 * each of the three providers, constructs the presenter with them, and then runs the members
 * injector on the new instance before returning it. create wraps the same four arguments in a new
 * factory. The constructor only stores its arguments; the assert checks on them run only when the
 * VM has assertions enabled.
 */
package com.solvero.ui.login.Activity;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainViewPresenterImp_Factory<V extends MainView>
        implements Factory<MainViewPresenterImp<V>> {
    private final MembersInjector<MainViewPresenterImp<V>> mainViewPresenterImpMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<RxSchedulers> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public MainViewPresenterImp_Factory(
            MembersInjector<MainViewPresenterImp<V>> mainViewPresenterImpMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RxSchedulers> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        assert mainViewPresenterImpMembersInjector != null;
        this.mainViewPresenterImpMembersInjector = mainViewPresenterImpMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public MainViewPresenterImp<V> get() {
        // Members are injected after construction, so injected fields are not yet set while the
        // constructor runs. Each call builds a new presenter, and nothing here caches it.
        return MembersInjectors.injectMembers(
                mainViewPresenterImpMembersInjector,
                new MainViewPresenterImp<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that does the same as the constructor; it is generic so that each caller
     * fixes V.
     */
    public static <V extends MainView> Factory<MainViewPresenterImp<V>> create(
            MembersInjector<MainViewPresenterImp<V>> mainViewPresenterImpMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RxSchedulers> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new MainViewPresenterImp_Factory<V>(
                mainViewPresenterImpMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
