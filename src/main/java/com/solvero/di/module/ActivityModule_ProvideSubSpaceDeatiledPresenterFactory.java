/*
 * Supplies the sub-space detail presenter by passing a SubSpaceDetailedPresenterImp from its
 * provider to ActivityModule.provideSubSpaceDeatiledPresenter. The presenter type keeps its
 * spelling as declared, while the implementation and view types use the other spelling. create is
 * a static shortcut for the constructor.
 */
package com.solvero.di.module;

import com.solvero.ui.searchresult.subspaces.SubSpaceDeatiledPresenter;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedPresenterImp;
import com.solvero.ui.searchresult.subspaces.SubSpaceDetailedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSubSpaceDeatiledPresenterFactory
    implements Factory<SubSpaceDeatiledPresenter<SubSpaceDetailedView>> {
  private final ActivityModule module;

  private final Provider<SubSpaceDetailedPresenterImp<SubSpaceDetailedView>>
      subSpaceDetailedPresenterImpProvider;

  public ActivityModule_ProvideSubSpaceDeatiledPresenterFactory(
      ActivityModule module,
      Provider<SubSpaceDetailedPresenterImp<SubSpaceDetailedView>>
          subSpaceDetailedPresenterImpProvider) {
    // Enforced only with assertions enabled; without them a null module or provider surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert subSpaceDetailedPresenterImpProvider != null;
    this.subSpaceDetailedPresenterImpProvider = subSpaceDetailedPresenterImpProvider;
  }

  @Override
  public SubSpaceDeatiledPresenter<SubSpaceDetailedView> get() {
    // The provider is queried on every call. If the module returns null, checkNotNull throws
    // NullPointerException with this message instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideSubSpaceDeatiledPresenter(subSpaceDetailedPresenterImpProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubSpaceDeatiledPresenter<SubSpaceDetailedView>> create(
      ActivityModule module,
      Provider<SubSpaceDetailedPresenterImp<SubSpaceDetailedView>>
          subSpaceDetailedPresenterImpProvider) {
    return new ActivityModule_ProvideSubSpaceDeatiledPresenterFactory(
        module, subSpaceDetailedPresenterImpProvider);
  }

  /** Proxies {@link ActivityModule#provideSubSpaceDeatiledPresenter(SubSpaceDetailedPresenterImp)}. */
  public static SubSpaceDeatiledPresenter<SubSpaceDetailedView> proxyProvideSubSpaceDeatiledPresenter(
      ActivityModule instance,
      SubSpaceDetailedPresenterImp<SubSpaceDetailedView>
          subSpaceDetailedPresenterImp) {
    // Unlike get(), this path has no null check, so a null from the module reaches the caller
    // unchanged.
    return instance.provideSubSpaceDeatiledPresenter(subSpaceDetailedPresenterImp);
  }
}
