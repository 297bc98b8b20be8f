/*
 * Builds an EycaDataSource for Dagger from five collaborators: NetworkUtils, EycaStorage, EycaApi,
 * CognitoAuthenticator and a DeviceRepositorySource. The constructor and create() only store the
 * module and the five providers. get() resolves each provider in declaration order and hands the
 * values, with the module, to the static helper, which calls
 * RepositoriesModule.provideEycaDataSource and rejects a null result. Nothing is cached, so each
 * get() resolves all five dependencies again. The DeviceRepositorySource input has the same type
 * that RepositoriesModule.provideDeviceRepository returns.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.data.source.DeviceRepositorySource;
import nl.obrorex.lornezo.data.source.eyca.EycaDataSource;
import nl.obrorex.lornezo.data.source.eyca.EycaStorage;
import nl.obrorex.lornezo.data.source.remote.network.rest.EycaApi;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class RepositoriesModule_ProvideEycaDataSourceFactory
    implements Factory<EycaDataSource> {
  private final RepositoriesModule module;

  /**
   * Held as a Provider, like the other dependencies, so nothing is resolved until get() runs.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<EycaStorage> storageProvider;

  private final Provider<EycaApi> eycaApiProvider;

  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  /**
   * Supplies the device repository that the module passes into the Eyca data source.
   */
  private final Provider<DeviceRepositorySource> deviceRepositoryProvider;

  public RepositoriesModule_ProvideEycaDataSourceFactory(
      RepositoriesModule module,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<EycaStorage> storageProvider,
      Provider<EycaApi> eycaApiProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<DeviceRepositorySource> deviceRepositoryProvider) {
    this.module = module;
    this.networkUtilsProvider = networkUtilsProvider;
    this.storageProvider = storageProvider;
    this.eycaApiProvider = eycaApiProvider;
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public EycaDataSource get() {
    // Providers are resolved in this fixed order: network utils, storage, API, authenticator,
    // device repository. Any provider that throws stops the build before the module method is
    // called.
    return provideEycaDataSource(
        module,
        networkUtilsProvider.get(),
        storageProvider.get(),
        eycaApiProvider.get(),
        cognitoAuthenticatorProvider.get(),
        deviceRepositoryProvider.get());
  }

  /**
   * Takes the same six arguments in the same order as the constructor; swapping two providers of
   * different types would not compile, but the order must still match.
   */
  public static RepositoriesModule_ProvideEycaDataSourceFactory create(
      RepositoriesModule module,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<EycaStorage> storageProvider,
      Provider<EycaApi> eycaApiProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
      Provider<DeviceRepositorySource> deviceRepositoryProvider) {
    return new RepositoriesModule_ProvideEycaDataSourceFactory(
        module,
        networkUtilsProvider,
        storageProvider,
        eycaApiProvider,
        cognitoAuthenticatorProvider,
        deviceRepositoryProvider);
  }

  /**
   * The authenticator parameter is named cognito here and goes to the module in fourth position,
   * after eycaApi.
   */
  public static EycaDataSource provideEycaDataSource(
      RepositoriesModule instance,
      NetworkUtils networkUtils,
      EycaStorage storage,
      EycaApi eycaApi,
      CognitoAuthenticator cognito,
      DeviceRepositorySource deviceRepository) {
    // NullPointerException is thrown if the module returns null instead of an EycaDataSource.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEycaDataSource(
            networkUtils, storage, eycaApi, cognito, deviceRepository));
  }
}
