/*
 * Provides the search filter list presenter by feeding a SearchFilterListPresenterImpl, taken from
 * a provider, into ActivityModule.provideSearchFilterPresenter and returning it as
 * SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View>. get does this on every call,
 * with a null check on the result. create passes its two arguments straight to the constructor,
 * and the proxy calls the module method with an implementation the caller supplies.
 */
package com.solvero.di.module;

import com.solvero.ui.searchresult.list.SearchFilterLisPresenter;
import com.solvero.ui.searchresult.list.SearchFilterListPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchFilterPresenterFactory     implements Factory<SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View>> {
    private final ActivityModule module;
    private final Provider<SearchFilterListPresenterImpl<SearchFilterLisPresenter.View>> presenterImplProvider;

    public ActivityModule_ProvideSearchFilterPresenterFactory(ActivityModule module
            , Provider<SearchFilterListPresenterImpl<SearchFilterLisPresenter.View>> presenterImplProvider) {
        // Enforced only when the JVM runs with assertions on; otherwise a null argument is caught
        // later, when get runs.
        assert module != null;
        this.module = module;
        assert presenterImplProvider != null;
        this.presenterImplProvider = presenterImplProvider;
    }

    @Override
    public SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View> get() {
        // The provider is asked before the module runs, and a null from the module throws
        // NullPointerException with the given text.
        return Preconditions.checkNotNull(
                module.provideSearchFilterPresenter(presenterImplProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View>> create(ActivityModule module
            , Provider<SearchFilterListPresenterImpl<SearchFilterLisPresenter.View>> updateViewPresenterImpProvider) {
        // The provider argument becomes the presenterImplProvider field that get reads.
        return new ActivityModule_ProvideSearchFilterPresenterFactory(module, updateViewPresenterImpProvider);
    }

    /**
     * Proxies {@link ActivityModule#provideSearchFilterPresenter(SearchFilterListPresenterImpl<SearchFilterLisPresenter.View>)}.
     */
    public static SearchFilterLisPresenter.Presenter<SearchFilterLisPresenter.View> proxyProvideSearchFilterPresenter(ActivityModule instance,
                                                                                                         SearchFilterListPresenterImpl<SearchFilterLisPresenter.View> updateViewPresenterImp) {
        // Skips the non-null check that get performs.
        return instance.provideSearchFilterPresenter(updateViewPresenterImp);
    }
}
