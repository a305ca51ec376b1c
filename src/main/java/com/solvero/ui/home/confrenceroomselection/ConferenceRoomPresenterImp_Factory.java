/*
 * Builds ConferenceRoomPresenterImp instances for Dagger. The constructor stores one members
 * injector and three providers. Each get() call takes a DataManager, an RxSchedulers and a
 * CompositeDisposable from those providers and constructs the presenter with them. It then passes
 * the new object through the members injector and returns it. create() is a static shortcut to the
 * constructor.
 */
package com.solvero.ui.home.confrenceroomselection;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ConferenceRoomPresenterImp_Factory<V extends ConferenceRoomView>
    implements Factory<ConferenceRoomPresenterImp<V>> {
  private final MembersInjector<ConferenceRoomPresenterImp<V>> conferenceRoomPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ConferenceRoomPresenterImp_Factory(
      MembersInjector<ConferenceRoomPresenterImp<V>> conferenceRoomPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert conferenceRoomPresenterImpMembersInjector != null;
    this.conferenceRoomPresenterImpMembersInjector = conferenceRoomPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ConferenceRoomPresenterImp<V> get() {
    // The constructor runs before member injection, and every call creates a separate presenter
    // with freshly provided dependencies.
    return MembersInjectors.injectMembers(
        conferenceRoomPresenterImpMembersInjector,
        new ConferenceRoomPresenterImp<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * create() just calls the constructor, with V inferred from the argument types.
   */
  public static <V extends ConferenceRoomView> Factory<ConferenceRoomPresenterImp<V>> create(
      MembersInjector<ConferenceRoomPresenterImp<V>> conferenceRoomPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ConferenceRoomPresenterImp_Factory<V>(
        conferenceRoomPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
