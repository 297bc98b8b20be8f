/*
 * Works out a continuous pass's display state. It places today before, within or after the pass's
 * date window, then pairs that with whether any journey is checked in.
 */
package nl.obrorex.lornezo.ui.mypass.model

import nl.obrorex.lornezo.ui.mypass.utils.hasAtLeastOneCheckedInJourney
import org.threeten.bp.LocalDate

fun PassUiModel.Continuous.getContinuousState(): ContinuousPassState {
    val time = LocalDate.now()
    // This throws if the start date is null. A start date equal to today counts as today, not
    // future.
    val isStartDateInFuture = pass.startDate!! > time
    val isPassComplete = hasAtLeastOneCheckedInJourney()
    // The pass is past once today is after either the end date or the expiration date. For
    // example, an end date of tomorrow with an expiration date of yesterday gives a PAST state.
    val state: ContinuousPassState = if (time <= pass.endDate!! && time <= pass.expirationDate) {
        when {
            isStartDateInFuture -> when (isPassComplete) {
                true -> ContinuousPassState.FUTURE_COMPLETE
                false -> ContinuousPassState.FUTURE_INCOMPLETE
            }
            else -> when (isPassComplete) {
                true -> ContinuousPassState.TODAY_COMPLETE
                false -> ContinuousPassState.TODAY_INCOMPLETE
            }
        }
    } else when (isPassComplete) {
        true -> ContinuousPassState.PAST_COMPLETE
        false -> ContinuousPassState.PAST_INCOMPLETE
    }
    return state
}
