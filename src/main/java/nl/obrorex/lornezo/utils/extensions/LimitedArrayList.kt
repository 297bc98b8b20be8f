package nl.obrorex.lornezo.utils.extensions

import org.lornezo.logger.Logger

/**
 * Extension of [ArrayList] that limit the size of the collection
 *
 * @param limit The max size allowed for this collection
 */
class LimitedArrayList<E>(limit: Int) : ArrayList<E>() {

    /**
     * A limit below 1 is raised to 1, so a limit of 0 keeps a single element.
     */
    private val maxSize = if (limit < 1) 1 else limit

    override val size: Int
        get() = super.size

    /**
     * Synchronized so that evicting and then adding run as one step on this instance.
     */
    @Synchronized
    override fun add(element: E): Boolean {
        removeFirstIfNeeded()
        return super.add(element)
    }

    @Synchronized
    override fun add(index: Int, element: E) {
        val evicts = size >= maxSize
        removeFirstIfNeeded()
        super.add(if (evicts && index > 0) index - 1 else index, element)
    }

    @Synchronized
    override fun addAll(elements: Collection<E>): Boolean {
        val changed = super.addAll(elements)
        while (size > maxSize) removeAt(0)
        return changed
    }

    @Synchronized
    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        val changed = super.addAll(index, elements)
        while (size > maxSize) removeAt(0)
        return changed
    }

    override fun removeAt(index: Int): E {
        return super.removeAt(index)
    }

    /**
     * Remove the first element if the collection already stores the max number of allowed elements
     */
    private fun removeFirstIfNeeded() {
        try {
            // Evicts the oldest element once size reaches maxSize. For example, with limit 3
            // holding [a, b, c], add(d) gives [b, c, d].
            if(size >= maxSize) {
                removeAt(0)
            }
        }
        catch (e: Exception) {
            Logger.e("Issue when deleting first item. Should not be possible", e)
        }
    }

}
