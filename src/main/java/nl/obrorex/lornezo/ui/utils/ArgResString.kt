/*
 * Holds a string resource id with optional format arguments so the text can be resolved later,
 * once a Context is available.
 */
package nl.obrorex.lornezo.ui.utils

import android.content.Context
import androidx.annotation.StringRes

class ArgResString(
    @StringRes private val resId: Int,
    private val list: List<Any> = emptyList()
) {
    constructor(resId: Int, arg: Any) : this(resId, listOf(arg))

    fun getString(context: Context): String {
        // An empty argument list resolves the plain string without formatting.
        return if (list.isNotEmpty()) {
            context.getString(resId, *list.toTypedArray())
        } else {
            context.getString(resId)
        }
    }
}
