/*
 * Holds one reservation price quote, including an id, optional prices, a currency and per-leg
 * prices. It can be built straight from a remote query result through the secondary constructor.
 * The expiry stays a raw string and is parsed only when read, so the string itself is what gets
 * parcelled.
 */
package nl.obrorex.lornezo.data.source.models

import android.os.Parcel
import android.os.Parcelable
import com.mivovex.GetReservationIndicationLabelQuery
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime
import org.threeten.bp.OffsetDateTime

@Parcelize
data class TravelReservationPrice(
    val id: String,
    val travelPrice: Double?,
    val travelPriceRecommended: Double?,
    private val reservationType: String?,
    private val currency: String,
    private val _validUntil: String?,
    val legs: List<LegReservationPrice>) : Parcelable, Serializable {

    /**
     * Copies the query result field by field and maps each remote leg through the
     * LegReservationPrice constructor, keeping list order.
     */
    constructor(remotePrices: GetReservationIndicationLabelQuery.GetReservationIndicationLabel) : this(
        id = remotePrices.id(),
        travelPrice = remotePrices.travelPrice(),
        travelPriceRecommended = remotePrices.travelPriceRecommended(),
        reservationType = remotePrices.travelReservationType(),
        currency = remotePrices.currency(),
        _validUntil = remotePrices.validUntil(),
        legs = remotePrices.legs().map(::LegReservationPrice))

    /**
     * Decoded again on every access and never cached; it is null whenever the remote value was
     * null.
     */
    val validUntil: OffsetDateTime? get() = _validUntil?.let { decodeOffsetDateTime(it) }
}
