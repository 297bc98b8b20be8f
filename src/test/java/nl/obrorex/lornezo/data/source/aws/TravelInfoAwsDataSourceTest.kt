package nl.obrorex.lornezo.data.source.aws

import android.app.Application
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import nl.obrorex.lornezo.VariantConfigsProvider
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Travel information (8.1): TravelInfoAwsDataSource pages through GetAllTISQuery and maps every
 * page's entries. The AppSync endpoint is a server the test starts on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TravelInfoAwsDataSourceTest {

    private val requests = CopyOnWriteArrayList<JSONObject>()

    private fun entry(id: String, country: String, interrail: Boolean) =
        """{"__typename":"TravelInfoService","id":"$id","body":"<p>$country</p>","country":"$country","lornezo":true,"interrail":$interrail}"""

    private fun page(entries: String, nextFrom: Int) =
        """{"data":{"getAllTravelInfoService":{"__typename":"TravelInfoServiceResult","travelInfoServices":[$entries],"nextFrom":$nextFrom}}}"""

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            val request = JSONObject(exchange.requestBody.readBytes().decodeToString()).also { requests += it }
            val answer = when (request.getJSONObject("variables").getInt("nextFrom")) {
                0 -> page(entry("t1", "NL", true) + "," + entry("t2", "FR", false), 100)
                else -> page(entry("t3", "IT", true), 0)
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun getAllTravelInfoFollowsNextFromAndMapsEveryPage() {
        val client = AWSAppSyncClient.builder()
            .context(RuntimeEnvironment.getApplication())
            .okHttpClient(OkHttpClient())
            .awsConfiguration(AWSConfiguration(JSONObject("""{"AppSync":{"Default":{"ApiUrl":"http://127.0.0.1:${server.address.port}/graphql"}}}""")))
            .cognitoUserPoolsAuthProvider { "token" }
            .build()

        val info = TravelInfoAwsDataSource(client, VariantConfigsProvider()).getAllTravelInfo(AppSyncResponseFetchers.NETWORK_ONLY).blockingGet()

        assertEquals(listOf("NL", "FR", "IT"), info.map { it.country })
        assertEquals(listOf(true, false, true), info.map { it.interrail })
        assertEquals(listOf(0, 100), requests.map { it.getJSONObject("variables").getInt("nextFrom") })
        assertEquals(listOf(false, false), requests.map { it.getJSONObject("variables").getBoolean("deu") })
    }
}
