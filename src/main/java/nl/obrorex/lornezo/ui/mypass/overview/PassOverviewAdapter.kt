/*
 * Adapter that renders the pass overview list, where each PassOverviewItem supplies an integer
 * view type that decides which layout and holder is used. onCreateViewHolder maps that integer
 * back through PassOverviewItemType.fromValue and builds one of several holders, and
 * onBindViewHolder dispatches on the holder's class or interface to fill it. Pass rows forward
 * taps to the OnPassActionListener, while the deactivate banner and group-ticket buttons call the
 * constructor lambdas. The list is empty until replaceData is called, and each call swaps the
 * whole list.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.PassOverviewActiveBinding
import nl.obrorex.lornezo.databinding.PassOverviewBlockedBinding
import nl.obrorex.lornezo.databinding.PassOverviewDeactivatepassBinding
import nl.obrorex.lornezo.databinding.PassOverviewExpiredBinding
import nl.obrorex.lornezo.databinding.PassOverviewGroupPassButtonBinding
import nl.obrorex.lornezo.databinding.PassOverviewHeaderBinding
import nl.obrorex.lornezo.databinding.PassOverviewRedeemedBinding
import nl.obrorex.lornezo.ui.mypass.domain.entity.PassOverviewItem
import nl.obrorex.lornezo.ui.mypass.domain.entity.PassOverviewItemType
import nl.obrorex.lornezo.ui.mypass.domain.usecase.GetGroupTicketsUsecase
import nl.obrorex.lornezo.ui.mypass.overview.model.PassOverviewModel
import nl.obrorex.lornezo.utils.Formatter

import org.lornezo.railplanner.R

/**
 * Taps on pass rows go to listener. The three lambdas serve the deactivate banner (open and
 * dismiss) and the group-ticket buttons, which pass back the result they were bound with.
 */
