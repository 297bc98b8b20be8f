/*
 * Asks for a user's SSO token as a raw string body. The Authorization value is sent exactly as the
 * caller passes it.
 */
package nl.obrorex.lornezo.data.source.remote.network.rest

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AccountApi {

    @GET("users/{userId}/sso")
    fun getSsoToken(
        @Path("userId") userId: String,
        @Header("Authorization") authToken: String
    ): Single<Response<String>>
}
