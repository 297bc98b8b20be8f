/*
 * Builds PassOverviewViewModel for ViewModelProvider from the dependencies passed in here, adding
 * the scheduler provider itself. create checks the requested class and passes every dependency on
 * in the view model's own order; any unrelated class gets an IllegalArgumentException.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.service.syncdata.SyncDataUtil
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.mypass.domain.usecase.GetGroupTicketsUsecase
import nl.obrorex.lornezo.ui.mypass.domain.usecase.GetPassOverviewListDataUseCase
import nl.obrorex.lornezo.ui.mypass.redeem.domain.MovePassUsecase
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckNotificationSubscription
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckOnlineStateUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.RemovePassUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.DownloadDeviceInfoUseCase
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.ui.ticket.domain.InitDownloadImageInfNeededUseCase
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

import org.lornezo.logger.CrashlyticsService

/**
 * Holds the dependencies until create runs; none of them is used for anything else here.
 */
class PassOverviewViewModelFactory(
    private val getValidatedPassesUseCase: GetValidatedPassesUseCase,
    private val movePassUsecase: MovePassUsecase,
    private val removePassUseCase: RemovePassUseCase,
    private val keyGuardManager: KeyGuardManager,
    private val initDownloadImageInfNeededUseCase: InitDownloadImageInfNeededUseCase,
    private val checkOnlineStateUseCase: CheckOnlineStateUseCase,
    private val downloadDeviceInfoUseCase: DownloadDeviceInfoUseCase,
    private val myAccountUserUseCase: MyAccountUserUseCase,
    private val variantConfigs: VariantConfigs,
    private val crashlyticsService: CrashlyticsService,
    private val syncDataUtil: SyncDataUtil,
    private val checkNotificationSubscription: CheckNotificationSubscription,
    private val networkUtils: NetworkUtils,
    private val analyticsService: AnalyticsService,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val getFaqUseCase: GetFaqUseCase,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val userLoginPreference: UserLoginPreference,
    private val getPassOverviewListDataUseCase: GetPassOverviewListDataUseCase,
    private val getGroupTicketsUsecase: GetGroupTicketsUsecase
) : ViewModelProvider.Factory {

    /**
     * Taken from SchedulerProvider.getInstance() when the factory is built rather than passed in;
     * the view model gets it as its BaseSchedulerProvider.
     */
    private val schedulerProvider = SchedulerProvider.getInstance()

    /**
     * The unchecked cast holds because the branch is taken only when PassOverviewViewModel can be
     * assigned to modelClass. ViewModel::class.java also passes this check and gets the same
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PassOverviewViewModel::class.java))
            // Arguments are positional and must follow the view model's constructor; networkUtils
            // and crashlyticsService appear here in the opposite order from this factory's own
            // constructor.
            return PassOverviewViewModel(
                getValidatedPassesUseCase,
                movePassUsecase,
                removePassUseCase,
                keyGuardManager,
                initDownloadImageInfNeededUseCase,
                checkOnlineStateUseCase,
                downloadDeviceInfoUseCase,
                myAccountUserUseCase,
                variantConfigs,
                networkUtils,
                crashlyticsService,
                syncDataUtil,
                checkNotificationSubscription,
                analyticsService,
                schedulerProvider,
                settingsPreferencesUsecase,
                getFaqUseCase,
                generalPreferencesManager,
                userLoginPreference,
                getPassOverviewListDataUseCase,
                getGroupTicketsUsecase
            ) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
    }
}
