/*
 * Turns pass operations into authenticated PassApi calls and maps each HTTP result to a model or
 * to a specific exception. Every public operation first runs getAuthMetadataOrError, which zips a
 * Cognito token with a registered device id, registering the device on first use. It then sends
 * the token as a "Bearer" header together with the device id. In map, a successful response yields
 * its body. A failure usually has its JSON error body parsed by getAndLogRestError, and its
 * ErrorCode becomes one of the nested exception types. Redeem calls share lookupPassErrorCode,
 * while each other operation has its own table, so one code can become different exceptions.
 */
package nl.obrorex.lornezo.data.source.remote.network

import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Completable
import io.reactivex.Single
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.DeviceRepositorySource
import nl.obrorex.lornezo.data.source.PassDataSource
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.UpdatePassDocumentsRequest
import nl.obrorex.lornezo.data.source.pass.storage.models.DataImageModel
import nl.obrorex.lornezo.data.source.remote.network.adapter.LocalDateAdapter
import nl.obrorex.lornezo.data.source.remote.network.adapter.OffsetDateTimeAdapter
import nl.obrorex.lornezo.data.source.remote.network.models.ActivateInboundOutboundRequest
import nl.obrorex.lornezo.data.source.remote.network.models.ActivateTravelDayRequest
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParams
import nl.obrorex.lornezo.data.source.remote.network.models.DeviceInfo
import nl.obrorex.lornezo.data.source.remote.network.models.EditTravellerRequest
import nl.obrorex.lornezo.data.source.remote.network.models.ErrorCode
import nl.obrorex.lornezo.data.source.remote.network.models.RedeemLegal
import nl.obrorex.lornezo.data.source.remote.network.models.RedeemPassDto
import nl.obrorex.lornezo.data.source.remote.network.models.RedeemPassRequest
import nl.obrorex.lornezo.data.source.remote.network.models.RegisterDeviceRequest
import nl.obrorex.lornezo.data.source.remote.network.models.RestApiError
import nl.obrorex.lornezo.data.source.remote.network.rest.PassApi
import nl.obrorex.lornezo.ui.mypass.shared.domain.ImageType
import nl.obrorex.lornezo.utils.extensions.splitIntoWords
import org.lornezo.logger.CrashlyticsService
import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import retrofit2.Response

/**
 * Remote PassDataSource with no mutable state of its own. Whether the device is registered lives
 * in deviceRepository, and which authenticator to use comes from userLoginPreference.
 */
