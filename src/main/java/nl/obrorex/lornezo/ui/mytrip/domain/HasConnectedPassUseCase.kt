/*
 * Reports whether a pass reference is linked to the given trip, by delegating to the pass
 * reference repository.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.repository.PassRefRepository

class HasConnectedPassUseCase(
    private val passRefRepository: PassRefRepository
) {

    fun execute(tripId: String): Single<Boolean> {
        return passRefRepository.hasPassRefForTrip(tripId)
    }
}
