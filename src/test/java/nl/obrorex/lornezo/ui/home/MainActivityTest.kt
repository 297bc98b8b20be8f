package nl.obrorex.lornezo.ui.home

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.TestLornezoApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.threeten.bp.LocalDateTime
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Host: MainActivity opens on Home, its bottom tabs switch the NavHost destination, and a screen request in its intent is routed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class MainActivityTest {
    init {
        // Every HTTP call (timetable, AppSync, Cognito sign-up) goes to a closed local port.
        listOf("http", "https").forEach { System.setProperty("$it.proxyHost", "127.0.0.1"); System.setProperty("$it.proxyPort", "9") }
    }

    @Test
    fun startsOnHomeAndTabsSwitch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.content_frame)
            as androidx.navigation.fragment.NavHostFragment).navController
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)

        for (tab in listOf(R.id.tripOverviewFragment, R.id.passOverviewFragment, R.id.moreFragment, R.id.homeFragment)) {
            activity.binding.bottomNavigation.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, navController.currentDestination?.id)
        }
    }

    @Test
    fun departuresRequestOpensTheStationBoardOfThatStation() {
        val station = Station(8400058L, "NL", "Amsterdam Centraal")
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("EXTRA_REQUEST_SCREEN", OnNavigationListener.Screen.DEPARTURES_RESULT.name)
            .putExtra("EXTRA_STATION", station as android.os.Parcelable)
            .putExtra("EXTRA_DATE_TIME", LocalDateTime.of(2026, 12, 20, 9, 30))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val navController = (activity.supportFragmentManager.findFragmentById(R.id.content_frame)
            as androidx.navigation.fragment.NavHostFragment).navController
        assertEquals(R.id.departuresResultFragment, navController.currentDestination?.id)
        val request = activity.searchRequestProvider.searchRequest
        assertEquals(false, request.isPlannerRequest)
        assertEquals(station, request.fromStation)
        assertEquals(LocalDateTime.of(2026, 12, 20, 9, 30), request.localDateTime)
    }
}
