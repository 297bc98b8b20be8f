/*
 * Builds PassRepository objects for Dagger from twelve dependencies: the local pass, device info,
 * config, security-image and barcode-image storages, the dynamic pass change repository, a remote
 * PassDataSource, network and login helpers, variant configs and a dispatcher source. The
 * constructor only stores one Provider per dependency, so nothing is resolved until get() runs.
 * get() then draws each dependency and hands them, in a fixed order, to newInstance, which calls
 * the PassRepository constructor. create is a static alias for the constructor, and code that
 * already holds the dependencies can call newInstance directly.
 */
package nl.obrorex.lornezo.data.source.pass;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.PassDataSource;
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.ConfigParamsStorage;
import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage;
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassRepository_Factory implements Factory<PassRepository> {
  // This is typed as the concrete PaperPassStorage rather than the PassStorage interface that
  // PassStorageModule binds. It is therefore filled by whatever binding exists for
  // PaperPassStorage, such as the injectable constructor that PaperPassStorage_Factory calls.
  private final Provider<PaperPassStorage> passStorageProvider;

  private final Provider<DynamicPassChangeRepository> dynamicPassChangeRepositoryProvider;

  private final Provider<PassDataSource> remoteDataSourceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<DeviceInfoStorage> deviceInfoStorageProvider;

  private final Provider<ConfigParamsStorage> configParamsStorageProvider;

  private final Provider<SecurityImageStorage> securityImageStorageProvider;

  private final Provider<BarcodeImageStorage> barcodeImageStorageProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  // Despite its name, this holds a Provider wrapping a DispatcherProvider, and get() unwraps it
  // with one more get() call.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Only stores the providers without calling them, so no dependency is created until get() runs.
  public PassRepository_Factory(Provider<PaperPassStorage> passStorageProvider,
      Provider<DynamicPassChangeRepository> dynamicPassChangeRepositoryProvider,
      Provider<PassDataSource> remoteDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<DeviceInfoStorage> deviceInfoStorageProvider,
      Provider<ConfigParamsStorage> configParamsStorageProvider,
      Provider<SecurityImageStorage> securityImageStorageProvider,
      Provider<BarcodeImageStorage> barcodeImageStorageProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.passStorageProvider = passStorageProvider;
    this.dynamicPassChangeRepositoryProvider = dynamicPassChangeRepositoryProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.deviceInfoStorageProvider = deviceInfoStorageProvider;
    this.configParamsStorageProvider = configParamsStorageProvider;
    this.securityImageStorageProvider = securityImageStorageProvider;
    this.barcodeImageStorageProvider = barcodeImageStorageProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    this.variantConfigsProvider = variantConfigsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PassRepository get() {
    // Java evaluates the arguments left to right, so the providers are called in the listed order.
    // If one throws, the providers before it have already run and no repository is made. Each call
    // resolves all twelve again and returns a new PassRepository.
    return newInstance(passStorageProvider.get(), dynamicPassChangeRepositoryProvider.get(), remoteDataSourceProvider.get(), networkUtilsProvider.get(), passRefRepositoryProvider.get(), deviceInfoStorageProvider.get(), configParamsStorageProvider.get(), securityImageStorageProvider.get(), barcodeImageStorageProvider.get(), userLoginPreferenceProvider.get(), variantConfigsProvider.get(), dispatcherProvider.get());
  }

  // A static entry point with the same parameter order as the constructor; it adds no checks or
  // caching.
  public static PassRepository_Factory create(Provider<PaperPassStorage> passStorageProvider,
      Provider<DynamicPassChangeRepository> dynamicPassChangeRepositoryProvider,
      Provider<PassDataSource> remoteDataSourceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<DeviceInfoStorage> deviceInfoStorageProvider,
      Provider<ConfigParamsStorage> configParamsStorageProvider,
      Provider<SecurityImageStorage> securityImageStorageProvider,
      Provider<BarcodeImageStorage> barcodeImageStorageProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PassRepository_Factory(passStorageProvider, dynamicPassChangeRepositoryProvider, remoteDataSourceProvider, networkUtilsProvider, passRefRepositoryProvider, deviceInfoStorageProvider, configParamsStorageProvider, securityImageStorageProvider, barcodeImageStorageProvider, userLoginPreferenceProvider, variantConfigsProvider, dispatcherProvider);
  }

  // The argument order must match the PassRepository constructor. get() relies on this method for
  // the actual construction, so changing the constructor means changing get(), create and this
  // signature together.
  public static PassRepository newInstance(PaperPassStorage passStorage,
      DynamicPassChangeRepository dynamicPassChangeRepository, PassDataSource remoteDataSource,
      NetworkUtils networkUtils, PassRefRepository passRefRepository,
      DeviceInfoStorage deviceInfoStorage, ConfigParamsStorage configParamsStorage,
      SecurityImageStorage securityImageStorage, BarcodeImageStorage barcodeImageStorage,
      UserLoginPreference userLoginPreference, VariantConfigs variantConfigs,
      DispatcherProvider dispatcherProvider) {
    return new PassRepository(passStorage, dynamicPassChangeRepository, remoteDataSource, networkUtils, passRefRepository, deviceInfoStorage, configParamsStorage, securityImageStorage, barcodeImageStorage, userLoginPreference, variantConfigs, dispatcherProvider);
  }
}
