/*
 * Retrofit declaration that validates a paper pass cover number and start date with a bearer
 * token. It emits the raw Response with no body, so callers branch on the status code.
 * RestApiError is the shape of the error body.
 */
package nl.obrorex.lornezo.ui.mytrip.trips

import io.reactivex.Single

import org.threeten.bp.LocalDate

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PaperpassApi {

    @GET("https://paperpass-api.example/Prod/paperpass")
    fun validatePaperPass(
            @Query("passCover") passCover: String,
            @Query("startDate") startDate: LocalDate,
            @Header("Authorization") token: String
    ): Single<Response<Void>>

    data class RestApiError(val error: String)
}
