package nl.obrorex.lornezo

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.lornezo.railplanner.R
import org.robolectric.Shadows.shadowOf

/** The texts of every TextView in [view] and below it, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The page last given to the web view (R.id.webview) of [this] fragment, or null before it has one. */
fun Fragment.webPage(): String? = view?.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

/** [root] and every view below it, in layout order. */
fun views(root: View): List<View> =
    listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

/** Measures and lays out [this] as a window 1080 pixels wide and [height] high would. */
fun View.layOut(height: Int = 5000) {
    measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    layout(0, 0, 1080, height)
}
