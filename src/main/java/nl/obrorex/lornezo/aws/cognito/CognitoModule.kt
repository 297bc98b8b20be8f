/*
 * Builds the Cognito objects the app wires together: an AWSMobileClient set up from a
 * brand-specific configuration, a device-based username client, a CredentialProvider on top of it,
 * a credential saver, and a CognitoAuthenticator that combines guest and account authenticators.
 * The parameter types chain the methods: userNameIdClient feeds credentialProvider, and that
 * provider, the mobile client and the saver feed provideCognitoGuestAuthenticator. The class is
 * open so a subclass can swap the username client through getUserNameIdClient.
 */
package nl.obrorex.lornezo.aws.cognito

import android.content.Context

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool

import nl.obrorex.lornezo.aws.awsconfig.AWSConfigurationUtils
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.aws.cognito.authenticators.GuestCognitoAuthenticator
import nl.obrorex.lornezo.aws.cognito.authenticators.MyAccountCognitoAuthenticator
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.pass.storage.security.AlternateAesPassCipher
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager

import org.lornezo.logger.Logger

import org.json.JSONObject

/**
 * Provides the dependencies needed for Cognito.
 */
open class CognitoModule {
    /**
     * Wraps two authenticators in one CognitoAuthenticator: a guest one built from the
     * CredentialProvider and a user pool created here, and an account one backed by the passed-in
     * AWSMobileClient.
     */
    fun provideCognitoGuestAuthenticator(
        context: Context,
        credentialProvider: CredentialProvider,
        securePreferencesManager: SecurePreferencesManager,
        userLoginPreference: UserLoginPreference,
        awsMobileClient: AWSMobileClient,
        secureCredentialSaverUsecase: SecureCredentialSaverUsecase,
        variantConfigs: VariantConfigs,
        pushNotificationService: PushNotificationService
    ): CognitoAuthenticator {
        val accountCognitoAuthenticator = MyAccountCognitoAuthenticator(
            awsMobileClient,
            userLoginPreference,
            secureCredentialSaverUsecase,
            variantConfigs,
            pushNotificationService
        )
        return CognitoAuthenticator(
             GuestCognitoAuthenticator(
                credentialProvider,
                provideGuestUserPool(context),
                securePreferencesManager
            ),
            accountCognitoAuthenticator,
            userLoginPreference,
            variantConfigs
        )
    }

    /**
     * Builds a new CognitoUserPool on each call from the account configuration fetched with the
     * flag set to true, while provideAwsMobileClient fetches it with false.
     */
    private fun provideGuestUserPool(context: Context) = CognitoUserPool(
        context,
        AWSConfigurationUtils.getAwsMyAccountConfigurationObject(context, true)
    )

    fun provideAwsMobileClient(context: Context): AWSMobileClient {
        // getInstance returns a process-wide singleton, so every call initialises and returns the
        // same client.
        val awsMobileClient = AWSMobileClient.getInstance()

        val appConfig = AWSConfigurationUtils
            .getAwsMyAccountConfigurationObject(context, false)
            .toString()

        // Narrows the full configuration JSON to the section for the current app brand before it
        // is wrapped in AWSConfiguration.
        val appConfigFinal: JSONObject = AWSConfigurationUtils.extractConfigBasedOnParameter(
            appConfig,
            AWSConfigurationUtils.getAppBrandForAwsConfiguration()
        )

        // The callback only logs the outcome, and this method returns the client without waiting
        // for or checking it.
        awsMobileClient.initialize(
            context,
            AWSConfiguration(appConfigFinal),
            object : Callback<UserStateDetails> {
                override fun onResult(result: UserStateDetails) {
                    Logger.i("Auth initialized , result : ${result.userState}")
                }

                override fun onError(e: Exception) {
                    Logger.e("Auth error ", e)
                }
            }
        )

        return awsMobileClient
    }


    /**
     * Delegates to the overridable getUserNameIdClient, so a subclass can change the
     * implementation while callers keep using this method.
     */
    fun userNameIdClient(
        context: Context,
        generalPreferencesManager: GeneralPreferencesManager,
        variantConfigs: VariantConfigs,
    ): UserNameIdClientBase =
        getUserNameIdClient(
            context,
            generalPreferencesManager,
            variantConfigs
        )

    protected open fun getUserNameIdClient(
        context: Context,
        generalPreferencesManager: GeneralPreferencesManager,
        variantConfigs: VariantConfigs
    ): UserNameIdClientBase =
        UserNameIdClient(
            context,
            generalPreferencesManager,
            variantConfigs
        )

    fun credentialProvider(userNameIdClient: UserNameIdClientBase) = CredentialProvider(userNameIdClient)

    /**
     * The cipher and the saver share the same SecurePreferencesManager instance.
     */
    fun saveCredentialsUsecase(
        context: Context,
        securePreferencesManager: SecurePreferencesManager
    ) =
        SecureCredentialSaverUsecase(
            AlternateAesPassCipher(context, securePreferencesManager),
            securePreferencesManager
        )
}
