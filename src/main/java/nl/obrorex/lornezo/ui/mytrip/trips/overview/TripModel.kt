/*
 * Serializable row for the trips overview with the trip's pass or paper pass. pinned is mutable,
 * and deletableState and isLocked are private.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.overview

import java.io.Serializable

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass

data class TripModel(
    val tripId: String,
    val tripName: String,
    val hasCheckedInJourney: Boolean,
    private val deletableState: Boolean,
    val pass: Pass?,
    private val isLocked: Boolean = false,
    val paperPass: PaperPass? = null,
    var pinned: Boolean = false) : Serializable
