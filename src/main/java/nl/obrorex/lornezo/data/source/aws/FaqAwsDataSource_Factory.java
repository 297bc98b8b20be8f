/*
 * Supplies FaqAwsDataSource objects to Dagger from one AWSAppSyncClient. The stored provider is
 * resolved on each get() call, and newInstance passes the client straight to the data source
 * constructor, so every call returns a new object.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqAwsDataSource_Factory implements Factory<FaqAwsDataSource> {
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  public FaqAwsDataSource_Factory(Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
  }

  @Override
  public FaqAwsDataSource get() {
    return newInstance(awsAppSyncClientProvider.get());
  }

  /**
   * This does the same as calling the constructor with the provider.
   */
  public static FaqAwsDataSource_Factory create(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    return new FaqAwsDataSource_Factory(awsAppSyncClientProvider);
  }

  public static FaqAwsDataSource newInstance(AWSAppSyncClient awsAppSyncClient) {
    return new FaqAwsDataSource(awsAppSyncClient);
  }
}
