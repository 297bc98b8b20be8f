/*
 * Shows saved addresses in a RecyclerView, each row bound through a data-binding layout to an
 * AddressRowData pairing an address with an optional user name. ListAdapter diffs each submitted
 * list with the callback below, and onBindViewHolder hands a row's data to its binding. Taps and
 * long presses look up the row by adapter position and go to the owner's Listener.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.data.source.address.UserAddressModel
import nl.obrorex.lornezo.databinding.ItemAddressBinding
import nl.obrorex.lornezo.utils.language.LanguageUtils

class AddressAdapter(private val listener: Listener) :
    ListAdapter<AddressAdapter.AddressRowData, AddressAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<AddressRowData>() {
        /**
         * Rows count as the same item only when both the address (compared with equals) and the
         * user name match, so a change to either is diffed as a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: AddressRowData,
            newItem: AddressRowData
        ): Boolean {

            return oldItem.address == newItem.address && oldItem.userName == newItem.userName
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: AddressRowData,
            newItem: AddressRowData
        ): Boolean {

            return  oldItem.address == newItem.address && oldItem.userName == newItem.userName
        }

    }) {

    interface Listener {
        fun onItemClick(rowData: AddressRowData)
        fun onItemLongClick(rowData: AddressRowData)

    }

    data class AddressRowData(
        val address: UserAddressModel,
        val userName: String?
    ) {
        /**
         * Street parts that are null are dropped before joining with a space. Without a state the
         * second line reads postal code, city, country; with a state, country moves to a third
         * line. A non-empty user name becomes the first line.
         */
        fun addressWithName(context: Context): String {

            val streetAddress = listOfNotNull(address.streetName, address.additionalStreetInfo)
                .joinToString(" ")
            val countryName = LanguageUtils.getCountryDisplayName(
                address.country,
                context.resources
            )
            val fullAddress =
                if (address.state.isNullOrEmpty()) {
                    "$streetAddress\n${address.postalCode} ${address.city}, ${countryName}"

                } else {
                    "$streetAddress\n${address.postalCode}, ${address.state} ${address.city}\n${countryName}"
                }

            return if (userName.isNullOrEmpty()) {
                fullAddress
            } else {
                "$userName\n$fullAddress"
            }
        }
    }

    inner class ViewHolder(val binding: ItemAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {

            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or not yet
                // laid out, so the tap is ignored rather than calling getItem with -1.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = getItem(position)
                listener.onItemClick(data)
            }

            binding.root.setOnLongClickListener {
                val position = bindingAdapterPosition
                // Returning false leaves the long press unconsumed; the true below consumes it, so
                // no plain click follows.
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                val data = getItem(position)
                listener.onItemLongClick(data)
                true
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.binding.address = data
        // Applies the binding immediately so a recycled row never shows the previous item's text
        // until the next frame.
        holder.binding.executePendingBindings()
    }
}
