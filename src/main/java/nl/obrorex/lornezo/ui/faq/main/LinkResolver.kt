/*
 * Maps an FAQ category id to the string resource of its community platform page.
 */
package nl.obrorex.lornezo.ui.faq.main

import androidx.annotation.StringRes

import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase.FaqCategoryType

import org.lornezo.railplanner.R

class LinkResolver {

    companion object {
        @StringRes
        fun getLink(categoryId: String): Int {
            // The id is compared for equality with each FaqCategoryType id in turn. Any unmatched
            // id, including an empty one, gets the general community link.
            return when {
                categoryId == FaqCategoryType.MOBILE_PASS.id -> R.string.community_platform_about_mobile_pass
                categoryId == FaqCategoryType.PLANNING_TRIP.id -> R.string.community_platform_using_the_rail_planner_app
                categoryId == FaqCategoryType.RESERVATIONS.id -> R.string.community_platform_about_reservation
                else -> R.string.community_platform_link
            }
        }
    }
}
