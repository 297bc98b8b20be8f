/*
 * Gson adapter that writes each LocalDate in yyyy-MM-dd form and parses that same form back.
 */
package nl.obrorex.lornezo.data.source.remote.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Converts LocalDate to and from ISO local date strings.
 */
class LocalDateAdapter : TypeAdapter<LocalDate>() {

    override fun write(jsonWriter: JsonWriter, localDate: LocalDate) {
        jsonWriter.value(localDate.format(DateTimeFormatter.ISO_LOCAL_DATE))
    }

    /**
     * The next token is read as a string, so a JSON null or text in any other form throws instead
     * of giving null.
     */
    override fun read(jsonReader: JsonReader): LocalDate =
        LocalDate.parse(jsonReader.nextString(), DateTimeFormatter.ISO_LOCAL_DATE)
}
