/*
 * Shows bookings in a RecyclerView followed by one footer row that is always present, even for an
 * empty list. setItems replaces the whole list and redraws every row. Positions below the list
 * size bind a booking, and the position equal to the size is the footer, whose text and link click
 * are set once when its holder is created.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.data.source.booking.Booking
import nl.obrorex.lornezo.databinding.ItemBookingBinding
import nl.obrorex.lornezo.databinding.ItemBookingFooterBinding

class BookingAdapter(
    private val onFooterClick: () -> Unit,
    var onBookingClickListener: (Booking) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a footer holder is created, so set it before the list is first laid out;
     * later changes don't reach an existing footer because onBindViewHolder skips it.
     */
    var footerTextResId = 0

    private var data = listOf<Booking>()
    fun setItems(items: List<Booking>) {
        data = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TICKET -> {
                val binding = ItemBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BookingHolder(binding)
            }
            else -> {
                val binding = ItemBookingFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BookingHolder) {
            holder.binding.booking = data[position]
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount() = data.size + 1 // footer..

    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) TYPE_FOOTER else TYPE_TICKET
    }

    inner class FooterHolder(private val binding: ItemBookingFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.feedbackBlock.setTextHolder(footerTextResId)
            binding.root.setOnLinkClickListener(onFooterClick)
        }
    }

    inner class BookingHolder(val binding: ItemBookingBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition can be NO_POSITION, e.g. after the row's item was
                // removed, so the guard avoids indexing data with -1. The listener var is read at
                // click time, so reassigning it affects existing rows.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onBookingClickListener(data[position])
                }
            }
        }
    }

    companion object {
        private const val TYPE_TICKET = 0
        private const val TYPE_FOOTER = 1
    }
}
