/*
 * Sizes a DialogFragment's window from the real display width, using 60% on tablets and 90%
 * otherwise, with height wrapping the content.
 */
@file:JvmName("DialogExt")

package nl.obrorex.lornezo.utils.extensions

import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import nl.obrorex.lornezo.utils.graphic.Window

/**
 * Set dialog size based on screen size
 */
fun DialogFragment.setupDialogSize() {
    val widthPixels = Window.getRealDisplayMetrics(requireActivity()).widthPixels
    val layoutParams = dialog?.window?.attributes
    // Example: a 1000-pixel-wide display gives 900 on a phone and 600 on a tablet.
    layoutParams?.width = (widthPixels * (if (GraphicUtils.isTablet(resources)) 0.6f else 0.9f)).toInt()
    layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog?.window?.attributes = layoutParams as WindowManager.LayoutParams
}
