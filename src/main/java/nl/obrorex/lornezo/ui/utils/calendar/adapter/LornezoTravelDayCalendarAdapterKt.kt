/*
 * Adds an ImageView extension that draws a travel-day badge: an oval filled with the given colour,
 * ringed by a 1.5 dp brand_blue stroke, with the drawable tinted the same blue.
 */
@file:JvmName("LornezoTravelDayCalendarAdapterKt")

package nl.obrorex.lornezo.ui.utils.calendar.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import org.lornezo.railplanner.R

/**
 * Sets badge with particular color and image.
 *
 * @param colorRes Color resource id.
 * @param drawableRes Drawable resource id.
 */
internal fun ImageView.setBadge(
    @ColorRes colorRes: Int,
    @DrawableRes drawableRes: Int
) {
    // The cell binding sets the badge to GONE when there is none, so reused views must be made
    // visible again here.
    this.visibility = View.VISIBLE
    val colorPrimary = ContextCompat.getColor(this.context, R.color.brand_blue)
    val backgroundDrawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(ContextCompat.getColor(this@setBadge.context, colorRes))
        // The dp-to-pixel result is truncated to a whole pixel width for the stroke.
        setStroke(ViewUtils.dpToPx(1.5f).toInt(), colorPrimary)
    }
    this.background = backgroundDrawable
    setImageResource(drawableRes)
    setColorFilter(colorPrimary)
}
