package nl.obrorex.lornezo.ui.utils

/**
 * Lets `+nullableFlag` read null as false, and `+nullableString` read null as "".
 */
operator fun Boolean?.unaryPlus(): Boolean {
    return this ?: false
}

operator fun String?.unaryPlus(): String {
    return this ?: ""
}

fun String?.isNotNullNorEmpty(): Boolean {
    return this?.isEmpty()?.not() ?: false
}

/**
 * Runs [block] with the string when it is neither null nor empty, otherwise returns null.
 */
inline fun <R> String?.ifNotNullNorEmpty(block: (String) -> R): R? {
    return if (isNotNullNorEmpty()) {
        // A smart cast does not reach through the extension call, so `!!` is used. The check above
        // guarantees it is not null.
        block(this!!)
    } else {
        null
    }
}

fun <T> Collection<T>?.isNotNullNorEmpty(): Boolean {
    return this?.isEmpty()?.not() ?: false
}
