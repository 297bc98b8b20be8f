/*
 * Reports whether a DialogFragment's dialog is showing, or false when it has none.
 */
package nl.obrorex.lornezo.utils.extensions

import androidx.fragment.app.DialogFragment

fun DialogFragment.isDialogShowing() = dialog?.let { dialog?.isShowing } ?: false
