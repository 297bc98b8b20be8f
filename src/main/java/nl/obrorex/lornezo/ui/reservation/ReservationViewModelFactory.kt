/*
 * Builds ReservationViewModel from the dependencies held since construction. Any other requested
 * class causes an IllegalArgumentException.
 */
package nl.obrorex.lornezo.ui.reservation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.repository.FaqRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

class ReservationViewModelFactory(
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val reservationRepository: ReservationRepository,
    private val analyticsService: AnalyticsService,
    private val passManager: PassManager,
    private val faqRepository: FaqRepository,
    private val networkUtils: NetworkUtils,
    private val reservationFeedbackUsecase: ReservationFeedbackUsecaseProtocol,
    private val variantConfigs: VariantConfigs,
    private val ssoUseCase: SsoUseCase,
    private val userLoginPreference: UserLoginPreference
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, but it is only reached after the isAssignableFrom test passes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = when {
        // This is also true when modelClass is a supertype of ReservationViewModel, such as
        // ViewModel itself.
        modelClass.isAssignableFrom(ReservationViewModel::class.java) -> {
            // The argument order differs from the factory's own parameter order:
            // generalPreferencesManager comes third here, after analyticsService.
            ReservationViewModel(
                reservationRepository,
                analyticsService,
                generalPreferencesManager,
                passManager,
                faqRepository,
                networkUtils,
                reservationFeedbackUsecase,
                variantConfigs,
                ssoUseCase,
                userLoginPreference,
            ) as T
        }
        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
