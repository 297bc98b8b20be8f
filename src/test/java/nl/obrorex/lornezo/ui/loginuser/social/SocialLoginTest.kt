/*
 * Adds a browser activity that handles https view intents, opens the login screen and taps through
 * "Other ways to log in" to the Google button. The SDK then starts CustomTabsManagerActivity,
 * passing the browser intent in the customTabsIntent extra. The test drains started activities
 * until one of those inner intents points at the authorize path. It then starts that activity
 * itself and checks the browser intent it launches.
 */
package nl.obrorex.lornezo.ui.loginuser.social

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobileconnectors.cognitoauth.activities.CustomTabsManagerActivity
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.FragmentEmailLoginBinding
import nl.obrorex.lornezo.openLogin
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Login screen › Other ways to log in › Google: the SDK's hosted sign-in UI (not rebuilt) is followed to the browser
 * intent it starts, the pool's authorize page for Google.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class SocialLoginTest {

    @Test
    fun googleSignInOpensTheHostedSignInPageInTheBrowser() {
        // a device with a browser
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        val packages = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager)
        // The filter matches ACTION_VIEW with the default category on the https scheme, the kind
        // of intent checked at the end.
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })

        val activity = openLogin()
        DataBindingUtil.getBinding<FragmentEmailLoginBinding>(activity.supportFragmentManager.fragments.last().requireView())!!
            .footer.btnOtherWaysToLogin.tap()
        shadowOf(Looper.getMainLooper()).idle()
        activity.requireViewById<android.view.View>(R.id.btn_google).tap()

        // (the sign-out the app does first hands the hosted UI's logout page to the browser the same way)
        var handOver: Intent? = null
        waitUntil("the hosted sign-in UI") {
            // Drains every started activity on each poll, because a logout hand-over is started
            // before the sign-in one; only the intent whose inner path is /oauth2/authorize is
            // kept.
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach {
                if (it.getParcelableExtra<Intent>("customTabsIntent")?.data?.path == "/oauth2/authorize") handOver = it
            }
            handOver != null
        }
        assertEquals(CustomTabsManagerActivity::class.java.name, handOver!!.component?.className)
        // Starting the manager activity with the captured intent makes it launch the inner browser
        // intent, which is then read from its started activities.
        val tabs = Robolectric.buildActivity(CustomTabsManagerActivity::class.java, handOver).setup().get()
        val page = shadowOf(tabs).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("myaccount.auth.example.com", page.data?.host)
        assertEquals("/oauth2/authorize", page.data?.path)
        // The authorize URL names Google as the identity provider in its query string.
        assertEquals("Google", page.data?.getQueryParameter("identity_provider"))
    }
}
