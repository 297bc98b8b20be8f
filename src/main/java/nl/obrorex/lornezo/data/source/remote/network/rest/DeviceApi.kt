/*
 * Asks a remote device-key endpoint to generate a result for the given device id. The
 * Authorization value is sent exactly as passed.
 */
package nl.obrorex.lornezo.data.source.remote.network.rest

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.remote.network.models.GenerateDeviceResult
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DeviceApi {

    /**
     * The annotation holds an absolute URL, so Retrofit ignores the client's base URL for this
     * call.
     */
    @GET("https://api-gateway.example/Prod/devicekey")
    fun generateDeviceId(
        @Query("deviceId") deviceId: String,
        @Header("Authorization") authToken: String
    ): Single<Response<GenerateDeviceResult>>
}
