/*
 * Extension helpers for Android views and styled text. Span helpers find the first occurrence of
 * each target substring and attach click, underline, bold or colour spans, and they return the
 * SpannableString they were given after changing it. The applySpanToText overloads all funnel into
 * the SpannableString-plus-List version. Other helpers convert dp to px, wire text and selection
 * callbacks, manage focus and the soft keyboard, dim the views around an excluded view, and
 * simulate touch presses with a coroutine. ViewUtils re-exposes these as static methods for Java
 * callers.
 */
package nl.obrorex.lornezo.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Editable
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import java.util.Locale

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/** Creates a spannable with the link text and makes it clickable */
fun spannableWithHyperlink(context: Context, formatString: String, vararg hyperLinksData: HyperLinkData): SpannableString {
    // Each %s placeholder is filled with the linkText values in order, so "Read %s or %s" with
    // links "terms" and "help" gives "Read terms or help". Spans are then placed by searching for
    // those texts. This format call is outside the try, so a placeholder mismatch throws to the
    // caller.
    val spannable = SpannableString(formatString.format(*hyperLinksData.map { it.linkText }.toTypedArray<String>()))
    return try {
        spannableWithHyperlink(context,
                spannable,
                *hyperLinksData)
    } catch (throwable: Throwable) {
        Logger.wtf(InternalError("Failed creating hyperlink: $spannable - LinkText: ${hyperLinksData.map { it.linkText }.joinToString(",")}"))
        spannable
    }
}

fun Int.dpToPx(): Int {
    // The result is truncated toward zero: 10 dp at density 2.75 gives 27 px. The density comes
    // from the system resources, not from a view's context.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Float.dpToPx(): Float {
    // No rounding is applied, so fractional pixels are kept.
    return this * Resources.getSystem().displayMetrics.density
}

/**
 * The watcher is returned so it can later be removed with removeTextChangedListener. The callback
 * gets the whole current text on every change.
 */
fun EditText.onChangeTextListener(onChangedText: (text: CharSequence) -> Unit) = object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = onChangedText(s)
}.also { addTextChangedListener(it) }

fun Spinner.onSelectionChanged(onSelectionChange: (selectedIndex: Int) -> Unit) {
    // This replaces any listener already set on the Spinner. A cleared selection is ignored.
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelectionChange(position)
    }
}

fun spannableWithHyperlink(context: Context, ss: SpannableString, vararg hyperLinksData: HyperLinkData): SpannableString {
    // Each link is styled independently, so a failure on one link is logged and the rest are still
    // applied.
    hyperLinksData.forEach { hyperLinkData ->

        // Add clickability if we have a click listener
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { hyperLinkData.onLinkClick?.invoke() }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link keeps the colour that super applied but has no underline. An underline
                // comes only from the UnderlineSpan added when isUnderlined is set.
                ds.isUnderlineText = false // We don't want ugly gray underline
            }
        }

        // Only the first occurrence is styled. If linkText is absent, indexOf gives -1, setSpan
        // throws, and the catch below logs it and skips this link.
        val startIndexOfLink = ss.indexOf(hyperLinkData.linkText)
        val endIndexOfLink = startIndexOfLink + hyperLinkData.linkText.length
        try {

            // EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from extending the clickable
            // range.
            if (hyperLinkData.onLinkClick != null) ss.setSpan(clickableSpan, startIndexOfLink, endIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (hyperLinkData.isUnderlined) ss.setSpan(UnderlineSpan(), startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            if (hyperLinkData.isBold) ss.setSpan(StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // linkColor is a colour resource id, resolved against the given context.
            hyperLinkData.linkColor?.let {
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, it)),
                        startIndexOfLink,
                        endIndexOfLink,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        } catch (e: Exception) { Logger.wtf(e, "Wrongly formatted string found in ${hyperLinkData.linkText}: , for :${Locale.getDefault()} ") }
    }

    return ss
}

/**
 * Makes the first occurrence of the provided text bold, ignoring case
 * @param text The full text
 * @param name The text we want to make bold
 */
