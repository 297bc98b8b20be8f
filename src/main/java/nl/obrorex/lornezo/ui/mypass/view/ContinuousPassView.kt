/*
 * Shows the action buttons of a continuous pass card, picking a primary and a secondary action
 * from the pass model's continuous state. updateAndSetDetailPanel stores the model and listener.
 * updateDetailPanel then maps the state to one of six setters, and each setter hands two actions
 * to setActions, which configures each button through handleAction. setRemainingTooltips re-runs
 * the same path, and nothing is drawn until a model has been set. Every button that is shown also
 * sets the whole view's visibility, based on whether the pass may download images and barcode.
 */
package nl.obrorex.lornezo.ui.mypass.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton

import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParamsManager
import nl.obrorex.lornezo.data.source.remote.network.models.isAllowedToDownloadImagesAndBarcode
import nl.obrorex.lornezo.databinding.ContinousPassViewBinding
import nl.obrorex.lornezo.ui.mypass.model.ContinuousPassState
import nl.obrorex.lornezo.ui.mypass.model.PassUiModel
import nl.obrorex.lornezo.ui.mypass.model.getContinuousState
import nl.obrorex.lornezo.utils.popup.PopupConstants

import org.lornezo.railplanner.R

class ContinuousPassView : LinearLayout {

    /**
     * Inflated and attached to this layout for every constructor, since property initializers run
     * after the super call.
     */
    private val binding = ContinousPassViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until updateAndSetDetailPanel is called; while it is null, updateDetailPanel draws
     * nothing.
     */
    private var continousModel :PassUiModel.Continuous? = null
    /**
     * Click handlers read it at click time through a safe call, so with no listener the clicks do
     * nothing.
     */
    var travelActionListener: OnTravelActionListener.ContinousActions? = null
    /**
     * Checked with contains on each render; a tooltip is requested again on every re-render while
     * its entry stays in the list.
     */
    private var remainingTooltips = emptyList<PopupConstants>()

    constructor(context: Context) :  this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    fun setRemainingTooltips(remainingTooltips: List<PopupConstants>){
        this.remainingTooltips = remainingTooltips
        updateDetailPanel()
    }

    fun updateAndSetDetailPanel(
        uiModel: PassUiModel.Continuous,
        travelActionListener: OnTravelActionListener.ContinousActions) {
            this.travelActionListener = travelActionListener
            continousModel = uiModel
            updateDetailPanel()
    }


    private fun updateDetailPanel() {
        continousModel?.let { model ->
            when(model.getContinuousState()) {
                ContinuousPassState.PAST_INCOMPLETE -> setPastIncomplete(model)
                ContinuousPassState.PAST_COMPLETE -> setPastComplete(model)
                ContinuousPassState.TODAY_INCOMPLETE -> setTodayIncomplete(model)
                ContinuousPassState.TODAY_COMPLETE -> setTodayComplete(model)
                ContinuousPassState.FUTURE_INCOMPLETE -> setFutureIncomplete(model)
                ContinuousPassState.FUTURE_COMPLETE -> setFutureComplete(model)
            }
        }
    }

    //Show add journey action when PAST INCOMPLETE
    private fun setPastIncomplete(model: PassUiModel) {
        setActions(model, Action.ADD_JOURNEY, null)
    }

    //Show ticket and edit journey actions when PAST COMPLETE
    private fun setPastComplete(model: PassUiModel) {
        setActions(model, Action.SHOW_TICKET, Action.EDIT_JOURNEY)
    }

    //Show missing journey action when TODAY INCOMPLETE
    private fun setTodayIncomplete(model: PassUiModel) {
        setActions(model, Action.ADD_JOURNEY, null)
    }

    //Show images and edit journey actions when TODAY COMPLETE
    private fun setTodayComplete(model: PassUiModel) {
        setActions(model, Action.SHOW_TICKET, Action.EDIT_JOURNEY)
    }

    //Show add journey and deactivate buttons when FUTURE INCOMPLETE
    private fun setFutureIncomplete(model: PassUiModel) {
        setActions(model, Action.ADD_JOURNEY, Action.DEACTIVATE)
    }

    //Show deactivate button and view images when FUTURE COMPLETE
    private fun setFutureComplete(model: PassUiModel) {
        setActions(model, Action.SHOW_TICKET, Action.DEACTIVATE)
    }


