/*
 * Provides MyAccountRepository objects to the dependency injection graph: on each get call the
 * stored provider supplies a MyAccountAwsDataSource, and newInstance passes it to the
 * MyAccountRepository constructor, so every call creates a new repository.
 */
package nl.obrorex.lornezo.data.source.myaccount.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource;

public final class MyAccountRepository_Factory implements Factory<MyAccountRepository> {
  private final Provider<MyAccountAwsDataSource> awsDataSourceProvider;

  public MyAccountRepository_Factory(Provider<MyAccountAwsDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public MyAccountRepository get() {
    return newInstance(awsDataSourceProvider.get());
  }

  public static MyAccountRepository_Factory create(
      Provider<MyAccountAwsDataSource> awsDataSourceProvider) {
    return new MyAccountRepository_Factory(awsDataSourceProvider);
  }

  /**
   * Static helper used by get and by callers that already hold a data source.
   */
  public static MyAccountRepository newInstance(MyAccountAwsDataSource awsDataSource) {
    return new MyAccountRepository(awsDataSource);
  }
}
