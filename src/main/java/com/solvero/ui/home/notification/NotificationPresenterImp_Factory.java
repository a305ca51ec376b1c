/*
 * Builds NotificationPresenterImp instances for dependency injection. The constructor keeps a
 * members injector and providers for the DataManager, RxSchedulers and CompositeDisposable. Each
 * get() call draws one value from each provider, constructs a new presenter with them, and then
 * applies the members injector before returning it. The static create method only wraps the
 * constructor, with the view type inferred.
 */
package com.solvero.ui.home.notification;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NotificationPresenterImp}.
 */
public final class NotificationPresenterImp_Factory<V extends NotificationView>
        implements Factory<NotificationPresenterImp<V>> {
    /**
     * Runs on every new instance after construction, for any injected fields or methods.
     */
    private final MembersInjector<NotificationPresenterImp<V>> notificationPresenterImpMembersInjector;
    /**
     * Providers are read lazily in get(), so each presenter receives whatever they supply at that
     * moment rather than values fixed when the factory was built.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<RxSchedulers> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public NotificationPresenterImp_Factory(
            MembersInjector<NotificationPresenterImp<V>> notificationPresenterImpMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RxSchedulers> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These null checks take effect only when JVM assertions are enabled; otherwise the
        // arguments are stored as given.
        assert notificationPresenterImpMembersInjector != null;
        this.notificationPresenterImpMembersInjector = notificationPresenterImpMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public NotificationPresenterImp<V> get() {
        // A new presenter is made on every call and none is cached here, so sharing one instance
        // depends on how the factory is held.
        return MembersInjectors.injectMembers(
                notificationPresenterImpMembersInjector,
                new NotificationPresenterImp<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get()));
    }

    /**
     * Equivalent to the constructor; lets callers obtain the factory without naming the type
     * parameter.
     */
    public static <V extends NotificationView> Factory<NotificationPresenterImp<V>> create(
            MembersInjector<NotificationPresenterImp<V>> notificationPresenterImpMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<RxSchedulers> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new NotificationPresenterImp_Factory<V>(
                notificationPresenterImpMembersInjector,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
