package nl.obrorex.lornezo.ui.onboarding

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginFragment
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Log in from More (OnboardingActivity.startLoginOnly): the e-mail login screen, and "forgot password" opens the
 * reset screen. Signing in itself needs the Cognito user pool.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class OnboardingLoginTest {

    @Test
    fun menuLoginShowsEmailLoginAndForgotPasswordOpensReset() {
        val intent = OnboardingActivity.startLoginOnly(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.last() is EmailLoginFragment)

        activity.requireViewById<View>(R.id.forgot_password).tap()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.last() is ResetPasswordFragment)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
