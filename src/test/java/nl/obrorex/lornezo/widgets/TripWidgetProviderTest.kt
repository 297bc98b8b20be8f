package nl.obrorex.lornezo.widgets

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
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

/** Home-screen widget: a system update builds the frame for the widget's size, whose buttons open the planner and My Trips. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TripWidgetProviderTest {

    @Test
    fun updateBuildsTheFrameWithPlannerAndMyTripsButtons() {
        val context = RuntimeEnvironment.getApplication()
        val widgetManager = AppWidgetManager.getInstance(context)
        val widgetId = shadowOf(widgetManager).createWidget(TripWidgetProvider::class.java, R.layout.widget_frame)

        TripWidgetProvider().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
        shadowOf(Looper.getMainLooper()).idle()

        val view = shadowOf(widgetManager).getViewFor(widgetId)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.widget_shortitem_frame)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_mediumitem_frame)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_empty_appicon)!!.visibility)
        for ((button, screen) in listOf(R.id.widget_small_planner_button to OnNavigationListener.Screen.PLANNER_HOME,
                R.id.widget_small_mytrip_button to OnNavigationListener.Screen.MY_TRIPS)) {
            view.findViewById<View>(button)!!.performClick()
            val started = shadowOf(context).nextStartedActivity
            assertEquals(StartupActivity::class.java.name, started.component?.className)
            assertEquals(screen.name, started.getStringExtra("EXTRA_REQUEST_SCREEN"))
        }
    }
}
