/*
 * Supplies the shortlisted screen's presenter: get pulls a ShortlistedPresenterImp from the held
 * provider and returns ActivityModule.provideShortlistedPresenter's result as
 * ShortlistedPresenter<ShortlistedView>. The factory holds no presenter itself, so each call goes
 * through the provider again. create wraps construction, and the proxy calls the module method for
 * callers that hold an implementation already.
 */
package com.solvero.di.module;

import com.solvero.ui.home.shortlisted.ShortlistedPresenter;
import com.solvero.ui.home.shortlisted.ShortlistedPresenterImp;
import com.solvero.ui.home.shortlisted.ShortlistedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideShortlistedPresenterFactory
        implements Factory<ShortlistedPresenter<ShortlistedView>> {
    private final ActivityModule module;
    private final Provider<ShortlistedPresenterImp<ShortlistedView>> shortlistedPresenterImpProvider;

    public ActivityModule_ProvideShortlistedPresenterFactory(ActivityModule module,
            Provider<ShortlistedPresenterImp<ShortlistedView>>
                    shortlistedPresenterImpProvider) {
        // These null checks take effect only with assertions enabled; without them a null is
        // noticed when get runs.
        assert module != null;
        this.module = module;
        assert shortlistedPresenterImpProvider != null;
        this.shortlistedPresenterImpProvider = shortlistedPresenterImpProvider;
    }

    @Override public ShortlistedPresenter<ShortlistedView> get() {
        // Order matters: the provider is called first, and the module result is then checked,
        // throwing NullPointerException with this message on null.
        return Preconditions.checkNotNull(
                module.provideShortlistedPresenter(shortlistedPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShortlistedPresenter<ShortlistedView>> create(ActivityModule module,
            Provider<ShortlistedPresenterImp<ShortlistedView>>
                    shortlistedPresenterImpProvider) {
        return new ActivityModule_ProvideShortlistedPresenterFactory(module, shortlistedPresenterImpProvider);
    }

    /** Proxies {@link ActivityModule#provideShortlistedPresenter(ShortlistedPresenterImp<ShortlistedView>)}. */
    public static ShortlistedPresenter<ShortlistedView> proxyProvideShortlistedPresenter(ActivityModule instance, ShortlistedPresenterImp<ShortlistedView> shortlistedPresenterImp) {
        // This path returns the module's value unchecked.
        return instance.provideShortlistedPresenter(shortlistedPresenterImp);
    }
}
