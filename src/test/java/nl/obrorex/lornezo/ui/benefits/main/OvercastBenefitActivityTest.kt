/*
 * Drives the benefits overview screen under Robolectric against the benefits the server publishes,
 * checking the list, the pass-cover unlock dialog and the map tab. Every test begins with
 * openAndWaitForCount, which builds the activity and keeps running the main looper until the
 * counter shows the expected number, so later steps work on loaded data. Results are read from the
 * fragment tagged TAG_LIST, the attached PassVerificationDialog, the maps recorded by PlainMaps,
 * and the next intent the activity started, whose EXTRA_BENEFIT_BODY must carry the chosen
 * benefit's text.
 */
package nl.obrorex.lornezo.ui.benefits.main

import nl.obrorex.lornezo.tapEnclosingClickable
import nl.obrorex.lornezo.layOut
import nl.obrorex.lornezo.views
import android.os.Looper
import android.widget.TextView
import android.view.View
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.databinding.DialogPassVerificationBinding
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsActivity
import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.android.gms.maps.model.LatLng
import stubmaps.PlainMaps

/**
 * Benefits overview: it opens on the list and counts and lists the benefits the AppSync stand-in publishes; a
 * benefit locked to pass holders opens once the server finds it for the pass cover number typed in. Its map tab
 * puts a marker at each of their places on the map (the maps stand-in, stubs/maps, keeps them), and a tapped
 * marker shows its benefit's card, which opens the benefit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class OvercastBenefitActivityTest {
    @Test
    fun countsAndListsTheServersBenefits() {
        val activity = openAndWaitForCount(2)
        // The safe call makes a missing fragment compare as null against true and fail the
        // assertion, rather than throw.
        assertEquals(true, activity.supportFragmentManager.findFragmentByTag("TAG_LIST")?.isVisible)
        val list = activity.supportFragmentManager.findFragmentByTag("TAG_LIST")!!.requireView()
        // The list is laid out at a height of 1920 before its texts are read, because a
        // RecyclerView only has row views once it has been laid out.
        list.layOut(1920)
        // containsAll ignores order and any other texts, so headers or extra rows in the list do
        // not break the check.
        assertEquals(true, texts(list).containsAll(listOf("Museum pass", "Bike rental")))
    }


    @Test
    fun lockedBenefitOpensForItsPassCoverNumber() {
        val activity = openAndWaitForCount(2)
        val list = activity.supportFragmentManager.findFragmentByTag("TAG_LIST")!!.requireView()
        list.layOut(1920)
        // single fails if the title appears twice, which keeps the tap on one row.
        views(list).single { it is TextView && it.text.toString() == "Bike rental" }.tapEnclosingClickable()
        // Running the looper lets the verification dialog fragment attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one PassVerificationDialog must be attached; binding its view gives access to
        // the code field and the continue button.
        val dialog = DialogPassVerificationBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<PassVerificationDialog>().single().requireView())
        dialog.passCoverCode.setText("PC123456")
        dialog.btnContinue.tap()
        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // opened; the loop is needed because the pass check answers asynchronously.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(BenefitDetailsActivity::class.java.name, opened?.component?.className)
        assertTrue(opened!!.getStringExtra("EXTRA_BENEFIT_BODY")!!.contains("10% off a day's bike rental"))
    }

    @Test
    fun mapShowsTheBenefitsPlacesAndATappedMarkerOpensItsBenefit() {
        val activity = openAndWaitForCount(2)
        // The second item of the tab view switches to the map tab.
        activity.findViewById<View>(R.id.tabView)!!.findViewById<View>(R.id.itemContainer2)!!.tap()
        // lastOrNull copes with no map existing yet; the newest map must end up with all three
        // markers.
        waitUntil { PlainMaps.maps.lastOrNull()?.markers?.size == 3 }
        val map = PlainMaps.maps.last()
        // Comparing sets keeps the check independent of the order the markers were added in.
        assertEquals(setOf(LatLng(48.2082, 16.3738), LatLng(52.3676, 4.9041), LatLng(50.1109, 8.6821)),
            map.markers.map { it["position"] }.toSet())

        // single fails if two markers share this position, so exactly one marker is tapped.
        map.tap(map.markers.single { it["position"] == LatLng(48.2082, 16.3738) })
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<View>(R.id.viewPagerBenefits)!!
        // first rather than single, as the pager can hold more than one view carrying this title.
        views(pager).first { it is TextView && it.text.toString() == "Museum pass" }.tapEnclosingClickable()
        var opened: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(BenefitDetailsActivity::class.java.name, opened?.component?.className)
        assertTrue(opened!!.getStringExtra("EXTRA_BENEFIT_BODY")!!.contains("20% off the city museum pass"))
    }

    /**
     * Expected text comes from the counter string resource formatted with count, e.g. count 2
     * gives that template with 2 filled in. Polls up to 10 s, then asserts, so a timeout fails
     * showing both texts.
     */
    private fun openAndWaitForCount(count: Int): OvercastBenefitActivity {
        val activity = Robolectric.buildActivity(OvercastBenefitActivity::class.java).setup().get()
        val counter = activity.findViewById<TextView>(R.id.benefitsCounter)!!
        val expected = String.format(activity.getString(R.string.overcastbenefit_overview_counter_android), count)
        val deadline = System.currentTimeMillis() + 10_000
        while (counter.text.toString() != expected && System.currentTimeMillis() < deadline) {
            // Sleeping lets background loading go on; idle then runs whatever it posted to the
            // main thread.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(expected, counter.text.toString())
        return activity
    }
}
