/*
 * Defines a module-internal duration of five seconds named feedbackTimeout.
 */
package nl.obrorex.lornezo.ui.reservation

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val feedbackTimeout = 5.toDuration(DurationUnit.SECONDS)
