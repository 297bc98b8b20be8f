/*
 * Supplies TravelInfoRepository instances to Dagger, each wrapping the TravelInfoDataSource
 * resolved from the provider when get() is called. newInstance() does the construction on its own,
 * so code that already holds a data source can build the repository without a provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.TravelInfoDataSource;

public final class TravelInfoRepository_Factory implements Factory<TravelInfoRepository> {
  private final Provider<TravelInfoDataSource> awsDataSourceProvider;

  public TravelInfoRepository_Factory(Provider<TravelInfoDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public TravelInfoRepository get() {
    return newInstance(awsDataSourceProvider.get());
  }

  public static TravelInfoRepository_Factory create(
      Provider<TravelInfoDataSource> awsDataSourceProvider) {
    return new TravelInfoRepository_Factory(awsDataSourceProvider);
  }

  public static TravelInfoRepository newInstance(TravelInfoDataSource awsDataSource) {
    return new TravelInfoRepository(awsDataSource);
  }
}
