/*
 * Displays a fixed list of home cards, each taking its title, body and button text from string
 * resources on its sealed item type. Rows are inflated with data binding, and a tap on a row's
 * book-seats button is passed to the listener with the row's current position and item. Positions
 * index straight into the read-only list.
 */
package nl.obrorex.lornezo.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.ItemHomeCardsBinding

import org.lornezo.railplanner.R

class HomeCardsAdapter(
    private val items: List<HomeCardItem>,
    private val listener: HomeCardClickListener
) : RecyclerView.Adapter<HomeCardsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeCardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setData(items[position])
        // Applies the binding at once rather than on the next frame, so a recycled row shows this
        // item's text before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size

    interface HomeCardClickListener {
        fun onRowButtonClick(position: Int, item: HomeCardItem)
    }

    inner class ViewHolder(
        val binding: ItemHomeCardsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.bookSeatsButton.setOnClickListener {
                // Skips taps that arrive while the row is detached or being removed, when the
                // position is NO_POSITION (-1) and indexing items would throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    listener.onRowButtonClick(bindingAdapterPosition, items[bindingAdapterPosition])
            }
        }
    }

    sealed class HomeCardItem(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
        @StringRes val actionButtonRes: Int
    ) {
        object BenefitsCard: HomeCardItem(
            R.string.home_card_benefits_title,
            R.string.home_card_benefits_body,
            R.string.home_card_benefits_button
        )

        object BookReservationsReminderCard: HomeCardItem(
            R.string.home_reservations_notice_title,
            R.string.home_reservations_notice_body,
            R.string.home_reservations_notice_button_title,
        )

        object PromoCard: HomeCardItem(
            R.string.home_card_promo_title,
            R.string.home_card_promo_body,
            R.string.home_card_promo_button
        )
    }
}
