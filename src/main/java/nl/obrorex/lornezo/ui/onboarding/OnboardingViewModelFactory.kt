/*
 * Builds the onboarding view model for the current app variant. create reads
 * variantConfigs.isDeuApp first, then checks the requested class against that variant's single
 * view model type, and passes the constructor-held collaborators into the new instance. Each call
 * returns a new view model. The only state shared across calls is the scheduler provider and the
 * injected dependencies.
 */
package nl.obrorex.lornezo.ui.onboarding

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase
import nl.obrorex.lornezo.data.source.pass.storage.PassStorage
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository
import nl.obrorex.lornezo.data.source.repository.PagesRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase
import nl.obrorex.lornezo.ui.mypass.redeem.deu.GetDeuPassStateUsecase
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

/**
 * Holds every collaborator either onboarding view model might need. The Deu view model uses all of
 * them, while the Rpa one leaves out passStorage, getDeuPassStateStateUsecase,
 * settingsPreferencesUsecase and generalPreferencesManager. Both preferencesManager and
 * generalPreferencesManager have the type GeneralPreferencesManager, and the Deu view model
 * receives both as separate arguments.
 */
class OnboardingViewModelFactory(
        private val pagesRepository: PagesRepository,
        private var termsAndConditionManager: TermsAndConditionsManager,
        private val gdprLogRepository: GdprLogRepository,
        private val pushNotificationService: PushNotificationService,
        private val preferencesManager: GeneralPreferencesManager,
        private val passManager: PassManager,
        private val networkUtils: NetworkUtils,
        private val analyticsService: AnalyticsService,
        private val userSwitchingUseCase: UserSwitchingUseCase,
        private val loginUsecase: LoginUsecase,
        private val getDeuPassStateStateUsecase: GetDeuPassStateUsecase,
        private val passStorage: PassStorage,
        private val userLoginPreference: UserLoginPreference,
        private val variantConfigs: VariantConfigs,
        private val application: Application,
        private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
        private val generalPreferencesManager: GeneralPreferencesManager
) : ViewModelProvider.Factory {

    /**
     * Obtained once, when the factory is constructed, and then handed to every view model this
     * factory creates.
     */
    private val schedulerProvider = SchedulerProvider.getInstance()

    /**
     * The as T cast cannot be checked at runtime because of erasure. A branch only reaches it
     * after isAssignableFrom has confirmed that T is the built class or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // The variant flag is checked before the requested class, so each build can only produce
        // its own view model. For example, asking for RpaOnboardingViewModel in a Deu build throws
        // IllegalArgumentException.
        variantConfigs.isDeuApp -> {
            when {
                // This is true when modelClass is DeuOnboardingViewModel or any supertype of it,
                // such as ViewModel itself, so a request for the base type also gets the Deu view
                // model.
                modelClass.isAssignableFrom(DeuOnboardingViewModel::class.java) -> {
                    DeuOnboardingViewModel(
                            pagesRepository,
                            termsAndConditionManager,
                            gdprLogRepository,
                            pushNotificationService,
                            preferencesManager,
                            passManager,
                            networkUtils,
                            analyticsService,
                            schedulerProvider,
                            userSwitchingUseCase,
                            passStorage,
                            getDeuPassStateStateUsecase,
                            userLoginPreference,
                            settingsPreferencesUsecase,
                            generalPreferencesManager,
                            loginUsecase,
                            application,
                    ) as T
                }
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
        else -> {
            when {
                // Same supertype matching as the Deu branch. This path runs for every build where
                // isDeuApp is false, and any class not assignable from RpaOnboardingViewModel is
                // rejected.
                modelClass.isAssignableFrom(RpaOnboardingViewModel::class.java) -> {
                    RpaOnboardingViewModel(
                            pagesRepository,
                            termsAndConditionManager,
                            gdprLogRepository,
                            pushNotificationService,
                            preferencesManager,
                            passManager,
                            networkUtils,
                            analyticsService,
                            schedulerProvider,
                            userSwitchingUseCase,
                            userLoginPreference,
                            loginUsecase,
                            application,
                    ) as T
                }

                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
