package nl.obrorex.lornezo.data.source.remote.network.rest

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.ExportResult
import nl.obrorex.lornezo.data.source.models.ImportJourneyResult
import nl.obrorex.lornezo.data.source.models.ImportTripResult
import nl.obrorex.lornezo.data.source.sharing.ShareJourneyData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call here uses an absolute URL, so the Retrofit base URL never applies. Journey export
 * POSTs the journey data as the body, while trip export uses GET with tripId in the query. The two
 * import calls send no Authorization header and take only the share id. Image exports return a raw
 * ResponseBody; link exports return an ExportResult.
 */
interface SharingApi {

    /**
     * Responsible for creating an image file from Journey data.
     */
    @POST("https://api-gateway.example/Prod/journey/share/image.png")
    fun exportJourneyAsImage(
        @Body request: ShareJourneyData,
        @Query("type") type: String,
        @Query("from") from: String,
        @Query("brand") brand: String,
        @Header("Authorization") authToken: String
    ): Single<Response<ResponseBody>>

    /**
     * Responsible for creating a link to the journey.
     */
    @POST("https://api-gateway.example/Prod/journey-export")
    fun exportJourneyAsLink(
        @Body request: ShareJourneyData,
        @Query("from") from: String,
        @Query("brand") brand: String,
        @Header("Authorization") authToken: String
    ): Single<Response<ExportResult>>


    /**
     * Responsible for importing a shared journey.
     */
    @GET("https://api-gateway.example/Prod/journey-import")
    fun importJourney(
        @Query("id") id: String
    ): Single<Response<ImportJourneyResult>>

    /**
     * Responsible for creating an image file from Trip data.
     */
    @GET("https://api-gateway.example/Prod/trip/share/image.png")
    fun exportTripAsImage(
        @Query("tripId") tripId: String,
        @Query("type") type: String,
        @Query("brand") brand: String,
        @Header("Authorization") authToken: String
    ): Single<Response<ResponseBody>>

    /**
     * Responsible for creating a link to the trip.
     */
    @GET("https://api-gateway.example/Prod/trip-export")
    fun exportTripAsLink(
        @Query("tripId") tripId: String,
        @Query("brand") brand: String,
        @Header("Authorization") authToken: String
    ): Single<Response<ExportResult>>


    /**
     * Responsible for importing a shared trip.
     */
    @GET("https://api-gateway.example/Prod/trip-import")
    fun importTrip(
        @Query("id") id: String
    ): Single<Response<ImportTripResult>>

}
