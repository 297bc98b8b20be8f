/*
 * Opens TravelInfoListActivity with the Lornezo brand set and nothing cached, and walks the path
 * where the app asks before downloading. A ConfirmForContinuationDialog asks first, its negative
 * button leaves the no-data message, and Retry loads the list. After Retry the test polls until
 * the adapter has items and calls layOut(1920) on the list before reading its texts.
 */
package nl.obrorex.lornezo.ui.travelinfo.main

import nl.obrorex.lornezo.layOut
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.waitUntil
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
 * Travel information from More › Guides with nothing cached yet on mobile data: the list
 * asks before downloading, "not now" shows the no-data message, and its Retry loads the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TravelInfoListActivityTest {

    @Test
    fun emptyCacheOnMobileDataAsksAndNotNowShowsNoDataThenRetryLoads() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The brand is stored before the activity is built.
        PassManager(context, false).setBrand(Brand.LORNEZO)
        val intent = android.content.Intent(context, TravelInfoListActivity::class.java)
        val activity = Robolectric.buildActivity(TravelInfoListActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is already showing once the looper idles after setup; single() fails if it is
        // missing.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmForContinuationDialog>().single()
        // Negative is the not-now answer, which skips the download.
        dialog.requireView().requireViewById<View>(R.id.negative).tap()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()
        assertEquals(View.VISIBLE, list.requireViewById<View>(R.id.no_travel_info).visibility)
        // The error text is the general no-data message.
        assertEquals(activity.getString(R.string.general_nodata_message), list.requireViewById<TextView>(R.id.error_text).text.toString())

        list.requireViewById<View>(R.id.retry).tap()
        val travelInfo = list.requireViewById<RecyclerView>(R.id.travel_info_list)
        // Counts default to 0 while the adapter is unset, so the wait ends only once items are
        // loaded.
        waitUntil { (travelInfo.adapter?.itemCount ?: 0) > 0 }
        travelInfo.layOut(1920)
        // Blank texts are dropped, so only the country names, in list order, are compared.
        assertEquals(listOf("Austria", "France"), texts(travelInfo).filter { it.isNotBlank() })
        // The no-data block is hidden again once the list has loaded.
        assertEquals(View.GONE, list.requireViewById<View>(R.id.no_travel_info).visibility)
    }
}
