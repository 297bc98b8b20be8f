/*
 * Turns a location from either of two benefit queries into one model with numeric coordinates.
 * Each public constructor pulls the same five fields from its query type and passes them to the
 * private constructor, which parses the coordinate strings.
 */
package nl.obrorex.lornezo.ui.benefits.models

import com.mivovex.GetAllOvercastBenefitsQuery
import com.mivovex.GetOvercastBenefitForPassCoverQuery

class OvercastLocation {
    val country: String
    val city: String?
    val latitude: Double
    val longitude: Double
    private val countryCode: String?

    private constructor(
        country: String,
        city: String?,
        latitude: String,
        longitude: String,
        countryCode: String?,
    ) {
        this.country = country
        this.city = city
        // A coordinate string that does not parse, such as "abc", becomes 0.0, while "52.37"
        // becomes 52.37.
        this.latitude = latitude.toDoubleOrNull() ?: 0.0
        this.longitude = longitude.toDoubleOrNull() ?: 0.0
        this.countryCode = countryCode
    }

    /**
     * Create from getAll() query result
     */
    constructor(input: GetAllOvercastBenefitsQuery.Location) : this(
        input.country(),
        input.city(),
        input.latitude(),
        input.longitude(),
        input.countryCode()
    )

    /**
     * Create from getOvercastBenefitForPassCover query result
     */
    constructor(input: GetOvercastBenefitForPassCoverQuery.Location) : this(
        input.country(),
        input.city(),
        input.latitude(),
        input.longitude(),
        input.countryCode()
    )
}
