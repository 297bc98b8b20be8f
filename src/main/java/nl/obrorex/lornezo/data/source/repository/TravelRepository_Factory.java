/*
 * Supplies TravelRepository instances to Dagger from a TravelDataSource provider; get() resolves
 * the data source and passes it to newInstance(), which calls the constructor. Nothing is cached
 * here, so every get() builds a fresh repository.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.TravelDataSource;

public final class TravelRepository_Factory implements Factory<TravelRepository> {
  private final Provider<TravelDataSource> awsDataSourceProvider;

  public TravelRepository_Factory(Provider<TravelDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public TravelRepository get() {
    return newInstance(awsDataSourceProvider.get());
  }

  public static TravelRepository_Factory create(
      Provider<TravelDataSource> awsDataSourceProvider) {
    return new TravelRepository_Factory(awsDataSourceProvider);
  }

  public static TravelRepository newInstance(TravelDataSource awsDataSource) {
    return new TravelRepository(awsDataSource);
  }
}
