/*
 * Renders a one-line legend for a TagAttribute. Each of four attributes maps to a pair of type and
 * description strings, shown as the type in bold, then a colon, then the description, in the
 * inflated layout's infoText. Any other attribute hides the whole view. View lookups by id go
 * through viewCache, so each view is found only once.
 */
package nl.obrorex.lornezo.ui.shared

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.lornezo.railplanner.R
import ue.TagAttribute

class KAttributeInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewCache: MutableMap<Int, View> = mutableMapOf()


    init {
        View.inflate(context, R.layout.kattribute_info_view, this)
    }

    fun setKAttributes(attributes: TagAttribute) {
        // Made visible first, because an earlier call may have hidden it through the else branch.
        visibility = VISIBLE

        when (attributes) {
            TagAttribute.FIRST_CLASS_ONLY -> {
                val type =
                    context.getString(R.string.details_result_legend_1stclassonly_type)
                val description =
                    context.getString(R.string.details_result_legend_1stclassonly_description)

                showLegend(type, description)
            }
            TagAttribute.GLOBAL_PASS_ONLY -> {
                val type =
                    context.getString(R.string.details_result_legend_globalpassonly_type)
                val description =
                    context.getString(R.string.details_result_legend_globalpassonly_description)

                showLegend(type, description)
            }
            TagAttribute.CONDITION_APPLY -> {
                val type =
                    context.getString(R.string.details_result_legend_conditionsapply_type)
                val description =
                    context.getString(R.string.details_result_legend_conditionsapply_description)

                showLegend(type, description)
            }
            TagAttribute.SUPPLEMENT_REQUIRED -> {
                val type =
                    context.getString(R.string.details_result_legend_supplementrequired_type)
                val description =
                    context.getString(R.string.details_result_legend_supplementrequired_description)

                showLegend(type, description)
            }
            else -> {
                visibility = GONE
            }
        }
    }

    private fun showLegend(type: String, description: String) {
        val text = SpannableStringBuilder()
        // Arguments are read left to right, so the start is taken as 0 before type is appended and
        // the end equals type's length. For a 9-character type the span covers 0 to 9.
        // INCLUSIVE_EXCLUSIVE keeps the text appended after it, ": description", out of the bold.
        text.setSpan(
            StyleSpan(Typeface.BOLD), text.length, text.append(type).length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        text.append(": ").append(description)

        // infoText must exist in kattribute_info_view, or the !! throws.
        findViewCached<TextView>(R.id.infoText)!!.text = text
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : View> findViewCached(id: Int): T? = viewCache[id] as? T? ?: run {
        var view = findViewById<View?>(id)
        if (view != null) viewCache[id] = view
        (view as? T?)
    }

}
