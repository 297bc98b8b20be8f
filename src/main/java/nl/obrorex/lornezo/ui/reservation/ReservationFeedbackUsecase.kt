/*
 * Decides whether a reservation feedback prompt may appear, combining flags persisted in
 * ReservationGeneralDefaultsProtocol with per-instance session state.
 * hasDoneTheNeededTasksForShowingFeedback turns true once a search has been done and no feedback
 * has been sent. After a dismissal, a stored counter is incremented through the defaults and
 * cleared when it reaches SESSION_TO_START_AGAIN.
 */
package nl.obrorex.lornezo.ui.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import nl.obrorex.lornezo.utils.extensions.zipLiveDataNoNulls

class ReservationFeedbackUsecase(
    private val reservationDefaults: ReservationGeneralDefaultsProtocol
) :
    ReservationFeedbackUsecaseProtocol {

    companion object {
        /**
         * When incrementNumbersOfNeededFeedback returns exactly this value, the counter is
         * cleared.
         */
        private const val SESSION_TO_START_AGAIN: Int = 10
    }

    /**
     * Limits executeWhenFeedbackNeedsToBeShown to one increment per instance.
     */
    private var alreadyIncremented: Boolean = false
    private var declinedThisSession: Boolean = false

    private val hasReservationsSearched = MutableLiveData(reservationDefaults.hasReservationSearched())
    private val hasFeedbackSend = MutableLiveData(reservationDefaults.hasSendFeedbackEver())

    private val _dontShowFeedback = MutableLiveData(reservationDefaults.isCountingReservationSessionsForFeedback())
    override val dontShowFeedback: LiveData<Boolean> = _dontShowFeedback

    override val hasDoneTheNeededTasksForShowingFeedback: LiveData<Boolean> =
        zipLiveDataNoNulls(hasReservationsSearched, hasFeedbackSend).map {
            when {
                // Searched true and sent false gives true; every other pair gives false.
                it.first == true && it.second == false -> true
                else -> false
            }
        }

    override fun dontShowFeedbackClicked() {
        val hadDontShowFeedbackInLastSession = reservationDefaults.hadDontShowFeedbackInLastSession()
        // With no suppression active and no dismissal in the last session, only the flag is
        // stored. Otherwise the counter is incremented if this instance has not incremented yet. A
        // repeat dismissal in the same instance increments every time, because declinedThisSession
        // is then true.
        when {
            dontShowFeedback.value != true && !hadDontShowFeedbackInLastSession -> {
                reservationDefaults.setDontShowFeedback()
            }
            !alreadyIncremented || declinedThisSession -> {
                alreadyIncremented = true
                reservationDefaults.incrementNumbersOfNeededFeedback()
            }
        }
        declinedThisSession = true
        _dontShowFeedback.value = true
    }

    override fun feedbackWasSend() {
        hasFeedbackSend.value = true
        reservationDefaults.setHasSendFeedback()
    }

    override fun reservationSearched() {
        hasReservationsSearched.value = true
        reservationDefaults.setReservationSearched()
        executeWhenFeedbackNeedsToBeShown()
    }

    override fun addStartUpSessionCounter() {
        executeWhenFeedbackNeedsToBeShown()
    }

    fun executeWhenFeedbackNeedsToBeShown() {
        // This proceeds only while suppression is active and nothing has been declined or
        // incremented in this instance. Example: if the increment returns 10, clearIncrement
        // resets the counter.
        if (dontShowFeedback.value != true || declinedThisSession || alreadyIncremented) return
        alreadyIncremented = true
        if (reservationDefaults.incrementNumbersOfNeededFeedback() == SESSION_TO_START_AGAIN) {
            reservationDefaults.clearIncrement()
        }
    }
}
