/*
 * Declares suspend calls for moving a pass between devices: making QR data for a trip, recording
 * the reason, and loading the trip from scanned QR data.
 */
package nl.obrorex.lornezo.data.source

import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass
import nl.obrorex.lornezo.ui.mytrip.model.Trip

/**
 * Contract for handling everything related to data transfer (move pass)
 */
interface MovePassDataSource {

    suspend fun generateQrForTrip(passId: String, tripId: String): String

    suspend fun setMovePassReason(passId: String, reason: MovePass.Reason)

    suspend fun getTripWithMovedPass(qrData: MovePassOldDeviceViewModel.QrData): Trip

}
