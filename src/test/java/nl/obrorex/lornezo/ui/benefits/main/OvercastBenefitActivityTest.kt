package nl.obrorex.lornezo.ui.benefits.main

import android.os.Looper
import android.widget.TextView
import nl.obrorex.lornezo.TestLornezoApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Benefits overview: it opens on the list and, when AppSync gives no benefits, counts none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class OvercastBenefitActivityTest {
    init {
        // Every HTTP call (timetable, AppSync, Cognito sign-up) goes to a closed local port.
        listOf("http", "https").forEach { System.setProperty("$it.proxyHost", "127.0.0.1"); System.setProperty("$it.proxyPort", "9") }
    }

    @Test
    fun opensAndCountsNoBenefitsWithoutAppSync() {
        val activity = Robolectric.buildActivity(OvercastBenefitActivity::class.java).setup().get()
        val counter = activity.findViewById<TextView>(R.id.benefitsCounter)!!
        val expected = String.format(activity.getString(R.string.overcastbenefit_overview_counter_android), 0)
        val deadline = System.currentTimeMillis() + 10_000
        while (counter.text.toString() != expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(expected, counter.text.toString())
        assertEquals(true, activity.supportFragmentManager.findFragmentByTag("TAG_LIST")?.isVisible)
    }
}
