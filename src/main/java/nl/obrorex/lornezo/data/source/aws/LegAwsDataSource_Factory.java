/*
 * Supplies LegAwsDataSource objects to Dagger, each built from one AWSAppSyncClient. get()
 * resolves the stored provider and goes through newInstance to the constructor, so each call
 * creates a new data source around whatever client the provider returns.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegAwsDataSource_Factory implements Factory<LegAwsDataSource> {
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  public LegAwsDataSource_Factory(Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
  }

  @Override
  public LegAwsDataSource get() {
    return newInstance(awsAppSyncClientProvider.get());
  }

  public static LegAwsDataSource_Factory create(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    return new LegAwsDataSource_Factory(awsAppSyncClientProvider);
  }

  /**
   * Any caller already holding a client can construct the data source directly through this
   * method.
   */
  public static LegAwsDataSource newInstance(AWSAppSyncClient awsAppSyncClient) {
    return new LegAwsDataSource(awsAppSyncClient);
  }
}
