package nl.obrorex.lornezo.ui.mypass.overview

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import java.time.LocalDate

/**
 * My Pass tab: a redeemed pass (stored, with its pass ref) is listed offline; the missing-travel-day
 * reminder opens the details of the one activated pass that starts tomorrow without a travel day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class PassOverviewFragmentTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun startMain(screen: OnNavigationListener.Screen): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        MainActivity.startWithExtras(app, screen, null, newTask = true)
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun missingTravelDayReminderOpensThePass() {
        val app = RuntimeEnvironment.getApplication()
        StoredPasses.goOffline(app)
        val travels = """[{"id":1,"type":"day","travellingClass":"2ndclass"}]"""
        StoredPasses.store(app, StoredPasses.passJson("pass-1", "ABC123", "activated", LocalDate.now().plusDays(5), travels))
        StoredPasses.store(app, StoredPasses.passJson("pass-2", "DEF456", "activated", LocalDate.now().plusDays(1), travels))
        GeneralPreferencesManager(app).isFirstSyncSucceeded = true
        StoredPasses.addPassRef("pass-1")
        StoredPasses.addPassRef("pass-2")

        val activity = startMain(OnNavigationListener.Screen.MISSING_TRAVEL_DAY_POPUP)

        val started = mutableListOf<Intent>()
        StoredPasses.waitFor {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == PassDetailsActivity::class.java.name }
        }
        val details = started.first { it.component?.className == PassDetailsActivity::class.java.name }
        assertEquals("pass-2", details.getStringExtra("EXTRA_PASS_ID"))
        assertTrue(details.getBooleanExtra("EXTRA_SHOW_MISSING_TRAVEL_DAY_POPUP", false))
    }
}
