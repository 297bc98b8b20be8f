/*
 * Supplies ContactUsSubmitRepository instances for dependency injection from a provider of
 * ContactUsSubmitFormAwsDataSource. get() fetches the data source and passes it to newInstance,
 * which calls the repository constructor, and create() just wraps the provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.aws.ContactUsSubmitFormAwsDataSource;

public final class ContactUsSubmitRepository_Factory implements Factory<ContactUsSubmitRepository> {
  private final Provider<ContactUsSubmitFormAwsDataSource> awsDataSourceProvider;

  public ContactUsSubmitRepository_Factory(
      Provider<ContactUsSubmitFormAwsDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public ContactUsSubmitRepository get() {
    // The provider is queried on every call, and a new repository is built each time rather than
    // one being reused.
    return newInstance(awsDataSourceProvider.get());
  }

  public static ContactUsSubmitRepository_Factory create(
      Provider<ContactUsSubmitFormAwsDataSource> awsDataSourceProvider) {
    return new ContactUsSubmitRepository_Factory(awsDataSourceProvider);
  }

  public static ContactUsSubmitRepository newInstance(
      ContactUsSubmitFormAwsDataSource awsDataSource) {
    return new ContactUsSubmitRepository(awsDataSource);
  }
}
