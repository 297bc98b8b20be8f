/*
 * Maps a Boolean to 1 for true and 0 for false.
 */
package nl.obrorex.lornezo.utils.extensions

fun Boolean.toInt() = if (this) 1 else 0
