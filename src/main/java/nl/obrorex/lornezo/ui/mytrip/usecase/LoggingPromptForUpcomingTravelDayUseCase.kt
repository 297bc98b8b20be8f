/*
 * Looks through activated passes for travel dates that start after now and fall within the next
 * two days. If any of those dates has no "prompt shown" record in shared preferences, it raises a
 * flag that tells the app to show the logging prompt. saveDismissDate writes that record for every
 * such date, so later calls to execute skip those dates. Both paths use the same key, built from a
 * fixed prefix and the ISO date text.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.utils.date.isBeforeInclusive
import nl.obrorex.lornezo.utils.date.toOffsetDateTime
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

class LoggingPromptForUpcomingTravelDayUseCase(
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val getPassesUseCase: GetPassesUseCase
) {

    companion object {
        private const val LOGGING_PROMPT_KEY_PREFIX = "LOGGING_PROMPT_KEY_"
    }

    /**
     * Captured once when the object is built, so every later call compares against this moment and
     * not the time of the call.
     */
    private val nowCET: LocalDateTime = LocalDateTime.now().toOffsetDateTime().toLocalDateTime()

    suspend fun execute() = schedule()

    private suspend fun schedule() {

        // Stops at the first date that has no record. The flag is only ever set to true here and
        // is never cleared.
        getAllUpcomingTravelDaysToShowPrompt()
            .forEach {
                if (!isLoggingPromptShownForThisDate(it.toString())) {
                    generalPreferencesManager.shouldShowLoggingPrompt = true
                    return
                }
            }
    }

    suspend fun saveDismissDate() {
        getAllUpcomingTravelDaysToShowPrompt()
            .forEach {
                if (!isLoggingPromptShownForThisDate(it.toString())) {
                    // The same date can appear under several passes, but it always maps to the
                    // same key, so the duplicate is harmless.
                    saveLoggingPromptShownForThisDate(it.toString())
                }
            }
    }

    suspend fun getAllUpcomingTravelDaysToShowPrompt(): List<LocalDate> {
        val passes = getPassesUseCase.getPasses(DataFetcher.CACHE_FIRST).await()
        val activePass = passes.filter { it.state == PassState.ACTIVATED }
        val travels = mutableListOf<LocalDate>()
        activePass.forEach { pass ->
            val upcommingTravelDates = pass.travels?.filter {
                // Uses the midnight that starts each travel date. At 10:00 today, today's midnight
                // has passed and is dropped, while tomorrow's and the next day's midnights both
                // qualify.
                it.date?.atStartOfDay()?.isAfter(nowCET) == true && it.date?.atStartOfDay()?.isBeforeInclusive(nowCET.plusDays(2)) == true
            }?.mapNotNull { it.date } ?: listOf()

            travels.addAll(upcommingTravelDates)
        }
        return travels
    }

    private fun isLoggingPromptShownForThisDate(dateString: String): Boolean {
        // A date with no entry reads as false, meaning not shown yet.
        return generalPreferencesManager.getSharedPreferences().getBoolean(LOGGING_PROMPT_KEY_PREFIX + dateString, false)
    }

    private fun saveLoggingPromptShownForThisDate(dateString: String) {
        generalPreferencesManager.getSharedPreferences().edit().putBoolean(LOGGING_PROMPT_KEY_PREFIX + dateString, true).apply()
    }
}
