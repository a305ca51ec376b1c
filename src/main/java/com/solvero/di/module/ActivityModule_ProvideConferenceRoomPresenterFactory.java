/*
 * Hands out ConferenceRoomPresenter<ConferenceRoomView> for a Dagger graph. It stores an
 * ActivityModule and a provider of ConferenceRoomPresenterImp, and on each get takes an
 * implementation from the provider and passes it to provideConferenceRoomPresenter. The static
 * proxy method does the same module call with an instance supplied by the caller.
 */
package com.solvero.di.module;

import com.solvero.ui.home.confrenceroomselection.ConferenceRoomPresenter;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomPresenterImp;
import com.solvero.ui.home.confrenceroomselection.ConferenceRoomView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideConferenceRoomPresenterFactory implements Factory<ConferenceRoomPresenter<ConferenceRoomView>> {
  /**
   * Module whose provideConferenceRoomPresenter chooses the returned object.
   */
  private final ActivityModule module;

  private final Provider<ConferenceRoomPresenterImp<ConferenceRoomView>> conferenceRoomPresenterImpProvider;

  public ActivityModule_ProvideConferenceRoomPresenterFactory(ActivityModule module, Provider<ConferenceRoomPresenterImp<ConferenceRoomView>> conferenceRoomPresenterImpProvider) {  
    assert module != null;
    this.module = module;
    assert conferenceRoomPresenterImpProvider != null;
    this.conferenceRoomPresenterImpProvider = conferenceRoomPresenterImpProvider;
  }

  @Override

  public ConferenceRoomPresenter<ConferenceRoomView> get() {  
    // The order matters: the implementation is fetched first, then passed in; a null result from
    // the module throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
    module.provideConferenceRoomPresenter(conferenceRoomPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConferenceRoomPresenter<ConferenceRoomView>> create(ActivityModule module, Provider<ConferenceRoomPresenterImp<ConferenceRoomView>> conferenceRoomPresenterImpProvider) {  
    return new ActivityModule_ProvideConferenceRoomPresenterFactory(module, conferenceRoomPresenterImpProvider);
  }

  /**
   * No null check is applied to the result on this path.
   */
  public static ConferenceRoomPresenter<ConferenceRoomView> proxyProvideConferenceRoomPresenter(ActivityModule instance, ConferenceRoomPresenterImp<ConferenceRoomView> conferenceRoomPresenterImp) {  
    return instance.provideConferenceRoomPresenter(conferenceRoomPresenterImp);
  }
}

;
