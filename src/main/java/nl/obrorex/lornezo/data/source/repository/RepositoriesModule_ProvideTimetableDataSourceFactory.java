/*
 * Produces a TimetableDataSource by giving the module's provideTimetableDataSource a
 * GeneralPreferencesManager, a TimetableHaconDataSource, a RestTimeTableDataSource and
 * NetworkUtils. RestTimeTableDataSource is the type
 * RepositoriesModule_ProvideRestOnlineDataSourceFactory creates. All four inputs are resolved
 * inside get() when it is called and then passed through the static provideTimetableDataSource,
 * where a null module result becomes a NullPointerException.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.TimetableDataSource;
import nl.obrorex.lornezo.data.source.hacon.TimetableHaconDataSource;
import nl.obrorex.lornezo.data.source.hacon.rest.RestTimeTableDataSource;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class RepositoriesModule_ProvideTimetableDataSourceFactory implements Factory<TimetableDataSource> {
    private final RepositoriesModule module;

    private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

    private final Provider<TimetableHaconDataSource> haconDataSourceProvider;

    /**
     * Typed as RestTimeTableDataSource. If this provider is the REST online factory, each get()
     * here also runs that factory's module method.
     */
    private final Provider<RestTimeTableDataSource> restTimeTableDataSourceProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    public RepositoriesModule_ProvideTimetableDataSourceFactory(
            RepositoriesModule module,
            Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
            Provider<TimetableHaconDataSource> haconDataSourceProvider,
            Provider<RestTimeTableDataSource> restTimeTableDataSourceProvider,
            Provider<NetworkUtils> networkUtilsProvider
    ) {
        this.module = module;
        this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
        this.haconDataSourceProvider = haconDataSourceProvider;
        this.restTimeTableDataSourceProvider = restTimeTableDataSourceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    /**
     * The Hacon and REST data sources are both obtained on every call, before the module sees
     * either, so a failure in either provider prevents any TimetableDataSource from being built.
     */
    @Override
    public TimetableDataSource get() {
        return provideTimetableDataSource(
                module,
                generalPreferencesManagerProvider.get(),
                haconDataSourceProvider.get(),
                restTimeTableDataSourceProvider.get(),
                networkUtilsProvider.get());
    }

    /**
     * Returns a new factory on each call, with the four providers stored as given.
     */
    public static RepositoriesModule_ProvideTimetableDataSourceFactory create(
            RepositoriesModule module,
            Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
            Provider<TimetableHaconDataSource> haconDataSourceProvider,
            Provider<RestTimeTableDataSource> restTimeTableDataSourceProvider,
            Provider<NetworkUtils> networkUtilsProvider
    ) {
        return new RepositoriesModule_ProvideTimetableDataSourceFactory(
                module,
                generalPreferencesManagerProvider,
                haconDataSourceProvider,
                restTimeTableDataSourceProvider,
                networkUtilsProvider
        );
    }

    /**
     * The instances reach the module in the order preferences, Hacon source, REST source, network
     * utilities.
     */
    public static TimetableDataSource provideTimetableDataSource(
            RepositoriesModule instance,
            GeneralPreferencesManager generalPreferencesManager,
            TimetableHaconDataSource haconDataSource,
            RestTimeTableDataSource restTimeTableDataSource,
            NetworkUtils networkUtils
    ) {
        return Preconditions.checkNotNullFromProvides(instance.provideTimetableDataSource(
                generalPreferencesManager,
                haconDataSource,
                restTimeTableDataSource,
                networkUtils));
    }
}
