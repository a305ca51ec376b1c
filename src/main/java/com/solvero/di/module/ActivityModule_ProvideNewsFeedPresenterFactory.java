/*
 * Yields the news feed presenter by passing a NewsFeedPresenterImpl, taken from a provider,
 * through ActivityModule.provideNewsFeedPresenter. The factory holds only the module and the
 * provider. Each call to get asks the provider again, so whether callers share one implementation
 * depends on how that provider is bound. The static proxy runs the module method without the
 * factory.
 */
package com.solvero.di.module;

import com.solvero.ui.home.newsfeed.NewsFeedPresenter;
import com.solvero.ui.home.newsfeed.NewsFeedPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNewsFeedPresenterFactory
        implements Factory<NewsFeedPresenter.Presenter<NewsFeedPresenter.View>> {

    private final ActivityModule module;
    /**
     * This field is read on every get, not once at construction, so the factory keeps no presenter
     * of its own.
     */
    private final Provider<NewsFeedPresenterImpl<NewsFeedPresenter.View>> newsFeedPresenterImpProvider;

    public ActivityModule_ProvideNewsFeedPresenterFactory(ActivityModule module,
            Provider<NewsFeedPresenterImpl<NewsFeedPresenter.View>> newsFeedPresenterImpProvider) {
        assert module != null;
        this.module = module;
        assert newsFeedPresenterImpProvider != null;
        this.newsFeedPresenterImpProvider = newsFeedPresenterImpProvider;
    }

    @Override
    public NewsFeedPresenter.Presenter<NewsFeedPresenter.View> get() {
        // The provider is called first, then the module method, and a null return becomes a
        // NullPointerException with the message below.
        return Preconditions
                .checkNotNull(
                        module.provideNewsFeedPresenter(newsFeedPresenterImpProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewsFeedPresenter.Presenter<NewsFeedPresenter.View>> create(
            ActivityModule module,
            Provider<NewsFeedPresenterImpl<NewsFeedPresenter.View>> newsFeedPresenterImpProvider) {
        return new ActivityModule_ProvideNewsFeedPresenterFactory(module,
                newsFeedPresenterImpProvider);
    }

    /**
     * Proxies {@link ActivityModule#provideNewsFeedPresenter(NewsFeedPresenterImpl<NewsFeedPresenter.View>)}.
     */
    public static NewsFeedPresenter.Presenter<NewsFeedPresenter.View> proxyProvideNewsFeedPresenter(
            ActivityModule instance,
            NewsFeedPresenterImpl<NewsFeedPresenter.View> newsFeedPresenterImp) {
        // The caller passes an implementation directly, and no null check is applied to what the
        // module returns.
        return instance.provideNewsFeedPresenter(newsFeedPresenterImp);
    }
}
