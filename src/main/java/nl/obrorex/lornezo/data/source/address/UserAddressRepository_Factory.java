/*
 * Builds UserAddressRepository objects for Dagger from a single UserAddressAwsDataSource
 * dependency. The Provider given to the constructor or to create() is stored once, and each get()
 * call resolves it and passes the result through newInstance to the repository constructor.
 */
package nl.obrorex.lornezo.data.source.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.aws.UserAddressAwsDataSource;

public final class UserAddressRepository_Factory implements Factory<UserAddressRepository> {
  private final Provider<UserAddressAwsDataSource> awsDataSourceProvider;

  public UserAddressRepository_Factory(Provider<UserAddressAwsDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public UserAddressRepository get() {
    // Every call constructs a new repository; whether the data source inside is shared depends on
    // how its provider is bound.
    return newInstance(awsDataSourceProvider.get());
  }

  public static UserAddressRepository_Factory create(
      Provider<UserAddressAwsDataSource> awsDataSourceProvider) {
    return new UserAddressRepository_Factory(awsDataSourceProvider);
  }

  public static UserAddressRepository newInstance(UserAddressAwsDataSource awsDataSource) {
    return new UserAddressRepository(awsDataSource);
  }
}
