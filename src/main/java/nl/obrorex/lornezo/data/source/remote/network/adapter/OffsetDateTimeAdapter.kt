/*
 * Gson adapter for OffsetDateTime that writes with millisecond precision and passes reading to
 * decodeOffsetDateTime.
 */
package nl.obrorex.lornezo.data.source.remote.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetDateTimeAdapter : TypeAdapter<OffsetDateTime?>() {
    override fun write(writer: JsonWriter?, time: OffsetDateTime?) {
        // X writes Z for a zero offset and otherwise an offset such as +01. A null time passes a
        // null string, which JsonWriter writes as a JSON null.
        writer?.value(time?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")))
    }

    override fun read(reader: JsonReader?): OffsetDateTime {
        return decodeOffsetDateTime(reader?.nextString())
    }
}
