package nl.obrorex.lornezo.ui.menu.myprofile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.menu.booking.BookingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My account: the profile list shows its entries; seat reservations opens the bookings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class MyProfileActivityTest {

    @Test
    fun profileListOpensBookings() {
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.requireViewById<RecyclerView>(R.id.my_profile_recyclerview)
        val titles = list.children.mapNotNull { it.findViewById<TextView>(R.id.txtNavRegularName)?.text?.toString() }.toList()
        assertEquals(listOf(activity.getString(R.string.moremenu_myaccount_details_personaldetails_title),
            activity.getString(R.string.moremenu_myaccount_details_orderdetails_seatreservations_title)), titles)

        list.children.first { it.findViewById<TextView>(R.id.txtNavRegularName)?.text ==
            activity.getString(R.string.moremenu_myaccount_details_orderdetails_seatreservations_title) }.performClick()
        assertEquals(BookingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
