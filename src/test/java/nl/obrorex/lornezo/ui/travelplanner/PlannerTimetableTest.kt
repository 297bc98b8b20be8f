package nl.obrorex.lornezo.ui.travelplanner

import nl.obrorex.lornezo.layOut
import nl.obrorex.lornezo.views
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.createAccount
import nl.obrorex.lornezo.serverAnswers
import nl.obrorex.lornezo.syncWithServer
import nl.obrorex.lornezo.waitUntil
import nl.obrorex.lornezo.ui.reservation.guide.ReservationGuideActivity
import nl.obrorex.lornezo.databinding.ActivitySearchFilterOptionsBinding
import nl.obrorex.lornezo.databinding.ItemReservationGuideBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.underLoader
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.home.viewmodel.HomeViewModel
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog
import nl.obrorex.lornezo.ui.travelplanner.journey.JourneyViewHolder
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptionsActivity
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity
import nl.obrorex.lornezo.ui.travelplanner.station.StationFieldType
import nl.obrorex.lornezo.ui.travelplanner.station.StationsPickerResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.StoredPasses.value
import nl.obrorex.lornezo.ui.mytrip.activation.ActivateTicketBottomSheet
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.AddToPassBottomSheetDialog
import stubserver.StubServers
import org.threeten.bp.LocalDate
import java.io.File

