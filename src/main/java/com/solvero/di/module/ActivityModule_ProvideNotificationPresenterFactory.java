/*
 * Turns a NotificationPresenterImp, taken from a provider, into the
 * NotificationPresenter<NotificationView> that dependents ask for, by way of
 * ActivityModule.provideNotificationPresenter. get does the work on demand, create is the static
 * way to build the factory, and the proxy method reaches the same module method for callers that
 * hold an implementation already.
 */
package com.solvero.di.module;

import com.solvero.ui.home.notification.NotificationPresenter;
import com.solvero.ui.home.notification.NotificationPresenterImp;
import com.solvero.ui.home.notification.NotificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNotificationPresenterFactory
        implements Factory<NotificationPresenter<NotificationView>> {
    private final ActivityModule module;
    private final Provider<NotificationPresenterImp<NotificationView>> notificationPresenterImpProvider;

    public ActivityModule_ProvideNotificationPresenterFactory(ActivityModule module,
            Provider<NotificationPresenterImp<NotificationView>>
                    notificationPresenterImpProvider) {
        // These null checks apply only with assertions enabled; without them a null provider or
        // module is caught only when get runs.
        assert module != null;
        this.module = module;
        assert notificationPresenterImpProvider != null;
        this.notificationPresenterImpProvider = notificationPresenterImpProvider;
    }

    @Override public NotificationPresenter<NotificationView> get() {
        // Evaluation order: provider.get, then provideNotificationPresenter, then the null check,
        // which throws with this message if the module returned null.
        return Preconditions.checkNotNull(
                module.provideNotificationPresenter(notificationPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationPresenter<NotificationView>> create(ActivityModule module,
            Provider<NotificationPresenterImp<NotificationView>>
                    notificationPresenterImpProvider) {
        return new ActivityModule_ProvideNotificationPresenterFactory(module, notificationPresenterImpProvider);
    }

    /** Proxies {@link ActivityModule#provideNotificationPresenter(NotificationPresenterImp<NotificationView>)}. */
    public static NotificationPresenter<NotificationView> proxyProvideNotificationPresenter(ActivityModule instance, NotificationPresenterImp<NotificationView> notificationPresenterImp) {
        // Returns whatever the module gives, null included, because this path skips Preconditions.
        return instance.provideNotificationPresenter(notificationPresenterImp);
    }
}
