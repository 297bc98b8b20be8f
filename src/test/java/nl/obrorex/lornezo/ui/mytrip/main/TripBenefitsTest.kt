package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.tapEnclosingClickable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.databinding.DialogPassVerificationBinding
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.ui.mytrip.plannerJourneyIntoNewTrip
import nl.obrorex.lornezo.views
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.android.gms.maps.model.LatLng
import nl.obrorex.lornezo.ui.benefits.details.BenefitDetailsActivity
import org.junit.Assert.assertTrue
import stubmaps.PlainMaps

/**
 * Pass benefits along a trip: a planner journey Frankfurt - Wien saved into a trip; the trip's map tab draws
 * the journey and gets the benefits the AppSync stand-in publishes within 10 km of the journey's stations, each at its
 * place there (the maps stand-in, stubs/maps, keeps what the app draws); shown, a benefit's marker tapped shows its
 * card, and the card opens the benefit; a benefit locked to a pass asks for the pass cover number first, says so for a
 * wrong one and opens for the one the stand-in lists for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "h2000dp")
class TripBenefitsTest {

    @Test
    fun tripMapTabDrawsTheJourneyAndOpensTheBenefitsNearItsStations() {
        val trip = plannerJourneyIntoNewTrip("Vienna")

        trip.findViewById<View>(R.id.tabView)!!.findViewById<View>(R.id.itemContainer2)!!.tap()
        val benefits = ViewModelProvider(trip)[TripViewModel::class.java].benefitsData
        waitUntil { benefits.value?.isFinished == true }

        // Vienna's museum pass (near Wien Hbf) and the bike rental's Frankfurt place; not its Amsterdam one
        assertEquals(listOf("Museum pass" to "Vienna", "Bike rental" to "Frankfurt"),
            benefits.value!!.items.map { it.benefitData.title to it.benefitData.singleLocation.city })
        waitUntil { PlainMaps.maps.any { it.polylines.isNotEmpty() } }
        val map = PlainMaps.maps.last { it.polylines.isNotEmpty() }
        // its two legs, Frankfurt - München - Wien, each a line over a wider stroke
        val (frankfurt, muenchen, wien) = listOf(LatLng(50.107, 8.6632), LatLng(48.1402, 11.5586), LatLng(48.1851, 16.3776))
        assertEquals(listOf(frankfurt to muenchen, frankfurt to muenchen, muenchen to wien, muenchen to wien),
            map.polylines.map { (it["points"] as List<*>).let { points -> points.first() to points.last() } })

        val count = trip.findViewById<TextView>(R.id.number_of_benefits)!!
        assertEquals(true to "2", count.isShown to count.text.toString())
        trip.findViewById<View>(R.id.benefit_label)!!.tap()
        val vienna = LatLng(48.2082, 16.3738)
        waitUntil { map.markers.any { it["position"] == vienna && it["visible"] == true } }
        map.tap(map.markers.single { it["position"] == vienna && it["visible"] == true })
        val card = { views(trip.findViewById(R.id.benefit_pager)!!).firstOrNull { it is TextView && it.text.toString() == "Museum pass" && it.isShown } }
        waitUntil { card() != null }
        card()!!.tapEnclosingClickable()
        val opened = shadowOf(trip).nextStartedActivity
        assertEquals(BenefitDetailsActivity::class.java.name, opened?.component?.className)
        assertTrue(opened!!.getStringExtra("EXTRA_BENEFIT_BODY")!!.contains("20% off the city museum pass"))

        // the bike rental is locked to a pass: its card asks for the pass cover number, and opens only for its own
        map.tap(map.markers.single { it["position"] == LatLng(50.1109, 8.6821) && it["visible"] == true })
        // the pager scrolls to the marker's card; a tap then opens it
        val pager = trip.findViewById<ViewPager2>(R.id.benefit_pager)!!
        waitUntil { pager.currentItem == 1 && pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        val bikeCard = views(pager).first { it is TextView && it.text.toString() == "Bike rental" && it.isShown }
        bikeCard.tapEnclosingClickable()
        waitUntil { trip.supportFragmentManager.fragments.any { it is PassVerificationDialog } }
        val check = DialogPassVerificationBinding.bind(trip.supportFragmentManager.fragments.filterIsInstance<PassVerificationDialog>().single().requireView())
        check.passCoverCode.setText("PC000000")
        check.btnContinue.tap()
        waitUntil { trip.supportFragmentManager.fragments.any { it is ModalDialog } }
        val wrong = trip.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single().requireView()
        assertTrue(texts(wrong).contains(trip.getString(R.string.overcastbenefit_eligibility_invalidpassnumber_description)))
        val details = BenefitDetailsActivity::class.java.name
        assertNotEquals(details, shadowOf(trip).peekNextStartedActivity()?.component?.className)
        views(wrong).single { it is TextView && it.text.toString() == trip.getString(R.string.overcastbenefit_eligibility_invalidpassnumber_actionbutton_text) }.tap()
        check.passCoverCode.setText("PC123456")
        check.btnContinue.tap()
        waitUntil { shadowOf(trip).peekNextStartedActivity()?.component?.className == details }
        val bike = shadowOf(trip).nextStartedActivity
        assertEquals(details, bike?.component?.className)
        assertTrue(bike!!.getStringExtra("EXTRA_BENEFIT_BODY")!!.contains("10% off a day's bike rental"))
    }
}
