/*
 * Builds a TravellerPaperPassDataSource for Dagger by calling
 * RepositoriesModule.bindTravellerPaperPassDataSource with an AWSAppSyncClient and a
 * BaseSchedulerProvider. create() and the constructor only store the module and the two providers.
 * Nothing is resolved until get(), which asks each provider for a value on every call and routes
 * through the static null-checking helper. The result is not cached here.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.TravellerPaperPassDataSource;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class RepositoriesModule_BindTravellerPaperPassDataSourceFactory implements Factory<TravellerPaperPassDataSource> {
  private final RepositoriesModule module;

  /**
   * Resolved lazily in get(), not in the constructor, so the client need not exist when the
   * factory is built.
   */
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public RepositoriesModule_BindTravellerPaperPassDataSourceFactory(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TravellerPaperPassDataSource get() {
    // Both providers are consulted again on each call, so any reuse of instances depends on how
    // those providers are bound.
    return bindTravellerPaperPassDataSource(module, awsAppSyncClientProvider.get(), schedulerProvider.get());
  }

  public static RepositoriesModule_BindTravellerPaperPassDataSourceFactory create(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RepositoriesModule_BindTravellerPaperPassDataSourceFactory(
        module, awsAppSyncClientProvider, schedulerProvider);
  }

  public static TravellerPaperPassDataSource bindTravellerPaperPassDataSource(
      RepositoriesModule instance,
      AWSAppSyncClient awsAppSyncClient,
      BaseSchedulerProvider schedulerProvider) {
    // A null from the module method becomes a NullPointerException here instead of flowing into
    // the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.bindTravellerPaperPassDataSource(awsAppSyncClient, schedulerProvider));
  }
}
