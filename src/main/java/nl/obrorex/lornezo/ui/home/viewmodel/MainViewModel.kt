/*
 * Runs the home screen's startup checks once start is called and exposes the results as LiveData
 * flags and one-shot UI actions. startEssentialActions counts the app session, then in a coroutine
 * picks at most one essential action (force update, then pass unbinding, then survey) and stores
 * it in essentialActions. Four UiState flags are mapped from that value; the timezone flag comes
 * straight from AutomaticTimezoneChecker. It then checks for a missing travel day popup, runs the
 * upcoming travel day prompt and requests a restart if the AWS configuration changed. A
 * TokenExpiredException ends the sequence and sets the TokenExpired action.
 */
package nl.obrorex.lornezo.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.aws.awsconfig.CheckAWSConfigurationUpdateUseCase
import nl.obrorex.lornezo.aws.cognito.authenticators.TokenExpiredException
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.service.scheduler.traveldaymissing.TravelDayMissingUseCase
import nl.obrorex.lornezo.ui.blocking.update.domain.NeedsForceUpdateUseCase
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.mypass.redeem.deu.GetDeuPassStateUsecase
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.logger.Logger
import java.util.Calendar

class MainViewModel(
    private val deuPassUsecase: GetDeuPassStateUsecase,
    private val myAccountUserUseCase: MyAccountUserUseCase,
    private val variantConfigs: VariantConfigs,
    private val needsForceUpdateUseCase: NeedsForceUpdateUseCase,
    private val automaticTimezoneChecker: AutomaticTimezoneChecker,
    private val preferencesManager: GeneralPreferencesManager,
    private val travelDayMissingUseCase: TravelDayMissingUseCase,
    private val loggingPromptForUpcomingTravelDayUseCase: LoggingPromptForUpcomingTravelDayUseCase,
    private val userLoginPreference: UserLoginPreference,
    private val checkAWSConfigurationUpdateUseCase: CheckAWSConfigurationUpdateUseCase,
) : ViewModel() {

    interface UiState {
        val isDeuPassUnbound: LiveData<Boolean>
        val isForceUpdate: LiveData<Boolean>
        val hasTimeZoneIssues: LiveData<Boolean>
        val isTokenExpired: LiveData<Boolean>
        val isSurveyNeeded: LiveData<Boolean>
    }

    sealed class UiAction {
        data class ShowMissingTravelDayPopup(val show: Boolean, val passId: String) : UiAction()
        data object ForceRestartToUseNewConfiguration : UiAction()
    }

    sealed class EssentialActions {
        object ForceUpdate : EssentialActions()
        object DeuPassUnbind : EssentialActions()
        object TokenExpired : EssentialActions()
        object ShowSurveyPopup : EssentialActions()
    }

    /**
     * Holds a single value, so the flags mapped from it never report two essential actions at
     * once, and null maps every one of them to false.
     */
    private val essentialActions = MutableLiveData<EssentialActions>()
    val uiState: UiState = setupUiState()
    val uiAction = EventLiveData<UiAction>()

    /**
     * The mapped LiveData are built once at construction and re-evaluate their predicates each
     * time essentialActions changes.
     */
    private fun setupUiState(): UiState = object : UiState {

        override val isDeuPassUnbound: LiveData<Boolean> =
            essentialActions.map { it is EssentialActions.DeuPassUnbind }

        override val isForceUpdate: LiveData<Boolean> =
            essentialActions.map { it is EssentialActions.ForceUpdate }

        override val hasTimeZoneIssues: LiveData<Boolean> =
            automaticTimezoneChecker.shouldMentionTimezoneIssue

        // The login state is read when the value is emitted, so an expired token is reported only
        // for a logged-in user.
        override val isTokenExpired: LiveData<Boolean> =
            essentialActions.map { it is EssentialActions.TokenExpired && userLoginPreference.isLoggedInUser }

        override val isSurveyNeeded: LiveData<Boolean> =
            essentialActions.map { variantConfigs.isDeuApp && it is EssentialActions.ShowSurveyPopup }
    }

    fun start() {
        startEssentialActions()
    }

    private fun startEssentialActions() {

        // Adding app session ( app opening )
        preferencesManager.appSessionTimes = preferencesManager.appSessionTimes + 1

        viewModelScope.launch {
            try {
                // The chain order is the priority: once a check is true the later ones are not
                // run. For example, no force update but an unbound pass yields DeuPassUnbind, and
                // the survey is never checked. Because of this, the logout inside isDeuPassUnbound
                // can only happen when no force update is pending.
                val essentialUiActions =
                    if (isForceUpdateNeeded()) EssentialActions.ForceUpdate
                    else if (isDeuPassUnbound()) EssentialActions.DeuPassUnbind
                    else if (isSurveyNeeded()) EssentialActions.ShowSurveyPopup
                    else null
                // Set directly rather than posted because viewModelScope runs on the main
                // dispatcher.
                essentialActions.value = essentialUiActions

                // showMissingTravelDayPopup launches its own coroutine, so this try does not wait
                // for it or catch its errors.
                if (travelDayMissingUseCase.checkMissingTravelDayPopupNeed()) {
                    showMissingTravelDayPopup()
                }

                loggingPromptForUpcomingTravelDayUseCase.execute()

                if (checkAWSConfigurationUpdateUseCase.execute()) {
                    uiAction.postValue(UiAction.ForceRestartToUseNewConfiguration)
                }
            } catch (e: TokenExpiredException) {
                Logger.w("Token expired")
                essentialActions.postValue(EssentialActions.TokenExpired)
            } catch (e: Throwable) {
                Logger.e("Issue in starting essential tasks", e)
            }
        }
    }

    private suspend fun isForceUpdateNeeded(): Boolean {
        return try {
            // CACHE_FIRST lets AppSync answer from its cached response before going to the
            // network.
            val fetcher = AppSyncResponseFetchers.CACHE_FIRST
            needsForceUpdateUseCase.execute(fetcher).await()
        } catch (e: TokenExpiredException) {
            throw e
        } catch (e: Throwable) {
            Logger.e("Error in getting force update", e)
            false
        }
    }

    private suspend fun isDeuPassUnbound(): Boolean {
        // Non-DEU variants and group leader travellers skip the pass query and count as not
        // unbound.
        if (!variantConfigs.isDeuApp || preferencesManager.isDeuGroupLeaderTraveller) {
            return false
        }
        return try {
            when (deuPassUsecase.execute()) {
                // The user is logged out before true is returned, so this check has a side effect
                // as well as a result.
                GetDeuPassStateUsecase.DeuFetchSuccessStates.PASS_NOT_BINDED_IN_DEVICE -> {
                    myAccountUserUseCase.logoutUser()
                    true
                }

                else -> false
            }
        } catch (e: TokenExpiredException) {
            throw e
        } catch (e: Throwable) {
            Logger.e("Error in reading pass", e)
            false
        }
    }

    /**
     * Public, so the UI can trigger it directly as well as from startup. A popup is posted in both
     * branches; when preparation reports false, the pass id sent is an empty string.
     */
    fun showMissingTravelDayPopup() {
        viewModelScope.launch {
            val prepareMissingTravelDayPopup = travelDayMissingUseCase.prepareMissingTravelDayPopup()
            if (prepareMissingTravelDayPopup.first) {
                uiAction.postValue(
                    UiAction.ShowMissingTravelDayPopup(
                        true,
                        prepareMissingTravelDayPopup.second
                    )
                )
            } else {
                uiAction.postValue(UiAction.ShowMissingTravelDayPopup(true, ""))
            }
        }
    }

    private fun isSurveyNeeded(): Boolean {
        if (!variantConfigs.isDeuApp) {
            return false
        }
        // The survey is due once the stored time has passed; for example, a stored 1000 ms against
        // a current 2000 ms returns true.
        return preferencesManager.deuSurveyShowTime < Calendar.getInstance().timeInMillis
    }

    fun setSurveyShown() {
        // Long.MAX_VALUE keeps the comparison in isSurveyNeeded false from then on, so the survey
        // is not offered again.
        preferencesManager.deuSurveyShowTime = Long.MAX_VALUE
    }

    class MainViewModelFactory(
        private val deuPassUsecase: GetDeuPassStateUsecase,
        private val myAccountUserUseCase: MyAccountUserUseCase,
        private val variantConfigs: VariantConfigs,
        private val needsForceUpdateUseCase: NeedsForceUpdateUseCase,
        private val automaticTimezoneChecker: AutomaticTimezoneChecker,
        private val preferencesManager: GeneralPreferencesManager,
        private val travelDayMissingUseCase: TravelDayMissingUseCase,
        private val loggingPromptForUpcomingTravelDayUseCase: LoggingPromptForUpcomingTravelDayUseCase,
        private val userLoginPreference: UserLoginPreference,
        private val checkAWSConfigurationUpdateUseCase: CheckAWSConfigurationUpdateUseCase,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This factory builds only MainViewModel; the guard makes the unchecked cast below
            // match the requested class.
            if (!modelClass.isAssignableFrom(MainViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }

            return MainViewModel(
                deuPassUsecase,
                myAccountUserUseCase,
                variantConfigs,
                needsForceUpdateUseCase,
                automaticTimezoneChecker,
                preferencesManager,
                travelDayMissingUseCase,
                loggingPromptForUpcomingTravelDayUseCase,
                userLoginPreference,
                checkAWSConfigurationUpdateUseCase
            ) as T
        }
    }
}
