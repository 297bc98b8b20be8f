/*
 * Opens the FAQ list, confirms the ConfirmForContinuationDialog it shows first by tapping its
 * positive button, and then checks the categories loaded from the server. Loading ends off the
 * main thread, so the adapter's item count is polled every 50 ms for up to 10 s, running the main
 * looper each time, before the list is laid out and read.
 */
package nl.obrorex.lornezo.ui.faq.main

import nl.obrorex.lornezo.layOut
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.utils.dialogs.ConfirmForContinuationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** FAQ list, nothing cached yet, on mobile data: after allowing mobile data, the categories of the FAQs the AppSync stand-in publishes are listed in their view order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class FaqListActivityTest {
    @Test
    fun listsTheServersFaqCategories() {
        val activity = Robolectric.buildActivity(FaqListActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one confirmation dialog must be showing before anything is loaded.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmForContinuationDialog>().single()
        dialog.requireView().requireViewById<View>(R.id.positive).tap()
        val list = activity.findViewById<RecyclerView>(R.id.faq_list)!!
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.layOut(1920)
        val shown = texts(list)
        // Booking must come before Passes: a missing Booking gives index -1, and a missing Passes
        // gives the empty range 0 until -1, so both fail; Booking at 2 and Passes at 5 passes.
        assertTrue(shown.toString(), shown.indexOf("Booking") in 0 until shown.indexOf("Passes"))
    }
}
