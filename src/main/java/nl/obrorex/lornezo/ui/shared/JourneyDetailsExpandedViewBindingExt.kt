/*
 * Fills every price view of a leg's reservation section from one leg price resource. The header
 * frame gets the cheapest price, and each class row gets its own price. Each of those views
 * handles its own loading and error state. The first and second class titles get a prefix from
 * countryId.
 */
package nl.obrorex.lornezo.ui.shared

import androidx.core.view.isVisible
import nl.obrorex.lornezo.data.source.models.LegReservationPrice
import nl.obrorex.lornezo.databinding.JourneyDetailsReservationViewBinding
import nl.obrorex.lornezo.utils.Resource

fun JourneyDetailsReservationViewBinding.handleAllIndicationPrices(
    legReservationPriceResource: Resource<LegReservationPrice>,
    countryId: Int?
) {
    reservationPriceFrame.setLegPriceHeaderResource(
        resource = legReservationPriceResource,
    )
    reservationFirstClassPriceFrom.setLegPriceResource(
        resourceValue = legReservationPriceResource, priceType = PriceType.FIRST_CLASS
    )
    reservationSecondClassPriceFrom.setLegPriceResource(
        resourceValue = legReservationPriceResource, priceType = PriceType.SECOND_CLASS
    )
    reservationCouchettePriceFrom.setLegPriceResource(
        resourceValue = legReservationPriceResource, priceType = PriceType.COUCHETTE
    )
    reservationSleeperPriceFrom.setLegPriceResource(
        resourceValue = legReservationPriceResource, priceType = PriceType.SLEEPER
    )
    reservationFirstClassPriceTitle.setPrefix(countryId)
    reservationSecondClassTitle.setPrefix(countryId)

    // Data is null while loading or on an error without data. Then both the couchette and sleeper
    // frames are hidden, and each is shown only once that price is present.
    val leg = legReservationPriceResource.data
    reservationCouchetteFrame.isVisible = leg?.couchettePrice != null
    reservationSleeperFrame.isVisible = leg?.sleeperPrice != null

}
