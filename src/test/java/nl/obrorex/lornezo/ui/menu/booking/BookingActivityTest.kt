package nl.obrorex.lornezo.ui.menu.booking

import nl.obrorex.lornezo.tap
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.databinding.FragmentBookingTabHolderGuestLayoutBinding
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingFaqDialog
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingTabHolderFragment
import nl.obrorex.lornezo.ui.menu.booking.fragment.MenuReservationFragment
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.reservation.ReservationActivity
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Bookings (6.3): the reservations menu opens the reservation search; "your bookings" asks a guest to log in and
 * lists a signed-in user's bookings from AppSync, whose footer link opens the bookings FAQ popup (9.3).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class BookingActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun View.layOut() {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 5000)
    }

    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } } ?: emptySequence())

    private fun clickMenuItem(activity: BookingActivity, position: Int) {
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<MenuReservationFragment>().single()
        val list = menu.requireView() as RecyclerView
        list.layOut()
        list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
        idle()
    }

    @Test
    fun reservationsMenuOpensSearchAndAsksGuestToLogInForBookings() {
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().get()
        idle()

        clickMenuItem(activity, 1)
        assertEquals(ReservationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        clickMenuItem(activity, 0)
        val bookings = activity.supportFragmentManager.fragments.filterIsInstance<BookingTabHolderFragment>().single()
        val guest = bookings.requireView().descendants()
            .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentBookingTabHolderGuestLayoutBinding }
        guest.root.descendants().filterIsInstance<MaterialButton>().single().tap()
        idle()

        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun signedInUserSeesTheBookingsOfTheAccount() {
        val (onboarding, _) = createAccount("Anna", "anna@example.com", "Secret123!")
        waitUntil("the account") { onboarding.isFinishing }
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().visible().get()
        idle()

        clickMenuItem(activity, 0)
        val bookings = activity.supportFragmentManager.fragments.filterIsInstance<BookingTabHolderFragment>().single()
        waitUntil("the bookings") {
            bookings.requireView().descendants().filterIsInstance<RecyclerView>().any { it.isShown && it.childCount > 0 }
        }

        val footer = bookings.requireView().descendants().filterIsInstance<FeedbackBlock>().first { it.isShown }
        val text = footer.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(footer)
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<BookingFaqDialog>().single()
    }
}
