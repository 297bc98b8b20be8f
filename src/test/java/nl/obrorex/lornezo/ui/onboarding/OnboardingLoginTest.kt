package nl.obrorex.lornezo.ui.onboarding

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.view.View
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.FragmentEmailLoginBinding
import nl.obrorex.lornezo.databinding.FragmentResetPasswordBinding
import nl.obrorex.lornezo.logIn
import nl.obrorex.lornezo.openLogin
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginFragment
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordFragment
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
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
 * screen, which has the Cognito stand-in send the reset code to the account's e-mail (an unknown e-mail gets the same
 * confirmation); an e-mail the pool does not know is told "Login failed" at sign-in; a user who logs in is routed to
 * the main screen by the next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class OnboardingLoginTest {

    @Test
    fun forgotPasswordSendsTheResetCodeToTheAccountsEmail() {
        StubServers.cognito.addUser("user-1", "Secret123!", mapOf("email" to "anna@example.com", "given_name" to "Anna"))
        // an address the pool does not know gets the same answer: the pool does not tell which users exist
        for (address in listOf("anna@example.com", "nobody@example.com")) {
            val activity = openLogin()
            assertTrue(activity.supportFragmentManager.fragments.last() is EmailLoginFragment)

            activity.requireViewById<View>(R.id.forgot_password).tap()
            idle()
            val reset = activity.supportFragmentManager.fragments.last() as ResetPasswordFragment
            val form = DataBindingUtil.getBinding<FragmentResetPasswordBinding>(reset.requireView())!!
            // a mistyped address is worded under the field while the user is still in it
            form.email.requestFocus()
            form.email.setText("anna.example.com")
            idle()
            assertTrue(form.email.isFocused && activity.getString(R.string.textvalidation_email_invalid) in texts(reset.requireView()))
            form.email.setText(address)
            idle()
            form.sendLink.tap()

            // the form gives way to the confirmation, which names the address
            waitUntil("the confirmation") { !form.sendLink.isShown && texts(reset.requireView()).any { address in it } }
        }
    }

    @Test
    fun loggedInUserIsRoutedToMainOnTheNextStart() {
        StubServers.cognito.addUser("user-1", "Secret123!", mapOf("email" to "anna@example.com", "given_name" to "Anna"))
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = openLogin()
        // a mistyped e-mail is refused as the pool refuses a wrong password: "Login failed"
        val login = activity.supportFragmentManager.fragments.last() as EmailLoginFragment
        val form = DataBindingUtil.getBinding<FragmentEmailLoginBinding>(login.requireView())!!
        form.email.setText("ana@example.com")
        form.password.setText("Secret123!")
        idle()
        form.login.tap()
        val title = activity.getString(R.string.welcome_myaccount_signin_error_authorization_title)
        waitUntil("the refusal") { login.childFragmentManager.fragments.any { it is ModalDialog && title in texts(it.requireView()) } }
        login.childFragmentManager.fragments.filterIsInstance<ModalDialog>().single().requireView().requireViewById<View>(R.id.positive).tap()
        idle()
        logIn("anna@example.com", "Secret123!", activity)
        // the account has no profile at AppSync yet: the user says where they live, and the app creates it
        tapWhenShown(activity, R.id.outsideEuropeRadioButton)
        tapWhenShown(activity, R.id.passSelectionButton)
        tapWhenShown(activity, R.id.btn_save)
        tapWhenShown(activity, R.id.confirm)

        val startup = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        waitUntil("the main screen") { shadowOf(startup).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(startup).nextStartedActivity.component?.className)
    }

    private fun tapWhenShown(activity: OnboardingActivity, id: Int) {
        waitUntil("view ${activity.resources.getResourceEntryName(id)}") { activity.findViewById<View>(id)?.isShown == true }
        activity.requireViewById<View>(id).tap()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
