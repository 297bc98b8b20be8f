/*
 * Shows ReservationCountryItem rows in a RecyclerView and passes the tapped row's country string
 * to the countrySelector callback. submitList replaces the whole list and redraws every row. Each
 * ViewHolder reads the adapter's current items when a click happens, so a click always maps to the
 * list in place at that moment.
 */
package nl.obrorex.lornezo.ui.reservation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.ItemReservationCountryListBinding

class ReservationCountryAdapter internal constructor(private val countrySelector: (String) -> Unit) :
  RecyclerView.Adapter<ReservationCountryAdapter.ViewHolder>() {

  private var items: List<ReservationCountryItem> = emptyList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemReservationCountryListBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    // Set after inflating so each row fills the list's width and wraps its own height.
    binding.root.layoutParams = RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )

    return ViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position])
  }

  fun submitList(items: List<ReservationCountryItem>) {
    this.items = items
    // The new list is not diffed against the old one, so the whole data set is marked as changed.
    notifyDataSetChanged()
  }

  inner class ViewHolder(private val binding: ItemReservationCountryListBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      itemView.setOnClickListener {
        // NO_POSITION is returned while the holder's position is unknown, such as during removal,
        // and indexing items with it would throw.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
          countrySelector(items[bindingAdapterPosition].country)
        }
      }
    }

    fun bind(item: ReservationCountryItem) {
      binding.setItem(item)
      binding.executePendingBindings()
    }
  }
}
