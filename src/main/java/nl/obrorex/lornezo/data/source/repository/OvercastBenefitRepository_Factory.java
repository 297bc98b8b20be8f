/*
 * Supplies OvercastBenefitRepository instances for dependency injection from an
 * OvercastBenefitAwsDataSource provider. get() resolves the provider and hands the data source to
 * newInstance, which calls the repository constructor, and create() only stores the provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.aws.OvercastBenefitAwsDataSource;

public final class OvercastBenefitRepository_Factory implements Factory<OvercastBenefitRepository> {
  private final Provider<OvercastBenefitAwsDataSource> awsDataSourceProvider;

  public OvercastBenefitRepository_Factory(
      Provider<OvercastBenefitAwsDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public OvercastBenefitRepository get() {
    // Each call resolves the provider again and constructs a new repository, so reuse, if any,
    // comes from the provider's scope.
    return newInstance(awsDataSourceProvider.get());
  }

  public static OvercastBenefitRepository_Factory create(
      Provider<OvercastBenefitAwsDataSource> awsDataSourceProvider) {
    return new OvercastBenefitRepository_Factory(awsDataSourceProvider);
  }

  public static OvercastBenefitRepository newInstance(
      OvercastBenefitAwsDataSource awsDataSource) {
    return new OvercastBenefitRepository(awsDataSource);
  }
}
