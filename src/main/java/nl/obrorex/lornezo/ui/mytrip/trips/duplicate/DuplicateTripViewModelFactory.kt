/*
 * Builds DuplicateTripViewModel for ViewModelProvider. It passes the injected use cases and
 * services through in the constructor's order and adds a scheduler provider of its own.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.duplicate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetUnusedPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.trips.ValidatePaperPassUseCase
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

class DuplicateTripViewModelFactory(
    private val getTripUseCase: GetTripUseCase,
    private val duplicateTripUseCase: DuplicateTripUseCase,
    private val getUnusedPassesUseCase: GetUnusedPassesUseCase,
    private val getFaqUseCase: GetFaqUseCase,
    private val networkUtils: NetworkUtils,
    private val validatePaperPassUseCase: ValidatePaperPassUseCase,
    private val variantConfigs: VariantConfigs,
    private val analyticsService: AnalyticsService,
    private val userLoginPreference: UserLoginPreference
) : ViewModelProvider.Factory {

    /**
     * Taken from SchedulerProvider.getInstance() when the factory is built, not injected, so every
     * model this factory creates gets this same provider.
     */
    private val schedulerProvider = SchedulerProvider.getInstance()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when DuplicateTripViewModel can be assigned to the requested class,
        // meaning that class itself or a supertype such as ViewModel, so the unchecked cast to T
        // holds.
        if (modelClass.isAssignableFrom(DuplicateTripViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DuplicateTripViewModel(
                getTripUseCase,
                duplicateTripUseCase,
                validatePaperPassUseCase,
                getUnusedPassesUseCase,
                networkUtils,
                getFaqUseCase,
                variantConfigs,
                analyticsService,
                schedulerProvider,
                userLoginPreference
            ) as T
        }
        // Any other requested class fails here instead of receiving an object of the wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
