package nl.obrorex.lornezo.ui.mypass.overview

import kotlin.time.Duration.Companion.seconds

/**
 * A ten-second interval, private to this file, so only code here can read it.
 */
private val movingPassPullInterval = 10.seconds
