/*
 * Dagger factory that builds a TravelGuidesRepository around a TravelGuidesAwsDataSource. The data
 * source is taken from its provider on every get() call and passed to newInstance.
 */
package nl.obrorex.lornezo.data.source.aws;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelGuidesRepository_Factory implements Factory<TravelGuidesRepository> {
  private final Provider<TravelGuidesAwsDataSource> awsDataSourceProvider;

  public TravelGuidesRepository_Factory(
      Provider<TravelGuidesAwsDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public TravelGuidesRepository get() {
    return newInstance(awsDataSourceProvider.get());
  }

  public static TravelGuidesRepository_Factory create(
      Provider<TravelGuidesAwsDataSource> awsDataSourceProvider) {
    return new TravelGuidesRepository_Factory(awsDataSourceProvider);
  }

  public static TravelGuidesRepository newInstance(TravelGuidesAwsDataSource awsDataSource) {
    return new TravelGuidesRepository(awsDataSource);
  }
}
