/*
 * Supplies a PaperPassDataSource to Dagger by handing an AWSAppSyncClient and a
 * BaseSchedulerProvider to RepositoriesModule.bindPaperPassDataSource. get() resolves both
 * dependency providers and passes them through the static helper, which rejects a null result from
 * the module. The factory keeps no instance, so each get() resolves fresh inputs and calls the
 * module method again.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.PaperPassDataSource;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class RepositoriesModule_BindPaperPassDataSourceFactory implements Factory<PaperPassDataSource> {
  /**
   * Module whose bindPaperPassDataSource method does the actual construction; the factory only
   * forwards arguments to it.
   */
  private final RepositoriesModule module;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public RepositoriesModule_BindPaperPassDataSourceFactory(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaperPassDataSource get() {
    // The client provider is resolved before the scheduler provider, matching the argument order
    // of the module method.
    return bindPaperPassDataSource(module, awsAppSyncClientProvider.get(), schedulerProvider.get());
  }

  public static RepositoriesModule_BindPaperPassDataSourceFactory create(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RepositoriesModule_BindPaperPassDataSourceFactory(
        module, awsAppSyncClientProvider, schedulerProvider);
  }

  /**
   * Static so the same construction can run without a factory object; checkNotNullFromProvides
   * throws NullPointerException if the module returns null, so a caller never gets null back.
   */
  public static PaperPassDataSource bindPaperPassDataSource(
      RepositoriesModule instance,
      AWSAppSyncClient awsAppSyncClient,
      BaseSchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.bindPaperPassDataSource(awsAppSyncClient, schedulerProvider));
  }
}
