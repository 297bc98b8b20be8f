/*
 * RecyclerView adapter that shows a fixed list of suggestion cards. Each card is bound through
 * data binding to a MenuSuggestionItem, and a tap on its go button is passed to a listener. The
 * constructor list is never changed, so the item count and positions stay stable. Each ViewHolder
 * sets its click listener once, when it is created, and looks up the item at tap time by its
 * current adapter position.
 */
package nl.obrorex.lornezo.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.ItemNavCardOfferBinding
import org.lornezo.railplanner.R

class MenuSuggestionsAdapter(
    private val items: List<MenuSuggestionItem>,
    private val listener: SuggestionsListener
) : RecyclerView.Adapter<MenuSuggestionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNavCardOfferBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // executePendingBindings applies the new data at once, so a recycled row does not
            // briefly show its previous item.
            data = items[position]
            executePendingBindings()
        }
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(val binding: ItemNavCardOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.goButton.setOnClickListener {
                // NO_POSITION (-1) occurs while a holder is not bound to a position, and indexing
                // items with it would throw.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    listener.onRowButtonClick(items[bindingAdapterPosition])
            }
        }
    }


    /**
     * Sealed with object cases, so each card's title, subtitle and background resources are fixed
     * constants, and a when over the items is exhaustive.
     */
    sealed class MenuSuggestionItem(
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int,
        @DrawableRes val backgroundRes: Int,
    ) {
        object EycaCard : MenuSuggestionItem(
            titleRes = R.string.moremenu_eyca_title,
            subtitleRes = R.string.moremenu_eyca_subtitle,
            backgroundRes = R.drawable.card_suggest_eyca
        )

        object CommunityCard : MenuSuggestionItem(
            titleRes = R.string.moremenu_inspire_title,
            subtitleRes = R.string.moremenu_inspire_subtitle,
            backgroundRes = R.drawable.card_suggest_inspire
        )

    }

    /**
     * Implemented by the host to react to a card's go button; it receives the item that was
     * tapped.
     */
    interface SuggestionsListener {
        fun onRowButtonClick(item: MenuSuggestionItem)
    }
}
