package nl.obrorex.lornezo.data.source

import io.reactivex.Completable
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.storage.models.DataImageModel
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParams
import nl.obrorex.lornezo.data.source.remote.network.models.DeviceInfo
import nl.obrorex.lornezo.data.source.remote.network.models.RedeemPassDto
import org.threeten.bp.LocalDate

/**
 * Main entry point for accessing PASS data on SDK.
 */
interface PassDataSource {

    /**
     * The day and month are separate Ints with no year. One pair applies to every pass in the
     * list.
     */
    fun redeemPasses(
        passes: List<RedeemPassDto>,
        firstTravelDay: Int,
        firstTravelMonth: Int,
        activateTicket: Boolean
    ): Single<List<Pass>>

    fun redeemPass(
        passNumber: String,
        passportNumber: String,
        firstTravelDay: Int,
        firstTravelMonth: Int,
        activateTicket: Boolean
    ): Single<Pass>

    fun redeemPassById(
        passId: String,
        firstTravelDay: Int,
        firstTravelMonth: Int,
        activateTicket: Boolean
    ): Single<Pass>

    /**
     * token is nullable here and in getPass, while the calls below require a non-null deviceToken.
     */
    fun unredeemPass(passId: String, version: Int?): Completable

    fun getPass(passId: String, version: Int?): Single<Pass>

    fun getDeviceInfo(): Single<DeviceInfo>

    /**
     * Needs both the pass's originalToken and the current deviceToken.
     */
    fun editPassportNumber(passId: String, originalToken: Int, number: String, deviceToken: Int): Single<Pass>

    fun updatePassDocuments(passToken: Int?, deviceToken: Int?): Single<List<Pass>>

    fun activatePass(passId: String, activationDate: LocalDate, deviceToken: Int): Single<Pass>

    fun activateTicket(
        passId: String,
        activationDate: LocalDate,
        deviceToken: Int,
        autoActivate: Boolean
    ): Single<Pass>

    fun changePassActivationDate(passId: String, newActivationDate: LocalDate, deviceToken: Int): Single<Pass>

    fun deactivatePass(passId: String, deviceToken: Int): Single<Pass>

    /**
     * deactivateAll is passed together with a specific ticketToken.
     */
    fun deactivateTicket(passId: String, ticketToken: Int, deviceToken: Int ,deactivateAll: Boolean): Single<Pass>

    /**
     * isTablet is a String, not a Boolean, here and in getSecurityImage.
     */
    fun getBarcodeImage(passId: String, widthInPixels: Int, pin: String, isTablet: String): Single<DataImageModel>

    fun getSecurityImage(passId: String, widthInPixels: Int, pin: String, isTablet: String): Single<DataImageModel>

    /**
     * Unlike deactivateInboundOutbound, activation takes no deviceToken.
     */
    fun activateInboundOutbound(
        passId: String,
        firstTravelDate: LocalDate,
        direction: Int
    ): Single<Pass>

    fun deactivateInboundOutbound(passId: String, deviceToken: Int, direction: Int): Single<Pass>

    fun getConfig(): Single<ConfigParams>
}
