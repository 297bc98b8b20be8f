/*
 * Describes one ticket, either parsed from JSON or copied from a Travel together with an
 * inboundOutboundId. The private travel version supplies the token and version pairs for the
 * security and barcode images, and the private country list is exposed with an empty default.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class Ticket(
    @SerializedName("id")
    val ticketId: Int,
    @SerializedName("type")
    private val type: TicketType,
    @SerializedName("date")
    val date: LocalDate?,
    @SerializedName("activatedOn")
    val activatedOn: OffsetDateTime?,
    @SerializedName("countries")
    private val _countries: List<String>?,
    @SerializedName("travellingClass")
    val ticketClass: TravelClass,
    @SerializedName("travelVersion")
    private val travelVersion: TravelVersion?,
    val inboundOutboundId: Int?,
) {
    /**
     * Copies each Travel field one to one; reading ticketClass or type throws if Gson never set
     * those lateinit fields on the Travel.
     */
    constructor(travel: Travel, inboundOutboundId: Int?) :
            this(
                ticketId = travel.ticketId,
                type = travel.type,
                date = travel.date,
                activatedOn = travel.activatedOn,
                _countries = travel.countries,
                ticketClass = travel.ticketClass,
                travelVersion = travel.travelVersion,
                inboundOutboundId = inboundOutboundId,
            )

    /**
     * Both image getters return null when travelVersion is absent, and otherwise pair a token with
     * its matching version.
     */
    val securityImageInfo: ImageInfo?
        get() = travelVersion?.let { ImageInfo(it.securityImageToken, it.securityImageVersion) }

    val barcodeImageInfo: ImageInfo?
        get() = travelVersion?.let { ImageInfo(it.barcodeToken, it.barcodeVersion) }

    val countries: List<String>
        get() = _countries ?: emptyList()
}