fun getSpannableBoldText(text: String, name: String): SpannableString {
    val span = SpannableString(text)
    // The match ignores case, and the span covers name.length characters from the first match. If
    // there is no match, the text is returned unstyled.
    val start = text.indexOf(name, ignoreCase = true)
    if (start < 0) return span
    val boldStyleSpan = StyleSpan(Typeface.BOLD)
    span.setSpan(boldStyleSpan, start, start + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}

fun applyBoldSpannable(input: String, vararg boldTexts: String): SpannableString {
    return applySpanToText(input, StyleSpan(Typeface.BOLD), *boldTexts)
}

fun applyBoldSpannable(input: SpannableString, vararg boldTexts: String): SpannableString {
    return applySpanToText(input, StyleSpan(Typeface.BOLD), boldTexts.toList())
}

fun applySpanToText(source: String, spanToApply: ParcelableSpan, vararg boldTexts: String): SpannableString {
    return applySpanToText(source, spanToApply, boldTexts.toList())
}

fun applySpanToText(source: String, spanToApply: ParcelableSpan, boldTexts: List<String>): SpannableString {
    return applySpanToText(SpannableString(source), spanToApply, boldTexts)
}

fun applySpanToText(sourceSpannable: SpannableString, spanToApply: ParcelableSpan, vararg boldTexts: String): SpannableString {
    return applySpanToText(sourceSpannable, spanToApply, boldTexts.toList())
}

/**
 * sourceSpannable is changed in place, and the same instance is returned.
 */
fun applySpanToText(sourceSpannable: SpannableString, spanToApply: ParcelableSpan, boldTexts: List<String>): SpannableString {
    return sourceSpannable.apply {
        boldTexts.forEach { text ->
            val index = sourceSpannable.indexOf(text)
            if (index < 0) return@forEach
            // Calling setSpan again on a span instance that is already attached moves it rather
            // than copying it. So once spanToApply is in use, CharacterStyle.wrap makes a fresh
            // copy: with ["a", "b"], "a" gets the original span and "b" gets a wrapped copy. A
            // span that is not a CharacterStyle ends up only on the last match.
            val span = if (sourceSpannable.getSpanStart(spanToApply) >= 0 && spanToApply is CharacterStyle) CharacterStyle.wrap(spanToApply) else spanToApply
            sourceSpannable.setSpan(span, index, index + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * Highlight the specified text in source. Bold, underlined and in brand blue
 */
fun markLinkInText(context: Context, source: String, link: String): SpannableString {
    // Three passes run over the first occurrence of link: underline, then bold, then brand_blue
    // colour. Each pass reuses the spannable returned by the one before.
    return applySpanToText(applyBoldSpannable(applySpanToText(source, UnderlineSpan(), link), link),
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.brand_blue)), link)
}

fun View.showKeyboard() {
    // showSoftInput acts on the focused view, so focus is requested first.
    requestFocus()
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.forcedFocus(focus: Boolean) {
    // Focusability is set before requestFocus, because requestFocus fails on a view that is not
    // focusable.
    isFocusable = focus
    isFocusableInTouchMode = focus

    if (focus) {
        requestFocus()
        showKeyboard()
    } else {
        clearFocus()
        hideKeyboard()
    }
}

fun View.getScreenLocation(): Point {
    // These are the screen coordinates of the view's top-left corner.
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    return Point(location[0], location[1])
}

/** Posts block to the view, logging instead of crashing when the block throws (eg when the view is already destroyed) */
fun <T : View> T.safePost(block: T.() -> Unit) = post {
    try {
        block.invoke(this)
    } catch (throwable: Throwable) {
        Logger.wtf(throwable, "Illegal access of view: ", "safePost")
    }
}

fun View.getDrawable(@DrawableRes resId: Int): Drawable {
    // The !! throws a NullPointerException if the resource cannot be loaded.
    return ResourcesCompat.getDrawable(this.resources, resId, null)!!
}

/**
 * Simulates pressing the view n times, waiting the interval before each press, until the job is cancelled
 */
fun View.simulateButtonPress(times: Int = 1, interval: Duration = 250.milliseconds): Job = CoroutineScope(Dispatchers.Main).launch {
    var counter = 0
    if (counter >= times) return@launch

    delay(interval)

    while (true) {
        sendMotionEvent(this@simulateButtonPress, ACTION_DOWN)
        delay(200.milliseconds)
        // ACTION_CANCEL rather than ACTION_UP shows and clears the pressed state without
        // triggering a click listener.
        sendMotionEvent(this@simulateButtonPress, ACTION_CANCEL)

        counter++

        if (counter >= times) return@launch

        delay(interval)
    }
}

private fun sendMotionEvent(view: View, action: Int) {
    val eventTime = SystemClock.uptimeMillis()
    // Down and event time are equal, and the touch lands at the view's centre in its local
    // coordinates with no meta state.
    val motionEvent = MotionEvent.obtain(eventTime, eventTime, action, (view.width / 2).toFloat(), (view.height / 2).toFloat(), 0)
    view.dispatchTouchEvent(motionEvent)
    // The event goes back to the pool after dispatch and must not be used afterwards.
    motionEvent.recycle()
}

fun View.getParentView(): ViewGroup? {
    // This is null when the view has no parent or its parent is not a ViewGroup.
    return this.parent as? ViewGroup
}

fun ViewGroup.getAllChildViews(): List<View> {
    // The result is a snapshot of direct children only; grandchildren are not included.
    return mutableListOf<View>().apply {
        for (i in 0 until childCount) {
            val child = this@getAllChildViews.getChildAt(i)
            add(child)
        }
    }.toList()
}

fun renderBlockedViews(isBlocked: Boolean, view: View, excludedView: View) {
    // Blocked views are drawn at 30% opacity, and unblocking restores them to fully opaque.
    val alpha = if (isBlocked) 0.3f else 1f
    view.setAlphaForViews(excludedView, alpha)
}

/**
 * Sets the alpha on all views within this view, except for the exclusion view,
 * its ancestors and its children
 */
private fun View.setAlphaForViews(exceptionView: View, alpha: Float) {
    val viewsToSetAlpha = mutableListOf<View>()
    findViewsToSetAlpha(this, exceptionView, viewsToSetAlpha)

    viewsToSetAlpha.forEach {
        it.alpha = alpha
    }

}

private fun findViewsToSetAlpha(fromView: View, exceptionView: View, viewsToSetAlpha: MutableList<View>) {
    // The walk climbs from exceptionView, collecting the siblings at each level, then repeats with
    // the parent as the new exception until it reaches fromView. For A > [B > [X, Y], C] with X
    // excluded, it collects Y, then C, and stops at A. X, its ancestors and its children are never
    // collected. If exceptionView is outside fromView, the walk runs to the root.
    val parentView = exceptionView.getParentView() ?: return
    val visibleViews = parentView.getAllChildViews().filter { childView -> childView != exceptionView }
    viewsToSetAlpha.addAll(visibleViews)
    if (parentView != fromView) {
        findViewsToSetAlpha(fromView, parentView, viewsToSetAlpha)
    }
}

/**
 * Runs the block after the default accessibility node info initialization,
 * so its changes are not overridden by Android
 */
fun View.overrideAccessibilityInfoInit(block: AccessibilityNodeInfoCompat.() -> Unit) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        // super fills in the default node info first, so block's edits are the last word. This
        // call replaces any delegate already set on the view.
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            block.invoke(info)
        }
    })
}

