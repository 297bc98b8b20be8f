/*
 * Shows a feedback message on a tinted background, with an optional bold title, a tappable link
 * and icons on the left and right. In init, styled attributes set the background shape (block or
 * banner), the status colour, the separator, the text parts and the icons. Every text setter
 * rebuilds one spannable from the title, the separator and the holder text, and fills the link
 * text into the holder through String.format. The status setter recolours the background only when
 * it is a GradientDrawable. Touches on an icon go to the drawable listener instead of the
 * TextView, and setConfigurationData fills the whole block from a configuration or hides it.
 */
package nl.obrorex.lornezo.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.method.LinkMovementMethodCompat

import nl.obrorex.lornezo.R.styleable
import nl.obrorex.lornezo.data.source.configuration.Configuration
import nl.obrorex.lornezo.utils.extensions.HyperLinkData
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.extensions.fromHtml

import org.lornezo.railplanner.R

open class FeedbackBlock(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var linkText: String? = null
    private var holderText: String? = null
    private var boldTitle: String? = null
    private var separator: String = ": "
    private var actionX: Int = 0
    private var actionY: Int = 0
    private var drawableLeft: DrawableWrapper? = null
    private var drawableRight: DrawableWrapper? = null
    private var onLinkClickListener: (() -> Unit)? = null
    private var onDrawableClickListener: ((DrawablePosition) -> Unit)? = null

    /**
     * -1 means no icon; every assignment rebuilds both wrapped drawables through setIcons.
     */
    @DrawableRes
    var leftIconResource: Int = -1
        set(value) {
            field = value
            setIcons()
        }

    @DrawableRes
    var rightIconResource: Int = -1
        set(value) {
            field = value
            setIcons()
        }

    var status: Status? = Status.INFO
        set(value) {
            // Null falls back to INFO. The property initializer does not run this setter, so the
            // first tint happens when init assigns status.
            field = value ?: Status.INFO
            invalidateBackgroundShapeColor()
        }

    init {

        val defaultPadding = ViewUtils.dpToPx(12)
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        gravity = Gravity.START or Gravity.CENTER_VERTICAL

        setTextAppearance(R.style.TextAppearance_Typography_Base2_Dark)
        compoundDrawablePadding = ViewUtils.dpToPx(8)

        // attribute indices within styleable.FeedbackBlock
        val typedArray = context.obtainStyledAttributes(attrs, styleable.FeedbackBlock, 0, 0)
        // The background must be set before status is assigned, because the status setter tints
        // whatever background is current.
        setupType(typedArray)
        // A missing attribute reads -1, which matches no Status, so the existing INFO value is
        // kept.
        status = Status.fromInt(typedArray.getInt(5, -1)) ?: status
        separator = typedArray.getString(4) ?: separator
        // Each text setter rebuilds the text. The separator is read before them so every rebuild
        // uses it, and the bold title set last produces the final text with all parts.
        setHolderText(typedArray.getString(6))
        setLinkText(typedArray.getString(2))

        leftIconResource = typedArray.getResourceId(1, -1)
        rightIconResource = typedArray.getResourceId(3, -1)

        setBoldTitle(typedArray.getString(0))

        typedArray.recycle()
    }

    private fun setHolderText(value: String?) {
        holderText = value
        invalidateText()
    }

    private fun setLinkText(value: String?) {
        linkText = value
        invalidateText()
    }

    private fun setBoldTitle(value: String?) {
        boldTitle = value
        invalidateText()
    }

    fun setIcons() {

        drawableLeft = if (leftIconResource != -1) object : DrawableWrapper(ResourcesCompat.getDrawable(resources, leftIconResource, null)) {
            @SuppressLint("CanvasSize")
            override fun draw(canvas: Canvas) {
                // The icon is shifted by its intrinsic height minus half the canvas height: a 24px
                // icon on a 100px canvas is drawn 26px higher.
                val offset = canvas.height / 2
                val height = drawable?.intrinsicHeight ?: 0
                canvas.save()
                canvas.translate(0f, (height - offset).toFloat())
                drawable?.draw(canvas)
                canvas.restore()
            }
        } else {
            null
        }

        drawableRight = if (rightIconResource != -1) object : DrawableWrapper(ResourcesCompat.getDrawable(resources, rightIconResource, null)) {
            @SuppressLint("CanvasSize")
            override fun draw(canvas: Canvas) {
                val offset = canvas.height / 2
                val height = drawable?.intrinsicHeight ?: 0
                canvas.save()
                canvas.translate(0f, (height - offset).toFloat())
                drawable?.draw(canvas)
                canvas.restore()
            }
        } else {
            null
        }

        // Intrinsic bounds give each wrapper its drawable's size, and a null side clears that
        // icon.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null)
    }

    private fun setupType(typedArray: TypedArray) {
        val typeValue = typedArray.getInt(8, -1)
        val type = Type.fromInt(typeValue)

        when (type) {
            Type.Block -> setBackgroundResource(R.drawable.feedback_background_block)
            Type.Banner -> setBackgroundResource(R.drawable.feedback_background_banner)
        }
    }


    private fun invalidateText() {
        val text = holderText

        // A null holder leaves the current text untouched, while an empty holder clears it.
        if (text.isNullOrEmpty()) {
            holderText?.let { setText(it) }
        } else {
            // For example, title "Note", separator ": ", holder "See %s" and link "details" give
            // "Note: See details"; the holder must carry the format placeholder for the link to
            // appear.
            val underlyingText =
                    (if (boldTitle != null) "$boldTitle$separator$holderText" else holderText)?.let {
                        String.format(it, linkText)
                    } ?: return


            // HTML in the parts is parsed first, so the bold and link spans are applied to the
            // parsed text.
            var spannable = SpannableString(fromHtml(underlyingText))

            if (boldTitle != null) {
                spannable = ViewUtils.applyBoldSpannable(spannable, boldTitle!!)
            }

            if (linkText != null) {
                spannable = ViewUtils.spannableWithHyperlink(context, spannable,
                        HyperLinkData(linkText!!, R.color.brand_blue, {
                            onLinkClickListener?.invoke()
                        }, true))
            }

            setText(spannable.trim())
            // Link spans receive clicks only with a link movement method, and the transparent
            // highlight avoids a coloured box on tap.
            movementMethod = LinkMovementMethodCompat.getInstance()
            highlightColor = Color.TRANSPARENT
        }

    }

    private fun invalidateBackgroundShapeColor() {
        (background as? GradientDrawable)?.setColor(ContextCompat.getColor(context, (status ?: Status.INFO).colorRes))
    }

    fun setOnLinkClickListener(listener: (() -> Unit)?) {
        onLinkClickListener = listener
    }

    fun setOnDrawableClickListener(listener: ((DrawablePosition) -> Unit)?) {
        onDrawableClickListener = listener
    }

    fun setTextHolder(@StringRes stringID: Int) {
        // Resource id 0 stands for no text and clears the holder.
        setHolderText(if (stringID != 0) resources.getString(stringID) else "")
    }

    fun setTextHolder(text: String) {
        setHolderText(text)
    }

    /**
     * The text is not rebuilt here, so a new separator shows only after the next title, holder or
     * link change.
     */
    fun setSeparator(value: String) {
        separator = value
    }

    fun setLinkText(@StringRes stringID: Int) {
        setLinkText(if (stringID != 0) resources.getString(stringID) else "")
    }

    fun setBoldTitle(@StringRes stringID: Int) {
        setBoldTitle(if (stringID != 0) resources.getString(stringID) else "")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Only the down event is checked, and a hit on an icon ends the gesture here.
            MotionEvent.ACTION_DOWN -> {
                actionX = event.x.toInt()
                actionY = event.y.toInt()
                if (leftIconResource != -1) {
                    val bounds = drawableLeft?.bounds
                    // This is 13dp in pixels, rounded; at density 2 it is 26.
                    val buff = ((12 + 1) * resources.displayMetrics.density + 0.5).toInt()
                    var x = actionX
                    var y = actionY
                    // A point inside the icon bounds is moved up and left by buff. Each original
                    // coordinate is kept where the shift would reach zero or below, and the
                    // smaller of the two is used for both. The hit counts only if this point is
                    // still inside the bounds.
                    if (bounds?.contains(x, y) == true) {
                        x = actionX - buff
                        y = actionY - buff
                        if (x <= 0) x = actionX
                        if (y <= 0) y = actionY
                        if (x < y) y = x
                    }
                    if (bounds?.contains(x, y) == true && onDrawableClickListener != null) {
                        onDrawableClickListener?.invoke(DrawablePosition.LEFT)
                        // Marking the event cancelled and returning false on ACTION_DOWN keeps the
                        // TextView from handling this gesture.
                        event.action = MotionEvent.ACTION_CANCEL
                        return false
                    }
                }
                if (drawableRight != null) {
                    val bounds = drawableRight?.bounds
                    // Here the offset is 13 raw pixels, not scaled by density.
                    val buff = 13
                    val x = actionX + buff
                    var y = actionY - buff
                    // distance of the touch from the right edge, checked against the drawable bounds
                    var drawableX = width - x
                    // If the shifted touch lies past the right edge, buff is added back.
                    if (drawableX <= 0) drawableX += buff
                    if (y <= 0) y = actionY
                    if (bounds?.contains(drawableX, y) == true && onDrawableClickListener != null) {
                        onDrawableClickListener?.invoke(DrawablePosition.RIGHT)
                        event.action = MotionEvent.ACTION_CANCEL
                        return false
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    enum class Status(val value: Int,
                      @ColorRes val colorRes: Int) {

        INFO(0, R.color.feedback_info),
        SUCCESS(1, R.color.feedback_success),
        WARNING(2, R.color.feedback_warning),
        ERROR(3, R.color.feedback_error);

        companion object {
            /**
             * Returns null for unknown values, so callers can keep their current status.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value }

        }
    }

    enum class DrawablePosition {
        LEFT,
        RIGHT,
    }

    enum class Type(val value: Int) {
        Block(0),
        Banner(1),
        ;

        companion object {
            /**
             * Unknown values, including -1 for a missing attribute, fall back to Block.
             */
            fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Block
        }
    }

    fun setConfigurationData (configuration: Configuration?) {
        if(configuration==null) {
            // A null configuration hides the block without changing its content.
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        leftIconResource = configuration.type.icon
        // Each icon assignment rebuilds both drawables, and the close icon appears only when the
        // configuration type asks for it.
        rightIconResource = if (configuration.type.showClose) {
            R.drawable.ic_close_brand_blue_24dp
        } else {
            -1
        }
        status = configuration.type.blockStatus
        setTextHolder(configuration.text)
    }
}
