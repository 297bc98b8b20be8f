/*
 * Declares pass redemption and lookup at the repository level, mixing suspend calls with Rx
 * Singles. Redemption takes terms and privacy version numbers and a newPhone flag.
 */
package nl.obrorex.lornezo.data.source

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.remote.network.models.RedeemPassDto

interface PassRepositorySource {

    /**
     * Suspend variant that redeems a batch and returns the resulting passes directly.
     */
    suspend fun redeemPasses(
        redeemPassDtoList: List<RedeemPassDto>,
        tcVersion: Int,
        ppVersion: Int,
        newPhone: Boolean
    ): List<Pass>

    fun redeemByPassNumber(
        passNumber: String,
        lastName: String,
        tcVersion: Int,
        ppVersion: Int,
        newPhone: Boolean
    ): Single<Pass>

    /**
     * newPhone defaults to false here, while redeemByPassNumber requires it explicitly.
     */
    fun redeemByPassId(
        passId: String,
        tcVersion: Int,
        ppVersion: Int,
        newPhone: Boolean = false
    ): Single<Pass>

    /**
     * version defaults to null, matching the nullable version in PassDataSource.unredeemPass.
     */
    suspend fun unredeemPass(passId: String, version: Int? = null)

    /**
     * Two getPass overloads; the second lets the caller pass a DataFetcher.
     */
    fun getPass(passId: String): Single<Pass>

    fun getPass(passId: String, dataFetcher: DataFetcher): Single<Pass>
}
