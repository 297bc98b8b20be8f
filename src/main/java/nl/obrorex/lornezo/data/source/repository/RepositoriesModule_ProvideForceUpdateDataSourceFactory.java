/*
 * Supplies a ForceUpdateDataSource by calling RepositoriesModule.provideForceUpdateDataSource with
 * an AWSAppSyncClient and VariantConfigs. get() resolves the client, then the configs, and passes
 * both through the static helper, which throws if the module returns null. The factory holds only
 * the module and two providers, so each get() repeats the resolution and the construction.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.ForceUpdateDataSource;

public final class RepositoriesModule_ProvideForceUpdateDataSourceFactory implements Factory<ForceUpdateDataSource> {
  private final RepositoriesModule module;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  /**
   * Resolved only when get() runs, alongside the AppSync client.
   */
  private final Provider<VariantConfigs> variantConfigsProvider;

  public RepositoriesModule_ProvideForceUpdateDataSourceFactory(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.module = module;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public ForceUpdateDataSource get() {
    // The client is resolved before the configs, in the same order as the module's parameters.
    return provideForceUpdateDataSource(
        module, awsAppSyncClientProvider.get(), variantConfigsProvider.get());
  }

  public static RepositoriesModule_ProvideForceUpdateDataSourceFactory create(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new RepositoriesModule_ProvideForceUpdateDataSourceFactory(
        module, awsAppSyncClientProvider, variantConfigsProvider);
  }

  /**
   * The static path skips the providers entirely and works with already resolved values.
   */
  public static ForceUpdateDataSource provideForceUpdateDataSource(
      RepositoriesModule instance,
      AWSAppSyncClient awsAppSyncClient,
      VariantConfigs variantConfigs) {
    // A null from provideForceUpdateDataSource surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideForceUpdateDataSource(awsAppSyncClient, variantConfigs));
  }
}
