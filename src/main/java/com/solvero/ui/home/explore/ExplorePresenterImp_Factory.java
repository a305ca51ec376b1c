/*
 * Builds a new ExplorePresenterImp on each get() call, taking the DataManager, RxSchedulers and
 * CompositeDisposable from their Providers. It then passes the instance through the held
 * MembersInjector before returning it. create is a static shortcut to the constructor with the
 * same four arguments. The type parameter V only carries through to the presenter's view type.
 */
package com.solvero.ui.home.explore;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ExplorePresenterImp_Factory<V extends ExploreView>
    implements Factory<ExplorePresenterImp<V>> {
  private final MembersInjector<ExplorePresenterImp<V>> explorePresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ExplorePresenterImp_Factory(
      MembersInjector<ExplorePresenterImp<V>> explorePresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Asserts run only when the JVM enables assertions, so null arguments are otherwise stored as
    // given.
    assert explorePresenterImpMembersInjector != null;
    this.explorePresenterImpMembersInjector = explorePresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ExplorePresenterImp<V> get() {
    // The constructor receives its three dependencies first, and member injection runs on the
    // built instance afterwards, so injected fields are not yet set inside the constructor.
    return MembersInjectors.injectMembers(
        explorePresenterImpMembersInjector,
        new ExplorePresenterImp<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends ExploreView> Factory<ExplorePresenterImp<V>> create(
      MembersInjector<ExplorePresenterImp<V>> explorePresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ExplorePresenterImp_Factory<V>(
        explorePresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
