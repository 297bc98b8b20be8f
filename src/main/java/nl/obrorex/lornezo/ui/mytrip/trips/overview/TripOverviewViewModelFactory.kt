/*
 * Builds the trip overview screen's view model from the constructor arguments and a scheduler
 * provider it fetches itself. The Android view model provider calls create with the requested
 * class. Every argument is held only so it can be handed on in that one constructor call, so
 * adding a dependency to the view model means adding it both here and in the call.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.ValidatePassesRefUseCase
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

class TripOverviewViewModelFactory(
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val tripOverviewUsecase: TripOverviewUsecase,
    private val analyticsService: AnalyticsService,
    private val getPassesUseCase: GetPassesUseCase,
    private val myAccountUserUseCase: MyAccountUserUseCase,
    private val variantConfigs: VariantConfigs,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val validatePassesRefUseCase: ValidatePassesRefUseCase,
    private val userLoginPreference: UserLoginPreference,
) : ViewModelProvider.Factory {

    /**
     * The scheduler provider is not a constructor argument: it comes from the shared getInstance
     * singleton when the factory is built, and is passed in the view model's seventh position.
     */
    private val schedulerProvider = SchedulerProvider.getInstance()

    /**
     * isAssignableFrom also accepts a request for any supertype of TripOverviewViewModel, and in
     * each case a new TripOverviewViewModel is returned.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TripOverviewViewModel::class.java)) {
            // The cast to T is unchecked, but the assignability test above ensures the instance
            // fits the requested class.
            return TripOverviewViewModel(
                generalPreferencesManager,
                tripOverviewUsecase,
                analyticsService,
                getPassesUseCase,
                myAccountUserUseCase,
                variantConfigs,
                schedulerProvider,
                settingsPreferencesUsecase,
                validatePassesRefUseCase,
                userLoginPreference,
            ) as T
        }
        // Any class that TripOverviewViewModel cannot be assigned to ends here, so the provider
        // cannot build other view models through this factory.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
