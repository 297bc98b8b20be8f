package nl.obrorex.lornezo.utils

import android.app.Activity
import android.view.WindowManager

/*
 * Functions to set the screen brightness level of an activity manually
 */

fun Activity.setMaxBrightness() { setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL) }

/**
 * A negative screenBrightness makes the window follow the user's brightness setting again.
 */
fun Activity.restoreBrightness() { setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) }

fun Activity.setBrightness(screenBrightness: Float) {
    // The attributes are assigned back so the window applies the change.
    window.attributes = window.attributes.also { it.screenBrightness = screenBrightness }
}
