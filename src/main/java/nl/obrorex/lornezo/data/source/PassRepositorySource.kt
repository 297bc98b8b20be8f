package nl.obrorex.lornezo.data.source

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.remote.network.models.RedeemPassDto

interface PassRepositorySource {

    suspend fun redeemPasses(
        passes: List<RedeemPassDto>,
        firstTravelDay: Int,
        firstTravelMonth: Int,
        activateTicket: Boolean
    ): List<Pass>

    fun redeemByPassNumber(
        passNumber: String,
        passportNumber: String,
        firstTravelDay: Int,
        firstTravelMonth: Int,
        activateTicket: Boolean
    ): Single<Pass>

    /**
     * activateTicket defaults to false here, while redeemByPassNumber requires it explicitly.
     */
    fun redeemByPassId(
        passId: String,
        firstTravelDay: Int,
        firstTravelMonth: Int,
        activateTicket: Boolean = false
    ): Single<Pass>

    /**
     * passToken defaults to null, matching the nullable token in PassDataSource.unredeemPass.
     */
    suspend fun unredeemPass(passId: String, passToken: Int? = null)

    fun getPass(passId: String): Single<Pass>

    /**
     * Overload taking a DataFetcher to choose the fetch strategy.
     */
    fun getPass(passId: String, fetcher: DataFetcher): Single<Pass>
}
