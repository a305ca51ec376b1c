/*
 * Builds InviteGuestsPresenter<InviteGuestsView> for a Dagger graph. get asks
 * guestsPresenterImpProvider for an InviteGuestsPresenterImp, then lets
 * ActivityModule.provideInviteGuestsPresenter decide the returned object, and rejects a null
 * result.
 */
package com.solvero.di.module;

import com.solvero.ui.home.inviteguests.InviteGuestsPresenter;
import com.solvero.ui.home.inviteguests.InviteGuestsPresenterImp;
import com.solvero.ui.home.inviteguests.InviteGuestsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInviteGuestsPresenterFactory implements Factory<InviteGuestsPresenter<InviteGuestsView>> {
  private final ActivityModule module;

  /**
   * Queried once on every get call rather than at construction.
   */
  private final Provider<InviteGuestsPresenterImp<InviteGuestsView>> guestsPresenterImpProvider;

  public ActivityModule_ProvideInviteGuestsPresenterFactory(ActivityModule module, Provider<InviteGuestsPresenterImp<InviteGuestsView>> guestsPresenterImpProvider) {  
    assert module != null;
    this.module = module;
    assert guestsPresenterImpProvider != null;
    this.guestsPresenterImpProvider = guestsPresenterImpProvider;
  }

  @Override

  public InviteGuestsPresenter<InviteGuestsView> get() {  
    // The implementation is fetched before the module runs; if the module returns null, this
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideInviteGuestsPresenter(guestsPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; offered as a static entry point taking the same two arguments.
   */
  public static Factory<InviteGuestsPresenter<InviteGuestsView>> create(ActivityModule module, Provider<InviteGuestsPresenterImp<InviteGuestsView>> guestsPresenterImpProvider) {  
    return new ActivityModule_ProvideInviteGuestsPresenterFactory(module, guestsPresenterImpProvider);
  }

  public static InviteGuestsPresenter<InviteGuestsView> proxyProvideInviteGuestsPresenter(ActivityModule instance, InviteGuestsPresenterImp<InviteGuestsView> guestsPresenterImp) {  
    return instance.provideInviteGuestsPresenter(guestsPresenterImp);
  }
}

;
