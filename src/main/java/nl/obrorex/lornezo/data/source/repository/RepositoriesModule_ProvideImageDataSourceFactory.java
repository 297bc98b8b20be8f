/*
 * Supplies an ImageDataSource built by RepositoriesModule.provideImageDataSource from an
 * AWSAppSyncClient and VariantConfigs. get() resolves both providers, client first, then passes
 * them through the static helper, which rejects a null result from the module. No built instance
 * is kept here, so each get() calls the module again.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.ImageDataSource;

public final class RepositoriesModule_ProvideImageDataSourceFactory implements Factory<ImageDataSource> {
  private final RepositoriesModule module;

  /**
   * Lazily resolved client that the module needs to build the image data source.
   */
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  public RepositoriesModule_ProvideImageDataSourceFactory(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.module = module;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public ImageDataSource get() {
    // Both providers are asked for values on every call; an exception from either prevents the
    // module method from running.
    return provideImageDataSource(
        module, awsAppSyncClientProvider.get(), variantConfigsProvider.get());
  }

  public static RepositoriesModule_ProvideImageDataSourceFactory create(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new RepositoriesModule_ProvideImageDataSourceFactory(
        module, awsAppSyncClientProvider, variantConfigsProvider);
  }

  /**
   * Argument order here matches the module method, client then configs; checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static ImageDataSource provideImageDataSource(
      RepositoriesModule instance,
      AWSAppSyncClient awsAppSyncClient,
      VariantConfigs variantConfigs) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideImageDataSource(awsAppSyncClient, variantConfigs));
  }
}
