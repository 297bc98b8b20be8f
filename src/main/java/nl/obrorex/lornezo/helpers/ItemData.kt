/*
 * Default diff hooks treat non-null data of the identical runtime class as the same item with the
 * same contents.
 */
package nl.obrorex.lornezo.helpers

abstract class ItemData() {
    open fun compareItem(data: ItemData?): Boolean {
        if (data == null) return false
        return javaClass === data.javaClass
    }

    open fun compareContents(data: ItemData?): Boolean {
        if (data == null) return false
        return javaClass === data.javaClass
    }
}
