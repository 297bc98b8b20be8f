/*
 * Backs a screen where the user changes their first and last name. At creation it fetches the
 * current user in a coroutine and posts the names into `uiState` to prefill the fields. The view
 * reports input validity through `onNameValidationChange`, which toggles the confirm button.
 * `changeName` emits `CloseKeyboard`, shows loading, calls the use case and reports the outcome as
 * a one-off `UiEvents` value.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changename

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

class ChangeNameViewModel(
        private val changeNameUsecase: ChangeNameUsecase,
        private val myAccountUserUseCase: MyAccountUserUseCase,
) : ViewModel() {

    /**
     * Declared above the `init` block so that `uiState` already exists when the prefill coroutine
     * posts to it.
     */
    val uiState : UiState = setupUiState()
    val uiEvents : EventLiveData<UiEvents> = EventLiveData()

    init {
        // get current user info for prefilling the fields
        viewModelScope.launch {
            try {
                val currentUser = myAccountUserUseCase.getCurrentUser()
                // A null user prefills both fields with empty strings instead of leaving them
                // unset.
                uiState.firstName.postValue(currentUser?.firstName ?: "")
                uiState.lastName.postValue(currentUser?.lastName ?: "")
            } catch (e: Exception) {
                // On failure the fields keep no value, and the user types both names from scratch.
                Logger.e("Error getting user to change name", e)
            }
        }
    }

    private fun setupUiState() = object : UiState {
        override val confirmButtonEnabled = MutableLiveData<Boolean>(false)
        override val firstName = MutableLiveData<String>()
        override val lastName = MutableLiveData<String>()
        override val showLoading = MutableLiveData(false)
    }

    fun onNameValidationChange(inputValid: Boolean) {
        uiState.confirmButtonEnabled.value = inputValid
    }

    fun changeName(firstName: String, lastName: String) {
        // These use `.value`, so this method must be called on the main thread. The coroutine
        // below uses `postValue` instead.
        uiEvents.value = UiEvents.CloseKeyboard
        uiState.showLoading.value = true
        viewModelScope.launch {
            try {
                val data = changeNameUsecase.changeName(firstName, lastName)
                uiEvents.postValue(UiEvents.ServiceSuccess(data))
            } catch (e: ChangeNameUsecase.ChangeNameExceptions) {
                uiEvents.postValue(UiEvents.ServiceError(e))
            } finally {
                uiState.showLoading.postValue(false)
            }
        }
    }

    fun validateName(input: String): InputValidation {
        // Delegates to the login screen's first-name rule for whatever input it is given.
        return LoginInputValidator.validateFirstName(input)
    }

    interface UiState {
        val confirmButtonEnabled: MutableLiveData<Boolean>
        val firstName: MutableLiveData<String>
        val lastName: MutableLiveData<String>
        val showLoading: MutableLiveData<Boolean>
    }

    sealed class UiEvents {
        class ServiceError(val error: ChangeNameUsecase.ChangeNameExceptions) : UiEvents()
        class ServiceSuccess(val data: Boolean) : UiEvents()
        object CloseKeyboard : UiEvents()
    }

    class Factory(
            private val changeNameUsecase: ChangeNameUsecase,
            private val myAccountUserUseCase: MyAccountUserUseCase,
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts `ChangeNameViewModel` or any supertype of it. Any other class requested
            // falls through to the exception.
            if (modelClass.isAssignableFrom(ChangeNameViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ChangeNameViewModel(changeNameUsecase, myAccountUserUseCase) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }

}
