/*
 * Builds NewsFeedPresenterImpl instances for dependency injection. The constructor stores a
 * members injector and three providers. Each get() call pulls a DataManager, an RxSchedulers and a
 * CompositeDisposable from those providers, constructs a new presenter, and runs the members
 * injector on it before returning it. create is a static shorthand for the constructor.
 */
package com.solvero.ui.home.newsfeed;

import com.solvero.data.DataManager;
import com.solvero.utils.rx.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/** A {@link Factory} for {@link NewsFeedPresenterImpl}. */
public final class NewsFeedPresenterImpl_Factory<V extends NewsFeedPresenter.View>
    implements Factory<NewsFeedPresenterImpl<V>> {
  /**
   * Applied to every new instance right after construction, for any injected fields or methods.
   */
  private final MembersInjector<NewsFeedPresenterImpl<V>> newsFeedPresenterImplMembersInjector;
  /**
   * Providers are queried on each get() rather than at construction, so each presenter receives
   * whatever they hand out at that moment.
   */
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<RxSchedulers> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NewsFeedPresenterImpl_Factory(
      MembersInjector<NewsFeedPresenterImpl<V>> newsFeedPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise the arguments are
    // stored as given.
    assert newsFeedPresenterImplMembersInjector != null;
    this.newsFeedPresenterImplMembersInjector = newsFeedPresenterImplMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NewsFeedPresenterImpl<V> get() {
    // Creates a new presenter on every call and caches nothing here, so any scoping depends on how
    // the factory itself is held.
    return MembersInjectors.injectMembers(
        newsFeedPresenterImplMembersInjector,
        new NewsFeedPresenterImpl<V>(
            dataManagerProvider.get(),
            schedulerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, with the type parameter inferred at the call site.
   */
  public static <V extends NewsFeedPresenter.View> Factory<NewsFeedPresenterImpl<V>> create(
      MembersInjector<NewsFeedPresenterImpl<V>> newsFeedPresenterImplMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<RxSchedulers> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NewsFeedPresenterImpl_Factory<V>(
        newsFeedPresenterImplMembersInjector,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
