/*
 * Drives trip and journey sharing end to end under Robolectric. Activities are built by hand,
 * their options menu is driven through pick, and the Intent handed to the system's share sheet is
 * read back by shared and sharedText. Server-side effects are checked in StubServers.sharing,
 * which records uploaded trips and journeys and serves those a test seeds before opening a link.
 * Incoming links go through StartupActivity or MainActivity.startForImport into MainActivity,
 * where an import dialog or an error ModalDialog appears. Each test that opens MainActivity ends
 * with waitForTheHomeBanner, so its pending configuration answer lands inside that test.
 */
package nl.obrorex.lornezo.data.source.sharing

import nl.obrorex.lornezo.layOut
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.data.session.user.UserLoginPreference.LoginType
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.syncWithServer
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.underLoader
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mytrip.addJourneyThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createTripThroughTheApp
import nl.obrorex.lornezo.ui.mytrip.createdTripId
import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailActivity
import nl.obrorex.lornezo.ui.mytrip.idleUntil
import nl.obrorex.lornezo.ui.mytrip.main.TripActivity
import nl.obrorex.lornezo.ui.startup.StartupActivity
import nl.obrorex.lornezo.ui.travelplanner.searchdetails.SearchMultiDetailsActivity
import nl.obrorex.lornezo.utils.dialogs.ImportTripDialog
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.waitUntil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.StubServers
import java.io.File
import java.time.Duration

