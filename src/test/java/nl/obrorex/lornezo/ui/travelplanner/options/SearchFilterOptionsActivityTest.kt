/*
 * Opens the search options from Home's filter button, switches on the night-train option and taps
 * update. Robolectric only records started activities, so the test builds the options screen from
 * the recorded intent. It then hands that screen's result back to Home itself and checks the
 * request and the count on the button.
 */
package nl.obrorex.lornezo.ui.travelplanner.options

import nl.obrorex.lornezo.tapEnclosingClickable
import nl.obrorex.lornezo.views
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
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

/** Search options from Home: a switched-on option comes back to Home, is kept in the search request and counted on the filter button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "h2000dp")
class SearchFilterOptionsActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    @Test
    fun switchedOnOptionIsKeptInTheSearchRequest() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.filter_button)!!.tap()
        idle()
        // The intent is kept because the same request is needed later to route the options
        // screen's result back to Home through receiveResult.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(SearchFilterOptionsActivity::class.java.name, request.intent.component?.className)

        val options = Robolectric.buildActivity(SearchFilterOptionsActivity::class.java, request.intent).setup().get()
        idle()
        val root = options.window.decorView
        // The option is found by its label read from resources, so the lookup matches whatever
        // locale the test runs in.
        views(root).first { it is TextView && it.text.toString() == options.getString(R.string.planner_options_traintypes_night) }
            .tapEnclosingClickable()
        idle()
        views(root).filterIsInstance<MaterialButton>().first { it.text.toString() == options.getString(R.string.planner_options_update) }.tap()
        idle()
        // Update must finish the screen; only then are the result code and result intent read
        // below final.
        assertTrue(options.isFinishing)

        shadowOf(main).receiveResult(request.intent, shadowOf(options).resultCode, shadowOf(options).resultIntent)
        idle()
        assertTrue(main.searchRequestProvider.searchRequest.searchFilterOptions.nightTrainsOnly.value)
        // With exactly one option switched on, the filter button's count label reads 1.
        assertEquals("1", main.findViewById<TextView>(R.id.optionsLabel)!!.text.toString())
    }
}
