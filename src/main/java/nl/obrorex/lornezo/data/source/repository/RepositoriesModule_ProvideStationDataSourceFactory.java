/*
 * Supplies a StationDataSource that the module's provideStationDataSource builds from an Android
 * Context; the Context is fetched from its provider only when get() is called. A null from the
 * module is rejected with a NullPointerException instead of being handed to the caller.
 */
package nl.obrorex.lornezo.data.source.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.StationDataSource;

public final class RepositoriesModule_ProvideStationDataSourceFactory implements Factory<StationDataSource> {
    private final RepositoriesModule module;
    private final Provider<Context> contextProvider;

    public RepositoriesModule_ProvideStationDataSourceFactory(RepositoriesModule module,
                                                              Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public StationDataSource get() {
        return provideStationDataSource(module, contextProvider.get());
    }

    public static RepositoriesModule_ProvideStationDataSourceFactory create(RepositoriesModule module,
                                                                            Provider<Context> contextProvider) {
        return new RepositoriesModule_ProvideStationDataSourceFactory(module, contextProvider);
    }

    /**
     * Single route into the module, shared by get(); callers that hold a Context can call it
     * directly without a factory.
     */
    public static StationDataSource provideStationDataSource(RepositoriesModule instance,
                                                             Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideStationDataSource(context));
    }
}
