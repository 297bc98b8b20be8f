/*
 * Builds the matching UI model from a pass, and reads the id and version from the wrapped pass.
 */
@file:JvmName("PassUiModelKt")

package nl.obrorex.lornezo.ui.mypass.model

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel

fun Pass.toPassUiModel(
    tripId: String,
    tripName: String? = null,
    dayModels: List<TravelDayModel> = emptyList(),
): PassUiModel = when {
    // Continuous passes become Continuous and all others become Flex. By default, the trip name is
    // null and there are no day models.
    isContinuous -> PassUiModel.Continuous(this, tripId, tripName, dayModels)
    else -> PassUiModel.Flex(this, tripId, tripName, dayModels)
}

fun PassUiModel.passId(): String = pass.id

fun PassUiModel.passVersion(): Int = pass.version
