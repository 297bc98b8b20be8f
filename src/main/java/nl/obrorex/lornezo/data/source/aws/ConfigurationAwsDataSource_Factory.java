/*
 * Supplies ConfigurationAwsDataSource objects to Dagger, each built from one AWSAppSyncClient. The
 * provider passed to the constructor or to create() is kept in a final field, and get() resolves
 * it and sends the client through newInstance to the data source constructor.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationAwsDataSource_Factory implements Factory<ConfigurationAwsDataSource> {
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  public ConfigurationAwsDataSource_Factory(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
  }

  @Override
  public ConfigurationAwsDataSource get() {
    // A new data source is created on every call, because nothing here caches the result.
    return newInstance(awsAppSyncClientProvider.get());
  }

  public static ConfigurationAwsDataSource_Factory create(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    return new ConfigurationAwsDataSource_Factory(awsAppSyncClientProvider);
  }

  public static ConfigurationAwsDataSource newInstance(AWSAppSyncClient awsAppSyncClient) {
    return new ConfigurationAwsDataSource(awsAppSyncClient);
  }
}
