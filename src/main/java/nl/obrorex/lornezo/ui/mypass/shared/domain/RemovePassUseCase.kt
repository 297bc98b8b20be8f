/*
 * Loads the pass cache-first and picks one removal path from its data: a DEU pass is removed alone
 * or rejected based on the stored login flag, a pass the delete policy selects also loses its
 * trip, and any other pass loses only itself and its ref. Each path is an andThen chain, so the
 * steps run in order and a failing step stops the ones after it.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import io.reactivex.Completable
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.mypass.shared.domain.policy.DeletePassPolicy

/**
 * Removes the pass, its passRef and if applicable the trip that matches this pass.
 * A DEU pass can only be removed by the group leader-traveller.
 */
class RemovePassUseCase(
    private val passRefRepository: PassRefRepository,
    private val passRepository: PassRepository,
    private val deleteTripForPassUseCase: DeleteTripForPassUseCase,
    private val deletePassPolicy: DeletePassPolicy,
    private val userLoginPreference: UserLoginPreference
) {

    fun execute(passId: String): Completable = passRepository.getPass(passId, DataFetcher.CACHE_FIRST)
        .flatMapCompletable { pass ->
            when {
                // The DEU check comes first, so the delete policy is never asked about a DEU pass
                // and removing one never deletes a trip.
                pass.isDeuPass -> {
                    if (userLoginPreference.isDeuGroupLeaderTraveller) {
                        removePassOnly(passId)
                    } else {
                        // The rejection is emitted as a Completable error, not thrown, so it
                        // reaches the subscriber's error path.
                        Completable.error(InternalError("DEU non-group pass can not be deleted"))
                    }
                }
                deletePassPolicy.shouldDeleteTripToo(pass) -> removePassAndTrip(passId)
                else -> removePassOnly(passId)
            }
        }

    /**
     * Trip deletion sits between pass and ref removal; if it fails, the pass is already removed
     * but its ref is left in place.
     */
    private fun removePassAndTrip(passId: String): Completable {
        return passRepository.removePass(passId)
            .andThen(deleteTripForPassUseCase.execute(passId))
            .andThen(passRefRepository.deletePassRefByPassId(passId))
    }

    private fun removePassOnly(passId: String): Completable {
        return passRepository.removePass(passId)
            .andThen(passRefRepository.deletePassRefByPassId(passId))
    }
}