    private fun handleAction(
        model: PassUiModel,
        action: Action?,
        button: MaterialButton
    ) {
        // Resets visibility and icon first because the same two buttons are reused across states;
        // only SHOW_TICKET sets an icon again.
        button.visibility = View.VISIBLE
        button.icon = null
        when (action) {
            Action.ADD_JOURNEY -> {
                showAddJourneyBtn(model, button)
            }
            Action.ACTIVATE_TRAVEL_DAY,
            Action.DEACTIVATE_TRAVEL_DAY,
            Action.NONE -> {
                button.visibility = View.GONE
            }
            Action.SHOW_TICKET -> {
                showViewTicketBtn(model, button)
            }
            Action.EDIT_JOURNEY -> {
                showEditJourneyBtn(model, button)
            }
            Action.DEACTIVATE -> {
                showDeactivatePassBtn(model, button)
            }
            // A null action hides the button. For example, PAST_INCOMPLETE passes ADD_JOURNEY and
            // null, so only the primary button shows.
            null -> {
               button.visibility = View.GONE
            }
        }
    }


    /**
     * The primary action is handled before the secondary one. Each button that is shown sets this
     * view's visibility from the same pass and config, so the outcome does not depend on this
     * order.
     */
    private fun setActions(model: PassUiModel, primaryAction: Action?, secondaryAction: Action?) {
        val primaryActionBtn = binding.primaryActionBtn
        val secondaryActionBtn = binding.secondaryActionBtn

        //Handle normal action
        handleAction(model, primaryAction, primaryActionBtn)

        //Handle secondary action
        handleAction(model, secondaryAction, secondaryActionBtn)


    }


    private fun showAddJourneyBtn(model: PassUiModel, button: MaterialButton) {
        // Hides the whole card, not just this button, when the pass check fails against the
        // current ConfigParamsManager.configParams.
        this.visibility = if(model.pass.isAllowedToDownloadImagesAndBarcode(ConfigParamsManager.configParams)) View.VISIBLE else View.GONE
        button.text =  button.context.resources.getString(R.string.mypass_card_add_button)
        // The tooltip is anchored to this button.
        if(remainingTooltips.contains(PopupConstants.Pass.ADD_FIRST_JOURNEY))
            travelActionListener?.showTooltip(PopupConstants.Pass.ADD_FIRST_JOURNEY, button)
        button.setOnClickListener {
            // Passes null, the same call the edit button makes.
            travelActionListener?.addJourney(null)
        }
    }

    private fun showViewTicketBtn(model: PassUiModel, button: MaterialButton) {
        this.visibility = if(model.pass.isAllowedToDownloadImagesAndBarcode(ConfigParamsManager.configParams)) View.VISIBLE else View.GONE
        button.setText(R.string.mypass_card_viewticket_button)
        button.setIconResource(R.drawable.ic_qrcode)
        if(remainingTooltips.contains(PopupConstants.Pass.SHOW_TICKET_FIRST_TRAVEL_READY))
            travelActionListener?.showTooltip(PopupConstants.Pass.SHOW_TICKET_FIRST_TRAVEL_READY, button)
        button.setOnClickListener {
            // Uses the model captured at bind time; the click is ignored unless at least one day
            // model has valid images.
            if(model.dayModels.any { it.hasValidImages })
                travelActionListener?.viewTickets()
        }
    }

    private fun showEditJourneyBtn(model: PassUiModel, button: MaterialButton) {
        this.visibility = if(model.pass.isAllowedToDownloadImagesAndBarcode(ConfigParamsManager.configParams)) View.VISIBLE else View.GONE
        button.setText(R.string.mypass_card_edit_button)
        button.setOnClickListener {
            travelActionListener?.addJourney(null)
        }
    }

    private fun showDeactivatePassBtn(model: PassUiModel, button: MaterialButton) {
        this.visibility = if(model.pass.isAllowedToDownloadImagesAndBarcode(ConfigParamsManager.configParams)) View.VISIBLE else View.GONE
        button.setText(R.string.mypass_continuous_deactivate_button)
        button.setOnClickListener {
            // Hands back the model this view was bound with.
            travelActionListener?.onDeactivatePass(model)
        }
    }
}
