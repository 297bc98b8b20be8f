/*
 * Builds EditTripViewModel instances for Android's ViewModelProvider. It passes through the use
 * cases, brand config, analytics, network and login dependencies handed to its constructor. The
 * scheduler provider is not injected: it is fetched once from SchedulerProvider.getInstance() when
 * the factory is built. A request for any class that cannot hold an EditTripViewModel is rejected
 * with IllegalArgumentException.
 */
package nl.obrorex.lornezo.ui.mytrip.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.mypass.activate.domain.DeactivatePassUseCase
import nl.obrorex.lornezo.ui.mypass.details.GetTripByPassUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPaperPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetUnusedPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.UpdateTripUseCase
import nl.obrorex.lornezo.ui.mytrip.trips.ValidatePaperPassUseCase
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

class EditTripViewModelFactory(
    private val getTripUseCase: GetTripUseCase,
    private val getUnusedPassesUseCase: GetUnusedPassesUseCase,
    private val getPassesUseCase: GetPassesUseCase,
    private val getTripByPassUseCase: GetTripByPassUseCase,
    private val deactivatePassUseCase: DeactivatePassUseCase,
    private val getPassByTripUseCase: GetPassByTripUseCase,
    private val getPaperPassByTripUseCase: GetPaperPassByTripUseCase,
    private val validatePaperPassUseCase: ValidatePaperPassUseCase,
    private val updateTripUseCase: UpdateTripUseCase,
    private val getFaqUseCase: GetFaqUseCase,
    private val variantConfigs: VariantConfigs,
    private val analyticsService: AnalyticsService,
    private val networkUtils: NetworkUtils,
    private val userLoginPreference: UserLoginPreference,
    ) : ViewModelProvider.Factory {

    /**
     * Initialized once per factory, so every view model this factory creates receives this same
     * provider reference.
     */
    private val schedulerProvider = SchedulerProvider.getInstance()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is EditTripViewModel itself or any supertype of
        // it, such as ViewModel::class.java, because the created instance can be returned as
        // either.
        if (modelClass.isAssignableFrom(EditTripViewModel::class.java)) {
            // The cast is unchecked because of type erasure, and the check above makes it hold at
            // runtime. Arguments are positional, and networkUtils goes right after
            // updateTripUseCase here rather than where it sits in this factory's constructor.
            @Suppress("UNCHECKED_CAST")
            return EditTripViewModel(
                getTripUseCase,
                getUnusedPassesUseCase,
                getPassesUseCase,
                getTripByPassUseCase,
                deactivatePassUseCase,
                getPassByTripUseCase,
                getPaperPassByTripUseCase,
                validatePaperPassUseCase,
                updateTripUseCase,
                networkUtils,
                getFaqUseCase,
                variantConfigs,
                analyticsService,
                schedulerProvider,
                userLoginPreference,
            ) as T
        } else {
            // Reached for any class that is not EditTripViewModel or one of its supertypes, such
            // as an unrelated ViewModel subclass.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
