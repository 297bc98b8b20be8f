/*
 * Extension functions style or fill a TextView: underlining, bolding, strike-through, colour and
 * text from resources, a delay label, and clickable coloured links built from annotated string
 * resources. The link path reads the Annotation spans of a styled string resource and matches each
 * one to a HyperLinkActionData by name or index. It then layers click, colour and optional icon
 * spans onto a copy of the text and enables LinkMovementMethod so taps reach them. TextViewExt
 * re-exposes several helpers as static methods that take the view first.
 */
package nl.obrorex.lornezo.utils.extensions

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import nl.obrorex.lornezo.ui.utils.StringOrRes
import nl.obrorex.lornezo.utils.Formatter

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.datetime.HTime

fun TextView.makeUnderlined(string: String? = null) {
    // A null argument falls back to the current text as a String, so any existing spans are
    // dropped before the underline spans the whole length.
    val spanString =
        SpannableString(string?.let { it } ?: this.text.toString())
    spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
    text = spanString
}

fun TextView.spannableWithAnnotation(
    @StringRes resString: Int,
    vararg onLinkClick: () -> Unit
) {
    // Each lambda becomes a HyperLinkActionData carrying only the click handler, and the overload
    // below does the matching.
    spannableWithAnnotation(
        resString,
        *onLinkClick.map { HyperLinkActionData(onLinkClick = it) }.toTypedArray()
    )
}

fun TextView.setText(
    @StringRes resId: Int,
    vararg formatArgs: Any?
) {
    // getString formats the arguments into a plain String, so styling markup in the resource is
    // lost.
    val text: String = resources.getString(resId, *formatArgs)
    this.text = text
}

