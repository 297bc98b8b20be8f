/*
 * Supplies an UpdateTimeEntityDataSource by feeding an AWSAppSyncClient and a
 * BaseSchedulerProvider into RepositoriesModule.bindUpdateTimeEntity. get() pulls a value from
 * each provider, client first, and passes them with the module to the static helper. The helper
 * turns a null from the module into a NullPointerException. No result is stored, so every get()
 * invokes the module again.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.UpdateTimeEntityDataSource;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class RepositoriesModule_BindUpdateTimeEntityFactory implements Factory<UpdateTimeEntityDataSource> {
  private final RepositoriesModule module;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  /**
   * Supplies the BaseSchedulerProvider that the module hands to the data source it builds.
   */
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public RepositoriesModule_BindUpdateTimeEntityFactory(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateTimeEntityDataSource get() {
    // Dependencies are fetched at call time, so a failure in either provider surfaces here, before
    // the module method runs.
    return bindUpdateTimeEntity(module, awsAppSyncClientProvider.get(), schedulerProvider.get());
  }

  public static RepositoriesModule_BindUpdateTimeEntityFactory create(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RepositoriesModule_BindUpdateTimeEntityFactory(
        module, awsAppSyncClientProvider, schedulerProvider);
  }

  /**
   * The static form lets callers holding concrete instances build the data source without creating
   * a factory.
   */
  public static UpdateTimeEntityDataSource bindUpdateTimeEntity(
      RepositoriesModule instance,
      AWSAppSyncClient awsAppSyncClient,
      BaseSchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.bindUpdateTimeEntity(awsAppSyncClient, schedulerProvider));
  }
}
