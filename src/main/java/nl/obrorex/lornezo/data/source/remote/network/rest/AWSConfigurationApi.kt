/*
 * Fetches config.json from the client's base URL as a raw string.
 */
package nl.obrorex.lornezo.data.source.remote.network.rest

import retrofit2.Response
import retrofit2.http.GET

interface AWSConfigurationApi {

    @GET("config.json")
    suspend fun getAWSConfiguration(): Response<String>
}
