package nl.obrorex.lornezo.helpers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Basic RecyclerView adapter that can be initialised with
 * a list of items that extend ViewItem.
 */
class BasicRecyclerAdapter<Item: ViewItem> :
    RecyclerView.Adapter<BasicRecyclerAdapter<Item>.ViewHolder>() {
    private var _items: MutableList<Item> = mutableListOf()

    /**
     * This is the live backing list. Changes made through it are not announced to the
     * RecyclerView.
     */
    val items
        get() = _items

    override fun getItemCount() = _items.size

    /**
     * The layout resource doubles as the view type, so onCreateViewHolder inflates viewType
     * directly and rows sharing a layout share recycled holders.
     */
    override fun getItemViewType(position: Int) = _items[position].resource

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        // Return a new holder instance
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        val item = _items.getOrNull(position) ?: return
        item.bind(holder.itemView)
    }

    /**
     * Provide a reference to the type of views that you are using (custom ViewHolder)
     */
    inner class ViewHolder(private val containerView: View) : RecyclerView.ViewHolder(containerView)

    /**
     * Update the items and use the DiffUtil class to determine what actually changed.
     *
     * This will notify the adapter of any items that changed and prevent unnecessary redraws.
     */
    fun updateData(newItems: List<Item>) {
        /**
         * Filling an empty adapter skips diffing and refreshes everything at once.
         */
        if (_items.isEmpty() && newItems.isNotEmpty()) {
            replaceItems(newItems)
        } else {
            // The diff is computed while _items still holds the old rows. The updates are
            // dispatched only after the list holds the new ones, so the adapter's counts match
            // what is announced.
            val result = DiffUtil.calculateDiff(ItemDiffCallback(_items, newItems))
            _items.clear()
            _items.addAll(newItems)
            result.dispatchUpdatesTo(this)
        }
    }

    /**
     * Replace the items and update all views.
     */
    fun replaceItems(items: List<Item>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        _items = items.toMutableList()
        notifyDataSetChanged()
    }
}
