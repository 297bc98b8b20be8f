/*
 * Sets out the persisted feedback-prompt flags and session counter, so callers can depend on this
 * contract instead of ReservationGeneralDefaults.
 */
package nl.obrorex.lornezo.ui.reservation

interface ReservationGeneralDefaultsProtocol {
	fun hadDontShowFeedbackInLastSession(): Boolean
	fun hasSendFeedbackEver(): Boolean
	fun setHasSendFeedback()
	fun hasReservationSearched(): Boolean
	fun setReservationSearched()
	fun setDontShowFeedback()
	fun incrementNumbersOfNeededFeedback(): Int
	fun isCountingReservationSessionsForFeedback(): Boolean
	fun clearIncrement()
}
