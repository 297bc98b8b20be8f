/*
 * Keeps the flags and counter that decide when to ask for feedback about reservations. They are
 * stored under one named preference set through the booleanPref and intPref delegates. The
 * don't-show flag is read once: a read clears it, as does incrementing the counter. The counter
 * counts reservation sessions until clearIncrement resets it.
 */
package nl.obrorex.lornezo.ui.reservation

import android.content.Context
import nl.obrorex.lornezo.utils.preferences.BasePreferenceManager

class ReservationGeneralDefaults(private val context: Context) : BasePreferenceManager(context, "ReservationFeedbackGeneralDefaults"), ReservationGeneralDefaultsProtocol {

	private var hasDontShowFeedbackInLastSession by booleanPref("hasDontShowFeedbackInLastSession", false)
	private var hasSendFeedbackEver by booleanPref("hasSendFeedbackEver", false)
	private var hasReservationSearched by booleanPref("hasReservationSearched", false)
	private var incrementDontShowFeedbackCounter by intPref("incrementDontShowFeedbackCounter", 0)

	companion object {}

	/**
	 * Returns true only on the first read after setDontShowFeedback, because the read resets the
	 * flag.
	 */
	override fun hadDontShowFeedbackInLastSession(): Boolean {
		if (hasDontShowFeedbackInLastSession) {
			hasDontShowFeedbackInLastSession = false
			return true
		}
		return false
	}

	override fun hasSendFeedbackEver() = hasSendFeedbackEver

	override fun setHasSendFeedback() {
		hasSendFeedbackEver = true
	}

	override fun hasReservationSearched() = hasReservationSearched

	override fun setReservationSearched() {
		hasReservationSearched = true
	}

	override fun setDontShowFeedback() {
		hasDontShowFeedbackInLastSession = true
	}

	/**
	 * Also clears any pending don't-show flag. Returns the new count, so a counter at 0 returns 1.
	 */
	override fun incrementNumbersOfNeededFeedback(): Int {
		hasDontShowFeedbackInLastSession = false
		return ++incrementDontShowFeedbackCounter
	}

	/**
	 * Stays true from the first increment until clearIncrement sets the counter back to 0.
	 */
	override fun isCountingReservationSessionsForFeedback(): Boolean = incrementDontShowFeedbackCounter > 0

	override fun clearIncrement() {
		incrementDontShowFeedbackCounter = 0
	}
}
