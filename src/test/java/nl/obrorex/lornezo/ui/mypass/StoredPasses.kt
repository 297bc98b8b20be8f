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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.service.SyncDataJobService

/**
 * Test set-up for the pass screens: a pass written the way PassRepository writes a redeemed pass
 * (PaperPassStorage with the cipher PassStorageModule picks), and the device taken offline (the build
 * already sends every outside host to a closed local port).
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
        appServices().passRefRepository.getOrCreatePassRefByPassId(AppSyncResponseFetchers.NETWORK_ONLY, passId).blockingGet()

    /** A service the app's own component injects: it holds the app's repositories (and its AppSync cache). */
    fun appServices(): SyncDataJobService = Robolectric.buildService(SyncDataJobService::class.java).create().get()

    fun cipher(context: Context) = PassStorageModule_ProvidePassCipherFactory.providePassCipher(
        GeneralPreferencesManager(context), MigrationPreferenceManager(context),
        SecurePreferencesManager(context), context
    )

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
