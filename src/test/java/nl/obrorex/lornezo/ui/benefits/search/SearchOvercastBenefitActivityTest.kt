package nl.obrorex.lornezo.ui.benefits.search

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.ui.benefits.models.LocationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Benefits search: a recently chosen place is offered again; choosing it answers the overview and moves it to the front of the recents. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class SearchOvercastBenefitActivityTest {
    init {
        // Every HTTP call (timetable, AppSync, Cognito sign-up) goes to a closed local port.
        listOf("http", "https").forEach { System.setProperty("$it.proxyHost", "127.0.0.1"); System.setProperty("$it.proxyPort", "9") }
    }

    private fun prefs() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("LOCATION_PREFERENCES", Context.MODE_PRIVATE)

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)!!) } else emptyList()

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    @Test
    fun recentPlaceIsOfferedAndChosen() {
        prefs().edit().putString("LOCATION_RECENT_KEY", """[{"country":"Italy","city":"Rome"},{"country":"Spain","city":"Madrid"}]""").commit()
        val activity = Robolectric.buildActivity(SearchOvercastBenefitActivity::class.java).setup().get()

        fun madrid() = views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Madrid" }
        waitUntil { madrid() != null }
        generateSequence(madrid()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitUntil { activity.isFinishing && prefs().getString("LOCATION_RECENT_KEY", "")!!.startsWith("""[{"country":"Spain"""") }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("DEPRECATION")
        assertEquals(LocationData("Spain", "Madrid"), shadowOf(activity).resultIntent.getParcelableExtra<LocationData>("EXTRA_LOCATION"))
    }
}
