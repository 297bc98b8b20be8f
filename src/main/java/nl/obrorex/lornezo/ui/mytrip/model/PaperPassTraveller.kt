/*
 * Holds the traveller linked to a paper pass. The secondary constructor copies each field of a
 * query traveller one-to-one, and only tripId may be null.
 */
package nl.obrorex.lornezo.ui.mytrip.model

import com.mivovex.GetPaperPassTravellerQuery

class PaperPassTraveller(
    val id: String,
    val category: String,
    val countryOfResidence: String,
    val tripPassId: String,
    val tripId: String?
) {
    constructor(input: GetPaperPassTravellerQuery.Traveller): this(
        input.id(),
        input.category(),
        input.countryOfResidence(),
        input.tripPassId(),
        input.tripId()
    )
}
