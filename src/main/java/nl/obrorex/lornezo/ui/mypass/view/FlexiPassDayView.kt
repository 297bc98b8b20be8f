/*
 * Shows a horizontal strip of travel days above a detail panel for the selected day. Days enter
 * through replaceDataSet and go into the adapter. The adapter's selected day drives
 * updateDetailPanel, which picks a title, a description and up to two action buttons from the
 * day's needed-steps state and period state. Clicks and tooltip requests are passed to
 * travelActionListener. remainingTooltips is read whenever buttons are rebuilt, and
 * setRemainingTooltips redraws the panel so the new list takes effect at once.
 */
package nl.obrorex.lornezo.ui.mypass.view

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParamsManager
import nl.obrorex.lornezo.data.source.remote.network.models.isAllowedToDownloadImagesAndBarcode
import nl.obrorex.lornezo.databinding.FlexiPassViewBinding
import nl.obrorex.lornezo.ui.mypass.flexipass.ScrollControlledLayoutManager
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayListAdapter
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayNeededStepsState
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayPeriodState
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.popup.PopupConstants
import org.lornezo.railplanner.R
import org.threeten.bp.format.DateTimeFormatter

class FlexiPassDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
	private lateinit var mBinding: FlexiPassViewBinding
	private lateinit var dayListAdapter: TravelDayListAdapter
	private lateinit var layoutManager: ScrollControlledLayoutManager
	/**
	 * Button lambdas read this field at click time, so it can be set after the buttons are built.
	 * Tooltip requests, however, are made while the panel is being built, and are dropped if the
	 * field is null then.
	 */
	var travelActionListener: OnTravelActionListener.FlexiActions? = null
	/**
	 * Tooltips not yet shown to the user. While the list is empty, selecting a day skips
	 * hideTooltips, and neither button asks for a tooltip.
	 */
	private var remainingTooltips: List<PopupConstants> = emptyList()
	
	init {
		// Attaches the inflated layout to this view. It must run before the two setup calls below,
		// because they read binding.
		mBinding = FlexiPassViewBinding.inflate(LayoutInflater.from(context), this, true)
		setupRecyclerView()
		setupDetailsView()
	}
	
	val binding: FlexiPassViewBinding
		get() = mBinding
	
	private fun setupRecyclerView() {
		layoutManager = ScrollControlledLayoutManager(context)
		layoutManager.setOrientation(RecyclerView.HORIZONTAL)
		binding.daysRecyclerView.setLayoutManager(layoutManager)
		// The adapter starts empty. On selection, open tooltips are hidden first, then the panel
		// is refreshed. The adapter is updated and fully redrawn so the old highlight clears. A
		// null model still clears the adapter's selection but leaves the panel showing the
		// previous day.
		dayListAdapter = TravelDayListAdapter(emptyList(), object : TravelDayListAdapter.SelectedItemChangedListener {
			@SuppressLint("NotifyDataSetChanged")
			override fun itemSelected(model: TravelDayModel?, view: View) {
				hideTooltipsIfNeeded()
				if (model != null) {
					updateDetailPanel(model)
				}
				dayListAdapter.newSelectedDay(model)
				dayListAdapter.notifyDataSetChanged()
			}
		})
		binding.daysRecyclerView.setAdapter(dayListAdapter)
	}
	
	private fun hideTooltipsIfNeeded() {
		if (remainingTooltips.isNotEmpty()) {
			travelActionListener?.hideTooltips()
		}
	}
	
	/**
	 * Null entries are dropped before they reach the adapter. If the adapter still has a selected
	 * day after the swap, the panel is redrawn for it. A selected position of 10 scrolls to
	 * position 4, so the selected day is not at the left edge. Positions up to 6 cause no scroll.
	 */
	fun replaceDataSet(items: List<TravelDayModel?>) {
		dayListAdapter.replaceDataSet(items.filterNotNull())
		dayListAdapter.selectedDay?.let { updateDetailPanel(it) }
		val newPosition = dayListAdapter.positionFromSelectedDay()
		// Scroll so the selected day stays in view
		if (newPosition > 6) {
			binding.daysRecyclerView.scrollToPosition(newPosition - 6)
		}
	}
	
	/**
	 * Redraws the panel so that the button setup in showAddJourneyBtn and showViewTicketBtn runs
	 * again with the new list and can request the tooltips it names.
	 */
	fun setRemainingTooltips(remainingTooltips: List<PopupConstants>) {
		this.remainingTooltips = remainingTooltips
		if (::dayListAdapter.isInitialized){
			dayListAdapter.selectedDay?.let { updateDetailPanel(it) }
		}
	}
	
	private fun setupDetailsView() {
		// Animates size changes of the detail container when texts and buttons appear or disappear
		// between selections.
		binding.detailsContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING)
	}
	
	private fun getFormattedDate(model: TravelDayModel): String {
		// Full weekday name, day of month without padding, full month name and four-digit year,
		// formatted with the formatter's default locale.
		return model.date.format(DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy"))
	}
	
	/**
	 * The date line is hidden only for UNUSED days. The description is made visible again here
	 * because setComplete may have hidden it for a previously selected past day.
	 */
	private fun updateDetailPanel(model: TravelDayModel) {
		binding.inboundOutboundFrame.visibility = if (model.hasInboundOutbound()) View.VISIBLE else View.GONE
		binding.flexJourneysTravelDayDate.text = getFormattedDate(model)
		val dayState = model.state
		binding.flexJourneysTravelDayDate.visibility =
			if ( dayState.neededStepsState != TravelDayNeededStepsState.UNUSED) View.VISIBLE else View.GONE
		binding.flexViewDescription.visibility = View.VISIBLE
		when (dayState.neededStepsState) {
			TravelDayNeededStepsState.UNUSED -> setUnused(model)
			TravelDayNeededStepsState.COMPLETE -> setComplete(model)
			TravelDayNeededStepsState.MISSING_JOURNEY, TravelDayNeededStepsState.MISSING_CHECKED_IN -> setInComplete(model)
		}
	}
	
	/**
	 * The primary button is always the ticket button. The secondary button is deactivate for a
	 * future day and edit otherwise. Past days get no description text, and the description view
	 * is hidden for them.
	 */
	private fun setComplete(model: TravelDayModel) {
		binding.flexViewDescription.visibility = if (model.state
				.dayPeriodState != TravelDayPeriodState.PAST
		) View.VISIBLE else View.GONE
		var editJourneyDescription: Int? = null
		var secondaryAction: Action? = Action.EDIT_JOURNEY
		when (model.state.dayPeriodState) {
			TravelDayPeriodState.FUTURE -> {
				editJourneyDescription = R.string.mypass_flexi_future_checkedin_description
				secondaryAction = Action.DEACTIVATE_TRAVEL_DAY
			}
			TravelDayPeriodState.TODAY -> editJourneyDescription = R.string.mypass_flexi_today_checkedin_description
			else -> {}
		}
		// Clearing the text stops a description from a previously selected day from remaining.
		if (editJourneyDescription != null) binding.flexViewDescription.setText(
			editJourneyDescription
		) else binding.flexViewDescription.setText("")
		binding.flexViewTitle.text = getFormattedJourney(model)
		setActions(model, Action.SHOW_TICKET, secondaryAction)
	}
	
	/**
	 * Period states other than the three listed leave the panel's title, description and buttons
	 * unchanged.
	 */
	private fun setInComplete(model: TravelDayModel) {
		when (model.state.dayPeriodState) {
			TravelDayPeriodState.FUTURE -> setFutureIncomplete(model)
			TravelDayPeriodState.PAST -> setPastIncomplete(model)
			TravelDayPeriodState.TODAY -> setIncompleteToday(model)
			else -> {}
		}
	}
	
	/**
	 * Today's incomplete days offer only adding a journey. The secondary button is hidden because
	 * no secondary action is passed.
	 */
	private fun setIncompleteToday(model: TravelDayModel) {
		if (model.state.neededStepsState == TravelDayNeededStepsState.MISSING_CHECKED_IN) {
			binding.flexViewTitle.setText(R.string.mypass_flexi_today_notcheckedin_title)
			binding.flexViewDescription.setText(R.string.mypass_flexi_today_notcheckedin_description)
		} else {
			binding.flexViewTitle.setText(R.string.mypass_flexi_today_notravels_title)
			binding.flexViewDescription.setText(R.string.mypass_flexi_today_notravels_description)
		}
		setActions(model, Action.ADD_JOURNEY)
	}
	
	/**
	 * Past unplanned days show text only. With no actions passed, setActions hides both buttons.
	 */
	private fun setPastIncomplete(model: TravelDayModel) {
		binding.flexViewTitle.setText(R.string.mypass_flexi_past_unplanned_title)
		binding.flexViewDescription.setText(R.string.mypass_flexi_past_unplanned_description)
		setActions(model)
	}
	
	/**
	 * Future incomplete days can still gain a journey or give back the travel day.
	 */
	private fun setFutureIncomplete(model: TravelDayModel) {
		if (model.state.neededStepsState == TravelDayNeededStepsState.MISSING_CHECKED_IN) {
			binding.flexViewTitle.setText(R.string.mypass_flexi_future_notcheckedin_title)
			binding.flexViewDescription.setText(R.string.mypass_flexi_future_notcheckedin_description)
		} else {
			binding.flexViewTitle.setText(R.string.mypass_flexi_future_notravels_title)
			binding.flexViewDescription.setText(R.string.mypass_flexi_future_notravels_description)
		}
		setActions(model, Action.ADD_JOURNEY, Action.DEACTIVATE_TRAVEL_DAY)
	}
	
	/**
	 * An unused day offers planning a journey or activating the day.
	 */
	private fun setUnused(model: TravelDayModel) {
		binding.flexViewTitle.setText(R.string.mypass_flexi_travelday_available_title)
		binding.flexViewDescription.setText(R.string.mypass_flexi_travelday_available_description)
		setActions(model, Action.ADD_JOURNEY, Action.ACTIVATE_TRAVEL_DAY)
	}
	
	/**
	 * Both buttons are re-enabled first because showViewTicketBtn can leave a button disabled from
	 * an earlier selection. A null action hides its button. Otherwise visibility is set inside
	 * each show helper, which checks isAllowedToDownloadImagesAndBarcode. Actions with an empty
	 * branch leave that button as it was last configured.
	 */
	private fun setActions(model: TravelDayModel, primaryAction: Action? = null, secondaryAction: Action? = null) {
		mBinding.primaryActionBtn.isEnabled = true
		mBinding.secondaryActionBtn.isEnabled = true
		if (primaryAction != null) {
			when (primaryAction) {
				Action.SHOW_TICKET -> showViewTicketBtn(mBinding.primaryActionBtn, model)
				Action.EDIT_JOURNEY -> showEditJourneyBtn(mBinding.primaryActionBtn, model)
				Action.ADD_JOURNEY -> showAddJourneyBtn(mBinding.primaryActionBtn, model, true)
				Action.DEACTIVATE_TRAVEL_DAY, Action.ACTIVATE_TRAVEL_DAY, Action.DEACTIVATE, Action.NONE -> {}
			}
		} else {
			mBinding.primaryActionBtn.visibility = View.GONE
		}
		
		if (secondaryAction != null) {
			when (secondaryAction) {
				Action.EDIT_JOURNEY -> showEditJourneyBtn(mBinding.secondaryActionBtn, model)
				Action.SHOW_TICKET, Action.DEACTIVATE, Action.NONE -> {}
				Action.DEACTIVATE_TRAVEL_DAY -> showCancelTravelDayBtn(mBinding.secondaryActionBtn, model)
				Action.ACTIVATE_TRAVEL_DAY -> showActivateTravelDayBtn(mBinding.secondaryActionBtn, model)
				Action.ADD_JOURNEY -> showAddJourneyBtn(mBinding.secondaryActionBtn, model, false)
			}
		} else {
			mBinding.secondaryActionBtn.visibility = View.GONE
		}
	}
	
	/**
	 * Each call replaces the click listener, so a click always acts on the model shown most
	 * recently.
	 */
	private fun showActivateTravelDayBtn(button: MaterialButton, model: TravelDayModel) {
		button.setIcon(null)
		button.visibility = if (model.pass.isAllowedToDownloadImagesAndBarcode(ConfigParamsManager.configParams))
			VISIBLE else GONE
		button.setText(R.string.mypass_flexi_activate_button)
		button.setOnClickListener {
			if (travelActionListener != null) {
				travelActionListener!!.activateTravelDay(model)
			}
		}
	}
	
	/**
	 * The first-journey tooltip is requested only when this button is in the primary slot, and
	 * only while that tooltip remains in the list.
	 */
	private fun showAddJourneyBtn(button: MaterialButton, model: TravelDayModel, isPrimaryButton: Boolean) {
		val addFirstJourneyPass = PopupConstants.Pass.ADD_FIRST_JOURNEY
		if (isPrimaryButton && remainingTooltips.contains(addFirstJourneyPass)) {
			travelActionListener?.showTooltip(addFirstJourneyPass, button)
		}
		button.setIcon(null)
		button.visibility = if (model.pass.isAllowedToDownloadImagesAndBarcode(ConfigParamsManager.configParams))
			VISIBLE else GONE
		button.setText(R.string.mypass_card_add_button)
		button.setOnClickListener { travelActionListener?.addJourney(model.date) }
	}
	
	/**
	 * No setIcon(null) is needed here because this helper sets its own QR icon. The other helpers
	 * clear the icon, which removes it when the same button is later reused.
	 */
	private fun showViewTicketBtn(button: MaterialButton, model: TravelDayModel) {
		button.visibility = if (model.pass.isAllowedToDownloadImagesAndBarcode(ConfigParamsManager.configParams))
			VISIBLE else GONE
		button.setText(R.string.mypass_card_viewticket_button)
		// Disabled when the day has no valid images. The click handler checks this again and also
		// requires a non-null ticket, so a missing ticket makes the click do nothing.
		button.isEnabled =  model.hasValidImages
		button.setIconResource(R.drawable.ic_qrcode)
		
		val showFirstTravelReadyTooltipPass = PopupConstants.Pass.SHOW_TICKET_FIRST_TRAVEL_READY
		if (remainingTooltips.contains(showFirstTravelReadyTooltipPass)) {
			travelActionListener?.showTooltip(showFirstTravelReadyTooltipPass, button)
		}
		
		button.setOnClickListener {
			val ticket = model.ticket
			if (model.hasValidImages && ticket != null) {
				travelActionListener?.viewTicket(ticket)
			}
		}
	}
	
	private fun showCancelTravelDayBtn(button: MaterialButton, model: TravelDayModel) {
		button.setIcon(null)
		button.visibility = if (model.pass.isAllowedToDownloadImagesAndBarcode(ConfigParamsManager.configParams))
			VISIBLE else GONE
		button.setText(R.string.mypass_flexi_deactivate_button)
		button.setOnClickListener {
			if (travelActionListener != null) {
				travelActionListener!!.deactivateTravelDay(model)
			}
		}
	}
	
	/**
	 * Editing reuses addJourney with the day's date. It differs from the add button only in its
	 * label and in never requesting a tooltip.
	 */
	private fun showEditJourneyBtn(button: MaterialButton, model: TravelDayModel) {
		button.setIcon(null)
		button.visibility = if (model.pass.isAllowedToDownloadImagesAndBarcode(ConfigParamsManager.configParams))
			VISIBLE else GONE
		button.setText(R.string.mypass_card_edit_button)
		button.setOnClickListener { travelActionListener?.addJourney(model.date) }
	}
	
	/**
	 * Builds the title of a complete day from its start and end stations.
	 */
	private fun getFormattedJourney(model: TravelDayModel): String {
		return Formatter.getFormattedDepArr(model.startStation, model.endStation)
	}
}
