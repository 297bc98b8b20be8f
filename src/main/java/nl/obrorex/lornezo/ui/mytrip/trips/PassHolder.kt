/*
 * Holds a trip's pass: a PaperPass, a Pass, or NoPass. isExpiredOrBlocked uses isExpired for a
 * PaperPass and the EXPIRED or BLOCKED state for a Pass, and returns false for NoPass.
 */
package nl.obrorex.lornezo.ui.mytrip.trips

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.ui.mypass.utils.isExpired
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass

sealed class PassHolder {
    data class PPass(val paperPass: PaperPass) : PassHolder()
    data class MPass(val pass: Pass) : PassHolder()
    object NoPass : PassHolder()

    fun isExpiredOrBlocked(): Boolean {
        return when (this) {
            is PPass -> paperPass.isExpired()
            is MPass -> pass.state == PassState.EXPIRED || pass.state == PassState.BLOCKED
            NoPass -> false
        }
    }
}
