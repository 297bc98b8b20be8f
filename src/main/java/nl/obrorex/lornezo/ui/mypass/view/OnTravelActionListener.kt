/*
 * Declares the callbacks that pass views send to their host. The shared base covers adding a
 * journey on a date and showing or hiding tooltips. One sub-interface adds actions for continuous
 * passes, and another adds per-day actions for flexi passes.
 */
package nl.obrorex.lornezo.ui.mypass.view

import android.widget.Button
import nl.obrorex.lornezo.data.source.models.Ticket
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mypass.model.PassUiModel
import nl.obrorex.lornezo.utils.popup.PopupConstants
import org.threeten.bp.LocalDate

interface OnTravelActionListener {
	fun addJourney(date: LocalDate?)
	
	fun hideTooltips()
	fun showTooltip(pass: PopupConstants.Pass?, button: Button?)
	
	interface ContinousActions: OnTravelActionListener {
		fun viewTickets()
		fun onDeactivatePass(item: PassUiModel?)
	}
	
	interface FlexiActions: OnTravelActionListener {
		fun deactivateTravelDay(model: TravelDayModel?)
		fun activateTravelDay(model: TravelDayModel?)
		fun viewTicket(ticket: Ticket)
	}
}
