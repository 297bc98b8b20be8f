/*
 * Kinds of guide list, each paired with the string resource shown as its page title.
 */
package nl.obrorex.lornezo.data.source.greenroute

import androidx.annotation.StringRes

import org.lornezo.railplanner.R

enum class GuideType(@StringRes val pageTitleRes : Int){
    GREEN_ROUTE(R.string.travel_guides_overview_greenroutes_title),
    TIPS(R.string.travel_guides_overview_traveltips_title)
}
