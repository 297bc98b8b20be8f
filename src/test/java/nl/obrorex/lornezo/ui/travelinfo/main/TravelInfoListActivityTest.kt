package nl.obrorex.lornezo.ui.travelinfo.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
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
 * Travel information (8.1) from More › Guides with nothing cached yet on mobile data: the list
 * asks before downloading, and "not now" shows the no-data message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TravelInfoListActivityTest {

    @Test
    fun emptyCacheOnMobileDataAsksAndNotNowShowsNoData() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = android.content.Intent(context, TravelInfoListActivity::class.java)
        val activity = Robolectric.buildActivity(TravelInfoListActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmForContinuationDialog>().single()
        dialog.requireView().requireViewById<View>(R.id.negative).tap()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView()
        assertEquals(View.VISIBLE, list.requireViewById<View>(R.id.no_travel_info).visibility)
        assertEquals(activity.getString(R.string.general_nodata_message), list.requireViewById<TextView>(R.id.error_text).text.toString())
    }
}
