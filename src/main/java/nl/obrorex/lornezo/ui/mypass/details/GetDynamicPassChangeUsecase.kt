/*
 * Builds the dynamic-change details for one pass by combining the cached pass with its pending
 * change amounts. An amount is kept only when it is positive and the pass allows that kind of
 * change; otherwise the field is null. clearSelectedType lets a caller reset one kind of change.
 */
package nl.obrorex.lornezo.ui.mypass.details

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.models.DynamicPassChanges
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.ProductType
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.data.source.pass.DynamicPassChangeRepository
import nl.obrorex.lornezo.data.source.pass.PassRepository

class GetDynamicPassChangeUsecase(
    private val dynamicPassChangeRepository: DynamicPassChangeRepository,
    private val passRepository: PassRepository,
) {
    fun execute(passId: String): Single<PassDetailsViewModel.DynamicPassChangeDetails> {

        // Reads the pass from the cache only; no network fetch is made for it.
        val passFetcher = passRepository.getPass(passId, DataFetcher.CACHE_ONLY)
        val dynamicPassChangeFetcher = dynamicPassChangeRepository.getPassChanges(passId)

        // Emits only after both sources succeed; if either one fails, the combined Single fails.
        return Single.zip(
            passFetcher,
            dynamicPassChangeFetcher,
            BiFunction { pass: Pass, dynamicPassChange: DynamicPassChanges ->
                PassDetailsViewModel.DynamicPassChangeDetails(
                    validityIncr = dynamicPassChange.validityPeriodAddition.takeIf { it > 0 },
                    travelDayIncr = dynamicPassChange.travelDaysAddition.takeIf { it > 0 && !pass.isContinuous },
                    inboundOutboundIncr = dynamicPassChange.noInboundOutboundAddition
                        .takeIf { it > 0 && pass.product.type == ProductType.GLOBAL && pass.brand == Brand.INTERRAIL },
                )
            })
    }

    /**
     * Hands the reset to the repository and returns nothing that a caller can wait on.
     */
    fun clearSelectedType(passId: String, dynamicPassChangeType: DynamicPassChangeType) {
        dynamicPassChangeRepository.clear(passId, dynamicPassChangeType)
    }
}
