/*
 * Sets a TagView's text to the short type label of a TagAttribute, drawing on the same type
 * strings as the info legend plus a label for MULTIPLE_ATTRIBUTES. The class is open so that
 * subclasses can add fixed styling around the same text logic.
 */
package nl.obrorex.lornezo.ui.shared

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import nl.obrorex.lornezo.utils.graphic.TagView
import org.lornezo.railplanner.R
import ue.TagAttribute

open class KAttributeTagViewNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TagView(context, attrs, defStyleAttr) {

    fun setKAttributes(attributes: TagAttribute) {
        // Uses the view's own context resources. applyAttributes accepts any Resources given to
        // it.
        applyAttributes(attributes, context.resources)
    }

    fun applyAttributes(attributes: TagAttribute, resources: Resources) {
        when (attributes) {
            TagAttribute.FIRST_CLASS_ONLY -> setTagText(
                 resources.getString(R.string.details_result_legend_1stclassonly_type)
            )
            TagAttribute.GLOBAL_PASS_ONLY -> setTagText(
                resources.getString(R.string.details_result_legend_globalpassonly_type)
            )
            TagAttribute.CONDITION_APPLY -> setTagText(
                resources.getString(R.string.details_result_legend_conditionsapply_type)
            )
            TagAttribute.SUPPLEMENT_REQUIRED -> setTagText(
                resources.getString(R.string.details_result_legend_supplementrequired_type)
            )
            TagAttribute.MULTIPLE_ATTRIBUTES -> setTagText(
                resources.getString(R.string.details_result_legend_multiple_type)
            )
            else -> Unit
        }
    }
}
