// Stand-in helpers shared by the REST stand-ins (pass, device key, EYCA, paper pass): JSON in and out, the
// error body the app's RestApiError reads, the user of a Cognito id token, and plain PNG images.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * A JSON value of a Kotlin value: dates in ISO form, as the app's LocalDateAdapter and OffsetDateTimeAdapter read them;
 * a field without a value is left out (those adapters read no JSON null).
 */
fun jsonOf(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> if (v != null) add(k.toString(), jsonOf(v)) } }
    is Iterable<*> -> JsonArray().apply { value.forEach { add(jsonOf(it)) } }
    else -> JsonPrimitive(value.toString())
}

fun json(vararg fields: Pair<String, Any?>) = jsonOf(mapOf(*fields)) as JsonObject

fun readJson(file: String): JsonObject = JsonParser.parseString(File(StubServers.DATA, file).readText()).asJsonObject

val Request.json: JsonElement get() = JsonParser.parseString(text.ifBlank { "null" })

fun ok(body: JsonElement) = Response(200, body.toString())

/** The error body of the pass backend: the app maps `code` to its exceptions. */
fun restError(status: Int, code: String, message: String = code) =
    Response(status, json("timestamp" to now(), "code" to code, "message" to message).toString())

fun now(): OffsetDateTime = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS)

/** The user (`sub`) of the Cognito id token in the Authorization header; the signature is not checked. */
val Request.user: String?
    get() = headers["authorization"]?.removePrefix("Bearer ")?.split('.')?.getOrNull(1)?.let {
        runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(it))).asJsonObject["sub"].asString }.getOrNull()
    }

/** A grey-scale PNG of [width] x [height] whose pixel (x, y) is black where [dark] says so. */
fun png(width: Int, height: Int, dark: (Int, Int) -> Boolean): ByteArray {
    val raw = ByteArrayOutputStream()
    for (y in 0 until height) {
        raw.write(0)
        for (x in 0 until width) raw.write(if (dark(x, y)) 0 else 255)
    }
    val out = ByteArrayOutputStream().apply { write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
    fun chunk(type: String, data: ByteArray) {
        val typed = type.toByteArray() + data
        out.write(int(data.size)); out.write(typed)
        out.write(int(CRC32().apply { update(typed) }.value.toInt()))
    }
    chunk("IHDR", int(width) + int(height) + byteArrayOf(8, 0, 0, 0, 0))
    chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(raw.toByteArray()) } }.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}

private fun int(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
