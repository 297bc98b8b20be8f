package nl.obrorex.lornezo.aws.appsync

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An AppSync endpoint on 127.0.0.1 for tests that run the whole app. A test starts it before the app
 * exists (class annotated with @LazyApplication(LazyLoad.ON)), registers the answer for each
 * operationName (JSON in the AppSync response shape, {"data":{...}}), and stops it afterwards.
 * While it runs, TestLornezoApplication points the app's AWS configuration at [url]. Every GraphQL
 * POST is kept in [requests] (its body: query, operationName, variables).
 */
object LocalAppSync {
    @Volatile
    var url: String? = null
        private set
    val requests = CopyOnWriteArrayList<JSONObject>()
    private val answers = ConcurrentHashMap<String, String>()
    private var server: HttpServer? = null

    fun start() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/graphql") { exchange ->
                val request = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                requests += request
                val operationName = request.optString("operationName")
                val answer = answers[operationName]
                    ?: """{"data":null,"errors":[{"message":"No answer for $operationName"}]}"""
                val bytes = answer.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        url = "http://127.0.0.1:${server!!.address.port}/graphql"
    }

    fun answer(operationName: String, json: String) {
        answers[operationName] = json
    }

    /** The variables of the requests sent under [operationName]. */
    fun variablesOf(operationName: String) =
        requests.filter { it.optString("operationName") == operationName }.map { it.getJSONObject("variables") }

    fun stop() {
        server?.stop(0)
        server = null
        url = null
        answers.clear()
        requests.clear()
    }
}
