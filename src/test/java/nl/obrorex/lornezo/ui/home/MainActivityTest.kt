package nl.obrorex.lornezo.ui.home

import android.os.Looper
import nl.obrorex.lornezo.TestLornezoApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Host: MainActivity opens on Home and its bottom tabs switch the NavHost destination. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
@LazyApplication(LazyLoad.ON)
class MainActivityTest {
    @Before
    fun setUp() = AppProcessReset.beforeApp()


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
}
