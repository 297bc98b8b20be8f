package nl.obrorex.lornezo.data.source.aws

import android.app.Application
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.VariantConfigsProvider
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
import org.robolectric.annotation.Config

/**
 * Content pages (About, guides, terms): PagesAwsDataSource pages through PagesQuery and picks the page of the
 * asked index for the pass brand. The AppSync endpoint is answered in-process by an OkHttp interceptor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagesAwsDataSourceTest {

    private val requests = mutableListOf<JSONObject>()

    private fun page(id: String, index: String, lornezo: Boolean, interrail: Boolean) =
        """{"__typename":"Page","id":"$id","title":"$id","body":"<p>$id</p>","type":"page","version":"2",""" +
            """"appIndexField":"$index","lornezo":$lornezo,"interrail":$interrail}"""

    private fun answer(pages: String, nextFrom: Int?) =
        """{"data":{"getAllPages":{"__typename":"PageResult","pages":[$pages],"nextFrom":$nextFrom}}}"""

    private val dataSource: PagesAwsDataSource by lazy {
        val okHttp = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            val request = JSONObject(body).also { requests += it }
            val answer = when (request.getJSONObject("variables").getInt("nextFrom")) {
                0 -> answer(page("terms", "TC", true, true) + "," + page("about-lornezo", "About", true, false), 100)
                else -> answer(page("about-interrail", "About", false, true), null)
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
        PagesAwsDataSource(client, VariantConfigsProvider())
    }

    @Test
    fun aboutPageIsTheOneOfThePassBrandFromAnyResultPage() {
        val lornezo = dataSource.getAboutPage(AppSyncResponseFetchers.NETWORK_ONLY, true).blockingGet()
        val interrail = dataSource.getAboutPage(AppSyncResponseFetchers.NETWORK_ONLY, false).blockingGet()

        assertEquals("<p>about-lornezo</p>", lornezo.body)
        assertEquals("<p>about-interrail</p>", interrail.body)
        assertEquals(listOf(0, 100, 0, 100), requests.map { it.getJSONObject("variables").getInt("nextFrom") })
        assertEquals(false, requests[0].getJSONObject("variables").getBoolean("deu"))
    }
}
