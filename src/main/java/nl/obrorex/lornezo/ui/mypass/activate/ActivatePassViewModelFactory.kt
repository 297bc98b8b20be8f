/*
 * Holds every dependency ActivatePassViewModel needs and hands them over when a ViewModelProvider
 * asks for that class. Besides these references the factory keeps no state, so each create call
 * builds a new model; whether an existing model is reused is up to the provider.
 */
package nl.obrorex.lornezo.ui.mypass.activate

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.home.domain.InsufficientStorageUseCase
import nl.obrorex.lornezo.ui.mypass.activate.domain.ActivatePassUseCase
import nl.obrorex.lornezo.ui.mypass.activate.domain.EditTravellerUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

/**
 * Builds ActivatePassViewModel from the injected use cases and services.
 */
class ActivatePassViewModelFactory(
    private val getPassUseCase: GetPassUseCase,
    private val editTravellerUseCase: EditTravellerUseCase,
    private val activatePassUseCase: ActivatePassUseCase,
    private val networkUtils: NetworkUtils,
    private val keyGuardManager: KeyGuardManager,
    private val getFaqUseCase: GetFaqUseCase,
    private val analyticsService: AnalyticsService,
    private val insufficientStorageUseCase: InsufficientStorageUseCase,
    private val variantConfigs: VariantConfigs,
    private val app: Application,
    private val generalPreferencesManager: GeneralPreferencesManager
) : ViewModelProvider.Factory {

    /**
     * Accepts any requested class that ActivatePassViewModel can be assigned to, meaning the class
     * itself or one of its supertypes, and casts the result to T. Any other class throws
     * IllegalArgumentException with a fixed message.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ActivatePassViewModel::class.java))
            // Named arguments keep each dependency matched to its parameter, although their order
            // here differs from this factory's constructor order.
            return ActivatePassViewModel(
                getPassUseCase = getPassUseCase,
                activatePassUseCase = activatePassUseCase,
                editTravellerUseCase = editTravellerUseCase,
                getFaqUseCase = getFaqUseCase,
                analyticsService = analyticsService,
                networkUtils = networkUtils,
                keyGuardManager = keyGuardManager,
                insufficientStorageUseCase = insufficientStorageUseCase,
                generalPreferencesManager = generalPreferencesManager,
                variantConfigs = variantConfigs,
                application = app
            ) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
    }
}
