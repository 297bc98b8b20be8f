package nl.obrorex.lornezo.ui.mypass

import android.content.Context
import android.net.ConnectivityManager
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage
import nl.obrorex.lornezo.data.source.pass.storage.PassStorageModule_ProvidePassCipherFactory
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassJsonSerializer
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager
import android.os.Environment
import nl.obrorex.lornezo.OnNavigationListener
import android.app.job.JobParameters
import nl.obrorex.lornezo.service.JobId
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.service.GetConfigJobService
import nl.obrorex.lornezo.ui.home.MainActivity
import org.threeten.bp.LocalDate
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.Shadows.shadowOf
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.service.SyncDataJobService

/**
 * Test set-up for the pass screens: a pass of the pass stand-in (stubs/server) redeemed on this device through the
 * app's own PassRepository, or a pass written the way PassRepository writes a redeemed pass (PaperPassStorage with
 * the cipher PassStorageModule picks); the device taken offline; My Pass opened as the bottom bar opens it.
 */
object StoredPasses {

    fun passJson(
        id: String, passNumber: String, state: String = "redeemed",
        startDate: java.time.LocalDate? = null, travels: String = "[]"
    ) = """
        {"id":"$id","version":1,"passNumber":"$passNumber","state":"$state",
         "startDate":${startDate?.let { """{"year":${it.year},"month":${it.monthValue},"day":${it.dayOfMonth}}""" }},
         "expiryDate":{"year":2030,"month":12,"day":31},
         "product":{"productName":{"en":"Global Pass"},"productType":"global",
           "validityPeriod":{"amount":1,"unit":"month"},"validityAmount":{"amount":7,"unit":"day"},
           "countries":[],"travellingClass":"2ndclass"},
         "brand":"lornezo",
         "travellers":[{"id":1,"category":"adult","firstName":"Anna","lastName":"Smith",
           "dateOfBirth":{"year":1990,"month":1,"day":2},"countryOfResidence":"NL"}],
         "travels":$travels,"inboundoutbound":[],
         "firstPossibleActivationDate":{"year":2026,"month":1,"day":1},"unredeemCount":0,
         "legal":{"termsAndConditionsVersionBuying":1,"privacyPolicyVersionBuying":1,
           "termsAndConditionsVersionRedeeming":1,"privacyPolicyVersionRedeeming":1},
         "schemaVersion":{"year":2025,"month":10,"day":1}}
    """.trimIndent()

    /** The app's own PassRepository (the one its component injects). */
    fun passRepository(): PassRepository = Robolectric.buildService(GetConfigJobService::class.java).create().get().passRepository

    /**
     * A pass of the stand-in's data redeemed on this device (its pass conditions accepted at [conditionsVersion]), with
     * its pass ref, as RedeemPassUseCase does it; then
     * the app's sync job has run, so My Pass shows the passes.
     */
    fun redeem(passNumber: String, lastName: String, conditionsVersion: Int = 1): Pass {
        val pass = passRepository().redeemByPassNumber(passNumber, lastName, conditionsVersion, conditionsVersion, false).value()
        addPassRef(pass.id)
        sync()
        return pass
    }

    /**
     * A pass [redeem]ed, then activated [from] a day through the app's PassRepository and linked to a new trip (the
     * app's CreateTripUseCase), as the activation and connect-trip screens leave it.
     */
    fun activate(passNumber: String, lastName: String, from: LocalDate = LocalDate.now()): Pass {
        val redeemed = redeem(passNumber, lastName)
        val pass = passRepository().activatePassForDate(redeemed.id, from, redeemed.version).value()
        val services = appServices()
        CreateTripUseCase(services.tripRepository, services.passRefRepository, services.travelRepository)
            .execute("My trip", pass.id, addPassRef(pass.id)).value()
        return pass
    }

    /** The app's sync job (SyncDataJobService) run once, as the app starts it; My Pass waits for its first run. */
    fun sync() {
        val service = appServices()
        // The job skips a run while the app still has changes queued for the server.
        waitFor { service.awsAppSyncClient.isMutationQueueEmpty }
        service.onStartJob(JobParameters(null, null, JobId.SYNC_DATA.value, null, null, null, 0, false, false, false, null, null, null))
        waitFor { shadowOf(service).isJobFinished }
        org.junit.Assert.assertFalse("the sync job failed", shadowOf(service).isRescheduleNeeded)
    }

    /** The main screen opened on My Pass (or another [screen]) as the app opens it, on a phone with free storage. */
    fun openMain(screen: OnNavigationListener.Screen = OnNavigationListener.Screen.MY_PASS): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        MainActivity.startWithExtras(app, screen, null, newTask = true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    fun store(context: Context, json: String): Pass {
        val cipher = cipher(context)
        val serializer = PassJsonSerializer()
        val pass = serializer.deserialize(json)
        PaperPassStorage(serializer, cipher).write(pass)
        return pass
    }

    /**
     * The pass ref step that follows a redeem (RedeemPassUseCase.handleRedeemFinished), run on the
     * app's own PassRefRepository: offline it lands in the AppSync cache, as on a device.
     */
    fun addPassRef(passId: String): PassRef =
        appServices().passRefRepository.getOrCreatePassRefByPassId(AppSyncResponseFetchers.NETWORK_ONLY, passId).value()

    /** A service the app's own component injects: it holds the app's repositories (and its AppSync cache). */
    fun appServices(): SyncDataJobService = Robolectric.buildService(SyncDataJobService::class.java).create().get()

    fun cipher(context: Context) = PassStorageModule_ProvidePassCipherFactory.providePassCipher(
        GeneralPreferencesManager(context), MigrationPreferenceManager(context),
        SecurePreferencesManager(context), context
    )

    /** The value of this Single of the app, which may hand its result over on the main looper. */
    fun <T : Any> io.reactivex.Single<T>.value(): T = test().also { waitFor { it.valueCount() + it.errorCount() > 0 } }.assertNoErrors().values().single()
    fun io.reactivex.Completable.value() = toSingleDefault(Unit).value()

    /** Lets the app's background threads finish their work while the main looper runs what they post. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
    }

    fun goOffline(context: Context) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
    }
}
