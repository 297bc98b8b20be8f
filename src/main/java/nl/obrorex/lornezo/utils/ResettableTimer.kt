/*
 * Measures the time since a start point, which begins at construction and moves with each reset.
 */
package nl.obrorex.lornezo.utils

import java.time.Duration
import java.time.LocalDateTime

class ResettableTimer {
    private var timer: LocalDateTime = LocalDateTime.now()

    fun getElapsed(now: LocalDateTime): Duration {
        return Duration.between(timer, now)
    }

    fun reset(now: LocalDateTime) {
        this.timer = now
    }
    fun getElapsedAndReset(): Duration {
        // One clock reading serves both measuring and resetting, so no time slips between the two
        // calls.
        val now = LocalDateTime.now()
        val elapsed = getElapsed(now)
        reset(now)
        return elapsed
    }
}
