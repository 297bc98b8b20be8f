/*
 * A thin suspend wrapper that hands a Journey to the AWS reservation-prices source and returns
 * that source's TravelReservationPrice with no caching or mapping.
 */
package nl.obrorex.lornezo.data.source.repository

import nl.obrorex.lornezo.data.source.aws.ReservationPricesAwsDataSource
import nl.obrorex.lornezo.data.source.models.TravelReservationPrice
import nl.obrorex.lornezo.ui.travelplanner.models.Journey

class ReservationPricesRepository(private val awsDataSource: ReservationPricesAwsDataSource) {
    suspend fun getReservationPrices(journey: Journey): TravelReservationPrice =
            awsDataSource.getReservationPrices(journey)
}
