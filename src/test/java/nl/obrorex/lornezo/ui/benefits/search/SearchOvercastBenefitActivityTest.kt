/*
 * Exercises the benefits place search, once on its own with recent places seeded into the
 * LOCATION_PREFERENCES preferences, and once launched for a result from the overview. The local
 * waitUntil polls every 20 ms for up to 5 s, running the main looper between checks; the second
 * test uses the shared helper imported as waitFor. Outcomes are read from the search activity's
 * result code and intent, and for the overview by handing that result intent to receiveResult and
 * reading the list fragment tagged TAG_LIST.
 */
package nl.obrorex.lornezo.ui.benefits.search

import nl.obrorex.lornezo.tapEnclosingClickable
import nl.obrorex.lornezo.layOut
import nl.obrorex.lornezo.views
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.waitUntil as waitFor
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.benefits.main.OvercastBenefitActivity
import android.widget.EditText
import org.lornezo.railplanner.R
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
    /**
     * Preferences file holding the recent places under LOCATION_RECENT_KEY, seeded before the
     * screen opens and read back afterwards.
     */
    private fun prefs() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("LOCATION_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Checks the condition until it holds or 5 s pass, sleeping 20 ms and idling the main looper
     * each round.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Asserting once more turns a timeout into a test failure instead of a silent return.
        assertTrue(condition())
    }

    @Test
    fun recentPlaceIsOfferedAndChosen() {
        // commit writes synchronously, so the two recents, Rome first and Madrid second, are
        // stored before the activity is built.
        prefs().edit().putString("LOCATION_RECENT_KEY", """[{"country":"Italy","city":"Rome"},{"country":"Spain","city":"Madrid"}]""").commit()
        val activity = Robolectric.buildActivity(SearchOvercastBenefitActivity::class.java).setup().get()

        // Searched again on every call, because the row may not exist yet or may be rebuilt
        // between checks.
        fun madrid() = views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Madrid" }
        waitUntil { madrid() != null }
        madrid()!!.tapEnclosingClickable()
        // Choosing Madrid must move it from second to first place: the stored list, which began
        // with Italy, must now begin with the Spain entry.
        waitUntil { activity.isFinishing && prefs().getString("LOCATION_RECENT_KEY", "")!!.startsWith("""[{"country":"Spain"""") }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // getParcelableExtra with only a key is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals(LocationData("Spain", "Madrid"), shadowOf(activity).resultIntent.getParcelableExtra<LocationData>("EXTRA_LOCATION"))
    }

    /** From the overview: a place of the benefits the AppSync stand-in publishes is found by name; choosing it lists that place's benefits. */
    @Test
    fun serversBenefitPlaceIsFoundAndListsItsBenefits() {
        val overview = Robolectric.buildActivity(OvercastBenefitActivity::class.java).setup().visible().get()
        val searchBox = overview.findViewById<View>(R.id.searchBoxContainer)!!
        // The search box only gets its click listener after setup, so tapping earlier would do
        // nothing.
        waitFor { searchBox.hasOnClickListeners() }
        searchBox.tap()
        // The recorded request keeps the intent used both to build the search screen and to return
        // its result.
        val opened = shadowOf(overview).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchOvercastBenefitActivity::class.java, opened.intent).setup().visible().get()
        // Only a partial name is typed; the matching place must still come up as a suggestion.
        search.findViewById<EditText>(R.id.searchBox)!!.setText("Vien")
        fun vienna() = views(search.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Vienna" }
        waitFor { vienna() != null }
        vienna()!!.tapEnclosingClickable()
        waitFor { search.isFinishing }

        // receiveResult delivers the search's result intent to the overview as if the search had
        // returned it for that request.
        shadowOf(overview).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        val list = overview.supportFragmentManager.findFragmentByTag("TAG_LIST")!!.requireView()
        waitFor {
            // Laid out again on each check, since the filtered rows only appear after a fresh
            // layout.
            list.layOut(1920)
            "Bike rental" !in texts(list)
        }
        // The listed texts are the failure message, showing what the list held when the check
        // failed.
        assertTrue(texts(list).toString(), "Museum pass" in texts(list) && "Bike rental" !in texts(list))
    }
}
