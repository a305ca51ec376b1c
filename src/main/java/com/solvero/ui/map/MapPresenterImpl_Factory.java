/*
 * Dagger factory for MapPresenterImpl. Each get() pulls a DataManager, RxSchedulers and
 * CompositeDisposable from its providers, builds a new presenter, and then applies the members
 * injector. No instance is cached here, so every call returns a new presenter.
 */
package com.solvero.ui.map;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MapPresenterImpl_Factory<V extends MapPresenterInterf.View>
    implements Factory<MapPresenterImpl<V>> {
  private final MembersInjector<MapPresenterImpl<V>> mapPresenterImplMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MapPresenterImpl_Factory(
      MembersInjector<MapPresenterImpl<V>> mapPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These assertions are checked only when the JVM runs with assertions enabled; otherwise a
    // null provider fails later, inside get().
    assert mapPresenterImplMembersInjector != null;
    this.mapPresenterImplMembersInjector = mapPresenterImplMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MapPresenterImpl<V> get() {
    // Member injection runs after the constructor, so anything the injector sets is not visible
    // during construction.
    return MembersInjectors.injectMembers(
        mapPresenterImplMembersInjector,
        new MapPresenterImpl<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor; it returns the instance typed
   * as the Factory interface.
   */
  public static <V extends MapPresenterInterf.View> Factory<MapPresenterImpl<V>> create(
      MembersInjector<MapPresenterImpl<V>> mapPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MapPresenterImpl_Factory<V>(
        mapPresenterImplMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
