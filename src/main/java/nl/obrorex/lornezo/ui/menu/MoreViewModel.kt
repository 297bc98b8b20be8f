/*
 * Backs a menu screen: it tracks whether a user is logged in and their first name, and sends
 * one-off UI actions for logout, bookings or reservations, re-login and a DEU chaperone check.
 * updateValues reads the stored login state and, for a logged-in user, loads the account from the
 * AWS data source, posting the results to isLoggedIn, isDataLoaded and userName. showLoggedInInfo
 * and userCanLogin are combined from those flags and hasLoginAccess, so the view can pick between
 * account info and a login option once loading ends. Every action reaches the view through
 * eventAction.
 */
package nl.obrorex.lornezo.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.aws.cognito.authenticators.TokenExpiredException
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.config.AppBrand
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountUserModel
import nl.obrorex.lornezo.ui.menu.myprofile.MutationQueueListenerUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.utils.isAdultChaperoneUser
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.extensions.liveDataNot
import org.lornezo.logger.Logger

class MoreViewModel(
    private val userLoginPreference: UserLoginPreference,
    private val myAccountAwsDataSource: MyAccountAwsDataSource,
    private val mutationQueueListenerUseCase: MutationQueueListenerUseCase,
    private val variantConfigs: VariantConfigs,
    private val getPassesUseCase: GetPassesUseCase
) : ViewModel() {
    val isLoggedIn = MutableLiveData(false)
    val isDataLoaded = MutableLiveData(false)
    val userName = MutableLiveData("")
    /**
     * Taken once from the variant config at construction and fed into both combined flags below;
     * nothing here changes it later.
     */
    private val hasLoginAccess = MutableLiveData(variantConfigs.loginConfigurations.hasMyAccount)

    val showLoggedInInfo: LiveData<Boolean> =
        liveDataLogicAND(listOf(isLoggedIn, isDataLoaded, hasLoginAccess))

    val userCanLogin: LiveData<Boolean> =
        liveDataLogicAND(listOf(liveDataNot(isLoggedIn), isDataLoaded, hasLoginAccess))

    val versionName: String = "50.38.0"

    val eventAction: EventLiveData<UiAction> = EventLiveData()

    fun onlogOutPressed() {
        showLogoutDialog()
    }

    private fun showLogoutDialog() {
        // Only the Lornezo brand lets the user keep using the app after logging out.
        val isLornezoBrand = variantConfigs.getAppBrand() == AppBrand.LORNEZO
        // isSynced is the result of mutationQueueListenerUseCase.execute() at the moment logout is
        // pressed, so each dialog shows the state at that time.
        eventAction.value = UiAction.LogoutDialog(
            isSynced = mutationQueueListenerUseCase.execute(),
            canContinueApp = isLornezoBrand
        )
    }

    fun onReservationClicked() {
        // Variants with MyAccount open bookings; variants without it open reservations.
        eventAction.value = when (variantConfigs.loginConfigurations.hasMyAccount) {
            true -> UiAction.OpenBookings
            false -> UiAction.OpenReservations
        }
    }

    fun updateValues() {
        // Set with value rather than postValue so the flag drops at once, which requires a
        // main-thread call; the coroutine below posts the final values.
        isDataLoaded.value = false
        viewModelScope.launch {
            // No stored login: loading ends as a guest without calling getUser.
            if (!userLoginPreference.isLoggedInUser) {
                isDataLoaded.postValue(true)
                isLoggedIn.postValue(false)
                return@launch
            }
            try {
                val userDetails: MyAccountUserModel? = myAccountAwsDataSource.getUser()
                // userName is posted null when getUser returns null or the user has no first name.
                userName.postValue(userDetails?.firstName)
                isDataLoaded.postValue(true)
                isLoggedIn.postValue(true)
            } catch (exception: TokenExpiredException) {
                // Session expired: ask the user to log in again
                eventAction.postValue(
                    UiAction.ReloginUser(
                        isDeu = variantConfigs.isDeuApp,
                        tokenExpired = true
                    )
                )
            } catch (exception: Exception) {
                // Other errors are only logged; isDataLoaded stays false and isLoggedIn keeps its
                // previous value.
                Logger.w("Error updating user details", exception)
            }
        }
    }

    fun checkIsChaperoneDEUUser() {
        // Only DEU variants run this check; in others no event is posted.
        if (variantConfigs.isDeuApp) {
            viewModelScope.launch {
                val isFixTraveler = userLoginPreference.isFixTraveller()
                // Only passes marked isDeuPass count toward the chaperone decision.
                val deuPasses = getPassesUseCase.getPassesSync().filter { it.isDeuPass }
                eventAction.postValue(
                    UiAction.DeuUserIsChaperone(
                        isChaperone = isAdultChaperoneUser(isFixTraveler, deuPasses)
                    )
                )
            }
        }
    }

    /**
     * Each subtype is one event for the view; the objects carry no data, the data classes carry
     * the flags the view needs.
     */
    sealed class UiAction {
        data class DeuUserIsChaperone(val isChaperone: Boolean) : UiAction()
        data class ReloginUser(private val isDeu: Boolean, private val tokenExpired: Boolean) : UiAction()
        data class LogoutDialog(
            val isSynced: Boolean,
            val canContinueApp: Boolean
        ) : UiAction()
        object OpenReservations : UiAction()
        object OpenBookings : UiAction()
    }
}
