/*
 * Represents one reservation option deserialized by Gson from JSON: Gson fills the annotated
 * fields by reflection, and the getters derive what callers read from them. A boolean flag picks
 * between the Interrail and Lornezo variants of the branded title and URL, with default values as
 * fallbacks, and stored text is sanitized on every read. Equality and hashing cover the raw
 * serialized fields. The companion turns a journey and a search request into a query string and
 * appends it to a carrier's reservation URL.
 */
package nl.obrorex.lornezo.ui.reservation

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.net.URLEncoder
import java.util.Locale

import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.options.SearchFilterOptions
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.date.millisSince1970
import nl.obrorex.lornezo.utils.date.secondsSince1970
import nl.obrorex.lornezo.utils.extensions.sanitizeStringKey

import org.lornezo.logger.Logger

/**
 *  Contains data about a single reservation option.
 */
class Reservation : Serializable {
    /**
     * Gson sets these lateinit fields by reflection, so if the JSON omits one, reading it throws
     * UninitializedPropertyAccessException, and equals, hashCode and toString all read them.
     */
    @SerializedName("defaultTitle")
    private lateinit var defaultTitle: String

    @SerializedName("brandedTitle")
    private var brandedTitle: BrandedString? = null

    @SerializedName("carrier")
    lateinit var carrier: String
        private set

    @SerializedName("text")
    private var _text: String? = null

    @SerializedName("countries")
    lateinit var countries: List<String>
        private set

    @SerializedName("mobile")
    var mobile: Boolean = false
        private set

    /**
     * Nullable so a missing JSON value stays null and is not read as false.
     */
    @SerializedName("paper")
    var paper: Boolean? = null
        private set

    /**
     * Exposed only through isInterrailLornezo, whose negation is isSeparateBookingSystem.
     */
    @SerializedName("lornezo")
    private var lornezo: Boolean = false
    val isInterrailLornezo: Boolean get() = lornezo

    @SerializedName("inPerson")
    var inPerson: Boolean = false
        private set

    @SerializedName("image")
    lateinit var image: String
        private set

    @SerializedName("defaultUrl")
    private var defaultUrl: String? = null

    @SerializedName("brandedUrl")
    private var brandedUrl: BrandedString? = null

    @SerializedName("recommended")
    private var recommended: Boolean? = null
    /**
     * A missing or null recommended value reads as false.
     */
    val isRecommended: Boolean get() = recommended ?: false

    @SerializedName("email")
    var email: String? = null
        private set

    @SerializedName("phone")
    var phone: String? = null
        private set

    /**
     * Sanitized on each read, while equals and hashCode compare the raw _text.
     */
    val text: String?
        get() = _text?.sanitizeStringKey()

    // The default URL is returned as is; branded URLs point to the test/acc hosts on those flavors.
    fun getBrandedUrl(brandedCarrier: Boolean): String? {
        // Once brandedUrl is present, defaultUrl is never used: if the selected Interrail or
        // Lornezo variant is null, the result is null.
        return if (brandedUrl != null) {
            (if (brandedCarrier) {
                brandedUrl?.getInterrail()
            } else {
                brandedUrl?.getLornezo()
            })?.let {
                when {
                    "lornezoProduction".lowercase(Locale.ROOT).endsWith("development") -> it.replace(
                        "www",
                        "test"
                    )
                    "lornezoProduction".lowercase(Locale.ROOT).endsWith("acceptance") -> it.replace(
                        "www",
                        "acc"
                    )
                    else -> it
                }
            }
        } else {
            // Reached only when brandedUrl is absent, and it may itself be null.
            defaultUrl
        }
    }

    fun getBrandedTitle(brandedCarrier: Boolean): String =
        getBrandedTitleUnSanitized(brandedCarrier).sanitizeStringKey()

    /**
     * brandedCarrier true selects the Interrail variant and false the Lornezo one, and a null
     * brandedTitle falls back to defaultTitle.
     */
    private fun getBrandedTitleUnSanitized(brandedCarrier: Boolean): String =
        brandedTitle?.let { if (brandedCarrier) it.getInterrail() else it.getLornezo() }
            ?: defaultTitle

    /**
     * Throws if carrier was never set by deserialization.
     */
    override fun toString(): String {
        return carrier
    }

    @SerializedName("ferry")
    private var _ferryType: FerryType? = null
    /**
     * A missing ferry value reads as TRAIN, but equals compares the raw _ferryType, so a null
     * value and an explicit TRAIN are not equal.
     */
    val ferryType: FerryType get() = _ferryType ?: FerryType.TRAIN

    val hasPhoneOrEmail: Boolean get() = phone.isNotNullNorEmpty() || email.isNotNullNorEmpty()

    // True if the reservation is not made through Interrail/Lornezo
    val isSeparateBookingSystem: Boolean get() = !isInterrailLornezo

    val formattedCarrier: String
        get() {
            // Spaces and slashes both become underscores, so "Foo Bar/Baz" yields "Foo_Bar_Baz".
            return carrier.replace(" ", "_").replace("/", "_")
        }

