/*
 * Provides a DeviceRepositorySource built by RepositoriesModule.provideDeviceRepository from a
 * DeviceStorage and a DeviceDataSource. get() resolves the storage provider, then the data source
 * provider, and passes both with the module to the static helper. The helper rejects a null
 * result. Each get() repeats the whole path because the factory holds no built instance.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.DeviceDataSource;
import nl.obrorex.lornezo.data.source.DeviceRepositorySource;
import nl.obrorex.lornezo.data.source.pass.storage.DeviceStorage;

public final class RepositoriesModule_ProvideDeviceRepositoryFactory
    implements Factory<DeviceRepositorySource> {
  private final RepositoriesModule module;

  private final Provider<DeviceStorage> deviceStorageProvider;

  /**
   * Supplies the DeviceDataSource that the module method takes as its remoteDataSource argument.
   */
  private final Provider<DeviceDataSource> remoteDataSourceProvider;

  public RepositoriesModule_ProvideDeviceRepositoryFactory(
      RepositoriesModule module,
      Provider<DeviceStorage> deviceStorageProvider,
      Provider<DeviceDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.deviceStorageProvider = deviceStorageProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DeviceRepositorySource get() {
    // Storage is resolved before the data source; both are fetched again on every call.
    return provideDeviceRepository(
        module, deviceStorageProvider.get(), remoteDataSourceProvider.get());
  }

  public static RepositoriesModule_ProvideDeviceRepositoryFactory create(
      RepositoriesModule module,
      Provider<DeviceStorage> deviceStorageProvider,
      Provider<DeviceDataSource> remoteDataSourceProvider) {
    return new RepositoriesModule_ProvideDeviceRepositoryFactory(
        module, deviceStorageProvider, remoteDataSourceProvider);
  }

  public static DeviceRepositorySource provideDeviceRepository(
      RepositoriesModule instance,
      DeviceStorage deviceStorage,
      DeviceDataSource remoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException if provideDeviceRepository returns
    // null, so the graph never holds a null repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeviceRepository(deviceStorage, remoteDataSource));
  }
}
