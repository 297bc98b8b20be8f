/*
 * Supplies OvercastBenefitAwsDataSource objects to Dagger from a single AWSAppSyncClient. The
 * provider given to the constructor or create() is stored, and on each get() call it is resolved
 * and the client is passed through newInstance to the data source constructor.
 */
package nl.obrorex.lornezo.data.source.aws;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OvercastBenefitAwsDataSource_Factory implements Factory<OvercastBenefitAwsDataSource> {
  private final Provider<AWSAppSyncClient> awsAppSyncClientProvider;

  public OvercastBenefitAwsDataSource_Factory(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    this.awsAppSyncClientProvider = awsAppSyncClientProvider;
  }

  @Override
  public OvercastBenefitAwsDataSource get() {
    // Nothing is cached here, so every call returns a separate data source instance.
    return newInstance(awsAppSyncClientProvider.get());
  }

  public static OvercastBenefitAwsDataSource_Factory create(
      Provider<AWSAppSyncClient> awsAppSyncClientProvider) {
    return new OvercastBenefitAwsDataSource_Factory(awsAppSyncClientProvider);
  }

  public static OvercastBenefitAwsDataSource newInstance(AWSAppSyncClient awsAppSyncClient) {
    return new OvercastBenefitAwsDataSource(awsAppSyncClient);
  }
}
