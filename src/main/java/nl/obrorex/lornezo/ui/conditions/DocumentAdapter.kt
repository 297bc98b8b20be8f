/*
 * Shows GeneralPageData entries in a RecyclerView, one row per entry with its title string
 * resource, and passes row taps to an optional listener. Callers only submit new lists: the
 * ListAdapter diffs them with the file-level comparator. Each view holder sets its click handler
 * once, when it is created. At tap time the handler looks up the current item by adapter position
 * instead of keeping the bound item.
 */
package nl.obrorex.lornezo.ui.conditions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import nl.obrorex.lornezo.databinding.ItemDocumentListBinding
import nl.obrorex.lornezo.ui.pages.GeneralPageData

class DocumentAdapter(
    private val listener: OnDocumentListener?
) : ListAdapter<GeneralPageData, DocumentAdapter.DocumentViewHolder>(comparator) {

    fun interface OnDocumentListener {
        fun onDocumentClick(document: GeneralPageData)
    }

    inner class DocumentViewHolder(
        private val binding: ItemDocumentListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // The position is read at tap time, so the handler reports the item now in that
                // row even after the list has been diffed.
                val position = bindingAdapterPosition
                // While a row is being removed or is not yet laid out, the position is NO_POSITION
                // (-1); the tap is ignored rather than calling getItem(-1).
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onDocumentClick(getItem(position))
                }
            }
        }

        fun bind(generalPageData: GeneralPageData) {
            with(binding) {
                // Only the title resource is bound, so two entries with equal titleRes look
                // identical in the list.
                root.setTitleTextRes(generalPageData.titleRes)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(
            ItemDocumentListBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}

private val comparator = object : DiffUtil.ItemCallback<GeneralPageData>() {
    override fun areContentsTheSame(
        oldItem: GeneralPageData,
        newItem: GeneralPageData
    ): Boolean {
        // Only titleRes is compared because it is all that bind shows; changes to other fields do
        // not cause a rebind.
        return (oldItem.titleRes == newItem.titleRes)
    }

    override fun areItemsTheSame(
        oldItem: GeneralPageData,
        newItem: GeneralPageData
    ): Boolean {
        // Uses equals on the whole entry, so an entry counts as the same row only when it is equal
        // to the old one.
        return (oldItem == newItem)
    }
}
