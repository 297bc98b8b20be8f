/*
 * Packs a pass count and a duration into a Bundle, narrowing the Long duration to Int.
 */
@file:JvmName("AnalyticsHelper")

package nl.obrorex.lornezo.firebase

import android.os.Bundle

import androidx.core.os.bundleOf

fun buildPassLoadedParams(passes: Int, duration: Long): Bundle {
    return bundleOf(
            "passes" to passes,
            "duration" to duration.toInt()
    )
}
