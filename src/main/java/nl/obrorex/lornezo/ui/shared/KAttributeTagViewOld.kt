/*
 * Adds no behaviour of its own beyond a fixed icon and colours; its text still comes from the
 * parent's applyAttributes.
 */
package nl.obrorex.lornezo.ui.shared

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import org.lornezo.railplanner.R

/**
 * Displays a 'Kattribute' tag with an icon on an orange background
 */
class KAttributeTagViewOld @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : KAttributeTagViewNew(context, attrs, defStyleAttr) {

    init {
        setTagIcon(ContextCompat.getDrawable(context, R.drawable.ic_icon_warning))
        // Passes colour resource ids, not resolved colour values.
        setTagBackgroundColor(R.color.label_background_orange)
        setTagTextColor(R.color.text_color)
    }
}
