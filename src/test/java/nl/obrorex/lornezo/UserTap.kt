package nl.obrorex.lornezo

import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import nl.obrorex.lornezo.utils.graphic.LoadingIndicator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/**
 * Taps [this] as a user can: it must be shown, have a size, be enabled, not lie under the app's loader and, once a
 * scrolling parent has brought it on screen, lie in the window; only then is it clicked. A screen a user can't use
 * fails the job's test.
 */
fun View.tap(): Boolean {
    val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
    assertTrue("$name is not shown", isShown)
    assertTrue("$name has no size", width > 0 && height > 0)
    assertTrue("$name is disabled", isEnabled)
    assertFalse("$name lies under the loader", underLoader)
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    assertTrue("$name lies outside the window", getGlobalVisibleRect(Rect()))
    return performClick()
}

/** Taps what a finger on [this] reaches: [this] or the nearest view around it with a click listener (a list row, a card). */
fun View.tapEnclosingClickable(): Boolean = generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.tap()

/** Whether the app's full-screen loader (the LoadingIndicator an activity lays over its window) is up over [this]. */
val View.underLoader: Boolean get() = views(rootView).any { it is LoadingIndicator && it.isShown }

/** Clicks the one link in [this]'s text, as a tap on its words would. */
fun TextView.clickLink() = (text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(this) }
