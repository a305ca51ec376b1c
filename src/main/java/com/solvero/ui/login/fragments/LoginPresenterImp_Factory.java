/*
 * Builds LoginPresenterImp instances for the injection graph. get pulls a DataManager, an
 * RxSchedulers and a CompositeDisposable from their providers, calls the constructor, then runs
 * the members injector over the new object. Each call to get constructs a new presenter; whether
 * its dependencies are shared depends on the providers.
 */
package com.solvero.ui.login.fragments;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenterImp_Factory<V extends LoginView> implements Factory<LoginPresenterImp<V>> {
    private final MembersInjector<LoginPresenterImp<V>> loginPresenterImpMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<RxSchedulers> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    
    /**
     * Null providers are rejected here only when Java assertions are enabled; otherwise a null
     * provider fails later, inside get.
     */
    public LoginPresenterImp_Factory(MembersInjector<LoginPresenterImp<V>> loginPresenterImpMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxSchedulers> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
        assert loginPresenterImpMembersInjector != null;
        this.loginPresenterImpMembersInjector = loginPresenterImpMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public LoginPresenterImp<V> get() {  
        // Constructor injection happens first and member injection second, so member injection
        // works on a fully constructed presenter.
        return MembersInjectors.injectMembers(loginPresenterImpMembersInjector, new LoginPresenterImp<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static entry point that matches the constructor and keeps the type parameter V.
     */
    public static <V extends LoginView> Factory<LoginPresenterImp<V>> create(MembersInjector<LoginPresenterImp<V>> loginPresenterImpMembersInjector, Provider<DataManager> dataManagerProvider, Provider<RxSchedulers> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {  
        return new LoginPresenterImp_Factory<V>(loginPresenterImpMembersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
