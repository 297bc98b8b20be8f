/*
 * Builds ReservationPricesRepository instances for Dagger and wires each one to a
 * ReservationPricesAwsDataSource taken from a provider. get() resolves the data source and passes
 * it to newInstance, which calls the constructor directly.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.aws.ReservationPricesAwsDataSource;

public final class ReservationPricesRepository_Factory implements Factory<ReservationPricesRepository> {
  private final Provider<ReservationPricesAwsDataSource> awsDataSourceProvider;

  public ReservationPricesRepository_Factory(
      Provider<ReservationPricesAwsDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public ReservationPricesRepository get() {
    // The provider is asked on every get(), so each repository gets whatever instance that
    // provider returns at that moment.
    return newInstance(awsDataSourceProvider.get());
  }

  public static ReservationPricesRepository_Factory create(
      Provider<ReservationPricesAwsDataSource> awsDataSourceProvider) {
    return new ReservationPricesRepository_Factory(awsDataSourceProvider);
  }

  public static ReservationPricesRepository newInstance(
      ReservationPricesAwsDataSource awsDataSource) {
    return new ReservationPricesRepository(awsDataSource);
  }
}
