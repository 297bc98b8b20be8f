/*
 * Factory that builds CreateTripViewModel from the dependencies it is given and adds the
 * SchedulerProvider singleton. Its constructor lists variantConfigs before
 * validatePaperPassUseCase, but create passes them in the order the view model's constructor
 * expects.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetUnusedPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.trips.ValidatePaperPassUseCase
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

class CreateTripViewModelFactory(
    private val getUnusedPassesUseCase: GetUnusedPassesUseCase,
    private val createTripUseCase: CreateTripUseCase,
    private val getFaqUseCase: GetFaqUseCase,
    private val networkUtils: NetworkUtils,
    private val variantConfigs: VariantConfigs,
    private val validatePaperPassUseCase: ValidatePaperPassUseCase,
    private val analyticsService: AnalyticsService,
    private val userLoginPreference: UserLoginPreference,
) : ViewModelProvider.Factory {

    /**
     * Fetched once, when the factory is built, and shared by every view model it creates.
     */
    private val schedulerProvider = SchedulerProvider.getInstance()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of CreateTripViewModel, such as ViewModel
        // itself. For all such requests the unchecked cast holds.
        if (modelClass.isAssignableFrom(CreateTripViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CreateTripViewModel(
                getUnusedPassesUseCase,
                createTripUseCase,
                getFaqUseCase,
                networkUtils,
                validatePaperPassUseCase,
                variantConfigs,
                analyticsService,
                schedulerProvider,
                userLoginPreference
            ) as T
        }

        // Requests for any other ViewModel class fail here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
