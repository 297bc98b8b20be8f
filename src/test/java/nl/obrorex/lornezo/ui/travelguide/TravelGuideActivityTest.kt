/*
 * Opens TravelGuideActivity and waits for the overview's green-route and tips lists to fill from
 * AppSync. It then checks their texts and the two other-route cards, and finally its two exits.
 * The guides nav item starts TravelInfoListActivity, and the tips' view all replaces the overview
 * in content_frame with TravelGuideListFragment. The activity is made visible so views lay out and
 * taps land, and idle() runs due main-looper tasks between steps.
 */
package nl.obrorex.lornezo.ui.travelguide

import nl.obrorex.lornezo.views
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.databinding.FragmentTravelGuideOverviewBinding
import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Travel guide from More › Travel: the overview lays out with the green routes and travel tips the AppSync
 * stand-in publishes and its culture and digital route cards, "view all" tips opens the tips list, and the guides
 * item opens the travel information.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class TravelGuideActivityTest {

    /**
     * Runs only tasks already due; the clock is not advanced.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    @Test
    fun overviewShowsOtherRoutesAndOpensTipsAndTravelInfo() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TravelGuideActivity::class.java)
        // visible() attaches the window so the recyclers lay out their rows.
        val activity = Robolectric.buildActivity(TravelGuideActivity::class.java, intent).setup().visible().get()
        idle()
        val overview = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as TravelGuideOverviewFragment
        val binding = DataBindingUtil.getBinding<FragmentTravelGuideOverviewBinding>(overview.requireView())!!
        // Counts default to 0 while adapters are unset, so the wait ends only once both lists have
        // items.
        waitUntil { (binding.greenRouteRecycler.adapter?.itemCount ?: 0) > 0 && (binding.tipsRecycler.adapter?.itemCount ?: 0) > 0 }
        // One more idle so the new items are laid out before texts reads them.
        idle()
        assertTrue(texts(binding.greenRouteRecycler).containsAll(listOf("Alpine route", "Coastal route")))
        assertTrue(texts(binding.tipsRecycler).containsAll(listOf("Green routes", "Night trains")))
        // childCount counts laid-out children, so exactly two route cards are on screen.
        assertEquals(2, binding.otherRoutesRecycler.childCount)

        // single() fails unless the overview holds exactly one GeneralNavItemView.
        val guidesItem = views(binding.root).filterIsInstance<GeneralNavItemView>().single()
        guidesItem.tap()
        idle()
        // The guides item opens another activity rather than a fragment.
        assertEquals(TravelInfoListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        binding.tipsViewAll.tap()
        idle()
        // View all stays in this activity and swaps the fragment in content_frame.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_frame) is TravelGuideListFragment)
    }
}
