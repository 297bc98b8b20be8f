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
     * The terms and privacy versions are separate Ints. One pair applies to every pass in the
     * list.
     */
    fun redeemPasses(
        redeemPassDtoList: List<RedeemPassDto>,
        tcVersion: Int,
        ppVersion: Int,
        forceRedeem: Boolean
    ): Single<List<Pass>>

    fun redeemPass(
        passNumber: String,
        lastName: String,
        tcVersion: Int,
        ppVersion: Int,
        forceRedeem: Boolean
    ): Single<Pass>

    fun redeemPassById(
        passId: String,
        tcVersion: Int,
        ppVersion: Int,
        forceRedeem: Boolean
    ): Single<Pass>

    /**
     * version is nullable here and in getPass, while the calls below require a non-null version.
     */
    fun unredeemPass(passId: String, version: Int?): Completable

    fun getPass(passId: String, version: Int?): Single<Pass>

    fun getDeviceInfo(): Single<DeviceInfo>

    /**
     * Needs both the travellerId and the pass's current version.
     */
    fun editPassportNumber(passId: String, travellerId: Int, passportNumber: String, version: Int): Single<Pass>

    fun updatePassDocuments(tcVersion: Int?, ppVersion: Int?): Single<List<Pass>>

    fun activatePass(passId: String, travelDay: LocalDate, version: Int): Single<Pass>

    fun activateTicket(
        passId: String,
        travelDay: LocalDate,
        version: Int,
        inboundOutbound: Boolean
    ): Single<Pass>

    fun changePassActivationDate(passId: String, travelDay: LocalDate, version: Int): Single<Pass>

    fun deactivatePass(passId: String, version: Int): Single<Pass>

    /**
     * shiftStartDate is passed together with the id of the travel to deactivate.
     */
    fun deactivateTicket(passId: String, travelId: Int, version: Int ,shiftStartDate: Boolean): Single<Pass>

    /**
     * The image version is a String, not an Int, here and in getSecurityImage.
     */
    fun getBarcodeImage(passId: String, travelId: Int, barcodeToken: String, barcodeVersion: String): Single<DataImageModel>

    fun getSecurityImage(passId: String, travelId: Int, securityToken: String, securityImageVersion: String): Single<DataImageModel>

    /**
     * Activation takes the travel day as a LocalDate; deactivateInboundOutbound takes the
     * inbound/outbound id.
     */
    fun activateInboundOutbound(
        passId: String,
        travelDay: LocalDate,
        version: Int
    ): Single<Pass>

    fun deactivateInboundOutbound(passId: String, inboundOutboundId: Int, version: Int): Single<Pass>

    fun getConfig(): Single<ConfigParams>
}
