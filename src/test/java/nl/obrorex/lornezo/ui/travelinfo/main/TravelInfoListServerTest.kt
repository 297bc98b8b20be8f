/*
 * Sets the pass brand, starts the travel info screen and confirms its mobile-data dialog. It then
 * waits in real time for the list to fill and compares the list's non-blank row texts.
 */
package nl.obrorex.lornezo.ui.travelinfo.main

import nl.obrorex.lornezo.layOut
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.dialogs.ConfirmForContinuationDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Travel information with a Lornezo pass: after allowing mobile data, the list shows the
 * countries of the Lornezo travel information the AppSync stand-in publishes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TravelInfoListServerTest {
    @Test
    fun listsTheServersTravelInfoForThePass() {
        // The brand is stored before the activity is built, so the screen sees it when it starts.
        PassManager(ApplicationProvider.getApplicationContext<Context>(), false).setBrand(Brand.LORNEZO)
        val activity = Robolectric.buildActivity(TravelInfoListActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling first lets the dialog's fragment commit; single() fails if the dialog is missing
        // or shown twice.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmForContinuationDialog>().single()
        dialog.requireView().requireViewById<View>(R.id.positive).tap()

        val list = activity.findViewById<RecyclerView>(R.id.travel_info_list)!!
        // The loop sleeps 50 ms and idles the looper until an item is bound or 10 seconds pass; on
        // timeout the assertion below fails on an empty list.
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // RecyclerView creates its rows only during layout, so the list is laid out before its
        // texts are read.
        list.layOut(1920)
        assertEquals(listOf("Austria", "France"), texts(list).filter { it.isNotBlank() })
    }
}
