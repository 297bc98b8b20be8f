/*
 * Opens the More tab of MainActivity by setting the bottom navigation's selected item and idling,
 * then taps entries and reads the next started activity from the shadow. Entries are found by
 * their title through itemTitled, so they are matched by localized string rather than by position.
 * The logout test first signs up with createAccount and waits for onboarding to finish. It then
 * reaches the More fragment as the primary navigation fragment of the NavHost in content_frame and
 * waits on its binding for the signed-in views and the greeting. Finally it confirms logout in the
 * modal dialog and waits for both the app and the SDK to report signed out.
 */
package nl.obrorex.lornezo.ui.menu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobile.client.AWSMobileClient
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.databinding.FragmentMoreBinding
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertFalse
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity
import nl.obrorex.lornezo.ui.conditions.LegalDocumentsActivity
import nl.obrorex.lornezo.ui.feedback.GeneralFeedbackActivity
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity
import nl.obrorex.lornezo.ui.pages.GeneralPageData
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity
import org.junit.Assert.assertEquals
import zendesk.android.messaging.MessagingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * More tab: each menu entry opens its screen (a guest sees Log in where a signed-in user has the account
 * entry); Chat opens the chat SDK's messaging screen; a new account is greeted by its first name and logs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class MoreFragmentTest {

    /**
     * Looks only at direct children of the container; first() throws if no child has a
     * txtNavRegularName view with exactly this title.
     */
    private fun View.itemTitled(title: String): View =
        (this as ViewGroup).children.first { it.findViewById<TextView>(R.id.txtNavRegularName)?.text == title }

    @Test
    fun menuEntriesOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        shadowOf(Looper.getMainLooper()).idle()
        val items = activity.requireViewById<View>(R.id.navItemsContainer)

        // Pairs each entry with the activity it must start; a guest has the login view where a
        // signed-in user has the account entry.
        val expected = listOf(
            activity.requireViewById<View>(R.id.login) to OnboardingActivity::class.java,
            items.itemTitled(activity.getString(R.string.moremenu_benefits)) to OvercastBenefitActivity::class.java,
            items.itemTitled(activity.getString(R.string.moremenu_guides)) to TravelInfoListActivity::class.java,
            items.itemTitled(activity.getString(R.string.moremenu_helpcenter)) to HelpCenterActivity::class.java,
            items.itemTitled(activity.getString(R.string.feedback_title)) to GeneralFeedbackActivity::class.java,
            items.itemTitled(activity.getString(R.string.moremenu_header_legal)) to LegalDocumentsActivity::class.java,
            items.itemTitled(activity.getString(R.string.moremenu_about)) to GeneralPageActivity::class.java,
        )
        // Each tap is checked at once, so nextStartedActivity returns the intent started by that
        // tap and no other.
        for ((item, screen) in expected) {
            item.tap()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
        // About is tapped a second time to read its page type extra, because the loop checked only
        // the target class.
        items.itemTitled(activity.getString(R.string.moremenu_about)).tap()
        assertEquals(GeneralPageData.AboutApp, shadowOf(activity).nextStartedActivity.getSerializableExtra("ATTR_PAGE_TYPE"))
    }

    @Test
    fun chatOpensTheMessagingScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        shadowOf(Looper.getMainLooper()).idle()

        activity.requireViewById<View>(R.id.navItemsContainer).itemTitled(activity.getString(R.string.moremenu_chat)).tap()
        // Idles after the tap, unlike the loop above, before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MessagingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun signedInUserLogsOut() {
        val (onboarding, _) = createAccount("Anna", "anna@example.com", "Secret123!")
        waitUntil("the account") { onboarding.isFinishing }
        // visible() attaches the activity's window, which isShown needs before it can report the
        // logout view as shown.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        shadowOf(Looper.getMainLooper()).idle()
        // The More fragment is the NavHost's primary navigation fragment, not a direct fragment of
        // the activity.
        val more = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.childFragmentManager.primaryNavigationFragment!!
        val binding = DataBindingUtil.getBinding<FragmentMoreBinding>(more.requireView())!!
        val logout = binding.logout
        waitUntil("the signed-in menu") { logout.isShown }
        // the new account is greeted by the first name given at sign-up
        waitUntil("the greeting") { binding.profile.text == activity.getString(R.string.moremenu_profile_greetings_holder, "Anna") }

        logout.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation dialog is in the More fragment's child fragment manager, and must be
        // the only ModalDialog there; its positive button confirms logout.
        more.childFragmentManager.fragments.filterIsInstance<ModalDialog>().single().requireView().requireViewById<View>(R.id.positive).tap()

        // The app's login preference and the SDK's signed-in state are awaited one after the
        // other, since each changes on its own.
        waitUntil("signed out") { !ApplicationProvider.getApplicationContext<LornezoApplication>().userLoginPreference.isLoggedInUser }
        waitUntil("signed out of the SDK") { !AWSMobileClient.getInstance().isSignedIn }
        assertFalse(AWSMobileClient.getInstance().isSignedIn)
    }
}
