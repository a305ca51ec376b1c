/*
 * Supplies the map screen's presenter: get takes a MapPresenterImpl from the held provider, passes
 * it to ActivityModule.provideMapPresenter, and returns the result as the Presenter interface
 * type. create builds the factory from a module and a provider, and proxyProvideMapPresenter calls
 * the same module method with an instance the caller already has.
 */
package com.solvero.di.module;

import com.solvero.ui.map.MapPresenterImpl;
import com.solvero.ui.map.MapPresenterInterf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapPresenterFactory implements Factory<MapPresenterInterf.Presenter<MapPresenterInterf.View>> {

    private final ActivityModule module;
    private final Provider<MapPresenterImpl<MapPresenterInterf.View>> presenterImpProvider;

    public ActivityModule_ProvideMapPresenterFactory(ActivityModule module,
                                                     Provider<MapPresenterImpl<MapPresenterInterf.View>> presenterImpProvider) {
        // These assertions run only when the JVM enables assertions; otherwise a null argument is
        // stored and fails as a NullPointerException when get first runs.
        assert module != null;
        this.module = module;
        assert presenterImpProvider != null;
        this.presenterImpProvider = presenterImpProvider;
    }

    @Override
    public MapPresenterInterf.Presenter<MapPresenterInterf.View> get() {
        // The provider is asked before the module method runs, and a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideMapPresenter(presenterImpProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MapPresenterInterf.Presenter<MapPresenterInterf.View>> create(ActivityModule module,
            Provider<MapPresenterImpl<MapPresenterInterf.View>> presenterImpProvider) {
        return new ActivityModule_ProvideMapPresenterFactory(module, presenterImpProvider);
    }

    /** Proxies {@link ActivityModule#provideMapPresenter(MapPresenterImpl<MapPresenterInterf.View>)}. */
    public static MapPresenterInterf.Presenter<MapPresenterInterf.View> proxyProvideMapPresenter(
            ActivityModule instance, MapPresenterImpl<MapPresenterInterf.View> presenterImp) {
        // Unlike get, this path does not check the module's result for null.
        return instance.provideMapPresenter(presenterImp);
    }
}
