/*
 * Dagger factory that builds a new SearchListPresenterImp on each get(). It takes a fresh value
 * from each of its three providers, passes them to the presenter's constructor and then runs the
 * members injector on the new instance before returning it. The static create method is the usual
 * way to obtain one.
 */
package com.solvero.ui.searchresult.list;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchListPresenterImp_Factory<V extends SearchListView>
        implements Factory<SearchListPresenterImp<V>> {
  private final MembersInjector<SearchListPresenterImp<V>>
      searchListPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SearchListPresenterImp_Factory(
      MembersInjector<SearchListPresenterImp<V>> searchListPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later inside get().
    assert searchListPresenterImpMembersInjector != null;
    this.searchListPresenterImpMembersInjector = searchListPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Every call yields a new presenter; whether its DataManager, schedulers and CompositeDisposable
   * are shared between presenters depends only on how the providers are scoped.
   */
  @Override
  public SearchListPresenterImp<V> get() {
    return MembersInjectors.injectMembers(
        searchListPresenterImpMembersInjector,
        new SearchListPresenterImp<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Builds a factory with the given injector and providers, fixing V for the factory it returns.
   */
  public static <V extends SearchListView> Factory<SearchListPresenterImp<V>> create(
      MembersInjector<SearchListPresenterImp<V>> searchListPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SearchListPresenterImp_Factory<V>(
        searchListPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
