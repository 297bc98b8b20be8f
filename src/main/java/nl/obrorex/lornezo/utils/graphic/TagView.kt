/*
 * Shows a tag chip made of an optional icon and a text inside a background container, all inflated
 * from TagViewBinding. XML attributes are read once in init and applied through the same setters
 * used at runtime. The background color, border and radius setters act only when tagContainer's
 * background is a GradientDrawable; otherwise they do nothing. setTagIcon replaces only the
 * drawable and leaves the icon's visibility as it is.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import nl.obrorex.lornezo.R as LornezoR
import nl.obrorex.lornezo.databinding.TagViewBinding
import nl.obrorex.lornezo.utils.extensions.ViewUtils

import org.lornezo.railplanner.R

class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	lateinit var binding: TagViewBinding

	init {
		// attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
		binding = TagViewBinding.inflate(LayoutInflater.from(context), this, true)

		// With no attrs, as when the view is built in code, none of the styling below runs, not
		// even the default corner radius.
		attrs?.let {
			val typedArray = context.obtainStyledAttributes(it, LornezoR.styleable.TagView, 0, 0)
			if (typedArray.hasValue(LornezoR.styleable.TagView_tagIcon)) {
				val iconDrawable = typedArray.getDrawable(LornezoR.styleable.TagView_tagIcon)
				binding.tagIcon.setImageDrawable(iconDrawable)
				binding.tagIcon.visibility = View.VISIBLE
				
				// Apply icon color if specified
				if (typedArray.hasValue(LornezoR.styleable.TagView_tagIconTint)) {
					// setColorFilter with a single color uses SRC_ATOP, so the tint recolors the
					// icon's opaque pixels.
					val iconTint = typedArray.getColor(LornezoR.styleable.TagView_tagIconTint, context.getColor(R.color.brand_blue))
					binding.tagIcon.setColorFilter(iconTint)
				}
			}
			if (typedArray.hasValue(LornezoR.styleable.TagView_tagText)) {
				val tagText = typedArray.getString(LornezoR.styleable.TagView_tagText)
				binding.tagText.text = tagText
			}
			if (typedArray.hasValue(LornezoR.styleable.TagView_tagBackgroundColor)) {
				// Read as a resource id, because setTagBackgroundColor resolves it through
				// ContextCompat.
				val backgroundColorRes = typedArray.getResourceId(LornezoR.styleable.TagView_tagBackgroundColor, -1)
				setTagBackgroundColor(backgroundColorRes)
			}
			if (typedArray.hasValue(LornezoR.styleable.TagView_tagTextColor)) {
				// This reads a plain color int, whereas setTagTextColor takes a resource and
				// applies it as a color state list.
				val textColor = typedArray.getColor(LornezoR.styleable.TagView_tagTextColor, Color.BLACK)
				binding.tagText.setTextColor(textColor)
			}
			if (typedArray.hasValue(LornezoR.styleable.TagView_tagBorderWidth)) {
				// getDimension returns pixels as a float, and toInt truncates them: 1.5px becomes
				// 1. The border color is read only when a width is given.
				val borderWidth = typedArray.getDimension(LornezoR.styleable.TagView_tagBorderWidth, 0f).toInt()
				val borderColor = typedArray.getColor(LornezoR.styleable.TagView_tagBorderColor, context.getColor(R.color.tagview_default_bordercolor))
				setBorder(borderWidth, borderColor)
			}
			if (typedArray.hasValue(LornezoR.styleable.TagView_tagBorderRadius)) {
				// getDimensionPixelOffset also truncates to whole pixels. The 4dp fallback is
				// converted through ViewUtils.dpToPx.
				val borderRadius = typedArray.getDimensionPixelOffset(LornezoR.styleable.TagView_tagBorderRadius, ViewUtils.dpToPx(4))
				setBorderRadius(borderRadius)
			} else {
				setBorderRadius(ViewUtils.dpToPx(4))
			}
			
			// Recycling must come after every read, because the TypedArray cannot be used
			// afterward.
			typedArray.recycle()
		}
	}

	fun setTagText(text: String) {
		binding.tagText.text = text
	}

	fun setTagText(@StringRes textResId: Int) {
		binding.tagText.setText(textResId)
	}

	fun setTagBackgroundColor(@ColorRes colorResId: Int) {
		(binding.tagContainer.background?.mutate() as? GradientDrawable)?.apply {
			setColor(ContextCompat.getColor(context, colorResId))
		}
	}

	fun setTagTextColor(@ColorRes colorResId: Int) {
		// A color state list lets the text follow pressed or disabled states if the resource
		// defines them.
		binding.tagText.setTextColor(ContextCompat.getColorStateList(context, colorResId))
	}

	fun setTagIcon(drawable: Drawable?) {
		binding.tagIcon.setImageDrawable(drawable)
	}

	fun setBorder(strokeWidth: Int, @ColorInt strokeColor: Int) {
		(binding.tagContainer.background as? GradientDrawable).apply {
			this?.setStroke(strokeWidth, strokeColor)
		}
	}

	fun setBorderRadius(radius: Int) {
		(binding.tagContainer.background as? GradientDrawable).apply {
			this?.cornerRadius = radius.toFloat()
		}
	}

}
