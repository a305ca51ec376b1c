/*
 * Supplies SubSpaceDetailedPresenterImp instances for Dagger. get pulls a DataManager,
 * RxSchedulers and CompositeDisposable from their providers, builds a new presenter, then runs the
 * members injector on it. Each get call creates a new presenter and asks every provider again, so
 * whether dependencies are shared depends on each provider's own scope. The type parameter V only
 * carries the view type through; no view is touched here.
 */
package com.solvero.ui.searchresult.subspaces;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubSpaceDetailedPresenterImp_Factory<V extends SubSpaceDetailedView>
        implements Factory<SubSpaceDetailedPresenterImp<V>> {
  private final MembersInjector<SubSpaceDetailedPresenterImp<V>>
      subSpaceDetailedPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SubSpaceDetailedPresenterImp_Factory(
      MembersInjector<SubSpaceDetailedPresenterImp<V>> subSpaceDetailedPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, when get uses it.
    assert subSpaceDetailedPresenterImpMembersInjector != null;
    this.subSpaceDetailedPresenterImpMembersInjector =
        subSpaceDetailedPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SubSpaceDetailedPresenterImp<V> get() {
    // Constructor injection comes first, then the members injector handles field and method
    // injection and returns the same instance.
    return MembersInjectors.injectMembers(
        subSpaceDetailedPresenterImpMembersInjector,
        new SubSpaceDetailedPresenterImp<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that wraps the four arguments in a new factory with the caller's view type.
   */
  public static <V extends SubSpaceDetailedView> Factory<SubSpaceDetailedPresenterImp<V>> create(
      MembersInjector<SubSpaceDetailedPresenterImp<V>>
          subSpaceDetailedPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SubSpaceDetailedPresenterImp_Factory<V>(
        subSpaceDetailedPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
