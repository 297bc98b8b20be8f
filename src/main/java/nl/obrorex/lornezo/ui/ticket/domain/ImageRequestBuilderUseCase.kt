/*
 * Builds the download requests for a pass's ticket images. Each active ticket gets a security
 * and/or barcode request only when its storage has no key for that pass id, ticket id and image
 * version, so a new version triggers a new download. The pass's trip, when one is found, supplies
 * the travels on the ticket's date, which set isCheckedIn and hasTravels on each request.
 */
package nl.obrorex.lornezo.ui.ticket.domain

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.isActive
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.ui.mypass.details.GetTripByPassUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.ImageType
import nl.obrorex.lornezo.ui.mypass.shared.domain.ReqTicketImage
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.Trip

class ImageRequestBuilderUseCase constructor(
    private val securityImageStorage: SecurityImageStorage,
    private val barcodeImageStorage: BarcodeImageStorage,
    private val getTripByPassUseCase: GetTripByPassUseCase
) {

    /**
     * When no trip is found, the requests are built with a null trip, so every request gets
     * isCheckedIn and hasTravels false. The fallback list is built eagerly each time execute is
     * called, before the trip source emits anything.
     */
    fun execute(pass: Pass): Single<List<ReqTicketImage>> {
        return getTripByPassUseCase
            .execute(pass.id)
            .map { trip -> getRequestImageTicket(pass, trip) }
            .defaultIfEmpty(getRequestImageTicket(pass, null))
            .toSingle()
    }

    private fun getRequestImageTicket(pass: Pass, trip: Trip?): List<ReqTicketImage> {
        val requestList = mutableListOf<ReqTicketImage>()
        val activeTicket = pass.tickets.filter { it.isActive }
        for (ticket in activeTicket) {
            // A ticket on a date the trip has no day for gets null travels, which counts the same
            // as no travels.
            val travels = trip?.days?.find {
                it.date == ticket.date
            }?.travels

            // at least one travel of the day is not checked out yet
            val hasNoCheckOut = !travels.isNullOrEmpty() && travels.any { travel ->
                travel.isCheckedIn() != Travel.CheckInState.CHECKED_OUT
            }

            // Example: two travels that are both CHECKED_OUT give hasTravel true but hasNoCheckOut
            // false; one travel in any other state gives both true.
            val hasTravel = !travels.isNullOrEmpty()

            // A null securityImageInfo or barcodeImageInfo skips that image type only; the other
            // type is still checked.
            ticket.securityImageInfo?.let { imageInfo ->
                if (!securityImageStorage.hasKeyFor(
                        pass.id,
                        ticket.ticketId,
                        imageInfo.version
                    )
                ) {
                    requestList.add(
                        ReqTicketImage(
                            imageType = ImageType.SECURITY,
                            passId = pass.id,
                            travelId = ticket.ticketId,
                            token = imageInfo.token,
                            version = imageInfo.version,
                            isCheckedIn = hasNoCheckOut,
                            hasTravels = hasTravel,
                            date = ticket.date
                        )
                    )
                }
            }
            ticket.barcodeImageInfo?.let { imageInfo ->
                if (!barcodeImageStorage.hasKeyFor(pass.id, ticket.ticketId, imageInfo.version)) {
                    requestList.add(
                        ReqTicketImage(
                            imageType = ImageType.BARCODE,
                            passId = pass.id,
                            travelId = ticket.ticketId,
                            token = imageInfo.token,
                            version = imageInfo.version,
                            isCheckedIn = hasNoCheckOut,
                            hasTravels = hasTravel,
                            date = ticket.date
                        )
                    )
                }
            }
        }
        return requestList
    }
}
