/*
 * Lists the warning label kinds the backend can send, each with a rank, an icon and colour
 * resources. Both annotations carry the backend string used for parsing. Every constant keeps the
 * white background and brand blue stroke except SpecialFeature, which overrides both.
 */
package nl.obrorex.lornezo.data.source.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.util.EnumName

enum class WarningLabelType(
    val rank: Int,
    @DrawableRes val iconRes: Int,
    @ColorRes val backgroundColor: Int = R.color.white,
    @ColorRes val strokeColor: Int = R.color.brand_blue90
) {
    @SerializedName("BLOCKER")
    @EnumName("BLOCKER")
    Blocker(1, R.drawable.ic_remove_circle_red_24),

    @SerializedName("WARNING")
    @EnumName("WARNING")
    Warning(2, R.drawable.ic_error_orange_12dp),

    @SerializedName("INFO")
    @EnumName("INFO")
    Info(3, R.drawable.ic_info_24),

    @SerializedName("SPECIAL_FEATURE")
    @EnumName("SPECIAL_FEATURE")
    SpecialFeature(4, R.drawable.ic_panorama_24, R.color.yellow_100, R.color.sunny_yellow_60),

    @SerializedName("DISCOUNT")
    @EnumName("DISCOUNT")
    DiscountAvailable(5, R.drawable.ic_local_offer_24),
    /**
     * UNKNOWN has no annotations, so no backend value maps to it; WarningLabel uses it as the
     * fallback.
     */
    UNKNOWN(-1, R.drawable.ic_remove_circle_red_24)
}
