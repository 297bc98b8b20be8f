package nl.obrorex.lornezo.ui.ticket.domain

import nl.obrorex.lornezo.service.ticket.DownloadTicketImagesWorker
import nl.obrorex.lornezo.ui.mypass.shared.domain.ResponseResult
import nl.obrorex.lornezo.ui.mypass.shared.domain.ResponseTicketImage

class DownloadAggregateResultUseCase {

    /**
     * Folds per-image results into one worker result. Example: A-security Ok, A-barcode Ok,
     * B-security RecoverableFailure gives FAILED, reschedule true and refreshUi true.
     */
    fun execute(responses: List<ResponseTicketImage>): DownloadTicketImagesWorker.DownloadImageResult {
        // if there is not response nothing to download
        if (responses.isEmpty()) {
            return DownloadTicketImagesWorker.DownloadImageResult(
                resultState = DownloadTicketImagesWorker.ResultState.NOTHING_TO_DOWNLOAD,
                reschedule = false,
                refreshUi = false
            )
        }

        // all response should be Ok to be considered a success
        val resultState = if (responses.all { it.responseResult == ResponseResult.Ok }) {
            DownloadTicketImagesWorker.ResultState.DOWNLOAD_COMPLETE
        } else {
            DownloadTicketImagesWorker.ResultState.FAILED
        }

        // the download should be retry only if there is at least one response marked as recoverable
        val shouldRetry = responses.any { it.responseResult == ResponseResult.RecoverableFailure }

        // need to group images for a passId, travel and version
        val groupedResponses: MutableMap<String, MutableList<ResponseTicketImage>> = mutableMapOf()
        // A group holds every image of one pass, ticket and version. Only a group that is fully Ok
        // counts as new data, so a half-downloaded ticket does not refresh the UI.
        responses.forEach { image ->
            val key = image.request.passId + image.request.travelId + image.request.version
            val group = groupedResponses.getOrPut(key) { mutableListOf() }
            group.add(image)
        }
        // some updated image are enough to request a UI update
        val someUpdatedImages = groupedResponses.values.any { modelList ->
            modelList.all {
                it.responseResult == ResponseResult.Ok
            }
        }

        return DownloadTicketImagesWorker.DownloadImageResult(
            resultState = resultState,
            reschedule = shouldRetry,
            refreshUi = someUpdatedImages
        )
    }

}
