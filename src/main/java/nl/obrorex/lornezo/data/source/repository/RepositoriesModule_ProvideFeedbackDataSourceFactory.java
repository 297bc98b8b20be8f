/*
 * Provides a FeedbackDataSource assembled by RepositoriesModule.provideFeedbackDataSource from an
 * AWSAppSyncClient, a BaseSchedulerProvider and VariantConfigs. create() and the constructor store
 * the three providers with the module without resolving them. On get(), each provider is asked for
 * a value in the order client, schedulers, configs, and the static helper forwards them to the
 * module and rejects a null result. No instance is kept between calls, so each get() repeats the
 * lookup and the module call.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.source.FeedbackDataSource;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class RepositoriesModule_ProvideFeedbackDataSourceFactory implements Factory<FeedbackDataSource> {
  private final RepositoriesModule module;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  /**
   * Scheduler source that the module passes on to the feedback data source.
   */
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * Supplies the VariantConfigs argument, the third one the module method takes.
   */
  private final Provider<VariantConfigs> variantConfigsProvider;

  public RepositoriesModule_ProvideFeedbackDataSourceFactory(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.module = module;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public FeedbackDataSource get() {
    // All three providers are resolved on every call; if one of them throws, the module method is
    // not reached.
    return provideFeedbackDataSource(
        module, awsAppSyncClientProvider.get(), schedulerProvider.get(), variantConfigsProvider.get());
  }

  public static RepositoriesModule_ProvideFeedbackDataSourceFactory create(
      RepositoriesModule module,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new RepositoriesModule_ProvideFeedbackDataSourceFactory(
        module, awsAppSyncClientProvider, schedulerProvider, variantConfigsProvider);
  }

  /**
   * Usable directly with concrete values; the argument order here must match the module method's
   * order of client, schedulers, then configs.
   */
  public static FeedbackDataSource provideFeedbackDataSource(
      RepositoriesModule instance,
      AWSAppSyncClient awsAppSyncClient,
      BaseSchedulerProvider schedulerProvider,
      VariantConfigs variantConfigs) {
    // Throws NullPointerException when the module yields null, so injection fails early instead of
    // handing on a null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFeedbackDataSource(
            awsAppSyncClient, schedulerProvider, variantConfigs));
  }
}
