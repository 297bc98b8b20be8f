/*
 * Opens Home's date and time dialog, switches it to its second tab, picks tomorrow in the platform
 * date picker and confirms. It then checks that the search request and the direction hint reflect
 * arrival on that day. Every step is followed by idling the main looper, so posted work and
 * fragment transactions finish before the next lookup.
 */
package nl.obrorex.lornezo.ui.travelplanner.dialog

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/** Home date field: the picker sets arrival on the next day, and Home shows and keeps that choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class DateTimePickerDialogTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun arrivalOnTheNextDayIsKeptInTheSearchRequest() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.layout_date_time)!!.tap()
        idle()
        // The picker is nested under Home's first fragment, and flattening one more level of child
        // managers finds it there or one level below. single() fails if no picker or several are
        // found.
        val dialog = main.supportFragmentManager.fragments.first().childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<DateTimePickerDialog>().single()
        val view = dialog.requireView()

        // Selecting the tab at index 1 is what the assertions below tie to direction 1 and the
        // arrival hint.
        view.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        val tomorrow = LocalDate.now().plusDays(1)
        view.findViewById<View>(R.id.pager)!!.tap()
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months are zero-based, so tomorrow in March (monthValue 3) is passed as
            // 2.
            updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE)!!.tap()
        }
        idle()
        view.findViewById<View>(R.id.confirm)!!.tap()
        idle()

        val request = main.searchRequestProvider.searchRequest
        assertEquals(1, request.direction)
        assertEquals(tomorrow, request.localDateTime.toLocalDate())
        assertTrue(request.isDateTimeSet)
        assertEquals(main.getString(R.string.home_arrival_abbreviated), main.findViewById<TextView>(R.id.txt_direction)!!.hint.toString())
    }
}