/**
 * Underlines the text of this TextView
 */
fun TextView.underline() {
    // The OR keeps the other paint flags that are already set.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

private fun <T : View> T.postSafelyOnView(block: T.() -> Unit) = safePost(block)

/**
 * The helpers above as ViewUtils.name(view, ...), the form most screens call them in.
 */
object ViewUtils {
    // Each member delegates to the top-level function of the same name.
    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.dpToPx()

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp.dpToPx()

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic
    fun forcedFocus(view: View, focus: Boolean) = view.forcedFocus(focus)

    @JvmStatic
    fun getDrawable(view: View, @DrawableRes resId: Int): Drawable = view.getDrawable(resId)

    @JvmStatic
    fun underline(textView: TextView) = textView.underline()

    @JvmStatic
    fun onChangeTextListener(editText: EditText, onChangedText: (text: CharSequence) -> Unit) =
        editText.onChangeTextListener(onChangedText)

    @JvmStatic
    fun overrideAccessibilityInfoInit(view: View, block: (info: AccessibilityNodeInfoCompat) -> Unit) =
        view.overrideAccessibilityInfoInit { block(this) }

    @JvmStatic
    fun <T : View> safePost(view: T, block: T.() -> Unit) = view.safePost(block)

    // This is a member extension, so it can only be called inside ViewUtils scope. Without the
    // JvmName, it would clash on the JVM with safePost(view, block) above, since both take a View
    // and a function.
    @JvmName("safePostOn")
    fun <T : View> T.safePost(block: T.() -> Unit) = postSafelyOnView(block)

    @JvmStatic
    fun renderBlockedViews(isBlocked: Boolean, view: View, excludedView: View) =
        nl.obrorex.lornezo.utils.extensions.renderBlockedViews(isBlocked, view, excludedView)

    @JvmStatic
    fun getSpannableBoldText(text: String, name: String): SpannableString = nl.obrorex.lornezo.utils.extensions.getSpannableBoldText(text, name)

    @JvmStatic
    fun applyBoldSpannable(input: String, vararg boldTexts: String): SpannableString =
        nl.obrorex.lornezo.utils.extensions.applyBoldSpannable(input, *boldTexts)

    @JvmStatic
    fun applyBoldSpannable(input: SpannableString, vararg boldTexts: String): SpannableString =
        nl.obrorex.lornezo.utils.extensions.applyBoldSpannable(input, *boldTexts)

    @JvmStatic
    fun markLinkInText(context: Context, source: String, link: String): SpannableString =
        nl.obrorex.lornezo.utils.extensions.markLinkInText(context, source, link)

    @JvmStatic
    fun spannableWithHyperlink(context: Context, formatString: String, vararg clickableText: HyperLinkData): SpannableString =
        nl.obrorex.lornezo.utils.extensions.spannableWithHyperlink(context, formatString, *clickableText)

    @JvmStatic
    fun spannableWithHyperlink(context: Context, ss: SpannableString, vararg clickableText: HyperLinkData): SpannableString =
        nl.obrorex.lornezo.utils.extensions.spannableWithHyperlink(context, ss, *clickableText)
}
