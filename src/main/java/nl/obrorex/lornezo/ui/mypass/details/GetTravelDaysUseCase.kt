/*
 * Builds the travel-day models for a pass and marks whether each day's ticket images are stored
 * locally. The suspend overload loads the full trip by id, waits for the Rx result, and hands the
 * trip's days to the plain overload. That overload maps the days, pass and trip id into models and
 * checks both image storages for each ticket. Storage lookups use the pass id, the ticket id and
 * the image version.
 */
package nl.obrorex.lornezo.ui.mypass.details

import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayModel
import nl.obrorex.lornezo.ui.mypass.utils.PassTransformers
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.ui.mytrip.model.Day

class GetTravelDaysUseCase(
    private val securityImageStorage: SecurityImageStorage,
    private val barcodeImageStorage: BarcodeImageStorage,
    private val getFullTripUseCase: GetFullTripUseCase
) {

    suspend fun execute(pass: Pass, tripId: String): List<TravelDayModel> {
        // Suspends until the trip stream yields a value; if that stream fails, the error is thrown
        // here and no models are returned.
        val trip = getFullTripUseCase.execute(tripId).await()

        return execute(trip.days, pass, tripId)
    }

    fun execute(days: List<Day>, pass: Pass, tripId: String): List<TravelDayModel> {
        // Mutates the mapped models in place and returns them. When either image info is missing,
        // hasValidImages keeps whatever value the mapper gave it.
        return PassTransformers.mapToTravelDayModel(days, pass, tripId).apply {
            forEach { passDetailModel ->
                val ticket = passDetailModel.ticket

                // Images are only valid when both are stored locally for the current version
                if (ticket?.securityImageInfo != null && ticket.barcodeImageInfo != null) {
                    val securityImageExistsLocal = securityImageStorage
                        .hasKeyFor(pass.id, ticket.ticketId, ticket.securityImageInfo!!.version)

                    val barcodeImageExistsLocal = barcodeImageStorage
                        .hasKeyFor(pass.id, ticket.ticketId, ticket.barcodeImageInfo!!.version)

                    // Example: if the security image is stored but the barcode image is not, this
                    // is true && false, so the flag becomes false.
                    passDetailModel.hasValidImages = securityImageExistsLocal && barcodeImageExistsLocal
                }
            }
        }
    }

}
