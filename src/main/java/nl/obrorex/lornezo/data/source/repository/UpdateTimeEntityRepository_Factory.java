/*
 * Supplies UpdateTimeEntityRepository instances to Dagger from an UpdateTimeEntityDataSource
 * provider. get() asks the provider for a data source on every call and hands it to newInstance(),
 * which constructs a new repository; create() only wraps the provider and does not call it yet.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.UpdateTimeEntityDataSource;

public final class UpdateTimeEntityRepository_Factory implements Factory<UpdateTimeEntityRepository> {
  private final Provider<UpdateTimeEntityDataSource> awsDataSourceProvider;

  public UpdateTimeEntityRepository_Factory(
      Provider<UpdateTimeEntityDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public UpdateTimeEntityRepository get() {
    return newInstance(awsDataSourceProvider.get());
  }

  public static UpdateTimeEntityRepository_Factory create(
      Provider<UpdateTimeEntityDataSource> awsDataSourceProvider) {
    return new UpdateTimeEntityRepository_Factory(awsDataSourceProvider);
  }

  public static UpdateTimeEntityRepository newInstance(UpdateTimeEntityDataSource awsDataSource) {
    return new UpdateTimeEntityRepository(awsDataSource);
  }
}
