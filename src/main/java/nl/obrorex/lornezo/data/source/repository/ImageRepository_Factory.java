/*
 * Supplies ImageRepository instances for dependency injection. get() resolves the ImageDataSource
 * provider and passes the result to newInstance, which calls the repository constructor, and
 * create() only wraps the provider.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.ImageDataSource;

public final class ImageRepository_Factory implements Factory<ImageRepository> {
  private final Provider<ImageDataSource> awsDataSourceProvider;

  public ImageRepository_Factory(Provider<ImageDataSource> awsDataSourceProvider) {
    this.awsDataSourceProvider = awsDataSourceProvider;
  }

  @Override
  public ImageRepository get() {
    // A new repository is built on every call from a freshly resolved data source.
    return newInstance(awsDataSourceProvider.get());
  }

  public static ImageRepository_Factory create(Provider<ImageDataSource> awsDataSourceProvider) {
    return new ImageRepository_Factory(awsDataSourceProvider);
  }

  public static ImageRepository newInstance(ImageDataSource awsDataSource) {
    return new ImageRepository(awsDataSource);
  }
}
