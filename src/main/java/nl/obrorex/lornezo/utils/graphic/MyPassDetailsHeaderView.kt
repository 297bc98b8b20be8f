/*
 * Header for a pass-details screen that copies one PassDetailsViewModel.HeaderLayout into its
 * inflated views on each updateHeaderData call. It sets the background color, an optional header
 * image, the brush icon's visibility and click action, and a formatted state text with its
 * highlight tint and text color.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import nl.obrorex.lornezo.databinding.CustomPassDetailHeaderBinding
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsViewModel

class MyPassDetailsHeaderView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    val binding =
        CustomPassDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateHeaderData(headerData: PassDetailsViewModel.HeaderLayout) {
        val color = headerData.headerColor
        binding.containerBackground.setBackgroundColor(
            ContextCompat.getColor(context, headerData.headerColor.bgColor)
        )
        // A null image id hides the header image instead of leaving an earlier one in place.
        color.image?.let { resourceId ->
            binding.headerImage.run {
                visibility = VISIBLE
                setImageResource(resourceId)
            }
        } ?: run {
            binding.headerImage.visibility = GONE
        }

        binding.brushIcon.visibility = if (headerData.isBrushVisible) VISIBLE else GONE
        // Each update replaces the click listener, so only the latest headerData.action runs.
        binding.brushIcon.setOnClickListener { headerData.action() }
        // visualText is a string resource formatted with passengerName as its argument.
        binding.visualPassStateText.text = context.getString(headerData.visualText, headerData.passengerName)
        // A null highlightedColor clears the highlight in HighlightedTextView.
        binding.visualPassStateText.setHighlightTint(color.highlightedColor)
        binding.visualPassStateText.setTextColor(
            ContextCompat.getColor(context, color.textColor),
        )
    }
}
