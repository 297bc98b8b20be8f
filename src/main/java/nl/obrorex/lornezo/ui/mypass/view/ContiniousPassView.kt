/*
 * A LinearLayout that shows a pass card's action buttons, choosing them from the card state that
 * PassStateMapper derives from the bound model. bind stores the model and listener and then calls
 * refreshState, and setRemainingTooltips also calls refreshState, so the buttons and tooltips are
 * re-evaluated whenever either input changes. refreshState maps each state to a primary action and
 * an optional secondary action. applyButtonAction then sets each button's text, icon, tooltip and
 * click handler, or hides the button when it has no action. Clicks go to travelActionListener, and
 * do nothing while it is null.
 */
package nl.obrorex.lornezo.ui.mypass.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import nl.obrorex.lornezo.utils.popup.TooltipItem
import org.lornezo.railplanner.R
import passactions.ButtonAction
import passactions.TravelActionListener
import passcard.PassCardState
import passcard.PassCardUiModel
import passcard.PassStateMapper

class ContiniousPassView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Tooltip types still to be shown; the add and show-ticket setups ask the listener for a
     * tooltip only when their type is in this list.
     */
    private var remainingTooltips: List<TooltipItem> = emptyList()
    var travelActionListener: TravelActionListener.Listener? = null
    /**
     * Null until bind is called, and refreshState does nothing while it is null.
     */
    private var uiModel: PassCardUiModel.Content? = null
    /**
     * Loaded once, so every refresh of the show-ticket button reuses the same drawable.
     */
    private var qrCodeIcon: Drawable? = null

    init {
        // Inflates into this view itself, so the later findViewById calls find the primary and
        // secondary buttons as children.
        inflate(context, R.layout.continous_pass_view, this)
        qrCodeIcon = ContextCompat.getDrawable(context, R.drawable.ic_qrcode)
    }

    fun bind(
        uiModel: PassCardUiModel.Content, travelActionListener: TravelActionListener.Listener
    ) {
        this.travelActionListener = travelActionListener
        this.uiModel = uiModel
        refreshState()
    }

    fun refreshState() {
        uiModel?.let {
            // Any state not listed falls to the empty else branch, which leaves both buttons as
            // they were last set.
            when (PassStateMapper.getCardState(it)) {
                PassCardState.PAST_INCOMPLETE -> setPastIncomplete(it)
                PassCardState.PAST_COMPLETE -> setPastComplete(it)
                PassCardState.TODAY_INCOMPLETE -> setTodayIncomplete(it)
                PassCardState.TODAY_COMPLETE -> setTodayComplete(it)
                PassCardState.FUTURE_INCOMPLETE -> setFutureIncomplete(it)
                PassCardState.FUTURE_COMPLETE -> setFutureComplete(it)
                else -> {
                }
            }
        }
    }

    /**
     * Because this re-binds the buttons, a tooltip can be requested again on every refresh while
     * its type stays in the list.
     */
    fun setRemainingTooltips(remainingTooltips: List<TooltipItem>) {
        this.remainingTooltips = remainingTooltips
        refreshState()
    }

    /**
     * A null action hides the button. Otherwise the button is made visible first, and the else
     * branch hides it again for actions that are not handled here.
     */
    private fun applyButtonAction(
        uiModel: PassCardUiModel, action: ButtonAction?, button: Button
    ) {
        action?.let {
            button.visibility = View.VISIBLE
            when (action) {
                ButtonAction.ADD_JOURNEY -> setupAddButton(button)
                ButtonAction.DEACTIVATE -> setupDeactivateButton(uiModel, button)
                ButtonAction.SHOW_TICKET -> setupShowTicketButton(uiModel, button)
                ButtonAction.EDIT_JOURNEY -> setupEditButton(button)
                else -> hideButton(button)
            }
        } ?: hideButton(button)
    }

    private fun bindButtons(
        uiModel: PassCardUiModel,
        primaryAction: ButtonAction,
        secondaryAction: ButtonAction? = null
    ) {
        // The secondary button's text colour is reapplied on every bind, before either button is
        // set up.
        findViewById<Button>(R.id.secondaryActionBtn)
            .setTextColor(ContextCompat.getColor(context, R.color.text_color))
        applyButtonAction(uiModel, primaryAction, findViewById(R.id.primaryActionBtn))
        applyButtonAction(uiModel, secondaryAction, findViewById(R.id.secondaryActionBtn))
    }

    private fun hideButton(button: Button) {
        button.visibility = View.GONE
    }

    private fun onAddJourneyClick(v: View) {
        travelActionListener?.onEditJourneys(null)
    }

    private fun setFutureComplete(uiModel: PassCardUiModel) {
        bindButtons(uiModel, ButtonAction.SHOW_TICKET, ButtonAction.DEACTIVATE)
    }

    private fun setFutureIncomplete(uiModel: PassCardUiModel) {
        bindButtons(uiModel, ButtonAction.ADD_JOURNEY, ButtonAction.DEACTIVATE)
    }

    private fun setPastComplete(uiModel: PassCardUiModel) {
        bindButtons(uiModel, ButtonAction.SHOW_TICKET, ButtonAction.EDIT_JOURNEY)
    }

    private fun setPastIncomplete(uiModel: PassCardUiModel) {
        // There is no secondary action here, so applyButtonAction receives null and hides the
        // secondary button.
        bindButtons(uiModel, ButtonAction.ADD_JOURNEY)
    }

    private fun setTodayComplete(uiModel: PassCardUiModel) {
        bindButtons(uiModel, ButtonAction.SHOW_TICKET, ButtonAction.EDIT_JOURNEY)
    }

    private fun setTodayIncomplete(uiModel: PassCardUiModel) {
        bindButtons(uiModel, ButtonAction.ADD_JOURNEY)
    }

    private fun setupAddButton(addButton: Button) {
        // The icon is cleared because the primary button may have shown the QR icon in an earlier
        // state. The cast requires the layout button to be a MaterialButton.
        addButton.apply {
            text = context.resources.getString(R.string.mypass_card_add_button)
            (this as MaterialButton).icon = null

            val tooltipType = TooltipItem.Type.ADD_FIRST_JOURNEY
            if (remainingTooltips.contains(tooltipType)) {
                travelActionListener?.showTooltip(tooltipType, this)
            }

            // Add and edit both call onEditJourneys with null.
            setOnClickListener { onAddJourneyClick(it) }
        }
    }

    private fun setupDeactivateButton(uiModel: PassCardUiModel, button: Button) {
        button.apply {
            setText(R.string.mypass_continuous_deactivate_button)
            setOnClickListener { onDeactivateClick(uiModel, it) }
        }
    }

    private fun setupEditButton(button: Button) {
        button.apply {
            setText(R.string.mypass_card_edit_button)
            setOnClickListener { onEditClick(it) }
        }
    }

    private fun onDeactivateClick(uiModel: PassCardUiModel, v: View) {
        travelActionListener?.onDeactivatePass(uiModel)
    }

    private fun setupShowTicketButton(uiModel: PassCardUiModel, button: Button) {
        button.apply {
            setText(R.string.mypass_card_viewticket_button)

            (this as MaterialButton).apply {
                // Tints the QR icon to match the button text colour list before the icon is
                // assigned.
                setIconTint(
                    ContextCompat.getColorStateList(
                        this@ContiniousPassView.context,
                        R.color.text_color_button
                    )
                )
                icon = qrCodeIcon
            }

            val tooltip = TooltipItem.Type.SHOW_TICKET_FIRST_TRAVEL_READY
            if (remainingTooltips.contains(tooltip)) {
                travelActionListener?.showTooltip(tooltip, this)
            }

            setOnClickListener { onShowTicketClick(uiModel, it) }
        }
    }

    private fun onShowTicketClick(uiModel: PassCardUiModel, v: View) {
        // A tap does nothing unless at least one travel item has a ticket.
        if (uiModel.travelItems.any { it.hasTicket }) {
            travelActionListener?.onShowTicket()
        }
    }

    private fun onEditClick(v: View) {
        travelActionListener?.onEditJourneys(null)
    }
}
