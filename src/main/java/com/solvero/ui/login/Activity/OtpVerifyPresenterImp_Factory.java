/*
 * Builds OtpVerifyPresenterImp instances for Dagger. Each get() takes a DataManager, RxSchedulers
 * and CompositeDisposable from their providers, constructs the presenter and then runs the members
 * injector on it before returning it. create() is a static wrapper around the constructor, which
 * only stores the four providers.
 */
package com.solvero.ui.login.Activity;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * This class is the factory implementation of {@link OtpVerifyPresenterImp}
 *
 */
public final class OtpVerifyPresenterImp_Factory<V extends OtpVerifyInterface.View>
    implements Factory<OtpVerifyPresenterImp<V>> {
    /**
     * Run on each new presenter after its constructor, for any field or method injection declared
     * on it.
     */
    private final MembersInjector<OtpVerifyPresenterImp<V>> otpVerifyPresenterImpMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<RxSchedulers> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public OtpVerifyPresenterImp_Factory(
            MembersInjector<OtpVerifyPresenterImp<V>> otpVerifyPresenterImpMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RxSchedulers> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts reject null providers only when the JVM runs with assertions enabled;
        // otherwise a null is stored and fails later inside get().
        assert otpVerifyPresenterImpMembersInjector != null;
        this.otpVerifyPresenterImpMembersInjector = otpVerifyPresenterImpMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public OtpVerifyPresenterImp<V> get() {
        // Each call builds a new presenter; whether the three dependencies are shared between
        // presenters depends on the scoping of the providers.
        return MembersInjectors.injectMembers(
                otpVerifyPresenterImpMembersInjector,
                new OtpVerifyPresenterImp<V>(
                        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static entry point taking the same arguments as the constructor; V is inferred from the
     * caller's target type.
     */
    public static <V extends OtpVerifyInterface.View> Factory<OtpVerifyPresenterImp<V>> create(
            MembersInjector<OtpVerifyPresenterImp<V>> otpVerifyPresenterImpMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RxSchedulers> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new OtpVerifyPresenterImp_Factory<V>(
                otpVerifyPresenterImpMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
