/*
 * Exercises ReservationActivity through its data bindings. searchGermany types a partial country
 * name, expects a single match, picks it and runs the search. tapOperatorWebsite goes on to the
 * first expandable reservation row and taps its operator website button. The tests then check
 * where that leads. A guest is sent to OnboardingActivity. A signed-in user gets an ACTION_VIEW
 * intent on the sign-on URL built from the token the stub SSO server holds. A feedback dialog
 * appears some seconds after a search. layOut is called on each RecyclerView and ViewPager before
 * their view holders or pages are read.
 */
package nl.obrorex.lornezo.ui.reservation

import nl.obrorex.lornezo.layOut
import nl.obrorex.lornezo.tap
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.waitUntil
import stubserver.StubServers
import nl.obrorex.lornezo.databinding.ActivitySeatReservationBinding
import nl.obrorex.lornezo.databinding.FragmentReservationBinding
import nl.obrorex.lornezo.databinding.ItemReservationExpandableBinding
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.time.Duration
import nl.obrorex.lornezo.databinding.DialogFeedbackBinding
import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog
import nl.obrorex.lornezo.utils.extensions.isDialogShowing
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Reservations: search a country, pick it, search; the reservations of that country show
 * in the tabs; the booking link of the pass operator asks a guest to log in first (SSO).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class ReservationActivityTest {

    /**
     * Unlike idle() in the onboarding tests, this runs only tasks already due and does not move
     * the clock. The feedback test advances time itself.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun searchGermany(activity: ReservationActivity): ActivitySeatReservationBinding {
        // The activity's binding is taken from the first child of content_frame.
        val binding = DataBindingUtil.getBinding<ActivitySeatReservationBinding>(
            activity.findViewById<ViewGroup>(R.id.content_frame)!!.getChildAt(0)
        )!!
        binding.textSearch.tap()
        // "Germ" must narrow the country list to exactly one entry. A second country matching
        // those letters would fail the check below.
        binding.textSearch.setText("Germ")
        idle()
        val countries = binding.searchCountriesRecyclerView.apply { layOut() }
        assertEquals(1, countries.adapter!!.itemCount)
        countries.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // The search runs only after the country is picked from the list.
        binding.btnSearch.tap()
        idle()
        return binding
    }

    private fun tapOperatorWebsite(activity: ReservationActivity) {
        val binding = searchGermany(activity)
        // One country searched gives one page in the ViewPager.
        assertEquals(1, binding.viewPager.adapter!!.itemCount)
        binding.viewPager.layOut()
        idle()
        // single() fails unless exactly one ReservationFragment is attached.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ReservationFragment>().single()
        val list = DataBindingUtil.getBinding<FragmentReservationBinding>(fragment.requireView())!!
            .recyclerReservationList.apply { layOut() }
        // Not every row is expandable. The first position whose holder is an ExpandableViewHolder
        // is used, and firstNotNullOf throws if there is none.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { list.findViewHolderForAdapterPosition(it) as? ReservationAdapter.ExpandableViewHolder }
        DataBindingUtil.getBinding<ItemReservationExpandableBinding>(row.itemView)!!.websiteButtonLornezo.tap()
        idle()
    }

    @Test
    fun countrySearchShowsReservationsAndOperatorLinkAsksGuestToLogIn() {
        val activity = Robolectric.buildActivity(ReservationActivity::class.java).setup().get()
        tapOperatorWebsite(activity)

        // A guest has no account, so the tap starts onboarding rather than the browser.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** A signed-in user's tap on the operator's site opens the browser on the site's sign-on URL with the user's SSO token. */
    @Test
    fun operatorLinkOpensTheSiteWithTheSignedInUsersSsoToken() {
        // createAccount returns the onboarding activity it drove. The test waits for it to finish
        // so that the account exists before the reservation screen opens.
        val (onboarding, _) = createAccount("Anna", "anna@example.com", "Secret123!")
        waitUntil("the account") { onboarding.isFinishing }
        // Here the activity is also made visible with visible(), unlike in the guest test.
        val activity = Robolectric.buildActivity(ReservationActivity::class.java).setup().visible().get()
        tapOperatorWebsite(activity)

        // The browser intent does not come at once, so the test waits for an ACTION_VIEW intent
        // before taking it off the queue.
        waitUntil("the browser") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val opened = shadowOf(activity).nextStartedActivity
        // single() requires the stub SSO server to hold exactly one entry. Its key goes into the
        // URL as the token and its value as the user.
        val (token, user) = StubServers.accountSso.tokens.entries.single()
        // The redirect parameter is the reservation URL, percent-encoded.
        assertEquals("https://www.lornezo.com/en/sso?user=$user&token=$token&redirect=https%3A%2F%2Fwww.example.com%2Freservations%2Frail", opened.dataString)
    }

    /** Some seconds after a search the reservation feedback sheet comes up; closing it hides it. */
    @Test
    fun feedbackSheetShowsAfterSearchAndCloses() {
        val activity = Robolectric.buildActivity(ReservationActivity::class.java).setup().get()
        searchGermany(activity)
        // Moves the simulated clock six seconds, past the delay after which the feedback sheet
        // comes up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<FeedbackDialog>().single()
        assertTrue(dialog.isDialogShowing())
        DialogFeedbackBinding.bind(dialog.requireView()).dialogFeedbackClose.tap()
        idle()

        // Closing removes the FeedbackDialog from the fragment manager, not only from the screen.
        assertFalse(activity.supportFragmentManager.fragments.any { it is FeedbackDialog })
    }
}
