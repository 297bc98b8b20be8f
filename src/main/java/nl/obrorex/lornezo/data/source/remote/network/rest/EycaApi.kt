/*
 * Activates Eyca cards in a batch and looks up active passes. Both calls share one path and differ
 * only by HTTP method. Both return the batch response model wrapped in a Retrofit Response, so an
 * error status reaches the caller as a normal value instead of being thrown.
 */
package nl.obrorex.lornezo.data.source.remote.network.rest

import nl.obrorex.lornezo.data.source.eyca.BatchEycaCardRequestModel
import nl.obrorex.lornezo.data.source.eyca.BatchEycaCardResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface EycaApi {

    @POST("mobile/eyca/cards/batch")
    suspend fun activateBatch(
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String,
        @Body request: BatchEycaCardRequestModel
    ): Response<BatchEycaCardResponseModel>

    @GET("mobile/eyca/cards/batch")
    suspend fun getActivePasses(
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String,
        @Query("passIds") passIds: String
    ): Response<BatchEycaCardResponseModel>
}
