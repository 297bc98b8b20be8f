package nl.obrorex.lornezo.aws.cognito.authenticators

import android.util.Base64
import com.amazonaws.internal.keyvaluestore.AWSKeyValueStore
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.aws.awsconfig.AWSConfigurationUtils
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every AppSync call asks the guest authenticator for an id token. A device that signed up and
 * signed in before holds an unexpired session in the Cognito SDK's store, and the token comes from
 * it without a Cognito host (any network call would go to a closed local port and fail).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class GuestCognitoAuthenticatorTest {
    private fun b64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    @Test
    fun signedUpDeviceGetsIdTokenFromItsCachedSession() {
        val app = RuntimeEnvironment.getApplication() as LornezoApplication
        val user = app.credentialProvider.getUsername()
        val exp = System.currentTimeMillis() / 1000 + 3600
        val jwt = b64("""{"alg":"none"}""") + "." + b64("""{"sub":"$user","exp":$exp,"iat":${exp - 3600},"token_use":"id"}""") + ".c2ln"
        val store = AWSKeyValueStore(app, "CognitoIdentityProviderCache", true)
        listOf("idToken", "accessToken", "refreshToken").forEach { store.put("CognitoIdentityProvider.exampleclientid.$user.$it", jwt) }
        val prefs = SecurePreferencesManager(app).apply { isDeviceSignedUp = true }
        val pool = CognitoUserPool(app, AWSConfigurationUtils.getAwsMyAccountConfigurationObject(app, true))
        val token = GuestCognitoAuthenticator(app.credentialProvider, pool, prefs).idToken
        assertEquals(jwt, token)
    }
}
