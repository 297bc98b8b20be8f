/*
 * Builds BookingRepository objects for the dependency injection graph: create or the constructor
 * keeps a provider of BookingAwsDataSource, and each get call takes a data source from it and
 * hands it to newInstance, which calls the repository constructor.
 */
package nl.obrorex.lornezo.data.source.booking;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.aws.BookingAwsDataSource;

public final class BookingRepository_Factory implements Factory<BookingRepository> {
  private final Provider<BookingAwsDataSource> awsDataSourceProvider;

  public BookingRepository_Factory(Provider<BookingAwsDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public BookingRepository get() {
    // The provider is asked again on every call, so a new repository is built each time.
    return newInstance(awsDataSourceProvider.get());
  }

  public static BookingRepository_Factory create(
      Provider<BookingAwsDataSource> awsDataSourceProvider) {
    return new BookingRepository_Factory(awsDataSourceProvider);
  }

  public static BookingRepository newInstance(BookingAwsDataSource awsDataSource) {
    return new BookingRepository(awsDataSource);
  }
}
