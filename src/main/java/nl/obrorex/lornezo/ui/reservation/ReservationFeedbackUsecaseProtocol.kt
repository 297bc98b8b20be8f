/*
 * Contract for the feedback prompt state. Through StartupCounter it adds addStartUpSessionCounter,
 * which the implementation uses to count sessions.
 */
package nl.obrorex.lornezo.ui.reservation

import androidx.lifecycle.LiveData

import nl.obrorex.lornezo.ui.startup.StartupCounterUsecase

interface ReservationFeedbackUsecaseProtocol : StartupCounterUsecase.StartupCounter {
    val hasDoneTheNeededTasksForShowingFeedback: LiveData<Boolean>
    val dontShowFeedback: LiveData<Boolean>
    fun dontShowFeedbackClicked()
    fun feedbackWasSend()
    fun reservationSearched()
}