fun TextView.spannableWithAnnotation(@StringRes resString: Int, vararg actions: HyperLinkActionData) {
    // The resource must contain markup such as annotation tags, because for unstyled text getText
    // returns a String and this cast throws.
    val text = context.getText(resString) as SpannedString
    val spannableString = SpannableString(text)
    // Only annotations whose key contains "action" in any case are used.
    val annotationSpans = text
        .getSpans(0, text.length, Annotation::class.java)
        .filter { it.key.contains("action", ignoreCase = true) }
    // Sorting is lexical, so "action10" comes before "action2".
    val sorted = annotationSpans.sortedBy { it.key }

    sorted.forEach { annotationSpan ->
        val actionName = annotationSpan.value
        // Name match wins; otherwise an integer value is an index, so value "1" picks the second
        // action and an out-of-range index gives null.
        val action = actions.find { it.actionName == actionName }?.let { it }
            ?: if (actionName.isInteger()) {
                actions.getOrNull(actionName.toInt())?.let { it }
            } else null

        // Annotations without a matching action stay plain text.
        action ?: return@forEach

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action.onLinkClick()
            }
        }, text.getSpanStart(annotationSpan), text.getSpanEnd(annotationSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Colour precedence is an explicit colour int, then the colour resource, then the view's
        // current text colour.
        val linkColor = action.linkColor ?: action.linkColorRes?.let { ContextCompat.getColor(context, it) }
        ?: currentTextColor

        spannableString.setSpan(
            ForegroundColorSpan(linkColor), text.getSpanStart(annotationSpan), text.getSpanEnd(annotationSpan),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Tinted icon over the last character of the link, sized to the line height
        action.extraIcon?.let { icon ->
            ContextCompat.getDrawable(context, icon)?.let { drawable ->
                drawable.setTint(linkColor)
                val end = text.getSpanEnd(annotationSpan)
                // letterSpacing is in ems, so 0.05 gives 0.2, which truncates to an offset of 0.
                val leftSpacing = (this.letterSpacing * 4).toInt()
                drawable.setBounds(leftSpacing, 0, this.lineHeight + leftSpacing, this.lineHeight)
                // The icon is drawn in place of the link's last character, so the annotation range
                // must not be empty.
                spannableString.setSpan(
                    ImageSpan(drawable),
                    end - 1,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }


    // ClickableSpan.onClick only fires with LinkMovementMethod, and the transparent highlight
    // hides the tap flash.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.TRANSPARENT
    this.text = spannableString
}

fun TextView.textWithHyperlink(
    formatString: String,
    vararg hyperLinksData: HyperLinkData
) {
    val string = spannableWithHyperlink(
        context,
        formatString,
        *hyperLinksData
    )
    typeface = ResourcesCompat.getFont(context, R.font.common_font_regular)
    text = string
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

fun TextView.setText(@Nullable stringRes: StringOrRes?) {
    // A null StringOrRes, or a null result from it, clears the text.
    this.text = stringRes?.get(this.context) ?: ""
}

fun TextView.setDelayText(@Nullable delay: HTime?) {
    if (delay != null) {
        this.visibility = View.VISIBLE
        // GONE rather than INVISIBLE lets a missing delay take no layout space.
        this.text = "+" + Formatter.formatDelay(delay)
    } else {
        this.visibility = View.GONE
    }
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    this.setTextColor(ContextCompat.getColor(context, colorRes))
}

fun TextView.setStrikeThrough(isStrikeThrough: Boolean) {
    // Only the strike-through bit changes, so other paint flags are kept.
    paintFlags = if (isStrikeThrough)
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

fun showAsBlocked(isBlocked: Boolean, vararg views: TextView) {
    val textAppearance = if (isBlocked) R.style.TextAppearance_Typography_Base2_Disabled
    else R.style.TextAppearance_Typography_Base2_Emphasis
    views.forEach { view ->
        view.run {
            this.setTextAppearance(textAppearance)
            setStrikeThrough(isBlocked)
        }
    }
}

fun TextView.makeSubStringBold(boldText: String) {
    val string = this.text.toString()
    val spannableString = SpannableString(string)
    // Only the first occurrence is bolded, and the text becomes a plain String first, so earlier
    // spans are lost.
    val boldTextStart = string.indexOf(boldText)
    if (boldTextStart == -1) return
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        boldTextStart,
        boldTextStart + boldText.length,
        0
    )
    this.text = spannableString
}

/**
 * The different name lets the one-action member in TextViewExt reach the top-level function
 * instead of resolving to itself.
 */
private fun TextView.annotatedWithActions(@StringRes res: Int, vararg actions: HyperLinkActionData) =
    spannableWithAnnotation(res, *actions)

/**
 * The helpers above as TextViewExt.name(textView, ...), the form screens (and Java) call them in.
 */
object TextViewExt {
    @JvmStatic
    fun spannableWithAnnotation(textView: TextView, @StringRes resString: Int, vararg onLinkClick: () -> Unit) =
        textView.spannableWithAnnotation(resString, *onLinkClick)

    @JvmStatic
    fun spannableWithAnnotation(textView: TextView, @StringRes resString: Int, vararg actions: HyperLinkActionData) =
        textView.spannableWithAnnotation(resString, *actions)

    // JvmName gives the single-action form its own JVM name; without @JvmStatic, Java calls it
    // through the object instance.
    @JvmName("spannableWithOneAnnotation")
    fun TextView.spannableWithAnnotation(@StringRes res: Int, actionData: HyperLinkActionData) =
        annotatedWithActions(res, actionData)

    @JvmStatic
    fun setDelayText(textView: TextView, @Nullable delay: HTime?) = textView.setDelayText(delay)

    @JvmStatic
    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) = textView.setTextColorRes(colorRes)

    // JvmOverloads adds a Java overload without the string, which underlines the current text.
    @JvmStatic
    @JvmOverloads
    fun makeUnderlined(textView: TextView, string: String? = null) = textView.makeUnderlined(string)

    @JvmStatic
    fun showAsBlocked(isBlocked: Boolean, vararg views: TextView) = nl.obrorex.lornezo.utils.extensions.showAsBlocked(isBlocked, *views)
}
