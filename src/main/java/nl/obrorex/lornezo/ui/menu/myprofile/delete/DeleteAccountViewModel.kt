/*
 * Runs the account-deletion screen. A delete tap first checks connectivity, then deletes the
 * account in a coroutine, logs the user out and switches to the success screen. Each failure
 * becomes a one-shot event on uiEvents. All screen state lives in uiState, so the loading flag set
 * before the launch is cleared in every outcome. The close action is routed by whether deletion
 * has already succeeded.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserSwitchingUseCase
import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource.DeleteAccountExceptions
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.network.NetworkUtils

class DeleteAccountViewModel(
        private val myAccountUserUseCase: MyAccountUserUseCase,
        private val userSwitchingUseCase: UserSwitchingUseCase,
        private val networkUtils: NetworkUtils,
        private val variantConfigs: VariantConfigs
    ) : ViewModel() {

    @JvmField
    val isRpaApp = variantConfigs.isRpaApp

    val uiEvents = EventLiveData<UiEvents>()

    val uiState = object : UiState() {
        override val showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
        override val showSuccessScreen = MutableLiveData(false)
        // Derived as the inverse of showSuccessScreen, so only showSuccessScreen is ever written.
        // The mapped value updates only while something observes it.
        override val showConfirmationScreen = Transformations.map(showSuccessScreen) { !it }
        override val userEmail = MutableLiveData("")
    }

    fun onDeleteClick() {
        // When offline, no loading is shown and no coroutine starts.
        if (!networkUtils.isConnected()) {
            uiEvents.value = DeleteAccountViewModel.UiEvents.ShowOfflineDialog
        } else {
            uiState.showLoading.value = true

            viewModelScope.launch {
                try {
                    callDeleteAccount()
                } catch (exceptions: DeleteAccountExceptions) {
                    // GeneralException is matched by type and passed on with its details. The
                    // other cases are singletons matched by equality.
                    when (exceptions) {
                        is DeleteAccountExceptions.GeneralException -> onApiError(exceptions)
                        DeleteAccountExceptions.NetworkException -> onNetworkError()
                        DeleteAccountExceptions.HasActivePassException -> uiEvents.postValue(UiEvents.ShowHasActivePass)
                        DeleteAccountExceptions.HasActiveReservationsException -> uiEvents.postValue(UiEvents.ShowHasActiveReservations)
                    }
                } catch (e: Exception) {
                    uiEvents.postValue(UiEvents.ShowGeneralError(e))
                } finally {
                    // Runs after success and after every caught failure, so the spinner never
                    // stays on.
                    uiState.showLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Order matters here. If deleteMyAccountUser throws, nothing is posted and logOut is skipped.
     * If logOut throws, the email has already been posted but the success screen never appears.
     */
    @Throws(DeleteAccountExceptions::class)
    suspend fun callDeleteAccount() {
        val userEmail = myAccountUserUseCase.deleteMyAccountUser()
        uiState.userEmail.postValue(userEmail)
        userSwitchingUseCase.logOut()
        uiState.showSuccessScreen.postValue(true)
    }

    private fun onNetworkError() {
        uiEvents.postValue(UiEvents.ShowNetworkError)
    }

    private fun onApiError(e: Exception) {
        uiEvents.postValue(UiEvents.ShowGeneralError(e))
    }

    fun onCloseClick() {
        // A null or false value both lead to Dismiss. After success, the Deu variant gets
        // OnDeleteAccountComplete and every other variant gets Finish.
        if (uiState.showSuccessScreen.value == true) {
            if (variantConfigs.isDeuApp) {
                uiEvents.value = UiEvents.OnDeleteAccountComplete
            } else {
                uiEvents.value = UiEvents.Finish
            }
        } else {
            uiEvents.value = UiEvents.Dismiss
        }
    }

    class Factory(
            private val myAccountUserUseCase: MyAccountUserUseCase,
            private val userSwitchingUseCase: UserSwitchingUseCase,
            private val networkUtils: NetworkUtils,
            private val variantConfigs: VariantConfigs
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This test also passes when modelClass is a supertype such as ViewModel. Any
            // unrelated class throws.
            if (modelClass.isAssignableFrom(DeleteAccountViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DeleteAccountViewModel(myAccountUserUseCase, userSwitchingUseCase, networkUtils, variantConfigs) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }

    sealed class UiEvents {
        object ShowNetworkError : UiEvents()
        object ShowOfflineDialog : UiEvents()
        /**
         * Unlike the other events, this one is a class because it carries the exception.
         */
        class ShowGeneralError(val exception: Exception) : UiEvents()
        object ShowHasActivePass : UiEvents()
        object ShowHasActiveReservations : UiEvents()
        object Finish : UiEvents()
        object Dismiss : UiEvents()
        object OnDeleteAccountComplete : UiEvents()
    }

    /**
     * The fields are mutable so the view model can write them. The confirmation flag is read-only
     * because it is derived from showSuccessScreen.
     */
    abstract class UiState {
        abstract val showLoading: MutableLiveData<Boolean>
        abstract val showSuccessScreen: MutableLiveData<Boolean>
        abstract val showConfirmationScreen: LiveData<Boolean>
        abstract val userEmail: MutableLiveData<String>
    }
}
