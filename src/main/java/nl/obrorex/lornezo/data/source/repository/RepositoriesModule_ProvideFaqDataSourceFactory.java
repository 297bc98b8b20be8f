/*
 * Supplies a FaqDataSource by passing an AWSAppSyncClient to
 * RepositoriesModule.provideFaqDataSource. get() resolves the client provider on each call and
 * routes through the static helper, which throws if the module returns null. The factory itself
 * stores only the module and the provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.FaqDataSource;

public final class RepositoriesModule_ProvideFaqDataSourceFactory implements Factory<FaqDataSource> {
  private final RepositoriesModule module;

  /**
   * The only dependency; it is resolved at call time rather than when the factory is constructed.
   */
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  public RepositoriesModule_ProvideFaqDataSourceFactory(
      RepositoriesModule module, Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    this.module = module;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
  }

  @Override
  public FaqDataSource get() {
    // A fresh client lookup and module call happen on every get(); this class keeps no result.
    return provideFaqDataSource(module, awsAppSyncClientProvider.get());
  }

  public static RepositoriesModule_ProvideFaqDataSourceFactory create(
      RepositoriesModule module, Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    return new RepositoriesModule_ProvideFaqDataSourceFactory(module, awsAppSyncClientProvider);
  }

  public static FaqDataSource provideFaqDataSource(
      RepositoriesModule instance, AWSAppSyncClient awsAppSyncClient) {
    // checkNotNullFromProvides turns a null data source into a NullPointerException at the point
    // of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqDataSource(awsAppSyncClient));
  }
}