    /**
     * Compares the stored backing fields rather than the derived getters, and must list the same
     * fields as hashCode so equal objects hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reservation) return false

        if (defaultTitle != other.defaultTitle) return false
        if (brandedTitle != other.brandedTitle) return false
        if (carrier != other.carrier) return false
        if (_text != other._text) return false
        if (countries != other.countries) return false
        if (mobile != other.mobile) return false
        if (paper != other.paper) return false
        if (lornezo != other.lornezo) return false
        if (inPerson != other.inPerson) return false
        if (image != other.image) return false
        if (defaultUrl != other.defaultUrl) return false
        if (brandedUrl != other.brandedUrl) return false
        if (recommended != other.recommended) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (_ferryType != other._ferryType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same sixteen fields in the same order with multiplier 31, and each null field
        // contributes 0.
        var result = defaultTitle.hashCode()
        result = 31 * result + (brandedTitle?.hashCode() ?: 0)
        result = 31 * result + carrier.hashCode()
        result = 31 * result + (_text?.hashCode() ?: 0)
        result = 31 * result + countries.hashCode()
        result = 31 * result + mobile.hashCode()
        result = 31 * result + (paper?.hashCode() ?: 0)
        result = 31 * result + lornezo.hashCode()
        result = 31 * result + inPerson.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (defaultUrl?.hashCode() ?: 0)
        result = 31 * result + (brandedUrl?.hashCode() ?: 0)
        result = 31 * result + (recommended?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (_ferryType?.hashCode() ?: 0)
        return result
    }

    companion object {
        // Appends the journey and search parameters having non-null values as a query string to the carrier URL.
        fun buildReservationUrl(
            carrierReservationUrl: String,
            journey: Journey?,
            travelSearch: SearchRequest?
        ): String {
            // The parameters keep their insertion order.
            var journeyId = ""

            // Entries whose value is null are dropped further down, so a null journey or search
            // request simply leaves out its keys. For "t", an arrival search sends the arrival
            // time in millis and every other case, including a null search, sends the departure
            // time.
            val params = mapOf(
                "t" to (if (travelSearch != null && !travelSearch.isDeparture()) journey?.arrivalDateTime?.millisSince1970() else journey?.getDepartureDateTime()?.millisSince1970()),
                "ol" to journey?.departureStation?.name,
                "ov" to journey?.departureStation?.stationId,
                "dl" to journey?.arrivalStation?.name,
                "dv" to journey?.arrivalStation?.stationId,
                "vl" to journey?.viaStation?.name,
                "vv" to journey?.viaStation?.stationId,
                "ar" to if (travelSearch != null) !travelSearch.isDeparture() else null,
                "mct" to travelSearch?.transferTimeInMin,
                "rt" to (if (travelSearch?.searchFilterOptions?.noSeatReservationsRequired?.value == true) "noReservation" else null),
                "tt" to (if (travelSearch?.searchFilterOptions?.highSpeedTrainsOnly?.value == true) "highSpeed" else null),
                "mc" to when (travelSearch?.searchFilterOptions?.trainChanges) {
                    // Only these two options produce a maximum-changes value, and any other option
                    // or a null search omits "mc".
                    SearchFilterOptions.TrainChanges.DIRECT_TRAINS -> 0
                    SearchFilterOptions.TrainChanges.ONE_CHANGE_MAX -> 1
                    else -> null
                },
                "journeyId" to run {
                    // Transfer legs are dropped before indexing, so commas fall only between kept
                    // legs. Two kept legs A to B at 100 to 200 and B to C at 300 to 400 seconds
                    // give "A:100-200:B,B:300-400:C", and a missing time is rendered as "null".
                    journey?.journeyLegs?.filter { !it.isTransferType }
                        ?.forEachIndexed { index, leg ->
                            val legStartId = leg.departureStation.stationId
                            val legEndId = leg.arrivalStation.stationId
                            val legStartTime = leg.getLegStartDateTime()?.secondsSince1970()
                            val legEndTime = leg.getLegEndDateTime()?.secondsSince1970()

                            if (index != 0) journeyId += ","
                            journeyId += "$legStartId:$legStartTime-$legEndTime:$legEndId"
                        }

                    // Always a non-null string, empty when there is no journey, so the null filter
                    // never removes this key and "journeyId=" still appears.
                    journeyId
                }
            )

            val query =
                params
                    .filter { it.value != null }
                    .map {
                        // Lists are joined with commas, and other values go through string
                        // templates, so a Boolean becomes "true" and a millis value becomes plain
                        // digits.
                        val value = if (it.value is List<*>) {
                            (it.value as List<*>).joinToString(",")
                        } else {
                            "${it.value}"
                        }
                        "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}"
                    }.joinToString("&")

            // The query is appended with "?" and is not merged with any query the carrier URL may
            // already contain.
            val reservationUrl = if (query.isNotEmpty()) {
                "$carrierReservationUrl?$query"
            } else {
                carrierReservationUrl
            }

            // The full URL is logged at info level, including station names and times.
            Logger.i("Reservation URL: $reservationUrl")

            return reservationUrl
        }
    }
}
