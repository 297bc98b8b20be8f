package nl.obrorex.lornezo.data.source.aws

import android.app.Application
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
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
 * Help centre / FAQ list: FaqAwsDataSource pages through GetAllFaqsQuery and maps each page's FAQs.
 * The AppSync endpoint is answered in-process by an OkHttp interceptor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqAwsDataSourceTest {

    private val requests = mutableListOf<JSONObject>()

    private fun page(faqs: String, nextFrom: Int?) =
        """{"data":{"getAllFaqs":{"__typename":"FaqResult","faqs":[$faqs],"nextFrom":$nextFrom}}}"""

    private fun faq(id: String, title: String, order: Int, index: String) =
        """{"__typename":"Faq","id":"$id","title":"$title","body":"<p>$title</p>","viewOrder":$order,""" +
            """"faqCategory":{"__typename":"FaqCategory","id":"cat-1","name":"Booking","viewOrder":2},"index":"$index"}"""

    private val client: AWSAppSyncClient by lazy {
        val okHttp = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            val request = JSONObject(body).also { requests += it }
            val answer = when (request.getJSONObject("variables").getInt("nextFrom")) {
                0 -> page(faq("f1", "First", 1, "first-question"), 100)
                else -> page(faq("f2", "Second", 2, "second-question"), 0)
            }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build()
        AWSAppSyncClient.builder()
            .context(RuntimeEnvironment.getApplication())
            .okHttpClient(okHttp)
            .awsConfiguration(AWSConfiguration(JSONObject("""{"AppSync":{"Default":{"ApiUrl":"http://appsync.test/graphql"}}}""")))
            .cognitoUserPoolsAuthProvider { "token" }
            .build()
    }

    @Test
    fun getAllFaqsFollowsNextFromAndMapsEveryPage() {
        val faqs = FaqAwsDataSource(client).getAllFaqs(AppSyncResponseFetchers.NETWORK_ONLY).blockingGet()

        assertEquals(listOf("f1", "f2"), faqs.map { it.id })
        assertEquals(listOf("first-question", "second-question"), faqs.map { it.index })
        assertEquals("Booking", faqs[0].category.name)
        assertEquals(2, faqs[1].order)
        assertEquals(listOf(0, 100), requests.map { it.getJSONObject("variables").getInt("nextFrom") })
        assertEquals("GetAllFaqs", requests[0].getString("operationName"))
    }
}