/** Share a trip and a journey as a link and an image, and open shared links (sharing stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class SharingTest {

    private val app get() = ApplicationProvider.getApplicationContext<TestLornezoApplication>()
    /**
     * One travel record, reused as the stored content of both a seeded shared trip and a seeded
     * shared journey; it has no legs and an empty infoJson object.
     */
    private val travel = JSONObject().put("date", "2027-05-01T08:00:00+02:00").put("from", "Zürich HB").put("to", "Chur")
        .put("type", 0).put("infoJson", "{}").put("legs", JSONArray())

    /**
     * Opens the options menu and idles so the popup is built, then hands the chosen item straight
     * to the activity. This requires the activity itself to implement
     * PopupMenu.OnMenuItemClickListener.
     */
    private fun Activity.pick(itemId: Int) {
        shadowOf(this).clickMenuItem(R.id.action_options)
        shadowOf(Looper.getMainLooper()).idle()
        (this as android.widget.PopupMenu.OnMenuItemClickListener).onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(itemId))
    }

    /** What the app hands to the system's share sheet, once it has. */
    private fun Activity.shared(): Intent {
        var shared: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is captured inside the
        // wait rather than read again afterwards.
        waitUntil { shadowOf(this).nextStartedActivity?.also { shared = it } != null }
        // The started Intent wraps the app's real ACTION_SEND intent under EXTRA_INTENT, as a
        // chooser intent does; that inner intent is what is returned.
        return shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    }

    /** The text the app hands to the system's share sheet, once it has. */
    private fun Activity.sharedText(): String = shared().getStringExtra(Intent.EXTRA_TEXT)!!

    /**
     * The share-as-image flow is looked up under cacheDir/images.
     */
    private fun sharedImage(name: String) = File(app.cacheDir, "images/$name")

    /**
     * Waits until the home screen in [main] shows its banner, from the configuration it fetches as it starts. An answer
     * still on its way when the test ends is laid out while Robolectric starts the next test, before that test has an
     * app, and fails it there (ActivityThread.currentApplication() is null).
     */
    private fun waitForTheHomeBanner(main: MainActivity) = waitUntil { main.findViewById<View>(R.id.top_banner)?.isShown == true }

    @Test
    fun tripAndItsJourneyAreSharedAsLinkAndImage() {
        val created = createTripThroughTheApp("Summer in Italy")
        addJourneyThroughTheApp(created.get(), "Roma Termini", "Firenze S.M.N.")
        // Syncs the new trip and journey before the trip screen opens; the assertions below expect
        // the server ids trip-1 and journey-1 in the shared links.
        syncWithServer()
        val trip = Robolectric.buildActivity(TripActivity::class.java, TripActivity.newIntent(created.get(), created.createdTripId)).setup().get()
        // A title equal to the trip name means the trip has loaded, so its menu can be used.
        idleUntil { trip.supportActionBar?.title == "Summer in Italy" }

        trip.pick(R.id.action_share_as_link)
        assertTrue(trip.sharedText().contains("https://tripshare.example/share/trip?id=trip-1"))
        // The id in the link also keys the copy the app uploaded, and that copy carries the trip's
        // name.
        assertEquals("Summer in Italy", StubServers.sharing.trips.getValue("trip-1").getString("name"))
        // an app that takes shared pictures, as a phone has: the app hands its picture over only then
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("image/png"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.photos"; name = "com.example.photos.Share" } })
        trip.pick(R.id.action_share_as_image)
        // handed over once saved (its file is there, still empty, while the app writes it)
        assertEquals("image/png", trip.shared().type)
        // copyOf(4) pads a shorter read with zeros, so an empty or truncated file fails; a file
        // whose first four bytes are the PNG signature passes.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), sharedImage("image.png").readBytes().copyOf(4))

        // Lays out the decor view so the list items exist, then waits for the loading overlay to
        // clear before the first journey item is tapped.
        trip.window.decorView.layOut()
        waitUntil { !trip.window.decorView.underLoader }
        trip.requireViewById<View>(R.id.tripContainer).requireViewById<View>(R.id.item_container).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap only records the started intent; the detail screen is built from that intent by
        // hand.
        val detail = Robolectric.buildActivity(TripDetailActivity::class.java, shadowOf(trip).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        detail.pick(R.id.action_share_as_link)
        // Journey links are checked on their own host, which differs from the trip link's.
        assertTrue(detail.sharedText().contains("https://share.example/share/journey?id=journey-1"))
        // A shared journey is stored as an array of travels; the first entry's destination is the
        // journey's.
        assertEquals("Firenze S.M.N.", StubServers.sharing.journeys.getValue("journey-1").getJSONObject(0).getString("to"))
    }

    @Test
    fun sharedTripLinkOpensThroughTheStartAndIsSavedIntoMyTrip() {
        // Seeds the shared trip the link will name, holding one travel.
        StubServers.sharing.trips["trip-7"] = JSONObject().put("name", "Alps").put("travels", JSONArray().put(travel))
        // Marks onboarding done and the user as a guest, so the start flow treats the device as
        // already set up.
        GeneralPreferencesManager(app).apply {
            isGetStartedCompleted = true
            isOnboardingCompleted = true
            userLoginType = LoginType.GuestUser.key
        }
        // an onboarded device's guest signed up by a first AppSync call (not by Main's several at once)
        appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
        // The id is trip-7; type and brand come along as further query parameters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://tripshare.example/share/trip?id=trip-7&type=map&brand=lornezo"))
        val startup = Robolectric.buildActivity(StartupActivity::class.java, link).setup().get()
        // Gives StartupActivity one simulated second to launch its conditions screen for a result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val conditions = shadowOf(startup).nextStartedActivityForResult
        // Answers the conditions screen with RESULT_OK, so start-up carries on.
        shadowOf(startup).receiveResult(conditions.intent, Activity.RESULT_OK, Intent())
        var main: Intent? = null
        // Start-up may start more than one activity. Each poll removes one, and only the intent
        // carrying the link as its data is kept for MainActivity.
        waitUntil { shadowOf(startup).nextStartedActivity?.takeIf { it.data != null }?.also { main = it } != null }

        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // The trip is only copied after the import dialog's accept button is tapped.
        waitUntil { activity.supportFragmentManager.fragments.any { it is ImportTripDialog } }
        activity.supportFragmentManager.fragments.filterIsInstance<ImportTripDialog>().single()
            .requireView().requireViewById<Button>(R.id.accept).tap()
        // Reads only the local cache, so the wait below sees what the import stored without
        // fetching from the network.
        val trips = { appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.CACHE_ONLY).result().map { it.name } }
        waitUntil { trips().isNotEmpty() }
        syncWithServer()

        // After the sync the list still holds exactly one trip with the shared name, so syncing
        // added no duplicate.
        assertEquals(listOf("Alps"), trips())
        waitForTheHomeBanner(activity)
    }

    @Test
    fun sharedJourneyLinkOpensTheJourneyAndAnUnknownOneIsRefused() {
        StubServers.sharing.journeys["journey-7"] = JSONArray().put(travel)
        // Opens MainActivity the way an outside caller would through startForImport: from a plain
        // Activity, rebuilding MainActivity from the intent that was started.
        fun open(link: String): MainActivity {
            val from = Robolectric.setupActivity(Activity::class.java)
            MainActivity.startForImport(from, Uri.parse(link))
            return Robolectric.buildActivity(MainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        }

        // a parameter without '=' is read as a name with no value
        val journey = open("https://share.example/share/journey?id=journey-7&shared")
        var opened = false
        // Each poll removes one started intent and records whether it targets the journey details
        // screen.
        waitUntil { (shadowOf(journey).nextStartedActivity?.component?.className == SearchMultiDetailsActivity::class.java.name).also { opened = it } }
        assertTrue(opened)

        // journey-8 is never seeded in StubServers.sharing, so its import fails.
        val unknown = open("https://share.example/share/journey?id=journey-8")
        // Gathers the texts of each ModalDialog shown; the refusal is recognised by its title
        // string.
        val refused = { unknown.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().map { texts(it.requireView()) } }
        waitUntil { refused().any { app.getString(R.string.sharelink_importjourney_error_title) in it } }
        assertTrue(refused().any { app.getString(R.string.sharelink_importjourney_error_title) in it })
        listOf(journey, unknown).forEach { waitForTheHomeBanner(it) }
    }
}
