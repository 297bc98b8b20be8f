/*
 * Defines the fixed route cards as singletons. Each carries a stable id for diffing plus resource
 * ids for its title, description, tag text, tag background color, card background and link string.
 */
package nl.obrorex.lornezo.ui.travelguide.route

import org.lornezo.railplanner.R

sealed class OtherRouteItem(val id: Int, val titleRes: Int, val subtitleRes: Int, val tag: Int, val tagBgColor: Int, val backgroundRes: Int, val linkRes: Int) {

    data object CultureRoute : OtherRouteItem(1, R.string.travel_guides_overview_culture_route_title, R.string.travel_guides_overview_culture_route_description, R.string.travel_guides_overview_culture_route_tag, R.color.support_orange,  R.drawable.bg_culture_route, R.string.culture_routes_link_deu)
    data object DigitalRoute : OtherRouteItem(2, R.string.travel_guides_overview_digital_route_title, R.string.travel_guides_overview_digital_route_description, R.string.travel_guides_overview_digital_route_tag, R.color.support_blue, R.drawable.bg_digital_route, R.string.digital_routes_link_deu)

}
