/*
 * Builds a RestTimeTableDataSource, the type RepositoriesModule_ProvideTimetableDataSourceFactory
 * takes as an input, from a RestTimeTableRepository and a FacilitiesRepository passed to the
 * module's provideRestOnlineDataSource. Both repositories are fetched from their providers only
 * when get() runs. A null return from the module surfaces as a NullPointerException.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.hacon.FacilitiesRepository;
import nl.obrorex.lornezo.data.source.hacon.rest.RestTimeTableDataSource;

import org.lornezo.timetable.rest.domain.RestTimeTableRepository;

public final class RepositoriesModule_ProvideRestOnlineDataSourceFactory implements Factory<RestTimeTableDataSource> {
    private final RepositoriesModule module;
    private final Provider<RestTimeTableRepository> restTimeTableRepositoryProvider;
    private final Provider<FacilitiesRepository> facilitiesRepositoryProvider;

    public RepositoriesModule_ProvideRestOnlineDataSourceFactory(
            RepositoriesModule module,
            Provider<RestTimeTableRepository> restTimeTableRepositoryProvider,
            Provider<FacilitiesRepository> facilitiesRepositoryProvider) {
        this.module = module;
        this.restTimeTableRepositoryProvider = restTimeTableRepositoryProvider;
        this.facilitiesRepositoryProvider = facilitiesRepositoryProvider;
    }

    /**
     * Fetches the timetable repository before the facilities repository; if the first provider
     * throws, the second is never asked.
     */
    @Override
    public RestTimeTableDataSource get() {
        return provideRestOnlineDataSource(
                module,
                restTimeTableRepositoryProvider.get(),
                facilitiesRepositoryProvider.get());
    }

    public static RepositoriesModule_ProvideRestOnlineDataSourceFactory create(
            RepositoriesModule module,
            Provider<RestTimeTableRepository> restTimeTableRepositoryProvider,
            Provider<FacilitiesRepository> facilitiesRepositoryProvider
    ) {
        return new RepositoriesModule_ProvideRestOnlineDataSourceFactory(module, restTimeTableRepositoryProvider, facilitiesRepositoryProvider);
    }

    /**
     * Direct entry for callers that already hold both repositories. get() relies on it too, which
     * keeps the null check in one place.
     */
    public static RestTimeTableDataSource provideRestOnlineDataSource(
            RepositoriesModule instance,
            RestTimeTableRepository restTimeTableRepository,
            FacilitiesRepository facilitiesRepository
    ) {
        return Preconditions.checkNotNullFromProvides(instance.provideRestOnlineDataSource(
                restTimeTableRepository,
                facilitiesRepository));
    }

}
