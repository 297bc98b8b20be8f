/*
 * Supplies TravellerPaperPassRepository instances to Dagger from a TravellerPaperPassDataSource
 * provider. Each get() resolves a data source and builds a new repository around it through
 * newInstance(), which can also be called directly when a data source is at hand.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.TravellerPaperPassDataSource;

public final class TravellerPaperPassRepository_Factory implements Factory<TravellerPaperPassRepository> {
  private final Provider<TravellerPaperPassDataSource> awsDataSourceProvider;

  public TravellerPaperPassRepository_Factory(
      Provider<TravellerPaperPassDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public TravellerPaperPassRepository get() {
    // A new repository is returned on every call, and no instance is kept.
    return newInstance(awsDataSourceProvider.get());
  }

  public static TravellerPaperPassRepository_Factory create(
      Provider<TravellerPaperPassDataSource> awsDataSourceProvider) {
    return new TravellerPaperPassRepository_Factory(awsDataSourceProvider);
  }

  public static TravellerPaperPassRepository newInstance(
      TravellerPaperPassDataSource awsDataSource) {
    return new TravellerPaperPassRepository(awsDataSource);
  }
}
