/*
 * Button-styled chip for one route label. setAttribute stores the label and applies its icon and
 * colours. It then decides from the label and the user's passes whether to show the label's text
 * or hide the view. Label kinds tied to a pass type or travel class appear only when the user has
 * no passes or at least one matching pass; some kinds are always hidden, and the rest show text
 * when the label yields any. Clicks hand the stored label to onAttributeClickListener, so
 * setAttribute must run before the first click.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton
import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.data.source.models.ProductType
import nl.obrorex.lornezo.data.source.models.RealTimeMessageLabel
import nl.obrorex.lornezo.data.source.models.TravelClass
import nl.obrorex.lornezo.data.source.models.WarningLabel
import nl.obrorex.lornezo.hacon.KAttributes
import nl.obrorex.lornezo.ui.mypass.shared.domain.UserPassData
import nl.obrorex.lornezo.ui.mypass.shared.domain.emptyUserPassData
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import org.lornezo.railplanner.R

class AttributeText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : MaterialButton(
    context, attrs, R.style.Widget_Material3_Button_TextButton
) {
    fun interface OnAttributeClick {
        fun onAttributeClickListener(legAttribute: RouteLabelData)
    }

    private var rippleForeground: Drawable? = null
    private var showLink = false
    var onAttributeClickListener: OnAttributeClick? = null
        set(value) {
            field = value
            // The lambda reads legAttribute and the listener at click time, so the latest label
            // and listener are used.
            setOnClickListener { legAttribute.let { onAttributeClickListener?.onAttributeClickListener(it) } }
        }
    private lateinit var legAttribute: RouteLabelData

    init {
        iconSize = ViewUtils.dpToPx(12)
        iconPadding = ViewUtils.dpToPx(4)
        strokeWidth = ViewUtils.dpToPx(1)
        cornerRadius = ViewUtils.dpToPx(4)
        iconGravity = ICON_GRAVITY_TEXT_START
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        setTextAppearance(R.style.TextAppearance_Typography_Base3_Emphasis)
        minimumHeight = 0
        minimumWidth = 0
        elevation = 0f
        insetBottom = 0
        insetTop = 0
        iconTint = ColorStateList.valueOf(Color.TRANSPARENT)
        iconTintMode = PorterDuff.Mode.ADD
        val padding = ViewUtils.dpToPx(4)
        setPadding(padding, padding, padding, padding)

        // Shows a sample label in the layout editor preview.
        if (isInEditMode) {
            setAttribute(KAttributes.K1_FIRST_CLASS_ONLY, emptyUserPassData())
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // When no listener is set, the class name MaterialButton reports to accessibility services
        // is replaced.
        if (onAttributeClickListener == null) {
            info.className = ""
        }
    }

    fun setAttribute(
        legAttribute: RouteLabelData,
        userPassData: List<UserPassData>,
        showLink: Boolean = false
    ) {
        // Visibility is reset first because an earlier call may have set GONE; the edit-mode
        // preview keeps its layout visibility.
        if (isInEditMode.not()) {
            visibility = View.VISIBLE
        }

        // These are three parallel lists in userPassData order; hasItalyPassOrNoPass relies on
        // productTypes and countries sharing indices.
        val productTypes = userPassData.map { it.productType }
        val travelClass = userPassData.map { it.travelClass }
        val countries = userPassData.map { it.countries }
        this.legAttribute = legAttribute


        this.showLink = showLink

        setIconResource(this.legAttribute.iconRes)
        backgroundTintList = AppCompatResources.getColorStateList(context, this.legAttribute.backgroundColor)
        setStrokeColorResource(this.legAttribute.strokeColor)
        foreground = if (showLink) rippleForeground else null
        // Labels not matched by any branch keep the icon and colours set above, but their text is
        // left unchanged.
        when (legAttribute) {
            // Always hidden, like K3_CONDITION_APPLY and K4_OCP_NOT_COVERED below.
            KAttributes.NONE -> {
                visibility = View.GONE
            }

            KAttributes.K1_FIRST_CLASS_ONLY -> {
                setAttributeText(travelClass, listOf(TravelClass.FIRST_CLASS))
            }

            KAttributes.K2_GLOBAL_PASS_ONLY -> {
                setAttributeText(productTypes, listOf(ProductType.GLOBAL))
            }

            KAttributes.O7_NOT_INCLUDED_IN_ITALY_PASS -> {
                // Shown only for users with no passes or with a one-country pass covering Italy;
                // getText gets false here rather than showLink.
                if (hasItalyPassOrNoPass(productTypes, countries)) {
                    setTextOrHide(this.legAttribute.getText(context, false))
                } else {
                    visibility = View.GONE
                }
            }

            KAttributes.K3_CONDITION_APPLY -> {
                visibility = View.GONE
            }

            KAttributes.R3_WITH_SUPPLEMENTS -> {
                setTextOrHide(this.legAttribute.getText(context, showLink))
            }

            KAttributes.Z_WITH_SUPPLEMENTS -> {
                setTextOrHide(this.legAttribute.getText(context, showLink))
            }

            KAttributes.K4_OCP_NOT_COVERED -> {
                visibility = View.GONE
            }

            // As for O7, getText is passed false rather than showLink.
            KAttributes.MULTIPLE -> {
                setTextOrHide(this.legAttribute.getText(context, false))
            }


            // Shown when the user holds either Greek Islands product, or has no pass.
            KAttributes.O5_GREEK_ISLANDS_PASS_ONLY -> {
                setAttributeText(productTypes, listOf(ProductType.GreekIslandsDomestic, ProductType.GreekIslandsInternational))
            }

            KAttributes.O6_GREEK_ISLANDS_PASS_ADDITIONAL_COST_ONLY -> {
                setAttributeText(productTypes, listOf(ProductType.GreekIslandsInternational))
            }

            KAttributes.LIMITED_SUPPLEMENT -> {
                setTextOrHide(this.legAttribute.getText(context, showLink))
            }

            KAttributes.PR_PANORAMIC -> {
                setTextOrHide(this.legAttribute.getText(context, showLink))
            }

            KAttributes.PR_PANORAMIC_WITH_RESERVATION -> {
                setTextOrHide(this.legAttribute.getText(context, showLink))
            }

            is WarningLabel -> {
                setTextOrHide(this.legAttribute.getText(context, showLink))
            }

            is RealTimeMessageLabel -> {
                setTextOrHide(this.legAttribute.getText(context, showLink))
            }
        }
    }

    /**
     * Generic over the compared value, so it serves both product types and travel classes.
     * Example: passes mapped to [ONE_COUNTRY] compared with [GLOBAL] match nothing and hide the
     * view, while an empty list shows the text.
     */
    private fun <P> setAttributeText(productTypes: List<P>, relevantProductTypes: List<P>) {
        val empty = productTypes.isEmpty()
        val any = productTypes.any { productType: P ->
            relevantProductTypes.contains(productType)
        }
        if (empty || any) {
            setTextOrHide(this.legAttribute.getText(context, showLink))
        } else {
            visibility = View.GONE
        }
    }

    private fun setTextOrHide(text: CharSequence?) {
        // Hiding is the only visibility change here; showing relies on setAttribute having set
        // VISIBLE first.
        if (text == null) {
            visibility = View.GONE
        } else {
            setText(text)
        }
    }

    /**
     * Whether there is no pass or a single-country pass that includes Italy
     */
    fun hasItalyPassOrNoPass(productTypes: List<ProductType>, countries: List<List<String>>): Boolean {
        // Starts true when there are no passes, and any one-country pass whose country list
        // contains "IT" turns it true; no later pass sets it back to false. Example: [GLOBAL,
        // ONE_COUNTRY] with countries [["DE"], ["FR","IT"]] gives true.
        var noPassOrItalyPass =  productTypes.isEmpty()
        for ((index,productType) in productTypes.withIndex()){
            // countries[index] needs countries to be at least as long as productTypes, which holds
            // when both come from the same list.
            if(productType == ProductType.ONE_COUNTRY && countries[index].contains("IT")){
                noPassOrItalyPass = true
            }
        }
        return noPassOrItalyPass
    }
}
