/*
 * Membership helpers: any-of matching on a list, and contains on nullable collections.
 */
package nl.obrorex.lornezo.utils.date

fun <T> List<T>.containsAnyOf(vararg sublist: T): Boolean {
    this.forEach { item1 ->
        sublist.forEach { item2 ->
            if (item2 == item1) return true
        }
    }
    return false
}

/**
 * A null collection returns false.
 */
fun <T> Collection<T>?.contains(element: T): Boolean {
    return this?.contains(element) ?: false
}
