package nl.obrorex.lornezo.ui.ticket.policy

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.hasActiveTickets
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParamsManager
import nl.obrorex.lornezo.data.source.remote.network.models.isAllowedToDownloadImagesAndBarcode

/**
 * Check if refresh images is required
 */
class DownloadImagesPolicy {
    /**
     * Activated passes always need their images. Expired passes only need them
     * when they still have active tickets and the config params allow downloading.
     */
    fun needsToDownloadImageFor(pass: Pass):Boolean = (
            pass.state == PassState.ACTIVATED || (pass.state == PassState.EXPIRED
                    && pass.hasActiveTickets()
                    && pass.isAllowedToDownloadImagesAndBarcode(ConfigParamsManager.configParams))
            )
}
