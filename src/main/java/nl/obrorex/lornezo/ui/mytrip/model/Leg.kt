/*
 * Models one travel leg of a trip, built from either of two query leg types that are mapped the
 * same way. The journey details arrive as JSON and are decoded with Gson through a helper that
 * logs any failure and rethrows it, so a bad payload aborts construction. Equality and hashing use
 * only id, so two legs with the same id but different content count as equal.
 */
package nl.obrorex.lornezo.ui.mytrip.model

import com.mivovex.GetAllTravelLegsQuery
import com.mivovex.GetAllTripTravelsQuery
import com.google.gson.Gson

import java.util.Objects

import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime

import org.lornezo.logger.Logger
import org.threeten.bp.OffsetDateTime

private fun decodeJourneyLegReportingErrors(id: String, infoJson: String?) : JourneyLeg {
    val loggerTag = "runReporting"
    val message = "Error while decoding leg: $id"

    // Log the decoding failure and rethrow it
    return try {
        Gson().fromJson(infoJson, JourneyLeg::class.java)
    } catch (e: Throwable) {
        // The leg id is included in the message to show which payload failed.
        Logger.w(" $message, Reported error : ", e, loggerTag)
        throw e
    }
}

data class Leg(
    val id: String,
    val order: Int,
    var journeyLeg: JourneyLeg,
    var isCheckedIn: Boolean,
    val tripId: String?,
    val tripTravelId: String?,
    val version: Int,
    val creationDateTime: OffsetDateTime = OffsetDateTime.now()
){

    /**
     * Declared in the body rather than the constructor, so copy() resets it to false.
     */
    var isManualEntry: Boolean = false

    /**
     * A missing sortOrder becomes 0 and a missing version becomes 1, and creationDateTime comes
     * from the query instead of the now() default.
     */
    constructor(leg: GetAllTravelLegsQuery.Leg) :
            this(
                leg.id(),
                leg.sortOrder() ?: 0,
                decodeJourneyLegReportingErrors(leg.id(), leg.infoJson()),
                leg.checkedIn(),
                leg.tripId(),
                leg.tripTravelId(),
                leg.version() ?: 1,
                decodeOffsetDateTime(leg.createDateTime())
            )

    /**
     * Same mapping as the constructor above, applied to the trip travels query's leg type.
     */
    constructor(leg: GetAllTripTravelsQuery.Leg) :
            this(
                leg.id(),
                leg.sortOrder() ?: 0,
                decodeJourneyLegReportingErrors(leg.id(), leg.infoJson()),
                leg.checkedIn(),
                leg.tripId(),
                leg.tripTravelId(),
                leg.version() ?: 1,
                decodeOffsetDateTime(leg.createDateTime())
            )

    fun isSeparateTicket() : Boolean {
        return journeyLeg.isSeparateTicket
    }

    /**
     * Writes the separate-ticket flag into journeyLeg itself, so getEncodedJourneyLeg includes it
     * afterwards.
     */
    fun setCheckedIn(checkedIn: Boolean, separateTicket: Boolean){
        isCheckedIn = checkedIn
        journeyLeg.isSeparateTicket = separateTicket
    }

    /**
     * Serializes the current journeyLeg, including any flag changed through setCheckedIn.
     */
    fun getEncodedJourneyLeg(): String =
        Gson().toJson(journeyLeg)

    /**
     * Replaces the data class equality with a comparison of id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || Leg::class.java != other.javaClass) return false
        val leg = other as Leg
        return id == leg.id
    }

    /**
     * Hashes only id, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    companion object
}
