package nl.obrorex.lornezo.hacon

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.ui.utils.StringOrRes
import nl.obrorex.lornezo.ui.utils.toStringOrRes
import org.lornezo.railplanner.R

/**
 * The pass conditions a timetable leg carries as attribute codes (K1, O5, r3...), shown as the
 * label of a leg or a journey. Gson maps a code to its constant by SerializedName; NONE and MULTIPLE
 * have no code. When several apply, the one with the highest order comes first.
 */
@Parcelize
enum class KAttributes(
    val order: Int,
    @StringRes private val typeRes: Int?,
    @StringRes private val descriptionRes: Int?,
    @StringRes val pricePrefix: Int? = null,
    @DrawableRes override val iconRes: Int = R.drawable.ic_attention_icon_small,
    @ColorRes override val backgroundColor: Int = R.color.white,
    @ColorRes override val strokeColor: Int = R.color.brand_blue90,
    @StringRes val urlResource: Int? = null
) : RouteLabelData {
    NONE(0, null, null, iconRes = 0),
    MULTIPLE(1, R.string.details_result_legend_multiple_type, null),

    @SerializedName("K1")
    K1_FIRST_CLASS_ONLY(2, R.string.details_result_legend_1stclassonly_type, R.string.details_result_legend_1stclassonly_description),

    @SerializedName("K2")
    K2_GLOBAL_PASS_ONLY(3, R.string.details_result_legend_globalpassonly_type, R.string.details_result_legend_globalpassonly_description),

    @SerializedName("K3")
    K3_CONDITION_APPLY(4, R.string.details_result_legend_conditionsapply_type, R.string.details_result_legend_conditionsapply_description),

    @SerializedName("K4")
    K4_OCP_NOT_COVERED(5, R.string.kattribute_ocp_not_covered_type, R.string.kattribute_ocp_not_covered_description),

    @SerializedName("PA")
    PR_PANORAMIC(6, R.string.kattribute_panoramic_type, R.string.kattribute_panoramic_description,
        iconRes = R.drawable.ic_panorama_24, backgroundColor = R.color.yellow_100, strokeColor = R.color.sunny_yellow_60),

    @SerializedName("PR")
    PR_PANORAMIC_WITH_RESERVATION(7, R.string.kattribute_panoramic_with_reservation_type, R.string.kattribute_panoramic_with_reservation_description,
        iconRes = R.drawable.ic_panorama_24, backgroundColor = R.color.yellow_100, strokeColor = R.color.sunny_yellow_60),

    @SerializedName("Z")
    Z_WITH_SUPPLEMENTS(8, R.string.details_result_legend_supplementrequired_type, R.string.details_result_legend_supplementrequired_description,
        pricePrefix = R.string.kattribute_supplement_price_prefix),

    @SerializedName("r3")
    R3_WITH_SUPPLEMENTS(9, R.string.details_result_legend_supplementrequired_type, R.string.details_result_legend_supplementrequired_description,
        pricePrefix = R.string.kattribute_supplement_price_prefix),

    @SerializedName("O7")
    O7_NOT_INCLUDED_IN_ITALY_PASS(10, R.string.kattribute_not_included_in_italy_pass_type, R.string.kattribute_not_included_in_italy_pass_description),

    @SerializedName("O6")
    O6_GREEK_ISLANDS_PASS_ADDITIONAL_COST_ONLY(11, R.string.kattribute_greek_islands_additional_cost_type, R.string.kattribute_greek_islands_additional_cost_description,
        pricePrefix = R.string.kattribute_supplement_price_prefix),

    @SerializedName("O5")
    O5_GREEK_ISLANDS_PASS_ONLY(12, R.string.kattribute_greek_islands_pass_only_type, R.string.kattribute_greek_islands_pass_only_description),

    LIMITED_SUPPLEMENT(13, R.string.kattribute_limited_supplement_type, R.string.kattribute_limited_supplement_description,
        pricePrefix = R.string.kattribute_supplement_price_prefix);

    override val popUpTitle: StringOrRes
        get() = (typeRes ?: R.string.details_legend_badge_specialconditions).toStringOrRes()

    override val popUpToolbarTitle: StringOrRes
        get() = R.string.details_legend_badge_specialconditions.toStringOrRes()

    override val popUpUrlLink: String
        get() = ""

    override val popupImageResource: Int?
        get() = null

    /**
     * The description shown in the pop-up. Only attributes with a description show the pop-up
     * (see showPopUp), so it is read only for those.
     */
    @get:StringRes
    val detailDescription: Int
        get() = descriptionRes!!

    /**
     * Only a single condition has a description to show in a pop-up.
     */
    override val showPopUp: Boolean
        get() = descriptionRes != null

    /**
     * The short label; in details the description follows on a new line.
     */
    override fun getText(context: Context, forDetails: Boolean): CharSequence {
        val type = typeRes?.let { context.getString(it) }.orEmpty()
        val description = descriptionRes?.let { context.getString(it) }
        return if (forDetails && description != null) "$type\n$description" else type
    }
}
