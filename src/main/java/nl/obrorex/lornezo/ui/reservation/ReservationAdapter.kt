/*
 * Shows a fixed list of reservation rows, picking a layout for each row from its integer viewType
 * and filling it through the Binder interface. getItemViewType reads the row's viewType,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the row at that
 * position to the holder. Click listeners are set once in each holder's init block. At click time
 * they look up the current row by bindingAdapterPosition and forward the action to
 * OnReservationClicks. Expanded state lives in the ReservationExpandableRow objects themselves,
 * because the expandable holder toggles isExpanded in place.
 */
package nl.obrorex.lornezo.ui.reservation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.ItemReservationExpandableBinding
import nl.obrorex.lornezo.databinding.ItemReservationGeneralBinding
import nl.obrorex.lornezo.databinding.ItemReservationSubtitleBinding
import nl.obrorex.lornezo.databinding.ItemReservationTitleBinding
import nl.obrorex.lornezo.ui.menu.model.GeneralNavItemView
import nl.obrorex.lornezo.utils.extensions.HyperLinkData
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.extensions.getStringIdentifier

import org.lornezo.railplanner.R

class ReservationAdapter(
    private val data: List<ReservationRow>,
    private val onReservationClicks: OnReservationClicks
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks to the host: onLinkClick comes from either website button of an expandable row,
     * and the email and phone calls come from tapping a general row.
     */
    interface OnReservationClicks {
        fun onLinkClick(reservation: Reservation)
        fun onPhoneNumberClick(phoneNumber: String)
        fun onEmailClick(emailAddress: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // View types: 0 = general, 1 = expandable, 2 = subtitle, 3 = title
        return when (viewType) {
            1 ->
                ExpandableViewHolder(
                    ItemReservationExpandableBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            3 ->
                TitleViewHolder(
                    ItemReservationTitleBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            2 ->
                SubtitleViewHolder(
                    ItemReservationSubtitleBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            0 ->
                GeneralViewHolder(
                    ItemReservationGeneralBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            else -> throw IllegalArgumentException("View type not defined")
        }
    }

    /**
     * The unchecked cast relies on each row's viewType matching the holder built for it: a row
     * whose class differs from what its viewType's holder expects fails here with a
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Binder<ReservationRow>).bind(getItem(position))
    }

    override fun getItemCount() = data.size

    private fun getItem(position: Int): ReservationRow {
        return data[position]
    }

    /**
     * The value must be 0 to 3, or onCreateViewHolder throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    companion object

    class SubtitleViewHolder(
        private val binding:
        ItemReservationSubtitleBinding
    ) :
        RecyclerView.ViewHolder(binding.root), Binder<ReservationSubTitleRow> {

        override fun bind(data: ReservationSubTitleRow) {
            binding.root.setText(data.text)
        }
    }

    inner class TitleViewHolder(private val binding:
                               ItemReservationTitleBinding) :
        RecyclerView.ViewHolder(binding.root), Binder<ReservationTitleRow> {
        /**
         * The title is a string resource id. A null title hides the row with GONE, so it takes no
         * space.
         */
        override fun bind(data: ReservationTitleRow) {
            val root: TextView = binding.root
            val title = data.title
            if (title != null) {
                root.setVisibility(View.VISIBLE)
                root.setText(title)
            } else {
                root.setVisibility(View.GONE)
            }
        }
    }

    inner class ExpandableViewHolder(private val binding: ItemReservationExpandableBinding) :
        RecyclerView.ViewHolder(binding.root), Binder<ReservationExpandableRow> {

        /**
         * getOrNull yields null when bindingAdapterPosition is NO_POSITION (-1), for example while
         * the item is being removed, so such clicks are ignored rather than crashing.
         */
        init {
            val viewHolder = this
            binding.header.setOnClickListener {
                val data = data.getOrNull(bindingAdapterPosition)
                val expandableData = data as? ReservationExpandableRow ?: return@setOnClickListener
                // The flag is flipped on the shared row object, so the state survives recycling.
                // The holder is then rebound directly, without notifying the adapter.
                expandableData.isExpanded = !expandableData.isExpanded
                viewHolder.binding.setData(expandableData)
                // This applies the data binding now instead of on the next frame, so the expand or
                // collapse shows immediately.
                viewHolder.binding.executePendingBindings()
            }

            // Both website buttons share this listener and report the same reservation.
            val clickListener = View.OnClickListener {
                val expandableData = data.getOrNull(bindingAdapterPosition) as? ReservationExpandableRow
                expandableData?.reservation?.let { reservation ->
                    onReservationClicks.onLinkClick(reservation)
                }
            }
            binding.websiteButton.setOnClickListener(clickListener)
            binding.websiteButtonLornezo.setOnClickListener(clickListener)
        }

        override fun bind(data: ReservationExpandableRow) {
            binding.setData(data)
            binding.executePendingBindings()
        }
    }

    inner class GeneralViewHolder(private val binding: ItemReservationGeneralBinding) :
        RecyclerView.ViewHolder(binding.root), Binder<ReservationGeneralRow> {

        init {
            // A non-empty email takes priority over the phone number. An empty email falls through
            // to the phone number, which is passed on even if it is empty. A row with neither does
            // nothing.
            binding.root.setOnClickListener {
                val data = data.getOrNull(bindingAdapterPosition)
                val reservationGeneralRow = data as? ReservationGeneralRow
                val emailAddress: String? = reservationGeneralRow?.emailAddress
                val phoneNumber: String? = reservationGeneralRow?.phoneNumber
                when {
                    emailAddress != null && emailAddress.isNotEmpty() -> onReservationClicks.onEmailClick(emailAddress)
                    phoneNumber != null -> onReservationClicks.onPhoneNumberClick(phoneNumber)
                }
            }
        }

        /**
         * The subtitle is chosen in this order. A non-empty email gives
         * R.string.reservations_data_email_text formatted with the address, as an underlined
         * hyperlink. Otherwise a null subtitle gives blank text. Otherwise a non-empty phone
         * number formats the subtitle resource with it. Otherwise the subtitle key is set as is.
         */
        override fun bind(data: ReservationGeneralRow) {
            val view: GeneralNavItemView = binding.root
            with(view) {
                setTextResourceKey(data.title)
                setStartIconImageResource(data.icon)
                val emailAddress = data.emailAddress
                val phoneNumber = data.phoneNumber

                when {
                    emailAddress != null && emailAddress.isNotEmpty() -> {
                        val textWithEmail =
                            context.getString(R.string.reservations_data_email_text, emailAddress)

                        val emailHyper =
                            HyperLinkData(emailAddress, isUnderlined = true)
                        val emailSpan = ViewUtils.spannableWithHyperlink(
                            context,
                            textWithEmail,
                            emailHyper
                        )
                        subtitleText = emailSpan
                    }
                    // An explicit empty string clears any subtitle left over from a recycled row.
                    // A null subtitle also hides a phone number, because the phone branch is
                    // checked after this one.
                    data.subtitle == null -> {
                        subtitleText = ""
                    }
                    phoneNumber != null && phoneNumber.isNotEmpty() -> {
                        // Here data.subtitle is a string resource name, resolved to an id at
                        // runtime. The string must take the phone number as its format argument,
                        // for example a "%s" placeholder.
                        val phoneTextKey = context.getStringIdentifier(data.subtitle)
                        val phoneText = resources.getString(phoneTextKey, phoneNumber)

                        val phoneHyper =
                            HyperLinkData(phoneNumber, isUnderlined = true)
                        val phoneSpan = ViewUtils.spannableWithHyperlink(
                            context,
                            phoneText,
                            phoneHyper
                        )
                        subtitleText = phoneSpan
                    }
                    else -> {
                        setSubtitleResourceKey(data.subtitle)
                    }
                }
            }
        }
    }

    /**
     * Each holder implements this interface for its own row type, which is what allows the generic
     * cast in onBindViewHolder.
     */
    interface Binder<T> {
        fun bind(data: T)
    }
}
