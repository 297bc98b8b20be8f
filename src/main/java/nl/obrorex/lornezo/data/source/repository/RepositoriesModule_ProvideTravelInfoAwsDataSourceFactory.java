/*
 * Supplies a TravelInfoDataSource to Dagger by calling the RepositoriesModule provider method with
 * an AppSync client and the variant configs, both taken from providers. get() resolves the two
 * dependencies at call time and passes them to the static helper, which also rejects a null
 * result.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.TravelInfoDataSource;

public final class RepositoriesModule_ProvideTravelInfoAwsDataSourceFactory implements Factory<TravelInfoDataSource> {
  private final RepositoriesModule module;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  public RepositoriesModule_ProvideTravelInfoAwsDataSourceFactory(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.module = module;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public TravelInfoDataSource get() {
    // Both providers are asked again on every call, and this class keeps no instance of its own.
    return provideTravelInfoAwsDataSource(module, awsAppSyncClientProvider.get(), variantConfigsProvider.get());
  }

  public static RepositoriesModule_ProvideTravelInfoAwsDataSourceFactory create(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new RepositoriesModule_ProvideTravelInfoAwsDataSourceFactory(module, awsAppSyncClientProvider, variantConfigsProvider);
  }

  public static TravelInfoDataSource provideTravelInfoAwsDataSource(
      RepositoriesModule instance, AWSAppSyncClient awsAppSyncClient, VariantConfigs variantConfigs) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelInfoAwsDataSource(awsAppSyncClient, variantConfigs));
  }
}
