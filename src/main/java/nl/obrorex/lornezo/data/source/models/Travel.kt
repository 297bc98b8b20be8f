/*
 * Holds travel fields that Gson fills from JSON; the setters are private, so outside code can read
 * the values but not change them.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

open class Travel {
    @SerializedName("countries")
    private var _countries: List<String>? = null

    val countries: List<String>
        get() = _countries ?: emptyList()

    @SerializedName("activatedOn")
    var activatedOn: OffsetDateTime? = null
        private set

    @SerializedName("date")
    var date: LocalDate? = null
        private set

    /**
     * A lateinit field has no default value; reading it before Gson has set it throws.
     */
    @SerializedName("travellingClass")
    lateinit var ticketClass: TravelClass
        private set

    /**
     * Stays 0 when the JSON carries no id.
     */
    @SerializedName("id")
    var ticketId: Int = 0
        private set

    @SerializedName("travelVersion")
    var travelVersion: TravelVersion? = null
        private set

    @SerializedName("type")
    lateinit var type: TicketType
        private set
}
