/*
 * Wraps a pass with its trip id, optional trip name and travel-day models. The Continuous and Flex
 * subtypes let callers branch on the kind of pass.
 */
package nl.obrorex.lornezo.ui.mypass.model

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel

sealed class PassUiModel(
    val pass: Pass,
    val tripId: String,
    private val tripName: String?,
    dayModels: List<TravelDayModel>,
) {
    /**
     * Anyone can read this, but only this class can reassign it.
     */
    var dayModels: List<TravelDayModel> = dayModels
        private set

    class Continuous(
        pass: Pass,
        tripId: String,
        tripName: String?,
        dayModels: List<TravelDayModel>,
    ) : PassUiModel(pass, tripId, tripName, dayModels)

    class Flex(
        pass: Pass,
        tripId: String,
        tripName: String?,
        dayModels: List<TravelDayModel>,
    ) : PassUiModel(pass, tripId, tripName, dayModels)
}
