/*
 * Builds MagicLinkViewModel for a ViewModelProvider from the use cases and services it is given.
 * It adds a SchedulerProvider fetched once when the factory is constructed. A request for any
 * other class throws IllegalArgumentException.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.magiclink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mypass.redeem.domain.GetMagicLinkPassesUseCase
import nl.obrorex.lornezo.ui.mypass.redeem.domain.ParseMagicLink
import nl.obrorex.lornezo.ui.mypass.shared.domain.RemovePassUseCase
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

class MagicLinkViewModelFactory(
    private val getMagicLinkPassesUseCase: GetMagicLinkPassesUseCase,
    private val parseMagicLink: ParseMagicLink,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val removePassUseCase: RemovePassUseCase,
    private val analyticsService: AnalyticsService,

    ) : ViewModelProvider.Factory {
    /**
     * Taken from getInstance() rather than injected, so every view model this factory creates
     * shares the same provider.
     */
    private val schedulerProvider: SchedulerProvider

    init {
        schedulerProvider = SchedulerProvider.getInstance()
    }

    /**
     * The unchecked cast holds because a MagicLinkViewModel is only returned when modelClass can
     * accept it. Note that removePassUseCase is passed before generalPreferencesManager, the
     * reverse of this constructor's order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(MagicLinkViewModel::class.java) -> {
                MagicLinkViewModel(
                    getMagicLinkPassesUseCase,
                    parseMagicLink,
                    removePassUseCase,
                    generalPreferencesManager,
                    analyticsService,
                    schedulerProvider
                ) as T

            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
