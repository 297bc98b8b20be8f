/*
 * Drives TripWidgetProvider through the system paths a launcher would use. A direct update
 * broadcast produces the small frame. Widgets placed at 250×180 are then filled by pinning a trip,
 * and pin() fires the alarm that the pin schedules instead of waiting for it. Each test reads the
 * views back from the shadow AppWidgetManager, polling because the content is filled
 * asynchronously. The last test moves the default time zone so the journey counts as underway, and
 * it restores the zone afterwards.
 */
package nl.obrorex.lornezo.widgets

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.app.AlarmManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import nl.obrorex.lornezo.ui.mytrip.plannerJourneyIntoNewTrip
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.waitUntil
import org.robolectric.shadows.ShadowPopupMenu
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import java.util.TimeZone

/**
 * Home-screen widget: a system update builds the frame for the widget's size, whose buttons open the planner and My Trips.
 * A pinned trip's widget shows its next journey and a snapshot of that journey's map (the maps stand-in, stubs/maps,
 * hands a blank bitmap of the map's size).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TripWidgetProviderTest {

    @Test
    fun updateBuildsTheFrameWithPlannerAndMyTripsButtons() {
        val context = RuntimeEnvironment.getApplication()
        val widgetManager = AppWidgetManager.getInstance(context)
        // No size options are set on this widget, so the small frame is the one expected below.
        val widgetId = shadowOf(widgetManager).createWidget(TripWidgetProvider::class.java, R.layout.widget_frame)

        // onReceive is called directly with the update action and the id, instead of sending a
        // broadcast.
        TripWidgetProvider().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
        shadowOf(Looper.getMainLooper()).idle()

        val view = shadowOf(widgetManager).getViewFor(widgetId)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_shortitem_frame)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_mediumitem_frame)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_empty_appicon)!!.visibility)
        // Each button must open StartupActivity with the target screen's enum name as the extra.
        for ((button, screen) in listOf(R.id.widget_small_planner_button to OnNavigationListener.Screen.PLANNER_HOME,
                R.id.widget_small_mytrip_button to OnNavigationListener.Screen.MY_TRIPS)) {
            view.findViewById<View>(button)!!.performClick()
            // Each click's intent is taken from the application's queue of started activities, so
            // the buttons are checked one at a time in order.
            val started = shadowOf(context).nextStartedActivity
            assertEquals(StartupActivity::class.java.name, started.component?.className)
            assertEquals(screen.name, started.getStringExtra("EXTRA_REQUEST_SCREEN"))
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun pinnedTripShowsItsNextJourneyAndItsMap() {
        val context = RuntimeEnvironment.getApplication()
        val widgetManager = AppWidgetManager.getInstance(context)
        // The widget is placed before the trip is pinned, so the update sent by the pin reaches
        // it.
        val widgetId = placeWidgets(1).single()
        pin(plannerJourneyIntoNewTrip("Vienna"))

        val view = shadowOf(widgetManager).getViewFor(widgetId)
        val map = view.findViewById<ImageView>(R.id.widget_map_future)!!
        // The map image is set only after the snapshot arrives, so it is polled.
        waitUntil { map.drawable != null }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_mediumitem_dataframe_future)!!.visibility)
        assertEquals(listOf("Frankfurt (Main) Hbf", "Wien Hbf"), listOf(R.id.widget_mediumitem_upcoming_from, R.id.widget_mediumitem_upcoming_to)
            .map { view.findViewById<TextView>(it)!!.text.toString() })
        // the map's snapshot, not the fallback shown without one
        assertEquals(false, GeneralPreferencesManager(context).isWidgetTripMapNeedReloading)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun journeyUnderwayShowsOnEachWidget() {
        // a phone whose clock reads ten: today's 09:20 from Frankfurt is on its way
        val zone = TimeZone.getDefault()
        // The offset is picked so the local hour reads 10. For a UTC hour of 15, floorMod(7, 24) −
        // 12 gives UTC−5 and 15 − 5 = 10. For a UTC hour of 3, floorMod(19, 24) − 12 gives UTC+7
        // and 3 + 7 = 10. Offsets always fall between −12 and +11.
        TimeZone.setDefault(TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(Math.floorMod(22 - java.time.LocalTime.now(java.time.ZoneOffset.UTC).hour, 24) - 12)))
        try {
            val widgetManager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())
            val widgetIds = placeWidgets(2)
            // LocalDate.now() is evaluated after the zone change, so "today" is the date in the
            // shifted zone.
            pin(plannerJourneyIntoNewTrip("Vienna", LocalDate.now()))

            // Both widgets must switch to the now-travelling frame, not just the first one.
            for (view in widgetIds.map { shadowOf(widgetManager).getViewFor(it) }) {
                val from = view.findViewById<TextView>(R.id.widget_nowtraveling_mediumitem_departingstation)!!
                waitUntil { from.text.isNotEmpty() }
                assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_mediumitem_dataframe_nowtraveling)!!.visibility)
                assertEquals("Frankfurt (Main) Hbf", from.text.toString())
            }
        } finally {
            // The original zone is restored even when an assertion fails, so later tests keep the
            // real clock zone.
            TimeZone.setDefault(zone)
        }
    }

    /** Places [count] widgets, each at the size its provider info asks for. */
    private fun placeWidgets(count: Int): List<Int> {
        val widgetManager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())
        // onEach sets the size options on every new id and still returns the list of ids.
        return List(count) { shadowOf(widgetManager).createWidget(TripWidgetProvider::class.java, R.layout.widget_frame) }.onEach {
            widgetManager.updateAppWidgetOptions(it, Bundle().apply {
                putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
                putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 180)
            })
        }
    }

    /** Pins [trip] from its options menu, then fires the widget update the pin asks for, when its alarm goes off. */
    private fun pin(trip: TripActivity) {
        // Opening the options menu builds a popup, and idling lets it exist before its pin item is
        // looked up.
        shadowOf(trip).clickMenuItem(R.id.action_options)
        shadowOf(Looper.getMainLooper()).idle()
        trip.onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.action_pin_trip))
        // The pin's scheduled alarm is fired by sending its PendingIntent at once instead of
        // advancing the clock; !! fails the test if pinning scheduled no alarm.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!.operation!!.send()
    }
}
