/*
 * Builds ReserveSeatsPresenterImp instances for the dependency injector. The factory keeps the
 * providers themselves, not their values, so each get call asks every provider again and builds a
 * new presenter from whatever they return then. get runs in two steps: it calls the constructor
 * with the data manager, schedulers and disposable set, then hands the new object to the members
 * injector before returning it. create is the static entry point and takes the same four arguments
 * as the constructor.
 */
package com.solvero.ui.reserveseats;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ReserveSeatsPresenterImp_Factory<V extends ReserveSeatsView>
    implements Factory<ReserveSeatsPresenterImp<V>> {
  private final MembersInjector<ReserveSeatsPresenterImp<V>>
      reserveSeatsPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ReserveSeatsPresenterImp_Factory(
      MembersInjector<ReserveSeatsPresenterImp<V>> reserveSeatsPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and shows up only when get runs.
    assert reserveSeatsPresenterImpMembersInjector != null;
    this.reserveSeatsPresenterImpMembersInjector = reserveSeatsPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ReserveSeatsPresenterImp<V> get() {
    // Constructor arguments are supplied first and field injection runs second, on the already
    // constructed object, which is then returned.
    return MembersInjectors.injectMembers(
        reserveSeatsPresenterImpMembersInjector,
        new ReserveSeatsPresenterImp<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  public static <V extends ReserveSeatsView> Factory<ReserveSeatsPresenterImp<V>> create(
      MembersInjector<ReserveSeatsPresenterImp<V>> reserveSeatsPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ReserveSeatsPresenterImp_Factory<V>(
        reserveSeatsPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
