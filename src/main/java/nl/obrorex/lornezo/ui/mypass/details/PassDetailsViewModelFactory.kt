/*
 * Creates the pass-details view model on request from ViewModelProvider and passes the injected
 * use cases, preferences and utilities through to it unchanged. The factory keeps no state of its
 * own apart from those references and one scheduler provider it fetches when it is built. Each
 * call to create hands the same references to the new view model, so every model built by one
 * factory shares those collaborators.
 */
package nl.obrorex.lornezo.ui.mypass.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.eyca.EycaDataSource
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.mypass.activate.domain.DeactivatePassUseCase
import nl.obrorex.lornezo.ui.mypass.activate.domain.DeactivateTicketUseCase
import nl.obrorex.lornezo.ui.mypass.redeem.domain.MovePassUsecase
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckOnlineStateUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetColorForPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.RemovePassUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.DownloadDeviceInfoUseCase
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.ui.ticket.domain.InitDownloadImageInfNeededUseCase
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.PopupPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

/**
 * Every constructor parameter is passed on to PassDetailsViewModel. The scheduler provider is not
 * a parameter because the factory fetches it itself.
 */
class PassDetailsViewModelFactory(
    private val getPassUseCase: GetPassUseCase,
    private val getDynamicPassChangeUsecase: GetDynamicPassChangeUsecase,
    private val getTripByPassUseCase: GetTripByPassUseCase,
    private val removePassUseCase: RemovePassUseCase,
    private val getTravelDaysUseCase: GetTravelDaysUseCase,
    private val activateTicketUseCase: ActivateTicketUseCase,
    private val deactivateTicketUseCase: DeactivateTicketUseCase,
    private val deactivatePassUseCase: DeactivatePassUseCase,
    private val initDownloadImageInfNeededUseCase: InitDownloadImageInfNeededUseCase,
    private val checkOnlineStateUseCase: CheckOnlineStateUseCase,
    private val downloadDeviceInfoUseCase: DownloadDeviceInfoUseCase,
    private val getColorForPassesUseCase: GetColorForPassesUseCase,
    private val popupPreferencesManager: PopupPreferencesManager,
    private val networkUtils: NetworkUtils,
    private val getFaqUseCase: GetFaqUseCase,
    private val keyGuardManager: KeyGuardManager,
    private val analyticsService: AnalyticsService,
    private val languageProvider: LanguageProvider,

    private val movePassUsecase: MovePassUsecase,
    private val variantConfigs: VariantConfigs,
    private val dispatcherProvider: DispatcherProvider,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val userLoginPreference: UserLoginPreference,
    private val eycaDataSource: EycaDataSource
) : ViewModelProvider.Factory {

    /**
     * Fetched once when the factory is built, so every view model this factory creates receives
     * this same reference.
     */
    private val schedulerProvider: SchedulerProvider = SchedulerProvider.getInstance()

    /**
     * Called by ViewModelProvider with the class the screen asked for, and only when the provider
     * has no stored model for that key yet.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>):T {
        // This is true when modelClass is PassDetailsViewModel or any supertype of it. Asking for
        // PassDetailsViewModel::class.java passes, and so does ViewModel::class.java, which also
        // gets a PassDetailsViewModel. An unrelated view model class fails the check and reaches
        // the exception below.
        if (modelClass.isAssignableFrom(PassDetailsViewModel::class.java))
            // The unchecked cast to T holds because the check above guarantees T is a supertype of
            // PassDetailsViewModel. Named arguments make the order irrelevant, so keyGuardManager
            // may come before getFaqUseCase. getDynamicPassChangeUsecase is passed under the
            // parameter name getDynamicPassChanges.
            return PassDetailsViewModel(
                getPassUseCase = getPassUseCase,
                getDynamicPassChanges = getDynamicPassChangeUsecase,
                getTripByPassUseCase = getTripByPassUseCase,
                removePassUseCase = removePassUseCase,
                getTravelDaysUseCase = getTravelDaysUseCase,
                activateTicketUseCase = activateTicketUseCase,
                deactivateTicketUseCase = deactivateTicketUseCase,
                deactivatePassUseCase = deactivatePassUseCase,
                initDownloadImageInfNeededUseCase = initDownloadImageInfNeededUseCase,
                checkOnlineStateUseCase = checkOnlineStateUseCase,
                downloadDeviceInfoUseCase = downloadDeviceInfoUseCase,
                getColorForPassesUseCase = getColorForPassesUseCase,
                popupPreferencesManager = popupPreferencesManager,
                networkUtils = networkUtils,
                keyGuardManager = keyGuardManager,
                getFaqUseCase = getFaqUseCase,
                analyticsService = analyticsService,
                schedulerProvider = schedulerProvider,
                languageProvider = languageProvider,
                movePassUsecase = movePassUsecase,
                variantConfigs = variantConfigs,
                dispatcherProvider = dispatcherProvider,
                settingsPreferencesUsecase = settingsPreferencesUsecase,
                userLoginPreference = userLoginPreference,
                eycaDataSource = eycaDataSource
            ) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
    }

}
