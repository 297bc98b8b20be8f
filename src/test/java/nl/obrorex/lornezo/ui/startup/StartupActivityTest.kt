/*
 * Starts StartupActivity under Robolectric with different stored state and checks which activity
 * it starts next. The outcomes are GetStarted, Onboarding, the conditions screen then Home, the
 * two AWS configuration block screens, and for signed-in users Home again or the expired-login
 * onboarding. Each test sets flags through GeneralPreferencesManager or the application before
 * building the activity, because routing reads them during startup. nextName pops the next started
 * intent, so every call consumes one. The session tests use the Cognito server in StubServers to
 * make tokens lapse, or to hold a user that the SDK has no session for.
 */
package nl.obrorex.lornezo.ui.startup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.session.user.UserLoginPreference.LogInUserMethod
import nl.obrorex.lornezo.data.session.user.UserLoginPreference.LoginType
import nl.obrorex.lornezo.ui.loginuser.emaillogin.EmailLoginFragment
import nl.obrorex.lornezo.logIn
import nl.obrorex.lornezo.createAccount
import com.amazonaws.mobile.client.AWSMobileClient
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.waitUntil
import android.view.View
import org.lornezo.railplanner.R
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity
import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.onboarding.getstarted.GetStartedActivity
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers
import java.time.Duration

/** Start: the launcher routes by what the device has stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class StartupActivityTest {

    /**
     * A getter, so each use wraps the current test's application context.
     */
    private val prefs get() = GeneralPreferencesManager(ApplicationProvider.getApplicationContext())

    private fun startAndRoute(): StartupActivity {
        val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // Advances the looper one second so delayed routing work runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /**
     * Pops the intent, so a second call returns the one after it; a null component gives null and
     * fails the comparison.
     */
    private fun StartupActivity.nextName() = shadowOf(this).nextStartedActivity.component?.className

    @Test
    fun freshInstallOpensGetStarted() {
        // With nothing stored, routing starts at GetStarted.
        assertEquals(GetStartedActivity::class.java.name, startAndRoute().nextName())
    }

    @Test
    fun getStartedDoneButNotOnboardedOpensOnboarding() {
        prefs.isGetStartedCompleted = true
        // Get Started done but onboarding not done leads to Onboarding.
        assertEquals(OnboardingActivity::class.java.name, startAndRoute().nextName())
    }

    @Test
    fun onboardedGuestChecksConditionsThenOpensHome() {
        prefs.isGetStartedCompleted = true
        prefs.isOnboardingCompleted = true
        // The stored login type is the key of LoginType.GuestUser.
        prefs.userLoginType = LoginType.GuestUser.key
        val activity = startAndRoute()

        // The conditions screen is started for a result, and routing goes on only once a result
        // comes back, so the test answers RESULT_OK itself.
        val conditions = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UpdateConditionsActivity::class.java.name, conditions.intent.component?.className)
        shadowOf(activity).receiveResult(conditions.intent, Activity.RESULT_OK, Intent())
        // the force-update check reads the AppSync cache on a background thread
        repeat(100) { if (!activity.isFinishing) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        // The loop above waits up to 100 rounds of 20 ms, about two seconds, for the activity to
        // finish after starting MainActivity.
        assertEquals(MainActivity::class.java.name, activity.nextName())
    }

    @Test
    fun changedAwsConfigurationBlocksStart() {
        prefs.requireResetPassOnNextStartUpDueToAwsConfigurationJson = true
        // The reset-password flag alone routes to the reset-password block.
        assertEquals(AwsConfigAppliedResetPasswordActivity::class.java.name, startAndRoute().nextName())

        ApplicationProvider.getApplicationContext<LornezoApplication>().restartRequired = true
        // The reset flag is still set, yet restartRequired now sends a second launch to force
        // close, so restartRequired wins when both are set.
        assertEquals(AwsConfigAppliedForceCloseActivity::class.java.name, startAndRoute().nextName())
    }

    @Test
    fun signedInUserWhoseSessionExpiredIsSignedInAgain() {
        // the pool's app client issues tokens that lapse within seconds
        StubServers.cognito.tokenValidity = Duration.ofSeconds(4)
        // Access and refresh tokens both lapse four seconds after issue.
        StubServers.cognito.refreshTokenValidity = Duration.ofSeconds(4)
        val (onboarding, _) = createAccount("Anna", "anna@example.com", "Secret123!")
        waitUntil("the account") { onboarding.isFinishing }
        // Eight seconds, twice the validity, so both tokens issued at sign-up have expired.
        Thread.sleep(8_000)
        // Normal lifetimes are restored before the next start, so the tokens issued when signing
        // in again stay valid for the rest of the test.
        StubServers.cognito.tokenValidity = Duration.ofHours(1)
        StubServers.cognito.refreshTokenValidity = Duration.ofDays(30)
        // the screens the account's creation opened are left behind
        while (shadowOf(onboarding).nextStartedActivity != null) continue

        // the next start signs the e-mail user in again with the saved credentials
        val startup = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // Signing in again goes over the network, so the test polls peekNextStartedActivity, which
        // leaves the intent in place for nextName to pop.
        waitUntil("the next screen") { shadowOf(startup).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, startup.nextName())
        // No exception in the user state shows that the SDK holds a valid session again.
        assertNull(AWSMobileClient.getInstance().currentUserState().exception)
    }

    @Test
    fun signedInUserWhoseSessionIsGoneLogsInAgain() {
        // The user exists on the Cognito server but has never signed in on this device.
        StubServers.cognito.addUser("user-1", "Secret123!", mapOf("email" to "anna@example.com", "given_name" to "Anna"))
        // signed in by e-mail, but the Cognito SDK holds no session for the user any more
        ApplicationProvider.getApplicationContext<LornezoApplication>().userLoginPreference
            .setUserLoginType(LoginType.SignedInUser, LogInUserMethod.Email)

        val startup = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        waitUntil("the next screen") { shadowOf(startup).peekNextStartedActivity() != null }
        val next = shadowOf(startup).nextStartedActivity
        // Startup hands off to onboarding with EXPIRED_LOGIN as the Starter_V2 extra.
        assertEquals(OnboardingViewModel.OnboardingScreenStarterV2.EXPIRED_LOGIN, next.getSerializableExtra("Starter_V2"))

        // Built from that same intent and made visible, so isShown below reflects real visibility.
        val relogin = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The last fragment added is the e-mail login, with its feedback block shown.
        assertTrue(relogin.supportFragmentManager.fragments.last() is EmailLoginFragment)
        assertTrue(relogin.requireViewById<View>(R.id.feedbackBlock).isShown)
        // Completes the login with the credentials the user was created with.
        logIn("anna@example.com", "Secret123!", relogin)
    }
}
