/*
 * Finds legs that are still checked in on the same trip and date as a given travel, leaving out
 * transfer legs. Both execute variants load that date's travels through
 * GetAllTravelsForDateUseCase and filter them differently. The subscription helpers run the query
 * on the io scheduler, deliver results on the ui scheduler, and register the subscription in the
 * caller's CompositeDisposable.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.travelplanner.helper.TravelUtils
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

class GetCheckedInLegsAfterCheckOut(private val getAllTravelsForDateUseCase: GetAllTravelsForDateUseCase) {

    /**
     * Drops the whole given travel before collecting legs, so none of its legs can be returned.
     */
    fun execute(travel: Travel): Single<List<Leg>> {
        return getAllTravelsForDateUseCase.execute(travel.tripId, travel.date)
                .map { travelList -> travelList.filter { it.id != travel.id } }
                .map { listOfOtherTravels -> TravelUtils.getAllCheckedInLegs(listOfOtherTravels) }
                .map { legsList -> legsList.filter {!it.journeyLeg.isTransferType }}
    }

    /**
     * Keeps the given travel's other checked-in legs and removes only the leg whose id matches.
     */
    fun execute(travel: Travel, leg: Leg): Single<List<Leg>> {
        return getAllTravelsForDateUseCase.execute(travel.tripId, travel.date)
                .map { TravelUtils.getAllCheckedInLegs(it) }
                .map { it.filter { checkedInLeg -> checkedInLeg.id != leg.id } }
                .map { it.filter { checkedInLeg -> !checkedInLeg.journeyLeg.isTransferType } }
    }

    fun executeWithSubscription(
        schedulerProvider: BaseSchedulerProvider,
        disposable: CompositeDisposable,
        travel: Travel,
        onSuccess: (List<Leg>) -> Unit,
        onFailure: () -> Unit) {
        executeWithSubscription(schedulerProvider, disposable, travel, null, onSuccess, onFailure)
    }

    fun executeWithSubscription(
        schedulerProvider: BaseSchedulerProvider,
        disposable: CompositeDisposable,
        travel: Travel,
        leg: Leg?,
        onSuccess: (List<Leg>) -> Unit,
        onFailure: () -> Unit) {
        val legsSingle = getLegsSingle(travel, leg)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())

        // The error itself is discarded, so onFailure receives no cause.
        disposable.add(legsSingle.subscribe({
            onSuccess(it)
        }, {
            onFailure()
        }))
    }

    /**
     * A null leg selects the variant that excludes the whole travel.
     */
    private fun getLegsSingle(
        travel: Travel,
        leg: Leg?
    ) = if (leg == null) {
        execute(travel)
    } else {
        execute(travel, leg)
    }
}
