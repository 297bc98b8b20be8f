/*
 * Builds ContactUsSubmitFormAwsDataSource objects for Dagger from four dependencies: an Android
 * Context, an AWSAppSyncClient, NetworkUtils and a CrashlyticsService. The four providers are
 * stored once, either by the constructor or by create(). On each get() call they are all resolved
 * in declaration order and passed to newInstance, which forwards them unchanged to the data source
 * constructor.
 */
package nl.obrorex.lornezo.data.source.aws;

import android.content.Context;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.utils.network.NetworkUtils;

import org.lornezo.logger.CrashlyticsService;

public final class ContactUsSubmitFormAwsDataSource_Factory implements Factory<ContactUsSubmitFormAwsDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  /**
   * The parameter order here matches create() and get(), so a provider added later has to be
   * threaded through all three places and through newInstance.
   */
  public ContactUsSubmitFormAwsDataSource_Factory(Provider<Context> contextProvider,
      Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public ContactUsSubmitFormAwsDataSource get() {
    // A call yields a new data source each time, and it resolves every provider again on every
    // call; which Context it receives depends entirely on how the Context provider is bound.
    return newInstance(contextProvider.get(), awsAppSyncClientProvider.get(), networkUtilsProvider.get(), crashlyticsServiceProvider.get());
  }

  public static ContactUsSubmitFormAwsDataSource_Factory create(
      Provider<Context> contextProvider, Provider<AWSAppSyncClient> awsAppSyncClientProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new ContactUsSubmitFormAwsDataSource_Factory(contextProvider, awsAppSyncClientProvider, networkUtilsProvider, crashlyticsServiceProvider);
  }

  /**
   * This static path skips the providers, so a caller who already holds the four objects can build
   * the data source directly.
   */
  public static ContactUsSubmitFormAwsDataSource newInstance(Context context,
      AWSAppSyncClient awsAppSyncClient, NetworkUtils networkUtils,
      CrashlyticsService crashlyticsService) {
    return new ContactUsSubmitFormAwsDataSource(context, awsAppSyncClient, networkUtils, crashlyticsService);
  }
}
