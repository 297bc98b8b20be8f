package nl.obrorex.lornezo.helpers

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback (private val oldList: List<ViewItem>, private val newList: List<ViewItem>) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    /**
     * Both sides without data count as the same item. If only one side lacks data, they differ.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items without data on both sides are treated as the same
        if (areBothItemsNull(oldItemPosition, newItemPosition)) return true
        // Compare the data of the items at these positions
        return oldList[oldItemPosition].itemData?.compareItem(newList[newItemPosition].itemData) ?: false
    }

    /**
     * When the old row has no data, contents never match, so DiffUtil always reports that row as
     * changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compare data of items in lists
        return oldList[oldItemPosition].itemData?.compareContents(newList[newItemPosition].itemData) ?: false
    }

    private fun areBothItemsNull(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = newList[newItemPosition].itemData
        val oldItem = oldList[oldItemPosition].itemData
        return (newItem == null && oldItem == null)
    }
}
