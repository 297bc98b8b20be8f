package nl.obrorex.lornezo.utils.graphic

import android.app.Activity
import android.util.DisplayMetrics

/**
 * Facts about the window the app is shown in.
 */
object Window {

    /**
     * The metrics of the whole display, system bars included.
     */
    @JvmStatic
    fun getRealDisplayMetrics(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }
}
