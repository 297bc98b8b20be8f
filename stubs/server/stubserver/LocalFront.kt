// Stand-in: the front of the local servers that replace the hosts the app calls (test and start only, never in
// the app). One listener on 127.0.0.1 takes HTTP `CONNECT host:443`, ends TLS with the certificate of
// stubs/server/front.p12 (it names every host in HOSTS) and hands each request to the handler of its Host. Every
// answer carries a `Date` header (RFC 1123, in GMT) from the servers' clock, as every HTTP server's does.
package stubserver

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import java.time.Clock
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread

class Request(val method: String, val target: String, val headers: Map<String, String>, val body: ByteArray) {
    val host get() = headers["host"].orEmpty().substringBefore(':')
    val path get() = target.substringBefore('?')
    val query: Map<String, String>
        get() = target.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    val text get() = String(body, Charsets.UTF_8)
}

class Response(val status: Int, val body: ByteArray, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap()) {
    constructor(status: Int, text: String, contentType: String = "application/json") :
        this(status, text.toByteArray(), contentType)
}

fun interface Handler {
    fun handle(request: Request): Response
}

object LocalFront {
    /** The hosts the certificate names; a CONNECT to any other host is refused. */
    val HOSTS = listOf(
        "appsync.example.com", "cognito-idp.eu-west-1.amazonaws.com", "cognito-identity.eu-west-1.amazonaws.com",
        "logs.eu-west-1.amazonaws.com", "s3.eu-central-1.amazonaws.com", "api.mobilepass.travelapp.example",
        "config.mobilepass.travelapp.example", "api.account.travelapp.example", "api.timetable.travelapp.example",
        "api-gateway.example", "paperpass-api.example",
    )
    private const val PASSWORD = "stubfront"

    /** The servers' clock, which the `Date` header of every answer reads; a test may set it ahead of the phone's. */
    @Volatile var clock: Clock = Clock.systemUTC()
    private val httpDate = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH).withZone(ZoneOffset.UTC)

    private val handlers = java.util.concurrent.ConcurrentHashMap<Pair<String, String>, Handler>()
    private var server: ServerSocket? = null
    private lateinit var tls: SSLContext

    /** [handler] answers the requests to [host] whose path starts with [pathPrefix] (the longest prefix wins). */
    fun register(host: String, handler: Handler, pathPrefix: String = "/") {
        handlers[host to pathPrefix] = handler
    }

    /**
     * Starts the front once for this JVM and points it at the front: `https.proxyHost`/`https.proxyPort`,
     * and trust in the front's certificate for HttpsURLConnection (OkHttp reads javax.net.ssl.trustStore).
     */
    @Synchronized
    fun start(): Int {
        server?.let { return it.localPort }
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            java.io.File(System.getProperty("javax.net.ssl.trustStore") ?: "stubs/server/front.p12")
                .inputStream().use { load(it, PASSWORD.toCharArray()) }
        }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD.toCharArray()) }
        val trust = TrustManagerFactory.getInstance("PKIX").apply { init(keyStore) }
        tls = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, trust.trustManagers, null) }
        HttpsURLConnection.setDefaultSSLSocketFactory(
            SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory
        )
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = socket
        thread(isDaemon = true, name = "local-front") {
            while (true) {
                val client = socket.accept()
                thread(isDaemon = true, name = "local-front-connection") { runCatching { serve(client) }.onFailure { it.printStackTrace() }; client.close() }
            }
        }
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", socket.localPort.toString())
        return socket.localPort
    }

    private fun serve(client: Socket) {
        val input = BufferedInputStream(client.getInputStream())
        val connect = readLine(input) ?: return
        while (readLine(input)?.isNotEmpty() == true) Unit
        val host = connect.split(' ').getOrNull(1)?.substringBefore(':')
        val out = client.getOutputStream()
        if (!connect.startsWith("CONNECT ") || host !in HOSTS) {
            out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return
        }
        out.write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
        out.flush()
        val secure = tls.socketFactory.createSocket(client, host, 443, true) as SSLSocket
        secure.useClientMode = false
        val secureIn = BufferedInputStream(secure.inputStream)
        val secureOut = secure.outputStream
        while (true) {
            val request = readRequest(secureIn) ?: break
            write(secureOut, dispatch(request.takeIf { it.host.isNotEmpty() } ?: request.withHost(host!!)))
        }
        secure.close()
    }

    private fun Request.withHost(host: String) = Request(method, target, headers + ("host" to host), body)

    private fun dispatch(request: Request): Response {
        val handler = handlers.filterKeys { (host, prefix) -> host == request.host && request.path.startsWith(prefix) }
            .maxByOrNull { it.key.second.length }?.value
            ?: return Response(404, "no handler for ${request.host}", "text/plain").also {
                System.err.println("local front: no handler for ${request.host} (${request.method} ${request.target})")
            }
        return try {
            handler.handle(request)
        } catch (e: Exception) {
            e.printStackTrace()
            Response(500, e.toString(), "text/plain")
        }
    }

    private fun readRequest(input: InputStream): Request? {
        val line = readLine(input)?.takeIf { it.isNotEmpty() } ?: return null
        val headers = generateSequence { readLine(input)?.takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val body = when {
            headers["transfer-encoding"].equals("chunked", true) -> ByteArrayOutputStream().also { body ->
                while (true) {
                    val size = readLine(input)!!.substringBefore(';').trim().toInt(16)
                    if (size == 0) { readLine(input); break }
                    body.write(input.readNBytes(size))
                    readLine(input)
                }
            }.toByteArray()
            else -> input.readNBytes(headers["content-length"]?.toInt() ?: 0)
        }
        val (method, target) = line.split(' ')
        return Request(method, target, headers, body)
    }

    private fun write(out: OutputStream, response: Response) {
        // The status line carries the reason phrase "OK" for every code below 400 and "Error" for
        // the rest, so a 201 or 204 goes out as "OK" and a 404 as "Error", unlike the phrases
        // HTTP/1.1 registers for those codes ("Created", "No Content", "Not Found"). Only a client
        // that reads the phrase, rather than the number, sees the difference.
        out.write(("HTTP/1.1 ${response.status} ${if (response.status < 400) "OK" else "Error"}\r\n" +
            "Date: ${httpDate.format(clock.instant())}\r\n" +
            "Content-Type: ${response.contentType}\r\nContent-Length: ${response.body.size}\r\n" +
            response.headers.entries.joinToString("") { "${it.key}: ${it.value}\r\n" } + "\r\n").toByteArray())
        out.write(response.body)
        out.flush()
    }

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c == -1) return if (line.size() == 0) null else line.toString(Charsets.UTF_8)
            if (c == '\n'.code) return line.toString(Charsets.UTF_8).trimEnd('\r')
            line.write(c)
        }
    }
}
