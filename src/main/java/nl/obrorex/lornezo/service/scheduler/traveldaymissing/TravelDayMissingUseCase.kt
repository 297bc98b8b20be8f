/*
 * Decides whether to show the missing-travel-day popup, and for which pass, from the deadline that
 * the notification worker stores. After prepareMissingTravelDayPopup clears the deadline, checks
 * return false until the worker sets it again.
 */
package nl.obrorex.lornezo.service.scheduler.traveldaymissing

import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.utils.date.isBeforeInclusive
import nl.obrorex.lornezo.utils.date.toMillis
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.threeten.bp.LocalDate

class TravelDayMissingUseCase(
    private val preferencesManager: GeneralPreferencesManager,
    private val getPassesUseCase: GetPassesUseCase,
    private val analyticsService: AnalyticsService
) {

  fun checkMissingTravelDayPopupNeed(): Boolean {
    preferencesManager.missingTravelDayPopupDeadline.let {
      if (it > 0 && it >= LocalDate.now().plusDays(1).toMillis())
          return true
    }
    return false
  }

  suspend fun prepareMissingTravelDayPopup(): Pair<Boolean, String> {
    // The date filter keeps only start dates after today and not after tomorrow, which means
    // exactly tomorrow. A null travels list or start date drops the pass, but an empty travels
    // list passes the travel filter.
    getPassesUseCase.getPasses(DataFetcher.CACHE_FIRST).await().filter {
          it.state == PassState.ACTIVATED
        }.filter {
          // keeps passes that have travels but none of them activated
          it.travels?.none { trip -> trip.activatedOn != null } ?: false
        }.filter {
          // filters out continuous passes
          !it.isContinuous
        }.filter {
          // keeps passes with start date tomorrow
          it.startDate?.isAfter(LocalDate.now()) ?: false && it.startDate?.isBeforeInclusive(LocalDate.now().plusDays(1)) ?: false
        }.let {
          setMissingTravelDayPopupShown()
          // The deadline is cleared even with no match. The result is (true, id) only for exactly
          // one pass, and zero or several passes give (false, "").
          return (it.size == 1) to (if (it.size == 1) it[0].id else "")
        }
  }

  fun setMissingTravelDayPopupShown() {
    preferencesManager.missingTravelDayPopupDeadline = 0L
    analyticsService.sendEvent("Missing_TravelDay_Popup_Shown")
  }
}
