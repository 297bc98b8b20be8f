/*
 * Keeps a checkable chip in the state set by setForceChecked, because every user toggle runs the
 * listener, which resets isChecked to that value.
 */
package nl.obrorex.lornezo.ui.utils

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.chip.Chip

class ForceCheckableChip(context: Context, attrs: AttributeSet?) : Chip(context, attrs) {

    private var isForceChecked = false

    init {
        isCheckable = true
        setOnCheckedChangeListener { _, _ -> isChecked = isForceChecked }
    }

    fun setForceChecked(isForceChecked: Boolean) {
        this.isForceChecked = isForceChecked
        isChecked = isForceChecked
    }
}
