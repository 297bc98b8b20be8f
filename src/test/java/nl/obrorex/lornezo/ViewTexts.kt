package nl.obrorex.lornezo

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView

/** The texts of every TextView in [view] and below it, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** [root] and every view below it, in layout order. */
fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

/** Measures and lays out [this] as a window 1080 pixels wide and [height] high would. */
fun View.layOut(height: Int = 5000) {
    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    layout(0, 0, 1080, height)
}
