/*
 * Builds the seat reservation presenter on request: get obtains a ReserveSeatsPresenterImp from
 * its provider and returns what ActivityModule.provideReserveSeatsPresenter makes of it, typed as
 * ReserveSeatsPresenter<ReserveSeatsView>. Nothing is cached in the factory, so repeated calls
 * repeat the provider lookup. create is a static constructor wrapper, and the proxy gives direct
 * access to the module method.
 */
package com.solvero.di.module;

import com.solvero.ui.reserveseats.ReserveSeatsPresenter;
import com.solvero.ui.reserveseats.ReserveSeatsPresenterImp;
import com.solvero.ui.reserveseats.ReserveSeatsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideReserveSeatsPresenterFactory implements Factory<ReserveSeatsPresenter<ReserveSeatsView>> {

    private final ActivityModule module;
    private final Provider<ReserveSeatsPresenterImp<ReserveSeatsView>> reserveSeatsPresenterImpProvider;

    public ActivityModule_ProvideReserveSeatsPresenterFactory(ActivityModule module,
                                                              Provider<ReserveSeatsPresenterImp<ReserveSeatsView>> reserveSeatsPresenterImpProvider) {
        // When assertions are disabled these lines do nothing, and a null argument surfaces as
        // NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert reserveSeatsPresenterImpProvider != null;
        this.reserveSeatsPresenterImpProvider = reserveSeatsPresenterImpProvider;
    }

    @Override
    public ReserveSeatsPresenter<ReserveSeatsView> get() {
        // Steps run in order: provider lookup, module call, then a null check that throws with
        // this message.
        return Preconditions.checkNotNull(
                module.provideReserveSeatsPresenter(reserveSeatsPresenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReserveSeatsPresenter<ReserveSeatsView>> create(ActivityModule module,
                                                                          Provider<ReserveSeatsPresenterImp<ReserveSeatsView>> reserveSeatsPresenterImpProvider) {
        return new ActivityModule_ProvideReserveSeatsPresenterFactory(module, reserveSeatsPresenterImpProvider);
    }

    /**
     * Proxies
     * {@link ActivityModule#provideReserveSeatsPresenter(ReserveSeatsPresenterImp<ReserveSeatsView>)}
     * .
     */
    public static ReserveSeatsPresenter<ReserveSeatsView> proxyProvideReserveSeatsPresenter(
            ActivityModule instance, ReserveSeatsPresenterImp<ReserveSeatsView> reserveSeatsPresenterImp) {
        // The result goes back unchecked, so a null from the module is returned as null.
        return instance.provideReserveSeatsPresenter(reserveSeatsPresenterImp);
    }
}
