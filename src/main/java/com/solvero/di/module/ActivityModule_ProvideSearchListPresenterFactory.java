/*
 * Hands out SearchListPresenter<SearchListView> by passing a SearchListPresenterImp, fetched from
 * a provider, to ActivityModule.provideSearchListPresenter. The module and provider stay fixed for
 * the factory's life, and each get repeats the lookup and the module call. create and the static
 * proxy are alternative entry points to the constructor and to the module method.
 */
package com.solvero.di.module;

import com.solvero.ui.searchresult.list.SearchListPresenter;
import com.solvero.ui.searchresult.list.SearchListPresenterImp;
import com.solvero.ui.searchresult.list.SearchListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchListPresenterFactory
        implements Factory<SearchListPresenter<SearchListView>> {
    private final ActivityModule module;
    private final Provider<SearchListPresenterImp<SearchListView>> searchListPresenterImpProvider;

    public ActivityModule_ProvideSearchListPresenterFactory(ActivityModule module,
            Provider<SearchListPresenterImp<SearchListView>> searchListPresenterImpProvider) {
        // Assertions guard against null only when enabled; otherwise a null surfaces as
        // NullPointerException during get.
        assert module != null;
        this.module = module;
        assert searchListPresenterImpProvider != null;
        this.searchListPresenterImpProvider = searchListPresenterImpProvider;
    }

    @Override public SearchListPresenter<SearchListView> get() {
        // A null from the module is turned into a NullPointerException carrying this message, so
        // get never returns null.
        return Preconditions.checkNotNull(
                module.provideSearchListPresenter(searchListPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchListPresenter<SearchListView>> create(ActivityModule module,
            Provider<SearchListPresenterImp<SearchListView>> searchListPresenterImpProvider) {
        return new ActivityModule_ProvideSearchListPresenterFactory(module, searchListPresenterImpProvider);
    }

    /** Proxies {@link ActivityModule#provideSearchListPresenter(SearchListPresenterImp<SearchListView>)}. */
    public static SearchListPresenter<SearchListView> proxyProvideSearchListPresenter(ActivityModule instance, SearchListPresenterImp<SearchListView> searchListPresenterImp) {
        // The module's result is returned directly, without a null check.
        return instance.provideSearchListPresenter(searchListPresenterImp);
    }
}
