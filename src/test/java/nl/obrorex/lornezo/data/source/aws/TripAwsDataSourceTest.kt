package nl.obrorex.lornezo.data.source.aws

import android.app.Application
import android.os.Looper
import com.amazonaws.mobile.config.AWSConfiguration
import com.jakewharton.threetenabp.AndroidThreeTen
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Completable
import java.util.concurrent.CopyOnWriteArrayList
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My trips (3.1, 3.2, 3.8) through TripRepository -> TripAwsDataSource as the app wires them. The
 * AppSync endpoint is answered in-process by an OkHttp interceptor (the Cognito token the app
 * would add needs a real Cognito host).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripAwsDataSourceTest {

    private val requests = CopyOnWriteArrayList<JSONObject>()

    private fun trip(id: String, name: String) =
        """{"__typename":"Trip","id":"$id","name":"$name","version":1.0,"createDateTime":"2026-06-01T10:00:00Z",""" +
            """"modificationDateTime":null,"schemaVersion":"2"}"""

    private fun page(trips: String, nextFrom: String?) =
        """{"data":{"getTrips":{"__typename":"TripResult","trips":[$trips],"nextFrom":${nextFrom?.let { "\"$it\"" }}}}}"""

    private val repository: TripRepository by lazy {
        val okHttp = OkHttpClient.Builder().addInterceptor { chain ->
            val request = JSONObject(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()).also { requests += it }
            val variables = request.getJSONObject("variables")
            val answer = when (request.getString("operationName")) {
                "GetAllTrips" -> when (variables.optString("nextFrom")) {
                    "page2" -> page(trip("t2", "Alps"), null)
                    else -> page(trip("t1", "Summer"), "page2")
                }
                "CreateTrip" -> variables.getJSONObject("trip").let { """{"data":{"createTrip":${trip(it.getString("id"), it.getString("name"))}}}""" }
                else -> """{"data":{"deleteTrip":${trip("t1", "Summer")}}}"""
            }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val client = AWSAppSyncClient.builder()
            .context(RuntimeEnvironment.getApplication())
            .okHttpClient(okHttp)
            .awsConfiguration(AWSConfiguration(JSONObject("""{"AppSync":{"Default":{"ApiUrl":"http://appsync.test/graphql"}}}""")))
            .cognitoUserPoolsAuthProvider { "token" }
            .build()
        TripRepository(TripAwsDataSource(client, SchedulerProvider.getInstance()))
    }

    /** Runs the main looper (where the data source observes) until the work completes. */
    private fun Completable.awaitOnMain() {
        val observer = test()
        while (observer.completions() + observer.errorCount() == 0L) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        observer.assertComplete()
    }

    private fun waitForRequest(operation: String) {
        val until = System.currentTimeMillis() + 5000
        while (requests.none { it.getString("operationName") == operation } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun getAllTripsReadsEveryPage() {
        val trips = repository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).blockingGet()

        assertEquals(listOf("Summer", "Alps"), trips.map { it.name })
        assertEquals(listOf(null, "page2"), requests.map { it.getJSONObject("variables").opt("nextFrom").takeUnless { v -> v == JSONObject.NULL } })
    }

    @Test
    fun createdTripIsListedAtOnceAndSentThenDeletedTheSameWay() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        repository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).blockingGet()

        repository.addTrip(Trip.getInstanceWithName("Winter")).awaitOnMain()
        waitForRequest("CreateTrip")
        val cached = repository.getAllTrips(AppSyncResponseFetchers.CACHE_ONLY).blockingGet()
        assertEquals(listOf("Summer", "Winter", "Alps"), cached.map { it.name })
        assertEquals("Winter", requests.single { it.getString("operationName") == "CreateTrip" }
            .getJSONObject("variables").getJSONObject("trip").getString("name"))

        repository.deleteTrip(cached[0]).awaitOnMain()
        waitForRequest("DeleteTrip")
        assertEquals(listOf("Winter", "Alps"), repository.getAllTrips(AppSyncResponseFetchers.CACHE_ONLY).blockingGet().map { it.name })
    }
}
