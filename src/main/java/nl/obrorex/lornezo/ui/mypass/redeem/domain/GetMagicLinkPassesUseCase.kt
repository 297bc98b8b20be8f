/*
 * Builds one redeem model for each parsed magic-link item by pairing it with a local pass that has
 * the same pass number and with that pass's cached pass ref. execute runs two Singles side by
 * side: cached pass refs and local passes. createModel runs once both have emitted. Items are
 * never dropped: an item with no matching local pass gets a null pass and no connected trip.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.domain

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.mypass.redeem.models.MagicLinkPassModel
import nl.obrorex.lornezo.ui.mypass.redeem.models.RedeemPassModel
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase

class GetMagicLinkPassesUseCase(
    private val getPassesUseCase: GetPassesUseCase,
    private val passRefRepository: PassRefRepository
) {

    // Compares the Magic Link passes to the passes we have locally, and checks the cached
    // pass refs to see whether a matched pass has already been scanned.
    fun execute(magicLinkItems: List<MagicLinkPassModel>): Single<List<RedeemPassModel>> {
        // CACHE_ONLY makes the ref lookup read only the AppSync local cache, so refs not yet
        // cached count as absent.
        val cacheOnlyFetcher: ResponseFetcher = AppSyncResponseFetchers.CACHE_ONLY

        // zip emits only after both sources succeed, and an error from either fails the result.
        // The lambda gets refs first and passes second, and it reorders them to match
        // createModel's parameters.
        return Single.zip(
            passRefRepository.getAllMobilePassRef(cacheOnlyFetcher),
            getPassesUseCase.getPasses(),
        ) { existingPassRefs, existingLocalPasses -> createModel(magicLinkItems, existingLocalPasses, existingPassRefs) }
    }

    private fun createModel(
        magicLinkItems: List<MagicLinkPassModel>,
        existingLocalPasses: List<Pass>,
        existingPassRefs: List<PassRef>
    ): List<RedeemPassModel> {
        // The output has the same size and order as magicLinkItems.
        val result = ArrayList<RedeemPassModel>()
        for (item in magicLinkItems) {

            // If several local passes share a pass number, only the first one matches.
            val matchedPass = existingLocalPasses.firstOrNull { item.passNumber == it.passNumber }
            // A ref is looked up only when a pass matched, and the match is by that pass's id.
            val matchedPassRef = matchedPass?.let { existingPassRefs.firstOrNull { passRef -> it.id == passRef.passId } }
            // No ref, or a ref whose tripId is "--", gives false; any other tripId gives true.
            val alreadyScanned = matchedPassRef != null && matchedPassRef.tripId != "--"
            val redeemPassModel = RedeemPassModel(
                passNumber = item.passNumber,
                lastName = item.lastName,
                firstName = item.firstName,
                travellingClass = item.travellingClass,
                category = item.category,
                pass = matchedPass,
                hasConnectedTrip = alreadyScanned
            )
            result.add(redeemPassModel)
        }
        return result
    }
}
