/*
 * Turns MagicLinkViewData into RecyclerView rows for headers, passes and an add-manually footer,
 * choosing the holder from each item's view type. A pass row works in one of two ways: if the
 * model has no pass yet, it is a radio-style choice; if it has a pass, it opens that pass and acts
 * on it through OnPassActionListener. The selection is a single adapter position,
 * lastSelectedPosition. A click updates it and then rebinds every row, and hasSelectedItem and
 * getSelectedItem read it back for the host. Child-pass rows can open a tooltip popup, which each
 * holder builds once and then reuses.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.magiclink

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.models.hasActiveTickets
import nl.obrorex.lornezo.databinding.ItemMagiclinkAddManuallyBinding
import nl.obrorex.lornezo.databinding.ItemMagiclinkPassOverviewBinding
import nl.obrorex.lornezo.databinding.PassOverviewHeaderBinding
import nl.obrorex.lornezo.ui.mypass.overview.PassDiscreteProgressBar
import nl.obrorex.lornezo.ui.mypass.redeem.models.RedeemPassModel
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import org.lornezo.railplanner.R

/**
 * The item list is read once, at construction. The adapter offers no way to replace it, so new
 * data needs a new adapter.
 */
class MagicLinkPassAdapter(
    passesData: MagicLinkViewModel.MagicLinkViewData,
    private val actions: OnPassActionListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks to the host. The variants that take an id act on an existing pass; the
     * parameterless onPassSelected only reports that the radio selection changed.
     */
    interface OnPassActionListener {
        fun onPassSelected(passId: String)
        fun onActivatePass(passId: String)
        fun onConnectTrip(passId: String)
        fun onPassSelected()
        fun onRemovePass(passId: String, hasActiveTicket: Boolean)
        fun addItManualyPressed()
    }

    private val passes = passesData.items
    /**
     * Starts at position 0 when the view data asks for an initial selection, and otherwise at no
     * selection. If position 0 is not a pass row, getSelectedItem still returns null.
     */
    private var lastSelectedPosition = if (passesData.isInitialSelected) 0 else RecyclerView.NO_POSITION

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Each Item.ViewType value returned by getItemViewType picks a layout. Any value other
            // than PASSTYPE or HEADERTYPE falls through to the footer layout.
            MagicLinkViewModel.Item.ViewType.PASSTYPE.value -> {
                val binding = ItemMagiclinkPassOverviewBinding.inflate(layoutInflater, parent, false)
                // The holder reports its adapter position on click. The adapter stores it,
                // notifies the host and rebinds every row, so the previously checked radio is
                // cleared. For example, picking row 3 after row 1 rebinds both, and only row 3
                // ends up checked.
                PassViewHolderNewest(binding) { pos->
                    lastSelectedPosition = pos
                    actions.onPassSelected()
                    notifyDataSetChanged()
                }
            }

            MagicLinkViewModel.Item.ViewType.HEADERTYPE.value -> {
                val binding = PassOverviewHeaderBinding.inflate(layoutInflater, parent, false)
                SectionHeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemMagiclinkAddManuallyBinding.inflate(layoutInflater, parent, false)
                SectionFooterViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return passes[position].viewType.value
    }

    override fun getItemCount(): Int {
        return passes.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = passes[position]
        // Each branch needs both the holder and the item type to match. On a mismatch nothing is
        // bound, and the recycled views keep their old content.
        if (holder is SectionHeaderViewHolder && item is MagicLinkViewModel.Item.HeaderItem) {
            holder.bind(item.data)
        } else if (holder is PassViewHolderNewest && item is MagicLinkViewModel.Item.PassItem) {
            holder.bind(item.data, position == lastSelectedPosition)
        } else if (holder is SectionFooterViewHolder && item is MagicLinkViewModel.Item.FooterItem) {
            holder.bind()
        }
    }


    inner class SectionHeaderViewHolder(private val binding: PassOverviewHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(headerItem: MagicLinkViewModel.HeaderItems) {
            binding.headerText.setText(headerItem.messageRes)
            binding.headerAvatar.setImageResource(headerItem.imageRes)
        }
    }

    inner class SectionFooterViewHolder(private val binding: ItemMagiclinkAddManuallyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The full-text resource and the click lambda go to the spannableWithAnnotation
            // extension. This is the only path from the footer to addItManualyPressed.
            binding.addPassManuallyBtn.spannableWithAnnotation(R.string.activation_multi_main_addmanual_fulltext_android, {
                actions.addItManualyPressed()
            })
        }

    }

    inner class PassViewHolderNewest(
        private val binding: ItemMagiclinkPassOverviewBinding,
        private val onSelect: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created on the first tooltip request and reused by later ones. It lives as long as this
         * holder, across rebinds for different passes.
         */
        private var popupWindow: PopupWindow? = null

        fun bind(model: RedeemPassModel, selected: Boolean) {
            setNameAndAvatar(model)
            // Expired or blocked passes show their start and end dates when a validity period
            // exists, and always hide the child label. Every other case, including having no pass
            // at all, shows the child label by traveller category and hides the date line.
            if (model.pass?.state == PassState.EXPIRED || model.pass?.state == PassState.BLOCKED) {
                if (model.hasValidityPeriod()) {
                    binding.passMain.magiclinkThirdLine.visibility = View.VISIBLE
                    binding.passMain.magiclinkThirdLine.text =
                        Formatter.formatPassOverviewStartEndDates(
                            model.pass!!.startDate,
                            model.pass!!.endDate
                        )
                } else {
                    binding.passMain.magiclinkThirdLine.visibility = View.GONE
                    binding.passMain.magiclinkThirdLine.text = ""
                }
                binding.passMain.childPassContainer.visibility = View.GONE
            } else {
                setChild(model.category == TravellerCategory.CHILD)
                binding.passMain.magiclinkThirdLine.visibility = View.GONE
            }

            // With no pass, the row becomes a choice that shows the pass number and is checked
            // when its position equals lastSelectedPosition. With a pass, the radio is hidden and
            // disabled, the product name is shown, and a click opens the pass by its id.
            if (model.pass == null) {
                binding.passMain.chevronRight.visibility = View.INVISIBLE
                binding.passMain.itemSelected.visibility = View.VISIBLE
                binding.passMain.itemSelected.isEnabled = true
                binding.passMain.magicLinkSecondLine.text = model.passNumber
                binding.passMain.itemSelected.isChecked = selected
                itemView.setOnClickListener {
                    // bindingAdapterPosition is read at click time, not bind time, so the position
                    // reported is the row's current one.
                    onSelect(bindingAdapterPosition)
                }
            } else {
                binding.passMain.chevronRight.visibility = View.VISIBLE
                binding.passMain.itemSelected.visibility = View.GONE
                binding.passMain.itemSelected.isEnabled = false
                binding.passMain.magicLinkSecondLine.text = model.pass!!.product.name
                itemView.setOnClickListener {
                    actions.onPassSelected(model.pass!!.id)
                }
            }

            // The blocked, expired and redeemed frames each appear only for their own pass state,
            // so at most one is visible. With no pass, all three stay hidden.
            binding.magiclinkBlockedFrame.visibility =
                if (model.pass?.state == PassState.BLOCKED) View.VISIBLE else View.GONE
            binding.magiclinkExpiredFrame.visibility =
                if (model.pass?.state == PassState.EXPIRED) View.VISIBLE else View.GONE

            val isRedeemed = model.pass?.state == PassState.REDEEMED

            binding.magiclinkRedeemFrame.visibility =
                if (isRedeemed) View.VISIBLE else View.GONE


            // A redeemed pass shows three-step progress: step 1 once added, step 2 once a trip is
            // connected. The step label fills the format resource with the current step and 3,
            // then is joined to the current-step message as "label: message".
            if (isRedeemed) {
                if (model.hasConnectedTrip) {
                    binding.redeemPassState.setProgress(PassDiscreteProgressBar.Progress.TWO)
                    val step = String.format(
                        itemView.context.getString(R.string.mypass_overview_redeemed_step_android),
                        2,
                        3
                    )
                    binding.currentStep.text = String.format(
                        "%s: %s", step,
                        itemView.context.getString(R.string.mypass_overview_redeemed_connected_current)
                    )
                    binding.nextStep.setText(R.string.mypass_overview_redeemed_connected_next)
                } else {
                    binding.redeemPassState.setProgress(PassDiscreteProgressBar.Progress.ONE)
                    val step = String.format(
                        itemView.context.getString(R.string.mypass_overview_redeemed_step_android),
                        1,
                        3
                    )
                    binding.currentStep.text = String.format(
                        "%s: %s", step,
                        itemView.context.getString(R.string.mypass_overview_redeemed_added_current)
                    )
                    binding.nextStep.setText(R.string.mypass_overview_redeemed_added_next)
                }
            }

            // These handlers dereference model.pass with `!!`, so they need a pass when clicked.
            // They are reattached on every bind, so a recycled row always acts on its current
            // model.
            binding.actionExpiredBtn.setOnClickListener {
                actions.onRemovePass(model.pass!!.id, model.pass.hasActiveTickets())
            }
            binding.actionBlockBtn.setOnClickListener {
                actions.onRemovePass(model.pass!!.id, model.pass.hasActiveTickets())
            }

            // Picks the next action from hasConnectedTrip: activate once a trip is connected,
            // otherwise connect a trip first.
            binding.actionNotReadyBtn.setOnClickListener {
                if (model.hasConnectedTrip) {
                    actions.onActivatePass(model.pass!!.id)
                } else {
                    actions.onConnectTrip(model.pass!!.id)
                }
            }
        }

        fun setNameAndAvatar(model: RedeemPassModel) {
            // The initials are the first character of each name. An empty first or last name makes
            // first() throw NoSuchElementException.
            val initials = model.firstName.first().toString() + model.lastName.first().toString()
            itemView.findViewById<TextView>(R.id.avatar_magiclink_textView)!!.text = initials
            itemView.findViewById<TextView>(R.id.travellerName)!!.text =
                String.format("%s %s", model.firstName, model.lastName)
        }

        fun setChild(isChild: Boolean) {
            // Both lookups are handled as nullable, so a layout without these views just skips the
            // label and the tooltip.
            val childPassLabel = itemView.findViewById<ViewGroup>(R.id.childPassContainer)
            val triggerView = itemView.findViewById<ImageView>(R.id.childPassInfo)

            if (isChild) {
                childPassLabel?.visibility = View.VISIBLE

                // The click listener is only set for child passes. For other rows the label is
                // GONE, so a listener left over from an earlier bind cannot be reached.
                childPassLabel?.setOnClickListener {
                    triggerView?.let { anchor -> showTooltip(anchor) }
                }

            } else {
                childPassLabel?.visibility = View.GONE
            }
        }

        private fun showTooltip(anchor: View) {

            // A popup that already exists is only shown again. The first call inflates, configures
            // and shows it.
            if (popupWindow != null) {
                val xOffset = ViewUtils.dpToPx(-43)
                // Subtracting the anchor height and then the popup height lifts the popup from its
                // dropdown spot below the anchor to above it. For example, a 24px anchor and an
                // 80px popup give dpToPx(0) - 24 - 80.
                val yOffset = ViewUtils.dpToPx(0) - anchor.height // Additional offset for proper alignment
                val popupHeight = calculatePopupHeight(popupWindow!!.contentView)
                popupWindow!!.showAsDropDown(anchor, xOffset, yOffset - popupHeight)
            } else {
                // Inflate the popup layout
                val popupView = LayoutInflater.from(anchor.context)
                    .inflate(R.layout.popup_magiclink_child, null)
                val indicator = popupView.findViewById<View>(R.id.popupIndicator)!!
                val layoutParams = indicator.layoutParams as ViewGroup.MarginLayoutParams
                // The arrow indicator sits 50dp from the popup's start, while the popup itself is
                // shifted 43dp left of the anchor.
                layoutParams.marginStart = ViewUtils.dpToPx(50)
                popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                popupWindow?.apply {
                    // Being focusable and outside-touchable lets a tap outside the popup, or the
                    // back key, dismiss it.
                    isFocusable = true
                    isOutsideTouchable = true

                    // Set up the text
                    val popupText = popupView.findViewById<TextView>(R.id.popupText)!!
                    popupText.text =
                        anchor.context.getString(R.string.activation_multi_main_childpass_tooltip)

                    // Calculate offset to position above the trigger
                    val xOffset = ViewUtils.dpToPx(-43)
                    val yOffset = ViewUtils.dpToPx(0) - anchor.height // Additional offset for proper alignment
                    val popupHeight = calculatePopupHeight(contentView)

                    // Show popup with calculated offset
                    showAsDropDown(anchor, xOffset, yOffset - popupHeight)
                }
            }

        }

        fun calculatePopupHeight(content: View): Int {
            // Measuring with UNSPECIFIED specs gives the content's natural height before the popup
            // is shown, when it has no laid-out size yet.
            content.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            return content.measuredHeight // Get the calculated height
        }
    }

    /**
     * Returns true whenever any position is stored, even one that is not a pass row.
     */
    fun hasSelectedItem(): Boolean {
        return lastSelectedPosition != RecyclerView.NO_POSITION
    }

    fun getSelectedItem(): RedeemPassModel? {
        if (lastSelectedPosition == RecyclerView.NO_POSITION) return null
        // getOrNull together with the safe cast gives null for a position that is out of range or
        // holds a header or footer.
        return (passes.getOrNull(lastSelectedPosition) as? MagicLinkViewModel.Item.PassItem)?.data
    }

}
