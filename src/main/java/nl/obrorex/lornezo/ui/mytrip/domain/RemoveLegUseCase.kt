/*
 * Removes a leg from a travel, together with any transfer leg that would be left dangling at
 * either end. It then saves the rebuilt travel and refreshes the trip widget. getLegsToRemove
 * chooses the legs, and createUpdateTravel filters them out by id and moves the travel's start or
 * end to the remaining legs. The widget update runs only after the repository update completes.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import io.reactivex.Completable
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel

class RemoveLegUseCase(
    private val travelRepository: TravelRepository,
    private val widgetUpdater: WidgetUpdater
) {

    fun execute(travel: Travel, leg: Leg): Completable {
        val legsToRemove = getLegsToRemove(travel, leg)
        val updateTravel = createUpdateTravel(travel, legsToRemove)

        return travelRepository.updateTravel(updateTravel)
            .andThen(widgetUpdater.completable())
    }

    private fun getLegsToRemove(travel: Travel, leg: Leg): MutableList<Leg> {
        val legs = travel.legs ?: listOf()
        val legsToRemove = mutableListOf<Leg>()

        // Falls back to the first leg when the given leg is not part of the travel
        val index = legs.indexOfFirst { it.id == leg.id }.let { if (it < 0) 0 else it }

        // Removing the second leg also drops a leading transfer: with legs [T, A, B] and A
        // removed, both T and A go.
        if (index == 1 && legs[0].journeyLeg.isTransferType) {
            legsToRemove.add(legs[0])
        }

        legsToRemove.add(legs[index])

        // Mirror case at the end: with legs [A, B, T] and B removed, index 1 equals size - 2, so T
        // goes too. With three legs, both checks can apply at once.
        if (index == legs.size - 2 && legs[legs.size - 1].journeyLeg.isTransferType) {
            legsToRemove.add(legs[legs.size - 1])
        }

        return legsToRemove
    }

    private fun createUpdateTravel(travel: Travel, legsToRemove: List<Leg>): Travel {
        val legs = travel.legs ?: listOf()
        val updateLegs = mutableListOf<Leg>()

        // If the original first leg is removed, the departure moves to the new first leg;
        // otherwise the arrival is reset, even when a middle leg was removed.
        val isFirst = legsToRemove.any { legs[0].id == it.id }

        for (index in legs.indices) {
            if (legsToRemove.none { legs[index].id == it.id }) {
                updateLegs.add(legs[index])
            }
        }

        var from = travel.from
        var to = travel.to

        if (updateLegs.isEmpty()) {
            // No legs remain, so the endpoints are kept as they are
        } else if (isFirst) {
            from = updateLegs[0].journeyLeg.departureStation.name
        } else {
            to = updateLegs[updateLegs.size - 1].journeyLeg.arrivalStation.name
        }

        // A new Travel is built with every other field copied, and the filtered legs are assigned
        // afterwards in apply.
        return Travel(
            travel.id,
            travel.tripId,
            from,
            to,
            travel.info,
            travel.date,
            travel.type,
            travel.version,
            travel.options,
            travel.creationDateTime
        ).apply {
            this.legs = updateLegs
        }
    }
}
