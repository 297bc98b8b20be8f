/*
 * Creates a PassDataSource, the type RepositoriesModule_ProvidePassDataSourceFactory takes as its
 * remote source, by handing a PassApi, a CognitoAuthenticator, a DeviceRepositorySource, a
 * CrashlyticsService and the UserLoginPreference to the module's provideRemoteDataSource. The
 * constructor records the module and the five providers without calling them. get() resolves all
 * five when it runs and goes through the static provideRemoteDataSource, which turns a null module
 * result into a NullPointerException.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.DeviceRepositorySource;
import nl.obrorex.lornezo.data.source.PassDataSource;
import nl.obrorex.lornezo.data.source.remote.network.rest.PassApi;

import org.lornezo.logger.CrashlyticsService;

public final class RepositoriesModule_ProvideRemoteDataSourceFactory implements Factory<PassDataSource> {
    private final RepositoriesModule module;
    private final Provider<PassApi> passApiProvider;
    private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;
    /**
     * Typed as the DeviceRepositorySource interface, so whatever implementation this provider
     * returns is what the module receives.
     */
    private final Provider<DeviceRepositorySource> deviceRepositoryProvider;
    private final Provider<CrashlyticsService> crashlyticsServiceProvider;
    private final Provider<UserLoginPreference> userLoginPreferenceProvider;

    public RepositoriesModule_ProvideRemoteDataSourceFactory(
            RepositoriesModule module,
            Provider<PassApi> passApiProvider,
            Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
            Provider<DeviceRepositorySource> deviceRepositoryProvider,
            Provider<CrashlyticsService> crashlyticsServiceProvider,
            Provider<UserLoginPreference> userLoginPreferenceProvider) {
        this.module = module;
        this.passApiProvider = passApiProvider;
        this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
        this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    }

    /**
     * Pulls the five dependencies in declaration order on every call. This class caches none of
     * them, so reuse depends on how each provider is scoped.
     */
    @Override
    public PassDataSource get() {
        return provideRemoteDataSource(
                module,
                passApiProvider.get(),
                cognitoAuthenticatorProvider.get(),
                deviceRepositoryProvider.get(),
                crashlyticsServiceProvider.get(),
                userLoginPreferenceProvider.get()
        );
    }

    /**
     * Static counterpart of the constructor; each call returns a new, independent factory holding
     * the given providers.
     */
    public static RepositoriesModule_ProvideRemoteDataSourceFactory create(
            RepositoriesModule module,
            Provider<PassApi> passApiProvider,
            Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
            Provider<DeviceRepositorySource> deviceRepositoryProvider,
            Provider<CrashlyticsService> crashlyticsServiceProvider,
            Provider<UserLoginPreference> userLoginPreferenceProvider
    ) {
        return new RepositoriesModule_ProvideRemoteDataSourceFactory(
                module,
                passApiProvider,
                cognitoAuthenticatorProvider,
                deviceRepositoryProvider,
                crashlyticsServiceProvider,
                userLoginPreferenceProvider
        );
    }

    /**
     * Lets a caller supply the five instances directly. get() reaches the module through this
     * method as well, so the null check lives in one place.
     */
    public static PassDataSource provideRemoteDataSource(
            RepositoriesModule instance,
            PassApi passApi,
            CognitoAuthenticator cognitoAuthenticator,
            DeviceRepositorySource deviceRepository,
            CrashlyticsService crashlyticsService,
            UserLoginPreference userLoginPreference
    ) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(
                passApi,
                cognitoAuthenticator,
                deviceRepository,
                crashlyticsService,
                userLoginPreference
        ));
    }
}
