/*
 * Creates a TravelDataSource from an AWSAppSyncClient, a BaseSchedulerProvider and a
 * LegAwsDataSource by handing them to the module's provideTravelDataSource. The providers are
 * stored at construction and called only in get(), in the order client, scheduler, leg source. The
 * static provideTravelDataSource is the shared path into the module and throws
 * NullPointerException if the module returns null.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.TravelDataSource;
import nl.obrorex.lornezo.data.source.aws.LegAwsDataSource;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class RepositoriesModule_ProvideTravelDataSourceFactory implements Factory<TravelDataSource> {
    private final RepositoriesModule module;

    private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

    private final Provider<BaseSchedulerProvider> schedulerProvider;

    private final Provider<LegAwsDataSource> awsLegDataSourceProvider;

    public RepositoriesModule_ProvideTravelDataSourceFactory(RepositoriesModule module,
                                                             Provider<AWSAppSyncClient> awsAppSyncClientProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<LegAwsDataSource> awsLegDataSourceProvider) {
        this.module = module;
        this.awsAppSyncClientProvider = awsAppSyncClientProvider;
        this.schedulerProvider = schedulerProvider;
        this.awsLegDataSourceProvider = awsLegDataSourceProvider;
    }

    /**
     * No result is cached here; each call runs the module method again, so whether callers share a
     * TravelDataSource depends on how this factory is scoped where it is used.
     */
    @Override
    public TravelDataSource get() {
        return provideTravelDataSource(module, awsAppSyncClientProvider.get(), schedulerProvider.get(), awsLegDataSourceProvider.get());
    }

    public static RepositoriesModule_ProvideTravelDataSourceFactory create(RepositoriesModule module,
                                                                           Provider<AWSAppSyncClient> awsAppSyncClientProvider, Provider<BaseSchedulerProvider> schedulerProvider, Provider<LegAwsDataSource> awsLegDataSourceProvider) {
        return new RepositoriesModule_ProvideTravelDataSourceFactory(module, awsAppSyncClientProvider, schedulerProvider, awsLegDataSourceProvider);
    }

    /**
     * Callers that already hold the three instances can call this directly and skip the provider
     * lookups.
     */
    public static TravelDataSource provideTravelDataSource(RepositoriesModule instance, AWSAppSyncClient awsAppSyncClient, BaseSchedulerProvider schedulerProvider, LegAwsDataSource awsLegDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideTravelDataSource(awsAppSyncClient, schedulerProvider, awsLegDataSource));
    }
}
