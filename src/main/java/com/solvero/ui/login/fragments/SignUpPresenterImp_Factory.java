/*
 * Dagger factory for SignUpPresenterImp. Each get() pulls a DataManager, RxSchedulers and
 * CompositeDisposable from its providers, builds a new presenter, then runs the members injector
 * on it. Any sharing of those dependencies is therefore decided by the providers, not here.
 */
package com.solvero.ui.login.fragments;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SignUpPresenterImp_Factory<V extends SignUpView>
    implements Factory<SignUpPresenterImp<V>> {
  private final MembersInjector<SignUpPresenterImp<V>> signUpPresenterImpMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RxSchedulers> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SignUpPresenterImp_Factory(
      MembersInjector<SignUpPresenterImp<V>> signUpPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These assertions run only when the JVM has assertions enabled; otherwise a null provider
    // goes unnoticed until get() dereferences it.
    assert signUpPresenterImpMembersInjector != null;
    this.signUpPresenterImpMembersInjector = signUpPresenterImpMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SignUpPresenterImp<V> get() {
    // Member injection happens after construction, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        signUpPresenterImpMembersInjector,
        new SignUpPresenterImp<V>(
            dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor; it returns the instance typed
   * as the Factory interface.
   */
  public static <V extends SignUpView> Factory<SignUpPresenterImp<V>> create(
      MembersInjector<SignUpPresenterImp<V>> signUpPresenterImpMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SignUpPresenterImp_Factory<V>(
        signUpPresenterImpMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
