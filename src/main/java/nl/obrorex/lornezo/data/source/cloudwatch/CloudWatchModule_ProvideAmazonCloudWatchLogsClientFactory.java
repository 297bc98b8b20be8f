/*
 * Supplies an AmazonCloudWatchLogsClient to the dependency injection graph by handing the work to
 * CloudWatchModule. get takes a Context from the stored provider and passes it, with the stored
 * module instance, to the static helper, which calls the module method and rejects a null result.
 */
package nl.obrorex.lornezo.data.source.cloudwatch;

import android.content.Context;

import com.amazonaws.services.logs.AmazonCloudWatchLogsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudWatchModule_ProvideAmazonCloudWatchLogsClientFactory implements Factory<AmazonCloudWatchLogsClient> {
  private final CloudWatchModule module;

  private final Provider<Context> contextProvider;

  public CloudWatchModule_ProvideAmazonCloudWatchLogsClientFactory(CloudWatchModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AmazonCloudWatchLogsClient get() {
    return provideAmazonCloudWatchLogsClient(module, contextProvider.get());
  }

  public static CloudWatchModule_ProvideAmazonCloudWatchLogsClientFactory create(
      CloudWatchModule module, Provider<Context> contextProvider) {
    return new CloudWatchModule_ProvideAmazonCloudWatchLogsClientFactory(module, contextProvider);
  }

  public static AmazonCloudWatchLogsClient provideAmazonCloudWatchLogsClient(CloudWatchModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a client obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAmazonCloudWatchLogsClient(context));
  }
}