class PassOverviewAdapter(
    val listener: OnPassActionListener,
    val onDeActivePassBannerClick: () -> Unit,
    val onDismissDeActivatePassBanner: () -> Unit,
    val onViewGroupTicketClick: (GetGroupTicketsUsecase.GroupTicketsResult) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Starts empty, so getItemCount reports 0 and nothing is drawn before the first replaceData
     * call.
     */
    private var items: List<PassOverviewItem> = emptyList()

    /**
     * Replaces the list reference and does a full refresh, with no diffing, so every visible row
     * is rebound; the lint warning about that is suppressed on purpose.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(listData: List<PassOverviewItem>) {
        this.items = listData
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the value returned by getItemViewType below, i.e. the item's own
        // itemViewType, so each item's value must be one that fromValue maps to a
        // PassOverviewItemType.
        return when (val itemViewType = PassOverviewItemType.fromValue(viewType)) {
            PassOverviewItemType.READY -> {
                val binding = PassOverviewActiveBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PassActiveViewHolder(binding)
            }
            PassOverviewItemType.NOT_READY -> {
                val binding = PassOverviewRedeemedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PassRedeemedViewHolder(binding)
            }
            PassOverviewItemType.BLOCKED -> {
                val binding = PassOverviewBlockedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PassBlockedViewHolder(binding)
            }
            PassOverviewItemType.EXPIRED -> {
                val binding =
                    PassOverviewExpiredBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                PassExpiredViewHolder(binding)
            }
            PassOverviewItemType.DEACTIVATE_PASS_FAQ -> {
                val binding = PassOverviewDeactivatepassBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DeactivatePassViewHolder(binding)
            }
            PassOverviewItemType.TODAY_TICKETS_BUTTON,
            PassOverviewItemType.FUTURE_TICKETS_BUTTON-> {
                val binding = PassOverviewGroupPassButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The type is kept in the holder because both button types share one layout and
                // only the label differs.
                GroupPassButtonViewHolder(binding, itemViewType)
            }
            // All remaining types are section headers
            else -> {
                val binding = PassOverviewHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionHeaderViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The same value drives holder creation and, for headers, the choice of title and icon in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HeaderItemViewHolder -> {

                // The header holder is shared by all header types, so the title and icon are
                // chosen again from the view type at bind time; a header value not listed here
                // leaves the holder as it was last bound.
                when (getItemViewType(position)) {
                    PassOverviewItemType.HEADER_READY.value ->
                        holder.bind(
                            R.string.mypass_overview_section_active_title,
                            R.drawable.ic_mountain_railway_24
                        )
                    PassOverviewItemType.HEADER_NOT_READY.value ->
                        holder.bind(
                            R.string.mypass_overview_section_redeemed_title,
                            R.drawable.ic_construction_sign_24
                        )
                    PassOverviewItemType.HEADER_BLOCKED.value ->
                        holder.bind(
                            R.string.mypass_overview_section_blocked_title,
                            R.drawable.ic_no_entry_sign_24
                        )
                    PassOverviewItemType.HEADER_EXPIRED.value ->
                        holder.bind(
                            R.string.mypass_overview_section_expired_title,
                            R.drawable.ic_hourglass_24
                        )

                }
            }
            is DeactivatePassViewHolder -> {
                // The banner carries no per-item data, so only its click handlers are set.
                holder.bind()
            }
            is PassItemViewHolder -> {
                // Only the four pass-state types create PassItemViewHolder holders, so this cast
                // relies on items of those types being PassItem; any other item class would throw
                // ClassCastException here.
                val item = this.items[position] as PassOverviewItem.PassItem
                holder.bind(item.item)
            }
            is GroupPassButtonViewHolder -> {
                // Same reliance: items of the two button types must be GroupTicketsButton.
                val item = this.items[position] as PassOverviewItem.GroupTicketsButton
                holder.bind(item.groupTicketsResult)
            }
        }
    }

    /**
     * Lets onBindViewHolder bind the four pass-state holders through one branch.
     */
    interface PassItemViewHolder {
        fun bind(item: PassOverviewModel)
    }

    /**
     * Lets onBindViewHolder bind header rows without knowing the concrete holder.
     */
    interface HeaderItemViewHolder {
        fun bind(@StringRes headerRes: Int, @DrawableRes iconRes: Int)
    }


    inner class SectionHeaderViewHolder(private val binding: PassOverviewHeaderBinding) :
        RecyclerView.ViewHolder(binding.root), HeaderItemViewHolder {
        override fun bind(@StringRes headerRes: Int, @DrawableRes iconRes: Int)= with(binding) {
            this.headerText.setText(headerRes)
            this.headerAvatar.setImageResource(iconRes)
        }
    }

    inner class PassActiveViewHolder(private val binding: PassOverviewActiveBinding) :
        RecyclerView.ViewHolder(binding.root), PassItemViewHolder {
        /**
         * The period is set visible on every bind, and the badge is set both ways, so a recycled
         * holder never keeps state from a previous pass.
         */
        override fun bind(item: PassOverviewModel) = with(binding) {
            val mainSection = this.mainSection
            mainSection.passengerFullName.text = item.passengerFullName()
            mainSection.passName.text = item.passName
            mainSection.usabilityPeriod.visibility = View.VISIBLE
            mainSection.usabilityPeriod.text = Formatter.formatPassOverviewStartEndDates(
                item.passStartDate, item.passEndDate
            )

            mainSection.startingTomorrowBadge.visibility =
                if (item.showMissingTravelDayBadge) View.VISIBLE else View.GONE

            // The listener is replaced on each bind, so a recycled row reports the passId of the
            // pass it currently shows.
            binding.root.setOnClickListener {
                listener.onPassSelected(item.passId)
            }
        }
    }

    inner class PassRedeemedViewHolder(private val binding: PassOverviewRedeemedBinding) :
        RecyclerView.ViewHolder(binding.root), PassItemViewHolder {

        override fun bind(item: PassOverviewModel) = with(binding) {


            ContextCompat.getColorStateList(
                this.mainSection.root.context, R.color.neutral_grey60
            )

            mainSection.passengerFullName.text = item.passengerFullName()
            mainSection.passName.text = item.passName


            // A connected trip means progress TWO and the step resource formatted with 3 and 3;
            // otherwise progress ONE with 2 and 3. The step text is then joined with the
            // current-step string as "<step>: <current>".
            if (item.hasConnectedTrip()){
                redeemPassState.setProgress(PassDiscreteProgressBar.Progress.TWO)
                // The inner format fills the step resource's placeholders with the step number and
                // the total, and the outer one prefixes the result to the current-step
                // description.
                currentStep.text =
                    String.format("%s: %s",
                        String.format(mainSection.root.context.getString(R.string.mypass_overview_redeemed_step_android),3,3),
                        mainSection.root.context.getString(R.string.mypass_overview_redeemed_connected_current)
                    )
                nextStep.setText(R.string.mypass_overview_redeemed_connected_next)

            } else {
                redeemPassState.setProgress(PassDiscreteProgressBar.Progress.ONE)
                currentStep.text =
                    String.format("%s: %s",
                        String.format(mainSection.root.context.getString(R.string.mypass_overview_redeemed_step_android),2,3),
                        mainSection.root.context.getString(R.string.mypass_overview_redeemed_added_current)
                    )
                nextStep.setText(R.string.mypass_overview_redeemed_added_next)
            }
            // A tap on the card opens the pass, while actionBtn below starts the next step
            // instead.
            root.setOnClickListener {
                listener.onPassSelected(item.passId)
            }

            // hasConnectedTrip is checked again when clicked: with a trip the pass is activated,
            // without one the user is sent to connect a trip.
            actionBtn.setOnClickListener {
                if (item.hasConnectedTrip()) {
                    listener.onActivatePass(item.passId)
                } else {
                    listener.onConnectTrip(item.passId)
                }
            }

        }
    }

    inner class PassBlockedViewHolder(private val binding: PassOverviewBlockedBinding) :
        RecyclerView.ViewHolder(binding.root), PassItemViewHolder {

        override fun bind(item: PassOverviewModel) = with(binding) {
            val mainSection = this.mainSection
            mainSection.passengerFullName.text = item.passengerFullName()
            mainSection.passName.text = item.passName
            // The period line is shown only when the pass has a validity period, and hidden
            // otherwise, so a recycled row does not keep an earlier pass's dates.
            if (item.hasValidityPeriod()) {
                mainSection.usabilityPeriod.visibility = View.VISIBLE
                mainSection.usabilityPeriod.text = Formatter.formatPassOverviewStartEndDates(
                    item.passStartDate, item.passEndDate
                )
            } else {
                mainSection.usabilityPeriod.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                listener.onPassSelected(item.passId)
            }
        }
    }

    inner class PassExpiredViewHolder(private val binding: PassOverviewExpiredBinding) :
        RecyclerView.ViewHolder(binding.root), PassItemViewHolder {

        /**
         * Binds the same way as the blocked row; only the layout differs.
         */
        override fun bind(item: PassOverviewModel) = with(binding) {
            val mainSection = this.mainSection
            mainSection.passengerFullName.text = item.passengerFullName()
            mainSection.passName.text = item.passName
            if (item.hasValidityPeriod()) {
                mainSection.usabilityPeriod.visibility = View.VISIBLE
                mainSection.usabilityPeriod.text = Formatter.formatPassOverviewStartEndDates(
                    item.passStartDate, item.passEndDate
                )
            } else {
                mainSection.usabilityPeriod.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                listener.onPassSelected(item.passId)
            }
        }
    }

    inner class DeactivatePassViewHolder(private val binding: PassOverviewDeactivatepassBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The link opens the deactivate information and the end drawable dismisses the banner;
         * removing the banner from the list is left to whoever handles the dismiss callback.
         */
        fun bind() {


            binding.feedback.setOnLinkClickListener {
                onDeActivePassBannerClick()
            }
            binding.feedback.setOnDrawableClickListener {
                onDismissDeActivatePassBanner()
            }

        }

    }


    /**
     * passOverviewItemType is fixed when the holder is created; RecyclerView reuses holders only
     * for the same view type, so the label choice stays valid across rebinds.
     */
    inner class GroupPassButtonViewHolder(
        private val binding: PassOverviewGroupPassButtonBinding,
        private val passOverviewItemType: PassOverviewItemType
    ) :
        RecyclerView.ViewHolder(binding.root){
        fun bind(groupTicketsResult: GetGroupTicketsUsecase.GroupTicketsResult) {


            // TODAY_TICKETS_BUTTON gets the today label; any other type, which in practice is
            // FUTURE_TICKETS_BUTTON, gets the future label.
            binding.primaryActionBtn.text =
                if (passOverviewItemType == PassOverviewItemType.TODAY_TICKETS_BUTTON) {
                    binding.root.context.getString(R.string.mypass_overview_viewmultipletickets_today)
                } else {
                    binding.root.context.getString(R.string.mypass_overview_viewmultipletickets_future)
                }

            // The click hands back the result this row was bound with, so the callback gets the
            // tickets for this button's row.
            binding.primaryActionBtn.setOnClickListener {
                onViewGroupTicketClick(groupTicketsResult)
            }


        }

    }

}
