package nl.obrorex.lornezo

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobile.client.AWSMobileClient
import nl.obrorex.lornezo.databinding.FragmentCreateAccountWithEmailBinding
import nl.obrorex.lornezo.databinding.FragmentEmailLoginBinding
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertTrue
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (and its clock) until [done] holds (the app's background work posts back to it); fails after [millis]. */
fun waitUntil(what: String, millis: Long = 20_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }
    assertTrue("waited in vain: $what", done())
}

private val app get() = ApplicationProvider.getApplicationContext<LornezoApplication>()

/** More › Log in (the e-mail login screen) opened on an onboarded device. */
fun openLogin(): OnboardingActivity =
    Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.startLoginOnly(app)).setup().visible().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

private fun OnboardingActivity.screen() = supportFragmentManager.findFragmentById(R.id.content_frame)?.view
    ?: supportFragmentManager.fragments.last().requireView()

/** Logs in on the e-mail login screen with [email] and [password]; returns once the app holds the signed-in user. */
fun logIn(email: String, password: String, activity: OnboardingActivity = openLogin()): OnboardingActivity {
    val form = DataBindingUtil.getBinding<FragmentEmailLoginBinding>(activity.screen())!!
    form.email.setText(email)
    form.password.setText(password)
    shadowOf(Looper.getMainLooper()).idle()
    form.login.tap()
    waitUntil("signed in") { app.userLoginPreference.isLoggedInUser && runCatching { AWSMobileClient.getInstance().isSignedIn }.getOrDefault(false) }
    return activity
}

/** Login screen › Create account › E-mail, filled in and sent if the form allows; returns the screen and its form after sending. */
fun createAccount(name: String, email: String, password: String): Pair<OnboardingActivity, FragmentCreateAccountWithEmailBinding> {
    val activity = openLogin()
    DataBindingUtil.getBinding<FragmentEmailLoginBinding>(activity.screen())!!.footer.txtCreateAccount.tap()
    shadowOf(Looper.getMainLooper()).idle()
    activity.requireViewById<android.view.View>(R.id.email).tap()
    shadowOf(Looper.getMainLooper()).idle()
    val form = DataBindingUtil.getBinding<FragmentCreateAccountWithEmailBinding>(activity.screen())!!
    form.firstName.setText(name)
    form.email.setText(email)
    form.password.setText(password)
    form.confirmPassword.setText(password)
    form.checkBox.tap()
    shadowOf(Looper.getMainLooper()).idle()
    if (form.registerNextButton.isEnabled) form.registerNextButton.tap()
    return activity to form
}
