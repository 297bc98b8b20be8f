/*
 * Vertical list of route labels. setAttributes rebuilds it from scratch, with one AttributeText
 * per label in list order, each with links on and the current pass data. The view hides itself
 * when there are no labels, but stays visible when every child hides itself.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.hacon.KAttributes
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import nl.obrorex.lornezo.utils.extensions.ViewUtils

class AttributesView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Copied into each child at build time, so a new listener reaches existing children only after
     * setAttributes runs again.
     */
    var onAttributeClickListener: AttributeText.OnAttributeClick? = null

    init {
        orientation = LinearLayout.VERTICAL

        if (isInEditMode) {
            setAttributes(
                listOf(
                    KAttributes.K1_FIRST_CLASS_ONLY,
                    KAttributes.O6_GREEK_ISLANDS_PASS_ADDITIONAL_COST_ONLY,
                ), emptyUserPassData()
            )
        }
    }

    fun setAttributes(
        legAttributes: List<RouteLabelData>,
        userPassData: List<UserPassData>,
    ) {
        visibility = if (legAttributes.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Children from the previous call are dropped so labels never pile up across calls.
        removeAllViews()
        legAttributes.forEachIndexed { index, attribute ->
            val attributeText = AttributeText(context).apply {
                onAttributeClickListener = this@AttributesView.onAttributeClickListener
                setAttribute(
                    attribute,
                    userPassData,
                    true
                )
            }
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Adds a 4dp gap above every label except the first.
            if (index != 0) {
                params.topMargin = ViewUtils.dpToPx(4)
            }
            addView(attributeText, params)
        }
    }
}
