/*
 * Dagger factory that builds SearchFilterListPresenterImpl instances. It holds providers for the
 * three constructor dependencies plus a members injector. Each get call constructs a new presenter
 * from freshly requested provider values, then runs member injection on it before returning it.
 * create is the static entry point that takes the same four arguments.
 */
package com.solvero.ui.searchresult.list;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchFilterListPresenterImpl_Factory<V extends SearchFilterLisPresenter.View>
    implements Factory<SearchFilterListPresenterImpl<V>> {
  private final MembersInjector<SearchFilterListPresenterImpl<V>>
      searchFilterListPresenterImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchFilterListPresenterImpl_Factory(
      MembersInjector<SearchFilterListPresenterImpl<V>> searchFilterListPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get.
    assert searchFilterListPresenterImplMembersInjector != null;
    this.searchFilterListPresenterImplMembersInjector =
        searchFilterListPresenterImplMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SearchFilterListPresenterImpl<V> get() {
    // injectMembers returns the instance it injected, so the caller receives a fully injected
    // presenter; whether dependencies are shared across calls depends on how each provider is
    // scoped.
    return MembersInjectors.injectMembers(
        searchFilterListPresenterImplMembersInjector,
        new SearchFilterListPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static counterpart of the constructor, generic in V so that callers get a factory typed for
   * their view.
   */
  public static <V extends SearchFilterLisPresenter.View> Factory<SearchFilterListPresenterImpl<V>>
      create(
          MembersInjector<SearchFilterListPresenterImpl<V>>
              searchFilterListPresenterImplMembersInjector,
          Provider<DataManager> dataManagerProvider,
          Provider<RxSchedulers> schedulerProvider,
          Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchFilterListPresenterImpl_Factory<V>(
        searchFilterListPresenterImplMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
