/*
 * Wraps resource ids or strings as StringOrRes; null strings become empty.
 */
@file:JvmName("StringOrResKt")

package nl.obrorex.lornezo.ui.utils

import androidx.annotation.StringRes

fun @receiver:StringRes Int.toStringOrRes()
        = StringOrRes(this)

fun String?.toStringOrRes()
        = StringOrRes(this ?: "")
