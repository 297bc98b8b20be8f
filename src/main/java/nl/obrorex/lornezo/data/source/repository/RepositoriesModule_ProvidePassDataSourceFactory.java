/*
 * Builds a PassRepositorySource from twelve dependencies: local pass storages, remote and
 * repository sources, network and login state, variant configs and a dispatcher provider. The
 * constructor only stores the RepositoriesModule and one Provider per dependency. get() resolves
 * all twelve when it is called and hands them to the static providePassDataSource, which passes
 * them in the same order to the module's providePassDataSource. The remote input has type
 * PassDataSource, the type RepositoriesModule_ProvideRemoteDataSourceFactory produces. A null from
 * the module becomes a NullPointerException.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.PassDataSource;
import nl.obrorex.lornezo.data.source.PassRepositorySource;
import nl.obrorex.lornezo.data.source.pass.DynamicPassChangeRepository;
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage;
import nl.obrorex.lornezo.data.source.pass.storage.ConfigParamsStorage;
import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage;
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage;
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;

public final class RepositoriesModule_ProvidePassDataSourceFactory implements Factory<PassRepositorySource> {
    /**
     * Module instance whose providePassDataSource builds the result; it is kept so every get() can
     * call it again.
     */
    private final RepositoriesModule module;
    /**
     * Supplies the PaperPassStorage, which goes to the module method as its first argument.
     */
    private final Provider<PaperPassStorage> passStorageProvider;
    private final Provider<DynamicPassChangeRepository> dynamicPassChangeRepositoryProvider;
    /**
     * Source of the PassDataSource that the module receives as its remote source;
     * RepositoriesModule_ProvideRemoteDataSourceFactory in this package builds that same type.
     */
    private final Provider<PassDataSource> remoteDataSourceProvider;
    private final Provider<NetworkUtils> networkUtilsProvider;
    private final Provider<PassRefRepository> passRefRepositoryProvider;
    private final Provider<DeviceInfoStorage> deviceInfoStorageProvider;

    private final Provider<ConfigParamsStorage> configParamsStorageProvider;
    private final Provider<SecurityImageStorage> securityImageStorageProvider;
    private final Provider<BarcodeImageStorage> barcodeImageStorageProvider;
    private final Provider<UserLoginPreference> userLoginPreferenceProvider;
    private final Provider<VariantConfigs> variantConfigsProvider;
    /**
     * Holds a Provider of a DispatcherProvider; get() unwraps it once, so only the
     * DispatcherProvider instance reaches the module, as its last argument.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Stores the module and the twelve providers and calls none of them, so building the factory
     * has no side effects. A null provider is only noticed when get() dereferences it.
     */
    public RepositoriesModule_ProvidePassDataSourceFactory(RepositoriesModule module,
                                                           Provider<PaperPassStorage> passStorageProvider,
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
        this.module = module;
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

    /**
     * Resolves every dependency again on each call, in parameter order from passStorageProvider to
     * dispatcherProvider. Whether the same instances come back depends on each provider's own
     * scoping. If any provider throws, the providers after it are not called and no
     * PassRepositorySource is built.
     */
    @Override
    public PassRepositorySource get() {
        return providePassDataSource(
                module,
                passStorageProvider.get(),
                dynamicPassChangeRepositoryProvider.get(),
                remoteDataSourceProvider.get(),
                networkUtilsProvider.get(),
                passRefRepositoryProvider.get(),
                deviceInfoStorageProvider.get(),
                configParamsStorageProvider.get(),
                securityImageStorageProvider.get(),
                barcodeImageStorageProvider.get(),
                userLoginPreferenceProvider.get(),
                variantConfigsProvider.get(),
                dispatcherProvider.get()
        );
    }

    /**
     * Static counterpart of the constructor, taking the same thirteen arguments in the same order.
     * It keeps no cache, so two calls return two independent factories.
     */
    public static RepositoriesModule_ProvidePassDataSourceFactory create(RepositoriesModule module,
                                                                         Provider<PaperPassStorage> passStorageProvider,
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
        return new RepositoriesModule_ProvidePassDataSourceFactory(
                module,
                passStorageProvider,
                dynamicPassChangeRepositoryProvider,
                remoteDataSourceProvider,
                networkUtilsProvider,
                passRefRepositoryProvider,
                deviceInfoStorageProvider,
                configParamsStorageProvider,
                securityImageStorageProvider,
                barcodeImageStorageProvider,
                userLoginPreferenceProvider,
                variantConfigsProvider,
                dispatcherProvider
        );
    }

    /**
     * Takes already-resolved instances so a caller that holds them can bypass the providers. get()
     * also routes through here, making this the one place that calls the module.
     */
    public static PassRepositorySource providePassDataSource(
            RepositoriesModule instance,
            PaperPassStorage passStorage,
            DynamicPassChangeRepository dynamicPassChangeRepository,
            PassDataSource remoteDataSource,
            NetworkUtils networkUtils,
            PassRefRepository passRefRepository,
            DeviceInfoStorage deviceInfoStorage,
            ConfigParamsStorage configParamsStorage,
            SecurityImageStorage securityImageStorage,
            BarcodeImageStorage barcodeImageStorage,
            UserLoginPreference userLoginPreference,
            VariantConfigs variantConfigs,
            DispatcherProvider dispatcher
    ) {
        // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
        // throws NullPointerException when it is null, so get() never hands out a null
        // PassRepositorySource.
        return Preconditions.checkNotNullFromProvides(instance.providePassDataSource(
                passStorage,
                dynamicPassChangeRepository,
                remoteDataSource,
                networkUtils,
                passRefRepository,
                deviceInfoStorage,
                configParamsStorage,
                securityImageStorage,
                barcodeImageStorage,
                userLoginPreference,
                variantConfigs,
                dispatcher
        ));
    }
}
