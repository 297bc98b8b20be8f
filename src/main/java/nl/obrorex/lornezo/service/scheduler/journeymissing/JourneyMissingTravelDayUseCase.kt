/*
 * Works out, for each calendar date, whether any trip has a future travel day still missing a
 * journey, and which trips those are. execute() loads all full trips and fetches each trip's pass
 * cache-first. It turns each trip's days into travel-day models and keeps only future days missing
 * a journey on non-continuous passes. It then merges these per-trip lists by date and drops dates
 * not after today.
 */
package nl.obrorex.lornezo.service.scheduler.journeymissing

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayNeededStepsState
import nl.obrorex.lornezo.ui.mypass.flexipass.TravelDayPeriodState
import nl.obrorex.lornezo.ui.mypass.utils.PassTransformers
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase

import org.threeten.bp.LocalDate

class JourneyMissingTravelDayUseCase(
  private val getFullTripUseCase: GetFullTripUseCase,
  private val getPassByTripUseCase: GetPassByTripUseCase
) {

  /**
   * equals and hashCode compare only tripDate and the flag. tripIds is left out, so entries for
   * the same date with different trips are equal.
   */
  class JourneyMissingNotification(
    val tripDate: LocalDate,
    var isMissingFutureJourny: Boolean
  ) {
    val tripIds: ArrayList<String> = arrayListOf()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is JourneyMissingNotification) return false

      if (tripDate != other.tripDate) return false
      if (isMissingFutureJourny != other.isMissingFutureJourny) return false

      return true
    }

    override fun hashCode(): Int {
      var result = tripDate.hashCode()
      result = 31 * result + isMissingFutureJourny.hashCode()
      return result
    }

    override fun toString(): String {
      return "JourneyMissingNotification(tripDate=$tripDate, isMissingFutureJourny=$isMissingFutureJourny)"
    }
  }

  fun execute(): Single<List<JourneyMissingNotification>> {
    // An error while loading the trips or any pass fails the whole Single, and the caller then
    // logs it instead of scheduling.
    return getFullTripUseCase
      .execute()
      .flattenAsObservable { it }
      .flatMap { trip ->
        getPassByTripUseCase
          .execute(trip.id, DataFetcher.CACHE_FIRST)
          .map { pass: Pass ->
            PassTransformers.mapToTravelDayModel(trip.days, pass, trip.id)
              .filter {
                it.state.dayPeriodState == TravelDayPeriodState.FUTURE &&
                  it.state.neededStepsState == TravelDayNeededStepsState.MISSING_JOURNEY &&
                  !pass.isContinuous
              }
          }
          .toObservable()
      }
      .toList()
      .flatMap { listOfTrips ->
        val notificationList = mutableListOf<JourneyMissingNotification>()
        listOfTrips.forEach { list ->
          list.forEach { model ->
            val index = notificationList.indexOfFirst { model.date == it.tripDate }

            val notification = notificationList.getOrNull(index)

            if (model.state.dayPeriodState == TravelDayPeriodState.FUTURE &&
              model.state.neededStepsState == TravelDayNeededStepsState.MISSING_JOURNEY
            ) {
              if (notification == null) {
                notificationList.add(JourneyMissingNotification(model.date, true)
                  .apply {
                    tripIds.add(model.tripId)
                  })
              } else {
                // A further trip on a date that already has an entry extends that entry, so one
                // entry can carry several trip ids.
                notification.isMissingFutureJourny = true
                notification.tripIds.add(model.tripId)
                notificationList[index] = notification
              }
            } else if (notification == null) {
              notificationList.add(JourneyMissingNotification(model.date, false))
            }
          }
        }
        // LocalDate.now() uses the device's zone, and isAfter leaves out today itself, so only
        // dates from tomorrow onward are returned.
        return@flatMap Single.just(notificationList.toList().filter { it.tripDate.isAfter(LocalDate.now()) })
      }
  }

}
