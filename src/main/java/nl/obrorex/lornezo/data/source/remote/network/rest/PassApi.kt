/*
 * Declares the mobile pass backend calls: app config, device lookup and registration, fetching and
 * redeeming passes, activating and deactivating passes, travel days and inbound/outbound legs,
 * editing travellers and updating documents. Every call returns an RxJava Single of a Retrofit
 * Response. An HTTP error status therefore arrives as a successful emission that the caller must
 * check, and only transport or conversion failures go to onError. Eight of the calls that change a
 * pass require a version query parameter and answer with a Pass. All calls except registerDevice
 * and the two image calls also send an X-Device-ID header.
 */
package nl.obrorex.lornezo.data.source.remote.network.rest

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.UpdatePassDocumentsRequest
import nl.obrorex.lornezo.data.source.remote.network.models.ActivateInboundOutboundRequest
import nl.obrorex.lornezo.data.source.remote.network.models.ActivateTravelDayRequest
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParams
import nl.obrorex.lornezo.data.source.remote.network.models.DeviceInfo
import nl.obrorex.lornezo.data.source.remote.network.models.EditTravellerRequest
import nl.obrorex.lornezo.data.source.remote.network.models.RedeemLegal
import nl.obrorex.lornezo.data.source.remote.network.models.RedeemPassRequest
import nl.obrorex.lornezo.data.source.remote.network.models.RegisterDeviceRequest
import nl.obrorex.lornezo.data.source.remote.network.models.RegisterDeviceResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PassApi {

    @GET("mobile/config")
    fun getConfigParams(
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<ConfigParams>>

    /**
     * The device id is needed twice: once as the path segment and once as the X-Device-ID header.
     * They are separate parameters, so the caller must fill both.
     */
    @GET("mobile/devices/{deviceId}")
    fun getDeviceInfo(
        @Path("deviceId") deviceId: String,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceIdHeader: String
    ): Single<Response<DeviceInfo>>

    /**
     * Unlike the pass calls, this sends no X-Device-ID header. Everything apart from Authorization
     * travels in the request body.
     */
    @POST("mobile/devices")
    fun registerDevice(
        @Body request: RegisterDeviceRequest,
        @Header("Authorization") authToken: String,
    ): Single<Response<RegisterDeviceResponse>>

    /**
     * passVersion is nullable, and Retrofit leaves a null query parameter out of the URL. Passing
     * null therefore sends no version parameter at all.
     */
    @GET("mobile/passes/{passId}")
    fun getPass(
        @Path("passId") passId: String,
        @Query("version") passVersion: Int?,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Pass>>

    /**
     * Returns the raw image as a ResponseBody, which the caller must read and close. Access uses a
     * separate X-Barcode-Token and a version header instead of X-Device-ID.
     */
    @GET("mobile/passes/{passId}/travels/{travelId}/barcode")
    fun getBarcodeImage(
        @Path("passId") passId: String,
        @Path("travelId") travelId: Int,
        @Header("Authorization") authToken: String,
        @Header("X-Barcode-Token") apiGatewayToken: String,
        @Header("X-Barcode-Version") barcodeVersion: String
    ): Single<Response<ResponseBody>>

    /**
     * Same shape as getBarcodeImage, but with security-image token and version headers.
     */
    @GET("mobile/passes/{passId}/travels/{travelId}/securityImage")
    fun getSecurityImage(
        @Path("passId") passId: String,
        @Path("travelId") travelId: Int,
        @Header("Authorization") authToken: String,
        @Header("X-Security-Image-Token") apiGatewayToken: String,
        @Header("X-Security-Image-Version") securityImageVersion: String
    ): Single<Response<ResponseBody>>

    /**
     * Redeems several passes in one request and answers with a list of passes. isNewDevice is sent
     * as newPhone=true or newPhone=false.
     */
    @POST("mobile/passes/redeem")
    fun redeem(
        @Body requests: List<RedeemPassRequest>,
        @Query("newPhone") isNewDevice: Boolean,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<List<Pass>>>

    /**
     * Single-pass variant of redeem: the pass id goes in the path and the body carries only the
     * RedeemLegal data.
     */
    @POST("mobile/passes/{passId}/redeem")
    fun redeemById(
        @Path("passId") passId: String,
        @Body redeemLegal: RedeemLegal,
        @Query("newPhone") isNewDevice: Boolean,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Pass>>

    /**
     * POST, PATCH and DELETE on this same path are told apart only by HTTP method. activatePass
     * and changePassActivationDate send the same ActivateTravelDayRequest body, while
     * deactivatePass sends none.
     */
    @POST("mobile/passes/{passId}/activate")
    fun activatePass(
        @Body request: ActivateTravelDayRequest,
        @Path("passId") passId: String,
        @Query("version") version: Int,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Pass>>

    @PATCH("mobile/passes/{passId}/activate")
    fun changePassActivationDate(
        @Body request: ActivateTravelDayRequest,
        @Path("passId") passId: String,
        @Query("version") version: Int,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Pass>>

    @DELETE("mobile/passes/{passId}/activate")
    fun deactivatePass(
        @Path("passId") passId: String,
        @Query("version") version: Int,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Pass>>

    /**
     * Sends three query parameters together: changePass, version and inboundoutbound. The Boolean
     * values become the literal strings true or false.
     */
    @POST("mobile/passes/{passId}/travels/activate")
    fun activateTicket(
        @Body request: ActivateTravelDayRequest,
        @Path("passId") passId: String,
        @Query("changePass") isChangeTicketRequest: Boolean,
        @Query("version") version: Int,
        @Query("inboundoutbound") inboundoutbound: Boolean,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Pass>>

    /**
     * Uses PATCH on a separate inboundoutbound path, with its own request type, rather than the
     * travels path used by activateTicket.
     */
    @PATCH("mobile/passes/{passId}/inboundoutbound")
    fun activateInboundOutbound(
        @Body request: ActivateInboundOutboundRequest,
        @Path("passId") passId: String,
        @Query("version") version: Int,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Pass>>

    /**
     * Identifies the travel by an integer travelId in the path. It carries the same changePass
     * flag as activateTicket, but no inboundoutbound flag.
     */
    @DELETE("mobile/passes/{passId}/travels/{travelId}/activate")
    fun deactivateTicket(
        @Path("passId") passId: String,
        @Path("travelId") travelId: Int,
        @Query("changePass") isChangeTicketRequest: Boolean,
        @Query("version") version: Int,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Pass>>

    /**
     * Removes one inbound/outbound entry, chosen by its integer id in the path.
     */
    @DELETE("mobile/passes/{passId}/inboundoutbound/{inboundOutboundId}")
    fun deactivateInboundOutbound(
        @Path("passId") passId: String,
        @Path("inboundOutboundId") inboundOutboundId: Int,
        @Query("version") version: Int,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Pass>>

    /**
     * Sends no pass id and no version, and answers with a list of passes rather than a single one.
     */
    @PATCH("mobile/passes")
    fun updateToC(
        @Body request: UpdatePassDocumentsRequest,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<List<Pass>>>

    /**
     * With a Void response only the status code is meaningful. passVersion is nullable and is
     * dropped from the URL when it is null.
     */
    @DELETE("mobile/passes/{passId}/redeem")
    fun unRedeem(
        @Path("passId") passId: String,
        @Query("version") passVersion: Int?,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Void>>

    /**
     * Targets one traveller by integer id within a pass, and requires the version like the
     * activation calls.
     */
    @PATCH("mobile/passes/{passId}/travellers/{travellerId}")
    fun editTravellerInfo(
        @Body request: EditTravellerRequest,
        @Path("passId") passId: String,
        @Path("travellerId") travellerId: Int,
        @Query("version") version: Int,
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Single<Response<Pass>>
}
