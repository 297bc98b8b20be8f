/*
 * Drives BookingActivity under Robolectric. The reservations menu is a RecyclerView in
 * MenuReservationFragment whose rows are tapped by adapter position, and the bookings list lives
 * in BookingTabHolderFragment. Signed-in tests first create an account with createAccount and wait
 * for onboarding to finish. They then open the bookings entry and poll until a row whose text
 * holds the wanted route appears. After each tap and idle, dialogs and detail screens are found
 * among the activity's fragments by type, and outgoing links are read from the next started
 * activity.
 */
package nl.obrorex.lornezo.ui.menu.booking

import nl.obrorex.lornezo.layOut
import nl.obrorex.lornezo.views
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.underLoader
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.button.MaterialButton
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.databinding.FragmentBookingDetailBinding
import nl.obrorex.lornezo.databinding.FragmentBookingTabHolderGuestLayoutBinding
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingFaqDialog
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingAttachmentFragment
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingDetailFragment
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingPrintWarningDialogFragment
import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingTabHolderFragment
import nl.obrorex.lornezo.ui.menu.booking.fragment.MenuReservationFragment
import nl.obrorex.lornezo.ui.onboarding.OnboardingActivity
import nl.obrorex.lornezo.ui.reservation.ReservationActivity
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import nl.obrorex.lornezo.clickLink
import nl.obrorex.lornezo.webPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Bookings: the reservations menu opens the reservation search; "your bookings" asks a guest to log in and
 * lists a signed-in user's bookings from AppSync, each account its own, whose footer link opens the bookings FAQ
 * popup, and opens a booking's ticket; a Eurostar booking's details link to Eurostar's contact page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class BookingActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out first, because findViewHolderForAdapterPosition finds nothing before a
     * layout pass and the non-null assertion would fail. In these tests position 0 is the bookings
     * entry and 1 is the reservation search.
     */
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
        // The guest layout is found by scanning every view for a data binding of its type;
        // single() requires exactly one MaterialButton in it, the one that leads to login.
        val guest = views(bookings.requireView())
            .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FragmentBookingTabHolderGuestLayoutBinding }
        views(guest.root).filterIsInstance<MaterialButton>().single().tap()
        idle()

        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** Anna signs up and opens "your bookings". */
    private fun annasBookings(): BookingActivity {
        val (onboarding, _) = createAccount("Anna", "anna@example.com", "Secret123!")
        waitUntil("the account") { onboarding.isFinishing }
        // visible() is needed because bookingRow only searches lists that are shown.
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().visible().get()
        idle()
        clickMenuItem(activity, 0)
        return activity
    }

    /** The shown row of the booking of [route] ("from to destination"), if listed yet. */
    private fun bookingRow(activity: BookingActivity, route: String): View? {
        val bookings = activity.supportFragmentManager.fragments.filterIsInstance<BookingTabHolderFragment>().single()
        // Only lists with the recycler_view id that are shown are searched, and only their
        // attached children, so a row not yet bound gives null and the caller keeps waiting.
        return views(bookings.requireView()).filterIsInstance<RecyclerView>().filter { it.id == R.id.recycler_view && it.isShown }
            .flatMap { list -> (0 until list.childCount).asSequence().map { list.getChildAt(it) } }.firstOrNull { route in texts(it) }
    }

    @Test
    fun signedInUserSeesTheBookingsOfTheAccount() {
        val activity = annasBookings()
        val bookings = activity.supportFragmentManager.fragments.filterIsInstance<BookingTabHolderFragment>().single()
        val row = { bookingRow(activity, "Paris Gare de Lyon to Lyon Part-Dieu") }
        waitUntil("the bookings") { row() != null }

        // The first shown FeedbackBlock is the list's footer; clicking its link opens the FAQ
        // popup as a BookingFaqDialog.
        val footer = views(bookings.requireView()).filterIsInstance<FeedbackBlock>().first { it.isShown }
        footer.clickLink()
        idle()
        val faq = activity.supportFragmentManager.fragments.filterIsInstance<BookingFaqDialog>().single()
        // the popup asks for the FAQ "why-cant-i-see-my-booked-seat-reservation", which the AppSync stand-in publishes
        waitUntil("the bookings FAQ") { faq.webPage() != null }
        // The page text is also the failure message, so a mismatch shows what was actually loaded.
        assertTrue(faq.webPage(), faq.webPage()!!.contains("Only bookings made with the e-mail address of your account are shown here."))
        // The popup is dismissed so the booking row can be tapped afterwards.
        faq.dismiss()
        idle()

        // the ticket of the booking opens in the ticket screen's PDF view (its pages are drawn by the native pdfium, which this host lacks)
        row()!!.tap()
        idle()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<BookingDetailFragment>().single()
        // Download first shows BookingPrintWarningDialogFragment, and the ticket screen opens only
        // after its confirm button is tapped.
        DataBindingUtil.getBinding<FragmentBookingDetailBinding>(detail.requireView())!!.downloadTicket.tap()
        val warning = { activity.supportFragmentManager.fragments.filterIsInstance<BookingPrintWarningDialogFragment>().firstOrNull()?.view }
        waitUntil("the print warning") { warning() != null }
        warning()!!.findViewById<View>(R.id.confirm)!!.tap()
        idle()
        // Yields null until the attachment fragment and its view exist, so the wait below keeps
        // polling until then.
        val pdf = { activity.supportFragmentManager.fragments.filterIsInstance<BookingAttachmentFragment>().singleOrNull()?.view?.findViewById<PDFView>(R.id.pdfView) }
        waitUntil("the ticket screen") { pdf()?.isShown == true }
    }

    @Test
    fun eurostarBookingLinksToTheEurostarContactPage() {
        val activity = annasBookings()
        val row = { bookingRow(activity, "London St Pancras International to Paris Gare du Nord") }
        // Waits until the row exists and is no longer under the loader; a missing row gives null,
        // which is not false, so the wait goes on.
        waitUntil("the Eurostar booking") { row()?.underLoader == false }
        row()!!.tap()
        idle()

        val detail = activity.supportFragmentManager.fragments.filterIsInstance<BookingDetailFragment>().single()
        val block = DataBindingUtil.getBinding<FragmentBookingDetailBinding>(detail.requireView())!!.feedbackBlock2
        // The block must be shown and end with the contact link text, which clickLink then
        // follows.
        assertTrue(block.text.toString(), block.isShown && block.text.endsWith(activity.getString(R.string.booking_status_booked_eurostar_link)))
        block.clickLink()
        idle()
        val contact = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, contact.action)
        // The started intent is a view intent whose data is exactly the contact link from
        // resources.
        assertEquals(activity.getString(R.string.eurostar_contact_link), contact.dataString)
    }

    /** A booking is one account's: an account without any is told it has none. */
    @Test
    fun accountWithoutBookingsIsToldItHasNone() {
        val (onboarding, _) = createAccount("Ben", "ben@example.com", "Secret123!")
        waitUntil("the account") { onboarding.isFinishing }
        val activity = Robolectric.buildActivity(BookingActivity::class.java).setup().visible().get()
        // Every value of showLoading is recorded from before the menu tap, so the wait can see
        // loading both start and end.
        val loading = mutableListOf<Boolean>()
        ViewModelProvider(activity)[BookingViewModel::class.java].uiState.showLoading.observeForever { loading += it }

        clickMenuItem(activity, 0)
        // Requires a true somewhere and false as the latest value: loading began and then
        // finished. Checking only the last value could pass before loading started.
        waitUntil("the bookings") { true in loading && loading.last() == false }
        idle()
        // The empty-state title is found by id among all views of the bookings fragment; first()
        // fails if it is missing.
        val empty = views(activity.supportFragmentManager.fragments.filterIsInstance<BookingTabHolderFragment>().single().requireView())
            .first { it.id == R.id.empty_title }
        assertTrue(empty.isShown)
        // single() also requires the title view to hold exactly one text, equal to the empty-state
        // title string.
        assertEquals(activity.getString(R.string.booking_empty_title), texts(empty).single())
    }
}
