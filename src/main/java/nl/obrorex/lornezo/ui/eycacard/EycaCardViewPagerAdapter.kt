/*
 * Turns a list of Eyca cards into pager pages. updateData swaps in the whole list and redraws
 * every page. Each ViewHolder hands its card to the data-bound layout and sets spoken descriptions
 * for the card number and dates.
 */
package nl.obrorex.lornezo.ui.eycacard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import nl.obrorex.lornezo.data.source.models.Eyca
import nl.obrorex.lornezo.databinding.ViewEycaBinding
import org.threeten.bp.format.DateTimeFormatter

class EycaCardViewPagerAdapter : RecyclerView.Adapter<EycaCardViewPagerAdapter.ViewHolder>() {

    private var eycaList: List<Eyca> = emptyList()

    fun updateData(data: List<Eyca>) {
        eycaList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewEycaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = eycaList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val eyca = eycaList[position]
        holder.bind(eyca)
    }

    class ViewHolder(private val binding: ViewEycaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(eyca: Eyca) {
            binding.data = eyca

            // Every character becomes its own item, digit or not, so "12A" is announced as "1. 2.
            // A".
            binding.cardNumber.contentDescription = eyca.cardNumber.map { c ->
                if (c.isDigit()) {
                    c.toString()
                } else {
                    c
                }
            }.joinToString(separator = ". ")

            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)

            // Both dates are described in a fixed yyyy-MM-dd English form, and a missing birth
            // date leaves an empty description.
            binding.dateOfBirth.contentDescription = eyca.dateOfBirth?.format(format) ?: ""
            binding.validUntil.contentDescription = eyca.expiryDate.format(format)
        }
    }
}
