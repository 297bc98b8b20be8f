package nl.obrorex.lornezo.data.source.remote.network.rest

import io.reactivex.Single

import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassUsecase.ScanPaperpassResponse
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassUsecase.UserRegistrationRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UploadApi {

    /**
     * Sends the scanned paper pass cover (a Base64 JPEG) to the paper pass service, which reads the
     * pass data from it. Like PaperpassApi, this absolute URL overrides the Retrofit base URL.
     */
    @POST("https://paperpass-api.example/Prod/paperpass/scan")
    fun uploadPaperPassScan(
            @Body request: UserRegistrationRequest,
            @Header("Authorization") token: String
    ): Single<Response<ScanPaperpassResponse.Success>>

    /**
     * Shape of the 403 error body that ReviewScannedPaperpassUsecase parses.
     */
    data class RestApiError(val error: String)
}
