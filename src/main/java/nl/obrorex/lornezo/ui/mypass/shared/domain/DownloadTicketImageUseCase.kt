/*
 * Downloads a ticket's security image or barcode image, always bypassing the cache, and pairs the
 * outcome with the original request in a ResponseTicketImage. Download failures never reach the
 * subscriber as errors. Instead they are logged and sorted into Ignore, UnRecoverableFailure or
 * RecoverableFailure.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.pass.storage.models.DataImageModel
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource

import org.lornezo.logger.Logger

class DownloadTicketImageUseCase(
    private val passRepository: PassRepository,
) {
    fun execute(request: ReqTicketImage): Single<ResponseTicketImage> =
        getImageByType(
            request,
            request.imageType,
        ).map<ResponseResult> {
            ResponseResult.Ok
        }.onErrorReturn {
            getResponseResult(it)
        }.map { responseResult ->
            ResponseTicketImage(request, responseResult)
        }

    /**
     * A deleted file is ignored, an image server error is final, and any other throwable counts as
     * recoverable.
     */
    private fun getResponseResult(e: Throwable): ResponseResult {
        Logger.e("Download ticket error", e)
        return when (e) {
            is PassRemoteDataSource.FileDeletedException -> ResponseResult.Ignore
            is PassRemoteDataSource.ImageServerError -> ResponseResult.UnRecoverableFailure
            else -> ResponseResult.RecoverableFailure
        }
    }

    /**
     * Only SECURITY selects the security image; every other type fetches the barcode.
     */
    private fun getImageByType(request: ReqTicketImage, type: ImageType): Single<DataImageModel> =
        if (type == ImageType.SECURITY) {
            passRepository.getSecurityImage(request.passId, request.travelId, request.token, request.version, DataFetcher.NO_CACHE)
        } else {
            passRepository.getBarcodeImage(request.passId, request.travelId, request.token, request.version, DataFetcher.NO_CACHE)
        }
}
