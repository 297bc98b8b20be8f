/*
 * Yields a DeviceDataSource by passing a DeviceApi, a CredentialProvider, a CognitoAuthenticator
 * and the UserLoginPreference to the module's provideRemoteDeviceDataSource. The four providers
 * are stored at construction and asked for their values only inside get(). get() then goes through
 * the static provideRemoteDeviceDataSource, the one place the module is called, which throws
 * NullPointerException if the module returns null.
 */
package nl.obrorex.lornezo.data.source.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.CredentialProvider;
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.DeviceDataSource;
import nl.obrorex.lornezo.data.source.remote.network.rest.DeviceApi;

public final class RepositoriesModule_ProvideRemoteDeviceDataSourceFactory implements Factory<DeviceDataSource> {
    private final RepositoriesModule module;
    private final Provider<DeviceApi> deviceApiProvider;
    /**
     * Holds a Provider of CredentialProvider; get() unwraps it once, so the module receives the
     * CredentialProvider instance and not this Provider.
     */
    private final Provider<CredentialProvider> credentialProvider;
    private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;
    private final Provider<UserLoginPreference> userLoginPreferenceProvider;

    public RepositoriesModule_ProvideRemoteDeviceDataSourceFactory(RepositoriesModule module,
                                                                   Provider<DeviceApi> deviceApiProvider,
                                                                   Provider<CredentialProvider> credentialProvider,
                                                                   Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
                                                                   Provider<UserLoginPreference> userLoginPreferenceProvider) {
        this.module = module;
        this.deviceApiProvider = deviceApiProvider;
        this.credentialProvider = credentialProvider;
        this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
        this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    }

    /**
     * Resolves dependencies in the order API, credentials, authenticator, login preference. A
     * failure in one skips the later ones, and nothing is built.
     */
    @Override
    public DeviceDataSource get() {
        return provideRemoteDeviceDataSource(module,
                deviceApiProvider.get(),
                credentialProvider.get(),
                cognitoAuthenticatorProvider.get(),
                userLoginPreferenceProvider.get()
        );
    }

    /**
     * Takes the same arguments in the same order as the constructor; no factory instance is shared
     * between calls.
     */
    public static RepositoriesModule_ProvideRemoteDeviceDataSourceFactory create(
            RepositoriesModule module,
            Provider<DeviceApi> deviceApiProvider,
            Provider<CredentialProvider> credentialProvider,
            Provider<CognitoAuthenticator> cognitoAuthenticatorProvider,
            Provider<UserLoginPreference> userLoginPreferenceProvider) {

        return new RepositoriesModule_ProvideRemoteDeviceDataSourceFactory(module,
                deviceApiProvider,
                credentialProvider,
                cognitoAuthenticatorProvider,
                userLoginPreferenceProvider
        );
    }

    /**
     * Callers that hold the four instances can use this directly; the module method receives them
     * in exactly this order.
     */
    public static DeviceDataSource provideRemoteDeviceDataSource(
            RepositoriesModule instance,
            DeviceApi api,
            CredentialProvider credentialProvider,
            CognitoAuthenticator cognitoAuthenticator,
            UserLoginPreference userLoginPreference) {

        return Preconditions.checkNotNullFromProvides(instance.provideRemoteDeviceDataSource(
                api,
                credentialProvider,
                cognitoAuthenticator,
                userLoginPreference
        ));
    }
}