class PassRemoteDataSource(
    private val passApi: PassApi,
    private val cognitoAuthenticator: CognitoAuthenticator,
    private val deviceRepository: DeviceRepositorySource,
    private val crashlyticsService: CrashlyticsService,
    private val userLoginPreference: UserLoginPreference,
) : PassDataSource {

    /**
     * Used for failures reported without a usable server code: a failed device registration, a
     * failed config or device-info call, or a missing image body. The activate and deactivate
     * flows also use it for UNKNOWN_ERROR, where the redeem, unredeem, getPass and edit flows
     * throw UnknownError instead.
     */
    class GenericException(message: String? = null) : RuntimeException(message)
    /**
     * Fallback for any status or ErrorCode not mapped explicitly, and for error bodies that cannot
     * be parsed at all.
     */
    class GatewayException(message: String? = null, cause: Throwable? = null) :
        RuntimeException(message, cause)

    /**
     * getAuthMetadataOrError replaces every failure in obtaining the token or device id with this,
     * so callers see one type whatever the underlying cause was.
     */
    class AuthMetaDataException : RuntimeException("Couldn't retrieve token or deviceId.")

    /**
     * Built on first use and used here only to parse error bodies. The adapters make any LocalDate
     * or OffsetDateTime fields parse as threeten types.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
            .registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeAdapter())
            .create()
    }

    /**
     * For migrating users the token comes from the guest Cognito authenticator instead of the main
     * one. The flag is read on every call, so a change applies from the next request.
     */
    private fun getToken(): Single<String> {
        val authenticator =
            if (userLoginPreference.isMigratingUser) cognitoAuthenticator.guestCognito
            else cognitoAuthenticator

        return authenticator.getTokenAsync()
    }

    /**
     * If the stored device is already marked registered, its local id is emitted unchanged.
     * Otherwise the device is registered, and the id from the server response is both persisted
     * and emitted, so it need not equal the local deviceId. Persisting happens in doOnSuccess, so
     * a failed registration leaves the device unregistered and the next call tries again.
     */
    private fun getRegisteredDeviceId(): Single<String> {
        return deviceRepository.getDevice()
            .flatMap {
                if (it.registered)
                    Single.just(it.deviceId)
                else
                    registerDevice(it.deviceId)
                        .doOnSuccess { id ->
                            deviceRepository.setDeviceRegistered(id)
                        }
            }
    }

    /**
     * Sends the device id, the Build.MODEL string and the fixed platform value "Android". It
     * fetches its own token, separately from the one zipped in getAuthMetadata. A non-successful
     * response or a missing body becomes GenericException, which getAuthMetadataOrError then
     * replaces with AuthMetaDataException.
     */
    private fun registerDevice(deviceId: String): Single<String> {
        val model = Build.MODEL
        val request = RegisterDeviceRequest(deviceId, model, "Android")
        Logger.d("Register remote device")
        return getToken().flatMap {
            passApi.registerDevice(request, "Bearer $it")
        }.map { response ->
            if (response.isSuccessful && response.body() != null) {
                Logger.d("Successfully registered remote device")
                return@map response.body()!!.id
            } else {
                throw GenericException()
            }
        }
    }

    /**
     * Wraps the single pass in a one-element list for the same redeem endpoint that redeemPasses
     * uses, and emits only the first pass of the returned list. The flag forceRedeem is forwarded
     * unchanged.
     */
    override fun redeemPass(
        passNumber: String,
        lastName: String,
        tcVersion: Int,
        ppVersion: Int,
        forceRedeem: Boolean
    ): Single<Pass> {
        val redeemPassRequest = RedeemPassRequest(
            passNumber = passNumber,
            travellerLastName = lastName,
            legal = RedeemLegal(tcVersion, ppVersion)
        )

        return getAuthMetadataOrError().flatMap {
            passApi.redeem(listOf(redeemPassRequest), forceRedeem, "Bearer ${it.first}", it.second)
        }.map { response ->
            if (response.isSuccessful && response.body() != null) {
                return@map response.body()!![0]
            }

            // Only status codes of 400 and above have their error body decoded. Anything else that
            // reaches this point, such as a success with a null body or a 3xx, falls through to
            // GatewayException. handleRedeemResponseError returns Nothing, so the throw below runs
            // only when the code is under 400.
            if (response.code() >= 400) {
                handleRedeemResponseError(response)
            }

            throw GatewayException()
        }
    }

    /**
     * Builds one request per DTO, all carrying the same terms and privacy versions. The server's
     * list is emitted as returned, with the order and length it chooses. An empty input list is
     * still sent.
     */
    override fun redeemPasses(
        redeemPassDtoList: List<RedeemPassDto>,
        tcVersion: Int,
        ppVersion: Int,
        forceRedeem: Boolean
    ): Single<List<Pass>> {
        val redeemPassRequests = redeemPassDtoList.map { redeemPassDto ->
            RedeemPassRequest(
                passNumber = redeemPassDto.passNumber,
                travellerLastName = redeemPassDto.travellerLastName,
                legal = RedeemLegal(tcVersion, ppVersion)
            )
        }

        return getAuthMetadataOrError().flatMap {
            passApi.redeem(redeemPassRequests, forceRedeem, "Bearer ${it.first}", it.second)
        }.map { response ->
            val redeemedPasses = response.body()
            if (response.isSuccessful && redeemedPasses != null) {
                return@map redeemedPasses
            }

            if (response.code() >= 400) {
                handleRedeemResponseError(response)
            }

            throw GatewayException()
        }
    }

    /**
     * Identifies the pass by id instead of by pass number and surname, and sends only the legal
     * versions as the body. Errors go through the same redeem handling as the other two redeem
     * calls.
     */
    override fun redeemPassById(
        passId: String,
        tcVersion: Int,
        ppVersion: Int,
        forceRedeem: Boolean
    ): Single<Pass> {
        val redeemLegal = RedeemLegal(tcVersion, ppVersion)

        return getAuthMetadataOrError().flatMap {
            passApi.redeemById(
                passId,
                redeemLegal,
                forceRedeem,
                "Bearer ${it.first}",
                it.second
            )
        }.map { response ->
            if (response.isSuccessful && response.body() != null) {
                return@map response.body()
            }

            if (response.code() >= 400) {
                handleRedeemResponseError(response)
            }

            throw GatewayException()
        }
    }

    /**
     * Handles an error response for the redeem endpoints.
     *
     * When [ErrorCode.GROUP_PASS_VALIDATION_ERROR] is returned, the individual
     * [RestApiError.messageData] entries are mapped to the sub errors of a
     * [GroupPassValidationError]. Any other code is mapped to a single exception.
     *
     * This always throws and never returns.
     */
    private fun <T> handleRedeemResponseError(response: Response<T>): Nothing {
        // A missing error body gives a null string. getAndLogRestError reports that case and
        // throws GatewayException, so this line can itself throw before any code is checked.
        val errorResponse = getAndLogRestError(response.errorBody()?.string())
        if (errorResponse.code != ErrorCode.GROUP_PASS_VALIDATION_ERROR) {
            throw lookupPassErrorCode(errorResponse.code, errorResponse.message)
        }

        // When messageData is null, the group error is thrown with null subErrors, not with an
        // empty list.
        val suberrors = errorResponse.messageData?.map {
            lookupPassErrorCode(it.code, it.message)
        }
        throw GroupPassValidationError(
            errorResponse.message,
            suberrors
        )
    }

    /**
     * Returns the exception instead of throwing it, so it can build both a top-level error and
     * each sub-error. A null or unlisted code yields GatewayException and drops the server
     * message, as does UNKNOWN_ERROR. DEVICE_BIND_NO_UNREDEEM_ERROR and
     * ALREADY_REDEEMED_NO_UNREDEEM share one exception type.
     */
    private fun lookupPassErrorCode(
        code: ErrorCode?,
        message: String?
    ): RuntimeException = when (code) {
        ErrorCode.INVALID_STATE -> InvalidStateException(message)
        ErrorCode.NO_PASSES_FOR_REDEEM -> NoPassesForRedeem(message)
        ErrorCode.DEVICE_BIND_ERROR -> PassActiveOnOtherDevice(message)
        ErrorCode.DEVICE_BIND_NO_UNREDEEM_ERROR,
        ErrorCode.ALREADY_REDEEMED_NO_UNREDEEM -> PassActiveOnOtherDeviceUnredeemReached(message)
        ErrorCode.ALREADY_REDEEMED -> PassRedeemedOnOtherDevice(message)
        ErrorCode.PASS_NUMBER_DUPLICATE_FOUND -> PassNumberDuplicateFound(message)
        ErrorCode.UNKNOWN_ERROR -> UnknownError()
        ErrorCode.VALIDATION_ERROR -> ValidationException(message)
        ErrorCode.PASS_IS_BLOCKED -> PassIsBlocked(message)
        ErrorCode.PASS_IS_EXPIRED -> PassIsExpired(message)
        ErrorCode.INCOMPATIBLE_MOBILE_APPLICATION -> WrongAppBrandException(message)

        else -> GatewayException()
    }

    /**
     * On success map emits Unit, and ignoreElement turns that into a Completable, so callers get
     * only completion or an error. A null version is forwarded as is.
     */
    override fun unredeemPass(passId: String, version: Int?): Completable {
        return getAuthMetadataOrError().flatMap {
            passApi.unRedeem(
                passId,
                version,
                "Bearer ${it.first}",
                it.second
            )
        }.map { response ->
            if (response.isSuccessful) {
                return@map
            }

            // Only 400 and 403 bodies are parsed. Every other failed status, including 401 and
            // 404, becomes GatewayException without the body being read.
            when (response.code()) {
                400 -> {
                    val errorResponse = getAndLogRestError(response.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.INVALID_VERSION -> throw InvalidVersionException(errorResponse.message)
                        ErrorCode.UNKNOWN_ERROR -> throw UnknownError()
                        else -> throw GatewayException()
                    }
                }
                403 -> {
                    val errorResponse = getAndLogRestError(response.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.RESOURCE_FORBIDDEN -> throw ResourceForbiddenException()
                        else -> throw GatewayException()
                    }
                }
                else -> throw GatewayException()
            }
        }.ignoreElement()
    }

    /**
     * Only 400 and 403 error bodies are parsed here, the same split as in unredeemPass.
     */
    override fun getPass(passId: String, version: Int?): Single<Pass> {
        return getAuthMetadataOrError()
            .flatMap {
                passApi.getPass(passId, version, "Bearer ${it.first}", it.second)
            }.map { response ->
                if (response.isSuccessful) {
                    // Retrofit counts 204 as successful, but it carries no pass, so the Single
                    // fails with NoDataChangeException instead of emitting a value.
                    if (response.code() == 204)
                        throw NoDataChangeException()
                    else
                        return@map response.body()
                }

                when (response.code()) {
                    400 -> {
                        val errorResponse = getAndLogRestError(response.errorBody()?.string())
                        when (errorResponse.code) {
                            ErrorCode.UNKNOWN_ERROR -> throw UnknownError()
                            else -> throw GatewayException()
                        }
                    }
                    403 -> {
                        val errorResponse = getAndLogRestError(response.errorBody()?.string())
                        when (errorResponse.code) {
                            ErrorCode.RESOURCE_FORBIDDEN -> throw ResourceForbiddenException()
                            else -> throw GatewayException()
                        }
                    }
                    else -> throw GatewayException()
                }
            }
    }

    /**
     * Only the passport number is set in EditTravellerRequest. INVALID_VERSION becomes an
     * InvalidVersionException without the server message, so getExtractedVersion returns null for
     * it, unlike the one thrown by unredeemPass.
     */
    override fun editPassportNumber(
        passId: String,
        travellerId: Int,
        passportNumber: String,
        version: Int
    ): Single<Pass> {
        val request = EditTravellerRequest(passportNumber = passportNumber)

        return getAuthMetadataOrError().flatMap {
            passApi.editTravellerInfo(
                request,
                passId,
                travellerId,
                version,
                "Bearer ${it.first}",
                it.second
            )
        }.map { response ->
            if (response.isSuccessful) {
                return@map response.body()
            }
            // 400 is parsed for validation, version and edit-permission codes, and 404 only for
            // TRAVELLER_NOT_FOUND. Every other status becomes GatewayException.
            when (response.code()) {
                400 -> {
                    val errorResponse = getAndLogRestError(response.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.VALIDATION_ERROR -> throw ValidationException()
                        ErrorCode.UNKNOWN_ERROR -> throw UnknownError()
                        ErrorCode.INVALID_VERSION -> throw InvalidVersionException()
                        ErrorCode.TRAVELLER_PATCH_NOT_ALLOWED -> throw PassStateNotAllowEdit(errorResponse.message)
                        else -> throw GatewayException()
                    }
                }
                404 -> {
                    val errorResponse = getAndLogRestError(response.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.TRAVELLER_NOT_FOUND -> throw TravellerNotFound()
                        else -> throw GatewayException()
                    }
                }
                else -> throw GatewayException()
            }
        }
    }

    /**
     * Only 400 bodies are parsed. PASS_START_DATE_NOT_PROVIDED and the two date-of-birth codes all
     * collapse into GenericException, as does UNKNOWN_ERROR, so callers cannot tell these four
     * apart. DEVICE_BIND_ERROR keeps the server message, so
     * PassActiveOnOtherDevice.getExtractedPassId can read it.
     */
    override fun activatePass(
        passId: String,
        travelDay: LocalDate,
        version: Int
    ): Single<Pass> {
        val request = ActivateTravelDayRequest(travelDay)

        return getAuthMetadataOrError().flatMap {
            passApi.activatePass(request, passId, version, "Bearer ${it.first}", it.second)
        }.map { response ->
            if (response.isSuccessful) {
                return@map response.body()
            }

            when (response.code()) {
                400 -> {
                    val errorResponse = getAndLogRestError(response.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.DEVICE_BIND_ERROR -> throw PassActiveOnOtherDevice(errorResponse.message)
                        ErrorCode.VALIDATION_ERROR -> throw ValidationException()
                        ErrorCode.UNKNOWN_ERROR -> throw GenericException()
                        ErrorCode.PASS_IS_BLOCKED -> throw PassIsBlocked(errorResponse.message)
                        ErrorCode.PASS_IS_EXPIRED -> throw PassIsExpired(errorResponse.message)
                        ErrorCode.INVALID_VERSION -> throw InvalidVersionException()
                        ErrorCode.PASS_START_DATE_IN_THE_PAST -> throw PassStartDateInThePastException(
                            errorResponse.message
                        )
                        ErrorCode.TRAVEL_DATE_OUT_OF_PASS_START_END_DATE -> throw DayOutOfRangeException(
                            errorResponse.message
                        )
                        ErrorCode.DAY_ALREADY_ACTIVATED -> throw DayAlreadyActivatedException()
                        ErrorCode.ACTIVATE_NOT_POSSIBLE -> throw ActivationNotPossibleException(
                            errorResponse.message
                        )
                        ErrorCode.PASS_START_DATE_NOT_PROVIDED, ErrorCode.DATE_OF_BIRTH_AFTER_ACTIVATION_DATE, ErrorCode.DATE_OF_BIRTH_NOT_PROVIDED -> throw GenericException()
                        ErrorCode.INVALID_TRAVELLER_CATEGORY -> throw InvalidTravellerCategoryException()
                        else -> throw GatewayException()
                    }
                }
                else -> throw GatewayException()
            }
        }
    }

    /**
     * Sends the same request body as activatePass to a different endpoint. Its error table maps
     * the same codes to the same exceptions, listed in a slightly different order.
     */
    override fun changePassActivationDate(
        passId: String,
        travelDay: LocalDate,
        version: Int
    ): Single<Pass> {
        val request = ActivateTravelDayRequest(travelDay)
        return getAuthMetadataOrError().flatMap {
            passApi.changePassActivationDate(
                request,
                passId,
                version,
                "Bearer ${it.first}",
                it.second
            )
        }.map { response ->
            if (response.isSuccessful) {
                return@map response.body()
            }

            when (response.code()) {
                400 -> {
                    val errorResponse = getAndLogRestError(response.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.DEVICE_BIND_ERROR -> throw PassActiveOnOtherDevice(errorResponse.message)
                        ErrorCode.INVALID_VERSION -> throw InvalidVersionException()
                        ErrorCode.VALIDATION_ERROR -> throw ValidationException()
                        ErrorCode.UNKNOWN_ERROR -> throw GenericException()
                        ErrorCode.PASS_START_DATE_IN_THE_PAST -> throw PassStartDateInThePastException(
                            errorResponse.message
                        )
                        ErrorCode.TRAVEL_DATE_OUT_OF_PASS_START_END_DATE -> throw DayOutOfRangeException(
                            errorResponse.message
                        )
                        ErrorCode.DAY_ALREADY_ACTIVATED -> throw DayAlreadyActivatedException()
                        ErrorCode.ACTIVATE_NOT_POSSIBLE -> throw ActivationNotPossibleException(
                            errorResponse.message
                        )
                        ErrorCode.PASS_START_DATE_NOT_PROVIDED, ErrorCode.DATE_OF_BIRTH_AFTER_ACTIVATION_DATE, ErrorCode.DATE_OF_BIRTH_NOT_PROVIDED -> throw GenericException()
                        ErrorCode.INVALID_TRAVELLER_CATEGORY -> throw InvalidTravellerCategoryException()
                        else -> throw GatewayException()
                    }
                }
                else -> throw GatewayException()
            }
        }
    }

    /**
     * The inboundOutbound flag is forwarded as given. Here INBOUND_OUTBOUND_NOT_FOUND becomes
     * InboundOutboundNotFoundException, while activateInboundOutbound maps that same code to
     * NoInboundOutboundLeftException.
     */
    override fun activateTicket(
        passId: String,
        travelDay: LocalDate,
        version: Int,
        inboundOutbound: Boolean
    ): Single<Pass> {
        val request = ActivateTravelDayRequest(travelDay)

        return getAuthMetadataOrError().flatMap {
            // The API's changePass flag is always sent as true.
            passApi.activateTicket(
                request,
                passId,
                isChangeTicketRequest = true,
                version = version,
                inboundoutbound = inboundOutbound,
                "Bearer ${it.first}",
                it.second
            )
        }.map { response ->
            if (response.isSuccessful) {
                return@map response.body()
            }

            when (response.code()) {
                400 -> {
                    val errorResponse = getAndLogRestError(response.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.VALIDATION_ERROR -> throw ValidationException()
                        ErrorCode.UNKNOWN_ERROR -> throw GenericException()
                        ErrorCode.INVALID_VERSION -> throw InvalidVersionException()
                        ErrorCode.TRAVEL_DATE_OUT_OF_PASS_START_END_DATE -> throw DayOutOfRangeException(
                            errorResponse.message
                        )
                        ErrorCode.DAY_ALREADY_ACTIVATED -> throw DayAlreadyActivatedException()
                        ErrorCode.INBOUND_OUTBOUND_NOT_FOUND -> throw InboundOutboundNotFoundException()
                        ErrorCode.TRAVEL_DATE_IN_THE_PAST -> throw TravelDateInThePastException()
                        else -> throw GatewayException()
                    }
                }
                else -> throw GatewayException()
            }
        }
    }

    /**
     * The shiftStartDate flag is forwarded unchanged. Both PASS_START_DATE_IN_THE_PAST and
     * START_DATE_IN_THE_PAST_OR_TODAY become PassRangeChangeException with the server message, and
     * TRAVEL_NOT_FOUND becomes GenericException.
     */
    override fun deactivateTicket(
        passId: String,
        travelId: Int,
        version: Int,
        shiftStartDate: Boolean
    ): Single<Pass> {
        return getAuthMetadataOrError().flatMap {
            passApi.deactivateTicket(
                passId,
                travelId,
                shiftStartDate,
                version,
                "Bearer ${it.first}",
                it.second
            )
        }.map {
            if (it.isSuccessful) {
                return@map it.body()
            }

            when (it.code()) {
                400 -> {
                    val errorResponse = getAndLogRestError(it.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.VALIDATION_ERROR -> throw ValidationException()
                        ErrorCode.UNKNOWN_ERROR -> throw GenericException()
                        ErrorCode.INVALID_VERSION -> throw InvalidVersionException()
                        ErrorCode.PASS_START_DATE_IN_THE_PAST -> throw PassRangeChangeException(
                            errorResponse.message
                        )
                        ErrorCode.TRAVEL_DATE_IN_THE_PAST -> throw TravelDateInThePastException()
                        ErrorCode.TRAVEL_NOT_FOUND -> throw GenericException()
                        ErrorCode.START_DATE_IN_THE_PAST_OR_TODAY -> throw PassRangeChangeException(
                            errorResponse.message
                        )
                        else -> throw GatewayException()
                    }
                }
                else -> throw GatewayException()
            }
        }
    }

    /**
     * Here START_DATE_IN_THE_PAST_OR_TODAY becomes PassStartDateInThePastException, whereas
     * deactivateTicket maps the same code to PassRangeChangeException.
     */
    override fun deactivatePass(passId: String, version: Int): Single<Pass> {
        return getAuthMetadataOrError().flatMap {
            passApi.deactivatePass(
                passId,
                version,
                "Bearer ${it.first}",
                it.second
            )
        }.map {
            if (it.isSuccessful) {
                return@map it.body()
            }

            when (it.code()) {
                400 -> {
                    val errorResponse = getAndLogRestError(it.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.VALIDATION_ERROR -> throw ValidationException()
                        ErrorCode.UNKNOWN_ERROR -> throw GenericException()
                        ErrorCode.INVALID_VERSION -> throw InvalidVersionException()
                        ErrorCode.START_DATE_IN_THE_PAST_OR_TODAY -> throw PassStartDateInThePastException(
                            errorResponse.message
                        )
                        else -> throw GatewayException()
                    }
                }
                else -> throw GatewayException()
            }
        }
    }

    /**
     * The device id from the auth metadata is passed twice: as the first argument, and again in
     * the last position where the other calls send the device id. Any non-successful status
     * becomes GenericException, and the error body is never read.
     */
    override fun getDeviceInfo(): Single<DeviceInfo> {
        return getAuthMetadataOrError()
            .flatMap {
                passApi.getDeviceInfo(it.second, "Bearer ${it.first}", it.second)
            }
            .map { response ->
                if (response.isSuccessful) {
                    return@map response.body()
                }

                throw GenericException()
            }
    }

    /**
     * Like getDeviceInfo, any failure becomes GenericException without the error body being
     * parsed.
     */
    override fun getConfig(): Single<ConfigParams> {
        return getAuthMetadataOrError()
            .flatMap {
                passApi.getConfigParams("Bearer ${it.first}", it.second)
            }
            .map {
                if (it.isSuccessful) {
                    return@map it.body()
                }

                throw GenericException()
            }
    }

    /**
     * Delegates to getTicketImage with ImageType.SECURITY, passing the security token and version
     * through unchanged.
     */
    override fun getSecurityImage(
        passId: String,
        travelId: Int,
        securityToken: String,
        securityImageVersion: String
    ): Single<DataImageModel> {
        return getTicketImage(
            passId,
            travelId,
            securityToken,
            securityImageVersion,
            ImageType.SECURITY
        )
    }

    /**
     * Delegates to getTicketImage with ImageType.BARCODE, passing the barcode token and version
     * through unchanged.
     */
    override fun getBarcodeImage(
        passId: String,
        travelId: Int,
        barcodeToken: String,
        barcodeVersion: String
    ): Single<DataImageModel> {
        return getTicketImage(
            passId,
            travelId,
            barcodeToken,
            barcodeVersion,
            ImageType.BARCODE
        )
    }

    /**
     * Unlike the other calls, no device id is sent, only the bearer token plus the image token and
     * version. The result pairs the Base64 image with the pass id, travel id and requested
     * version.
     */
    private fun getTicketImage(
        passId: String,
        travelId: Int,
        token: String,
        version: String,
        imageType: ImageType
    ): Single<DataImageModel> {
        return getAuthMetadataOrError().flatMap {
            if (imageType == ImageType.SECURITY)
                passApi.getSecurityImage(passId, travelId, "Bearer ${it.first}", token, version)
            else
                passApi.getBarcodeImage(passId, travelId, "Bearer ${it.first}", token, version)
        }.map {
            when {
                it.isSuccessful -> {
                    val body = it.body() ?: throw GenericException()
                    // Reads the whole response body into memory through Okio and encodes it as
                    // Base64 text. A successful response with a null body was already turned into
                    // GenericException on the line above.
                    val base64 = body.source().readByteString().base64()
                    DataImageModel(
                        passId = passId,
                        travelId = travelId,
                        version = version,
                        base64Image = base64
                    )
                }
                // For a 404, only FILE_DELETED keeps the server message. Any other code becomes
                // GenericException, not GatewayException.
                it.code() == 404 -> {
                    val errorResponse = getAndLogRestError(it.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.FILE_DELETED -> throw FileDeletedException(errorResponse.message)
                        else -> throw GenericException()
                    }
                }
                // IMAGE_SERVER_ERROR, BARCODE_SERVER_ERROR, FONT_INVALID and UNKNOWN_ERROR all
                // collapse into ImageServerError.
                it.code() == 400 -> {
                    val errorResponse = getAndLogRestError(it.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.IMAGE_SERVER_ERROR,
                        ErrorCode.BARCODE_SERVER_ERROR,
                        ErrorCode.FONT_INVALID,
                        ErrorCode.UNKNOWN_ERROR -> throw ImageServerError()
                        else -> throw GatewayException()
                    }
                }
                // A 302 with FILE_HAS_NOT_BEEN_GENERATED_YET becomes ImageNotReadyException. The
                // Retry-After header is parsed as an integer, and 3000 is used when the header is
                // absent. Any other code with a 302 becomes GenericException.
                it.code() == 302 -> {
                    val errorResponse = getAndLogRestError(it.errorBody()?.string())
                    val retryAfter = it.headers().get("Retry-After")
                    when (errorResponse.code) {
                        ErrorCode.FILE_HAS_NOT_BEEN_GENERATED_YET -> throw ImageNotReadyException(
                            retryAfterSeconds = retryAfter?.toInt() ?: 3000,
                            message = errorResponse.message
                        )
                        else -> throw GenericException()
                    }
                }
                else -> throw GatewayException()
            }
        }
    }

    /**
     * Either version may be null and is sent as such. Any failed status becomes GenericException,
     * and on success the body list is emitted as returned.
     */
    override fun updatePassDocuments(
        tcVersion: Int?,
        ppVersion: Int?
    ): Single<List<Pass>> {
        return getAuthMetadataOrError().flatMap {
            passApi.updateToC(
                UpdatePassDocumentsRequest(tcVersion, ppVersion),
                "Bearer ${it.first}",
                it.second
            )
        }.map {
            if (!it.isSuccessful) throw GenericException()
            it.body()
        }
    }

    /**
     * DAY_ALREADY_ACTIVATED becomes InboundOutboundAlreadyActivatedException here rather than
     * DayAlreadyActivatedException. TRAVEL_NOT_FOUND keeps the server message in
     * TravelDayNotFoundException.
     */
    override fun activateInboundOutbound(
        passId: String,
        travelDay: LocalDate,
        version: Int
    ): Single<Pass> {
        val request = ActivateInboundOutboundRequest(travelDay)

        return getAuthMetadataOrError().flatMap {
            passApi.activateInboundOutbound(request, passId, version, "Bearer ${it.first}", it.second)
        }.map { response ->
            if (response.isSuccessful) {
                return@map response.body()
            }

            when (response.code()) {
                400 -> {
                    val errorResponse = getAndLogRestError(response.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.VALIDATION_ERROR -> throw ValidationException()
                        ErrorCode.UNKNOWN_ERROR -> throw GenericException()
                        ErrorCode.INVALID_VERSION -> throw InvalidVersionException()
                        ErrorCode.TRAVEL_DATE_OUT_OF_PASS_START_END_DATE -> throw DayOutOfRangeException(errorResponse.message)
                        ErrorCode.DAY_ALREADY_ACTIVATED -> throw InboundOutboundAlreadyActivatedException()
                        ErrorCode.INBOUND_OUTBOUND_NOT_FOUND -> throw NoInboundOutboundLeftException()
                        ErrorCode.TRAVEL_DATE_IN_THE_PAST -> throw TravelDateInThePastException()
                        ErrorCode.TRAVEL_NOT_FOUND -> throw TravelDayNotFoundException(errorResponse.message)
                        else -> throw GatewayException()
                    }
                }
                else -> throw GatewayException()
            }
        }
    }

    /**
     * Only 400 bodies are parsed. INBOUND_OUTBOUND_DATE_IN_THE_PAST_OR_TODAY gets a fixed local
     * message instead of the server's.
     */
    override fun deactivateInboundOutbound(
        passId: String,
        inboundOutboundId: Int,
        version: Int
    ): Single<Pass> {
        return getAuthMetadataOrError().flatMap {
            passApi.deactivateInboundOutbound(passId, inboundOutboundId, version, "Bearer ${it.first}", it.second)
        }.map { response ->
            if (response.isSuccessful) {
                return@map response.body()
            }

            when (response.code()) {
                400 -> {
                    val errorResponse = getAndLogRestError(response.errorBody()?.string())
                    when (errorResponse.code) {
                        ErrorCode.VALIDATION_ERROR -> throw ValidationException()
                        ErrorCode.UNKNOWN_ERROR -> throw GenericException()
                        ErrorCode.INVALID_VERSION -> throw InvalidVersionException()
                        ErrorCode.INBOUND_OUTBOUND_NOT_FOUND -> throw InboundOutboundNotFoundException()
                        ErrorCode.INBOUND_OUTBOUND_DATE_IN_THE_PAST_OR_TODAY -> throw TravelDateInThePastException("Can't deactivate in/out for past.")
                        else -> throw GatewayException()
                    }
                }
                else -> throw GatewayException()
            }
        }
    }

    /**
     * onErrorResumeNext discards the original error. A network failure, a failed registration and
     * a blank token therefore all reach callers as the same AuthMetaDataException, with no cause
     * attached.
     */
    private fun getAuthMetadataOrError(): Single<Pair<String, String>> {
        return getAuthMetadata().onErrorResumeNext { Single.error(AuthMetaDataException()) }
    }

    /**
     * zip subscribes to both sources and fails if either one fails. Pair.first is the token and
     * Pair.second the device id, the order every caller relies on through it.first and it.second.
     */
    private fun getAuthMetadata(): Single<Pair<String, String>> {
        Logger.d("Getting AuthMetadata")
        return Single.zip(
            getToken(),
            getRegisteredDeviceId(),
            { token, deviceId ->
                if (token.isNotBlank()) {
                    Pair(token, deviceId)
                } else
                    throw AuthMetaDataException()
            }
        )
    }

    /**
     * There are three outcomes. A parsed body with a code is returned. A parsed body without a
     * code is reported to Crashlytics and still returned, so callers fall into their else arms. A
     * null or empty body makes Gson return null, reading code then throws inside the try, and
     * malformed JSON also throws; either way the exception is reported and GatewayException is
     * thrown.
     */
    private fun getAndLogRestError(jsonText: String?): RestApiError {
        return try {
            val response = gson.fromJson(jsonText, RestApiError::class.java)
            if (response.code == null) {
                crashlyticsService.sendCrash(GatewayException())
            }
            response
        } catch (e: Exception) {
            crashlyticsService.sendCrash(e)
            throw GatewayException()
        }
    }

    class NoPassesForRedeem(message: String?) : RuntimeException(message)
    /**
     * Thrown by the redeem and activation flows with the server message, which getExtractedPassId
     * reads.
     */
    class PassActiveOnOtherDevice(message: String? = null) : RuntimeException(message) {
        fun getExtractedPassId(): String {
            // For example, "Active on device (AB12)" gives "AB12". With no "(" substringAfter
            // returns the whole message, and with no ")" substringBefore keeps the rest, so a
            // message without parentheses comes back whole. A null message gives "".
            val textBetweenParentheses = message?.substringAfter("(")
            return textBetweenParentheses?.substringBefore(")").orEmpty()
        }
    }
    class PassActiveOnOtherDeviceUnredeemReached(message: String?) : RuntimeException(message)
    class PassRedeemedOnOtherDevice(message: String?) : RuntimeException(message)
    class PassNumberDuplicateFound(message: String?) : RuntimeException(message)
    /**
     * Declared open so that catching ResourceForbiddenException also catches
     * DeuPassUnbindException. Only the base type is thrown in this class.
     */
    open class ResourceForbiddenException(message: String? = null) : RuntimeException(message)
    class DeuPassUnbindException(message: String? = null) :
        ResourceForbiddenException(message)

    class ValidationException(message: String? = null) : RuntimeException(message)
    class UnknownError(message: String? = null) : RuntimeException(message)
    class PassIsBlocked(message: String?) : RuntimeException(message)
    class PassIsExpired(message: String?) : RuntimeException(message)
    class InvalidStateException(message: String?) : RuntimeException(message)
    class WrongAppBrandException(message: String?) : RuntimeException(message)
    class InvalidVersionException(message: String? = null) : RuntimeException(message) {
        // The version number is the word that follows the word containing "version".
        fun getExtractedVersion(): Int? {
            // Returns null when the message is null, when no word contains "version", when the
            // matching word is the last one, or when the next word is not an integer. The match
            // ignores case and also hits longer words that contain "version". The message is split
            // into words by splitIntoWords.
            return message?.splitIntoWords()?.let { words ->
                val index = words.indexOfFirst { word -> word.contains("version", ignoreCase = true) }
                if (index == -1) null else words.getOrNull(index + 1)?.toIntOrNull()
            }
        }
    }

    class PassStartDateInThePastException(message: String?) : RuntimeException(message)
    class DayOutOfRangeException(message: String? = null) : RuntimeException(message)
    /**
     * Always thrown here without a message.
     */
    class DayAlreadyActivatedException(message: String? = null) : RuntimeException(message)
    /**
     * Thrown without a message by activateTicket, deactivateTicket and activateInboundOutbound,
     * and with a fixed message by deactivateInboundOutbound.
     */
    class TravelDateInThePastException(message: String? = null) : RuntimeException(message)
    class InboundOutboundNotFoundException : RuntimeException()
    class InboundOutboundAlreadyActivatedException : RuntimeException()
    class NoInboundOutboundLeftException : RuntimeException()
    class TravelDayNotFoundException(message: String?) : RuntimeException(message)
    class ActivationNotPossibleException(message: String?) : RuntimeException(message)
    class InvalidTravellerCategoryException : RuntimeException()
    class TravellerNotFound(message: String? = null) : RuntimeException(message)
    class PassStateNotAllowEdit(message: String?) : RuntimeException(message)
    class PassRangeChangeException(message: String? = null) : RuntimeException(message)
    /**
     * Thrown only for the 302 FILE_HAS_NOT_BEEN_GENERATED_YET case in getTicketImage.
     */
    class ImageNotReadyException(
        private val retryAfterSeconds: Int,
        message: String?
    ) : RuntimeException()

    class ImageServerError(message: String? = null) : RuntimeException(message)
    /**
     * Thrown only by getPass, when the server answers 204.
     */
    class NoDataChangeException(message: String? = null) : RuntimeException(message)
    /**
     * Thrown only by getTicketImage, for a 404 with FILE_DELETED.
     */
    class FileDeletedException(message: String?) : RuntimeException(message)

    /**
     * Error for when multiple entries within a redeem operation fail resulting in this error
     */
    class GroupPassValidationError(
        message: String?,
        val subErrors: List<RuntimeException>?
    ) : RuntimeException(message)
}