/** The planner on the timetable stand-in: the journeys it computes are the ones Home's search shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "h2000dp")
class PlannerTimetableTest {
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun waitFor(done: () -> Boolean) = waitUntil("the screen", 10_000, done)

    /** Taps a station field of Home and answers its picker with [station], as the picker does. */
    private fun pick(fieldId: Int, field: StationFieldType, station: Station) {
        main.findViewById<View>(fieldId)!!.tap()
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_STATIONS_PICKER_RESPONSE", StationsPickerResponse(field, station)))
    }

    /** Home with [from] and [to] picked, departing (or, with [arrival], arriving) tomorrow at [hour]:00, as the date picker hands it over. */
    private fun home(from: Station, to: Station, hour: Int, arrival: Boolean = false) {
        waitFor { main.findViewById<View>(R.id.txt_from)?.isShown == true }
        pick(R.id.txt_from, StationFieldType.FROM, from)
        pick(R.id.txt_to, StationFieldType.TO, to)
        ViewModelProvider(main)[HomeViewModel::class.java].uiHandlers
            .onDateTimeDirectionReceived(LocalDate.now().plusDays(1).atTime(hour, 0), if (arrival) 1 else 0)
    }

    /** Departure and arrival of each journey row of the results, e.g. "09:20-17:20". */
    private fun journeys(activity: MainActivity = main): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.result_list) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is JourneyViewHolder }
            .map { "${it.findViewById<TextView>(R.id.departure_time)!!.text}-${it.findViewById<TextView>(R.id.arrival_time)!!.text}" }
    }

    @Test
    fun searchShowsTheConnectionsOfTheTimetable() {
        home(FRANKFURT, WIEN, 8)
        main.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys().isNotEmpty() }

        // ICE to München, change to the Railjet; the last one the next morning
        assertEquals(listOf("09:20-17:20", "11:20-19:20", "13:20-21:20", "15:20-23:20", "07:20-15:20"), journeys())
    }

    /** The row of the results list that shows [text] (the earlier/later headers). */
    private fun row(text: String): View {
        val list = main.findViewById<RecyclerView>(R.id.result_list)!!
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    @Test
    fun viaStationAndArrivalTimeGiveJourneysThroughItArrivingByThen() {
        home(FRANKFURT, WIEN, 19, arrival = true)
        main.findViewById<View>(R.id.filter_button)!!.tap()
        val optionsRequest = shadowOf(main).nextStartedActivityForResult
        val options = Robolectric.buildActivity(SearchFilterOptionsActivity::class.java, optionsRequest.intent).setup().get()
        waitFor { options.findViewById<View>(R.id.addViaButton) != null }
        options.findViewById<View>(R.id.addViaButton)!!.tap()
        val picker = shadowOf(options).nextStartedActivityForResult
        shadowOf(options).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("EXTRA_STATIONS_PICKER_RESPONSE", StationsPickerResponse(StationFieldType.VIA, INNSBRUCK)))
        waitFor { options.findViewById<View>(R.id.txtEnteredViaStationName) != null }
        DataBindingUtil.findBinding<ActivitySearchFilterOptionsBinding>(options.findViewById<View>(R.id.recyclerviewPlannerOptions)!!)!!
            .optionsUpdateBtn.tap()
        shadowOf(main).receiveResult(optionsRequest.intent, shadowOf(options).resultCode, shadowOf(options).resultIntent)
        main.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys().isNotEmpty() }

        // München, the EuroCity to Innsbruck, the Railjet from there: overnight, or in the day arriving 18:30
        assertEquals(listOf("15:20-16:30", "07:20-18:30"), journeys().takeLast(2))
    }

    @Test
    fun laterAndEarlierAddTheNextAndPreviousConnection() {
        home(FRANKFURT, WIEN, 8)
        main.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys().size == 5 }

        row(main.getString(R.string.home_searchresults_later)).tap()
        waitFor { journeys().size == 6 }
        row(main.getString(R.string.home_searchresults_earlier)).tap()
        waitFor { journeys().size == 7 }

        assertEquals("07:20-15:20", journeys().first())
        assertEquals(listOf("07:20-15:20", "09:20-17:20"), journeys().takeLast(2))
    }

    /** Searches Frankfurt to Wien and opens the first journey of the results. */
    private fun openFirstJourney(): SearchMultiDetailsActivity {
        home(FRANKFURT, WIEN, 8)
        main.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys().isNotEmpty() }
        val list = main.findViewById<RecyclerView>(R.id.result_list)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it) is JourneyViewHolder }.tap()

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(SearchMultiDetailsActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(SearchMultiDetailsActivity::class.java, opened).setup().visible().get()
    }

    @Test
    fun journeyDetailsShowItsTrainsTransferAndStops() {
        val details = openFirstJourney()
        waitFor { "ICE 593" in texts(details.window.decorView) }
        val shown = texts(details.window.decorView)
        // the first train with its stop on the way, then the change in München (20 minutes) to the Railjet
        assertTrue(shown.toString(), shown.containsAll(listOf("Frankfurt (Main) Hbf - Wien Hbf", "1x", "ICE 593", "Stuttgart Hbf", "10:39", "München Hbf", "0h 20m")))
    }

    /** A signed-in user opens a journey's reservation guide from its first train; the operator's site opens with the user's SSO token. */
    @Test
    fun journeyReservationGuideOpensTheOperatorSiteWithSso() {
        val (onboarding, _) = createAccount("Anna", "anna@example.com", "Secret123!")
        waitUntil("the account") { onboarding.isFinishing }
        val guide = openReservationGuide(openFirstJourney())
        val operator = { views(guide.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemReservationGuideBinding } }
        waitFor { operator() != null }
        operator()!!.websiteButtonLornezo.tap()
        waitFor { shadowOf(guide).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val site = Uri.parse(shadowOf(guide).nextStartedActivity.dataString)
        val (token, user) = StubServers.accountSso.tokens.entries.single()
        assertEquals(listOf(user, token), listOf(site.getQueryParameter("user"), site.getQueryParameter("token")))
        assertTrue(site.getQueryParameter("redirect")!!.contains("ol=Frankfurt"))
    }

    /**
     * Saves the first journey of the results by its long-press menu into the trip [name]: the only trip takes it, or
     * (with [choose]) the user ticks it in the trip chooser and saves. Returns the trip screen the toast opens.
     */
    private fun saveFirstJourney(name: String = "Vienna", choose: Boolean = false): TripActivity {
        val list = main.findViewById<RecyclerView>(R.id.result_list)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it) is JourneyViewHolder }.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it.getChildAt(0), 0, 0) }
        if (choose) {
            val chooser = { fragments(main.supportFragmentManager).filterIsInstance<ChooseTripBottomSheetDialog>().singleOrNull()?.takeIf { it.view != null }?.binding }
            val trip = { chooser()?.journeyListRecyclerView?.let { trips -> (0 until trips.childCount).map { trips.getChildAt(it) }.firstOrNull { name in texts(it) } } }
            waitFor { trip() != null }
            val words = chooser()!!.run { listOf(dialogOptionsTitle, dialogOptionsCancel, dialogOptionsSave) }.map { it.text.toString() }
            assertTrue(words.toString(), words.none { it.isBlank() })
            assertFalse("Save is enabled before a trip is ticked", chooser()!!.dialogOptionsSave.isEnabled)
            touch(trip()!!.findViewById<View>(R.id.selectTripCheckBox)!!)
            val ticked = { trip()!!.findViewById<CompoundButton>(R.id.selectTripCheckBox)!!.isChecked }
            waitUntil("the trip ticked and Save enabled", 10_000) { ticked() && chooser()!!.dialogOptionsSave.isEnabled }
            chooser()!!.dialogOptionsSave.tap()
        }
        val toast = main.findViewById<View>(R.id.toastNotification)!!
        waitFor { texts(toast).any { name in it } }
        views(toast).first { it is TextView && it.text.toString() == main.getString(R.string.toast_general_viewaction) }.tap()
        val opened = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(TripActivity::class.java, opened).setup().get()
    }

    /**
     * A finger's tap on the centre of [view]: down and up, sent to its window as the screen sends them, so the view
     * under the finger that takes touches gets the click, as for a user.
     */
    private fun touch(view: View) {
        assertTrue("${view.javaClass.simpleName} is not shown", view.isShown && view.getGlobalVisibleRect(Rect()))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = (at[0] + view.width / 2f) to (at[1] + view.height / 2f)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(now, now, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
        }
    }

    /** With two trips the chooser lists both; the second one picked takes the journey, on screen and at the AppSync stand-in. */
    @Test
    fun savedJourneyIsInTheTrip() {
        createTripThroughTheApp("Vienna")
        val alps = createTripThroughTheApp("Alps").createdTripId
        home(FRANKFURT, WIEN, 8)
        main.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys().isNotEmpty() }

        val trip = saveFirstJourney("Alps", choose = true)
        waitFor { "Wien Hbf" in texts(trip.window.decorView).joinToString() }
        assertTrue(texts(trip.window.decorView).joinToString().contains("Frankfurt (Main) Hbf"))
        syncWithServer()
        assertEquals(listOf(alps), serverAnswers("createTripTravel").values.map { it["tripId"] })
    }

    /** Every fragment of [manager], and of the fragments it holds, as the screen stacks them. */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Add a journey straight to my pass from its details: saved into the trip of my activated pass, the journey's day
     * is offered to the pass, and activating it there activates the travel day on the pass stand-in.
     */
    @Test
    fun journeyDetailsAddTheJourneyToMyPass() {
        val pass = StoredPasses.activate("ABC123", "Smith")
        home(FRANKFURT, WIEN, 8)
        main.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys().isNotEmpty() }
        val list = main.findViewById<RecyclerView>(R.id.result_list)!!
        (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it) is JourneyViewHolder }.tap()
        val details = Robolectric.buildActivity(SearchMultiDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { details.findViewById<View>(R.id.saveJourneyBtn)?.isShown == true }
        details.findViewById<View>(R.id.saveJourneyBtn)!!.tap()

        waitFor { fragments(details.supportFragmentManager).any { it is AddToPassBottomSheetDialog } }
        fragments(details.supportFragmentManager).filterIsInstance<AddToPassBottomSheetDialog>().single().binding.actionBtn.tap()
        waitFor { fragments(details.supportFragmentManager).any { it is ActivateTicketBottomSheet } }
        shadowOf(Looper.getMainLooper()).idle()
        fragments(details.supportFragmentManager).filterIsInstance<ActivateTicketBottomSheet>().single().binding.activateTicketButton.tap()
        val days = { StoredPasses.passRepository().getPass(pass.id, DataFetcher.CACHE_ONLY).value().tickets.mapNotNull { it.date } }
        waitFor { days().isNotEmpty() }
        assertEquals(listOf(LocalDate.now().plusDays(1)), days())
    }

    /** A journey of my trip, opened again, is refreshed by the timetable (recon) and shows the delay published since. */
    @Test
    fun tripJourneyRefreshShowsTheDelayOfItsTrain() {
        createTripThroughTheApp("Vienna")
        waitFor { main.findViewById<View>(R.id.txt_from)?.isShown == true }
        pick(R.id.txt_from, StationFieldType.FROM, ZURICH)
        pick(R.id.txt_to, StationFieldType.TO, WIEN)
        main.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys().isNotEmpty() }
        // the operator publishes that every train runs 15 minutes late (the next journey leaves within 12 hours, so it is refreshed)
        File(StubServers.DATA, "timetable-trains.csv").readLines().drop(1).forEach { StubServers.timetable.delays[it.substringBefore(';')] = 15 }
        val detail = openSavedJourney()
        waitFor { "+15" in texts(detail.window.decorView) }
    }

    /** "Search again" of a journey in my trip opens the planner with its stations and time, and it searches the timetable. */
    @Test
    fun searchAgainFromATripJourneyOpensThePlannerWithItsStations() {
        createTripThroughTheApp("Vienna")
        home(FRANKFURT, WIEN, 8)
        main.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys().isNotEmpty() }
        val detail = openSavedJourney()
        waitFor { detail.findViewById<View>(R.id.search_again_button) != null }
        detail.findViewById<View>(R.id.search_again_button)!!.tap()

        val planner = Robolectric.buildActivity(MainActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { planner.findViewById<TextView>(R.id.txt_to)?.text?.toString() == "Wien Hbf (Austria)" }
        assertEquals("Frankfurt (Main) Hbf (Germany)", planner.findViewById<TextView>(R.id.txt_from)!!.text.toString())
        planner.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys(planner).firstOrNull() == "09:20-17:20" }
    }

    /** The carrier's booking text need not spell out its phone number: the reservation guide of a trip's journey still opens with it. */
    @Test
    fun reservationGuideShowsAPhoneTextWithoutItsNumber() {
        StubServers.appSync.publish("ReservationIndicationLabel", """[{"trainName":"","reservationType":"REQUIRED","bookViaEmail":[],
            "bookViaPhone":[],"phoneNumber":"+43 1 0000 0000","extraTextApp":"Seats can be booked by phone","warningLabels":[]}]""")
        createTripThroughTheApp("Vienna")
        home(FRANKFURT, WIEN, 8)
        main.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys().isNotEmpty() }
        val guide = openReservationGuide(openSavedJourney())
        assertTrue(texts(guide.window.decorView).toString(), "Seats can be booked by phone" in texts(guide.window.decorView))
    }

    /** Taps the booking link of a journey's details, once shown, and opens the reservation guide it starts. */
    private fun openReservationGuide(details: Activity): ReservationGuideActivity {
        waitFor { details.findViewById<View>(R.id.bookinglink)?.isShown == true }
        details.findViewById<View>(R.id.bookinglink)!!.tap()
        return Robolectric.buildActivity(ReservationGuideActivity::class.java, shadowOf(details).nextStartedActivity).setup().visible().get()
    }

    /** Saves the first journey of the results into the only trip and opens it from the trip screen, once its row is shown and the screen's loader is gone. */
    private fun openSavedJourney(): TripDetailActivity {
        val trip = saveFirstJourney()
        val row = { trip.window.decorView.layOut()
            trip.findViewById<View>(R.id.tripContainer)?.findViewById<View>(R.id.item_container) }
        waitFor { row()?.underLoader == false }
        row()!!.tap()
        return Robolectric.buildActivity(TripDetailActivity::class.java, shadowOf(trip).nextStartedActivity).setup().get()
    }

    /** The Frecciarossa needs a seat reservation (RP in the timetable): the result says so. */
    @Test
    fun resultShowsTheReservationRequiredAndItsPrice() {
        home(MILANO, VERONA, 8)
        main.findViewById<View>(R.id.search_button)!!.tap()
        waitFor { journeys().isNotEmpty() }
        val list = main.findViewById<RecyclerView>(R.id.result_list)!!
        val first = (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildViewHolder(it) is JourneyViewHolder }
        assertTrue(texts(first).toString(), main.getString(R.string.attributes_reservation_compulsory) in texts(first))
        assertTrue("the reservation text is hidden", first.findViewById<View>(R.id.reservation_text)!!.isShown)
        assertTrue(texts(first).toString(), "€13" in texts(first))
    }

    @Test
    fun searchWithoutDestinationStaysOnHome() {
        waitFor { main.findViewById<View>(R.id.txt_from)?.isShown == true }
        pick(R.id.txt_from, StationFieldType.FROM, FRANKFURT)
        main.findViewById<View>(R.id.search_button)!!.tap()
        shadowOf(Looper.getMainLooper()).idle()

        val navController = (main.supportFragmentManager.findFragmentById(R.id.content_frame) as NavHostFragment).navController
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }

    companion object {
        val FRANKFURT = Station(8000105L, "Germany", "Frankfurt (Main) Hbf")
        val WIEN = Station(8103000L, "Austria", "Wien Hbf")
        val ZURICH = Station(8503000L, "Switzerland", "Zürich HB")
        val INNSBRUCK = Station(8100108L, "Austria", "Innsbruck Hbf")
        val MILANO = Station(8300046L, "Italy", "Milano Centrale")
        val VERONA = Station(8300120L, "Italy", "Verona Porta Nuova")
    }
}
