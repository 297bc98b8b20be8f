package nl.obrorex.lornezo.ui.onboarding

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.FragmentResetPasswordBinding
import nl.obrorex.lornezo.openLogin
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginFragment
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers
import java.time.Duration

/**
 * Log in from More (OnboardingActivity.startLoginOnly): the e-mail login screen; "forgot password" opens the reset
 * screen, which has the Cognito stand-in send the reset code to the account's e-mail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class OnboardingLoginTest {

    @Test
    fun forgotPasswordSendsTheResetCodeToTheAccountsEmail() {
        StubServers.cognito.addUser("user-1", "Secret123!", mapOf("email" to "anna@example.com", "given_name" to "Anna"))
        val activity = openLogin()
        assertTrue(activity.supportFragmentManager.fragments.last() is EmailLoginFragment)

        activity.requireViewById<View>(R.id.forgot_password).tap()
        idle()
        val reset = activity.supportFragmentManager.fragments.last() as ResetPasswordFragment
        val form = DataBindingUtil.getBinding<FragmentResetPasswordBinding>(reset.requireView())!!
        form.email.setText("anna@example.com")
        idle()
        form.sendLink.tap()

        waitUntil("the confirmation") { texts(reset.requireView()).any { "anna@example.com" in it } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
