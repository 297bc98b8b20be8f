/*
 * Builds a Boolean property delegate that returns true on the first read, then false on every
 * later read until a write stores a new value.
 */
package nl.obrorex.lornezo.utils.extensions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun doOnce() = object : ReadWriteProperty<Any, Boolean> {
    private var notDoneYet = true

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        val result = notDoneYet
        notDoneYet = false
        return result
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        notDoneYet = value
    }
}
