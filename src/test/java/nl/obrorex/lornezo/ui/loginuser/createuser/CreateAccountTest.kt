/*
 * Signs up through the e-mail form using the createAccount helper, which returns the hosting
 * activity and the form binding. The first test waits for the activity to finish. It then checks
 * the app's login preference and reads the given name back from the ID token held by the SDK
 * client. The second test edits the form and checks that the next button stays disabled until the
 * e-mail is complete and the matching passwords are long enough.
 */
package nl.obrorex.lornezo.ui.loginuser.createuser

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.aws.cognito.token.CognitoToken
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.waitUntil
import com.amazonaws.mobile.client.AWSMobileClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Login screen › Create account › E-mail: the account is signed up at Cognito and created at AppSync, signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class CreateAccountTest {
    /**
     * A getter, so the application context is looked up on each use rather than when the test
     * instance is built.
     */
    private val app get() = ApplicationProvider.getApplicationContext<LornezoApplication>()

    @Test
    fun createsAnAccountWithEmailAndIsSignedIn() {
        val (activity, _) = createAccount("Anna", "anna@example.com", "Secret123!")

        waitUntil("the account is ready") { activity.isFinishing }
        assertTrue(app.userLoginPreference.isLoggedInUser)
        // The given name is read from the Cognito ID token, which shows it reached the account at
        // sign-up.
        val token = CognitoToken.Builder(AWSMobileClient.getInstance().tokens.idToken.tokenString).build()!!
        assertEquals("Anna", token.givenName)
    }

    @Test
    fun formRefusesAnInvalidEmailAndAShortPassword() {
        // An address without a dot in the domain is enough to keep the button disabled.
        val (_, form) = createAccount("Anna", "anna@example", "Secret123!")
        assertFalse(form.registerNextButton.isEnabled)

        form.email.setText("anna@example.com")
        // Seven characters with upper case, lower case, a digit and a symbol are still refused, so
        // only the length differs from the accepted password below.
        form.password.setText("Short1!")
        form.confirmPassword.setText("Short1!")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(form.registerNextButton.isEnabled)
        form.password.setText("LongEnough1!")
        form.confirmPassword.setText("LongEnough1!")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.registerNextButton.isEnabled)
    }
}
