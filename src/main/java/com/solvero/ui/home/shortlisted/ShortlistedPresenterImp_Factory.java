/*
 * Builds ShortlistedPresenterImp instances for injection. The constructor keeps one members
 * injector and three providers, each asserted non-null. get() takes a DataManager, an RxSchedulers
 * and a CompositeDisposable from the providers and constructs the presenter with them. It then
 * runs the members injector on that new object and returns it. Every call to get() therefore
 * constructs a new presenter, and any sharing of the three dependencies depends on what the
 * providers return.
 */
package com.solvero.ui.home.shortlisted;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ShortlistedPresenterImp_Factory<V extends ShortlistedView> implements Factory<ShortlistedPresenterImp<V>> {
  private final MembersInjector<ShortlistedPresenterImp<V>> shortlistedPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ShortlistedPresenterImp_Factory(
      MembersInjector<ShortlistedPresenterImp<V>> shortlistedPresenterImpMembersInjector, 
      Provider<DataManager> dataManagerProvider, 
      Provider<RxSchedulers> schedulerProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null is stored and fails
    // at its first use in get().
    assert shortlistedPresenterImpMembersInjector != null;
    this.shortlistedPresenterImpMembersInjector = shortlistedPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ShortlistedPresenterImp<V> get() {  
    // The constructor runs first, so its three arguments are in place before field injection
    // touches the new object.
    return MembersInjectors.injectMembers(
        shortlistedPresenterImpMembersInjector, 
        new ShortlistedPresenterImp<V>(
            dataManagerProvider.get(), 
            schedulerProvider.get(), 
            compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that calls the constructor with the same four arguments; the caller chooses
   * V.
   */
  public static <V extends ShortlistedView> Factory<ShortlistedPresenterImp<V>> create(
      MembersInjector<ShortlistedPresenterImp<V>> shortlistedPresenterImpMembersInjector, 
      Provider<DataManager> dataManagerProvider, 
      Provider<RxSchedulers> schedulerProvider, 
      Provider<CompositeDisposable> compositeDisposableProvider) {  
      return new ShortlistedPresenterImp_Factory<V>(
          shortlistedPresenterImpMembersInjector, 
          dataManagerProvider, 
          schedulerProvider, 
          compositeDisposableProvider);
  }
}
