/*
 * Drives a change-email screen. On creation it loads the current user to show the existing address
 * and remember it, and changeEmail submits a new address through the use case. Ongoing state is
 * exposed as LiveData in uiState, while one-off outcomes (close keyboard, success, error) go
 * through uiEvents. Factory builds it from both use cases.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changeemail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.ui.loginuser.LoginInputValidator
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.InputValidation
import org.lornezo.logger.Logger

class ChangeEmailViewModel(
    private val changeEmailUsecase: ChangeEmailUsecase,
    private val myAccountUserUseCase: MyAccountUserUseCase
) : ViewModel() {

    interface UiState {
        val confirmButtonEnabled: MutableLiveData<Boolean>
        val showLoading: MutableLiveData<Boolean>
        val existingUserEmail: MutableLiveData<String>
    }

    /**
     * confirmButtonEnabled and showLoading start false, while existingUserEmail starts with no
     * value until the user load posts one.
     */
    private class SetupUiState : UiState {
        override val confirmButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

        override val showLoading: MutableLiveData<Boolean> = MutableLiveData(false)

        override val existingUserEmail: MutableLiveData<String> = MutableLiveData()
    }

    /**
     * Null until the user load completes, so a changeEmail call before then never takes the
     * unchanged-address shortcut.
     */
    private var initialEmail: String? = null

    val uiState: UiState = setupUiState()

    val uiEvents = EventLiveData<UiEvents>()

    init {
        viewModelScope.launch {
            try {
                val model = myAccountUserUseCase.getCurrentUser()
                // A missing user or a missing email shows as an empty string, but initialEmail
                // keeps the raw nullable value.
                val email = model?.email ?: ""
                uiState.existingUserEmail.postValue(email)

                setInitialEmail(model?.email)
            } catch (e: Exception) {
                // A failed load only logs, so the displayed email stays without a value.
                Logger.e("Error getting user to change email", e)
            }
        }
    }

    /**
     * The load in init also calls this when it finishes, replacing any value set earlier.
     */
    fun setInitialEmail(initialEmail: String?) {
        this.initialEmail = initialEmail
    }

    private fun setupUiState(): UiState = SetupUiState()

    fun onEmailValidationChange(enabled: Boolean) {
        // Uses value rather than postValue, so this must be called on the main thread.
        uiState.confirmButtonEnabled.value = enabled
    }

    fun validateEmail(input: String): InputValidation = LoginInputValidator.validateEmail(input)

    fun changeEmail(newEmail: String) {

        // If the new email is the same as the current one, report success without calling the service
        if(newEmail == initialEmail) {
            uiEvents.value = UiEvents.ServiceSuccess
            return
        }

        // Set synchronously through value, so changeEmail must run on the main thread; the
        // coroutine below switches to postValue.
        uiState.showLoading.value = true
        uiEvents.value = UiEvents.CloseKeyboard

        viewModelScope.launch {
            try {
                changeEmailUsecase.changeUserEmail(newEmail)
                uiEvents.postValue(UiEvents.ServiceSuccess)
            } catch (e: Exception) {
                uiEvents.postValue(UiEvents.ServiceError(e))
            } finally {
                // Runs after both success and failure, so the loading indicator is cleared either
                // way.
                uiState.showLoading.postValue(false)
            }
        }
    }

    sealed class UiEvents {
        data object CloseKeyboard : UiEvents()

        class ServiceError(val error: Exception) : UiEvents()

        data object ServiceSuccess : UiEvents()
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val changeEmailUsecase: ChangeEmailUsecase,
        private val myAccountUserUseCase: MyAccountUserUseCase
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts ChangeEmailViewModel or any supertype of it, and every
            // other class is rejected.
            if (!modelClass.isAssignableFrom(ChangeEmailViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }

            return ChangeEmailViewModel(changeEmailUsecase, myAccountUserUseCase) as T
        }
    }
}
