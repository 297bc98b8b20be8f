/*
 * Backs a change-password screen. The view reports each field's validity into three LiveData
 * flags, and the confirm button's state is derived from those flags. Validation is delegated to
 * LoginInputValidator, and validating a new password also emits a PasswordValueChange event.
 * changePassword shows loading, asks the view to close the keyboard, then calls the use case in
 * viewModelScope and reports success or a ChangePasswordExceptions failure through uiEvents,
 * clearing loading at the end. The Factory lets a ViewModelProvider build this view model with its
 * use case.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.ui.loginuser.LoginInputValidator
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.InputValidation
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND

class ChangePasswordViewModel(
    private val changePasswordUsecase: ChangePasswordUsecase
) : ViewModel() {

    private fun setupUiState() =
        object : UiState {
            override val isCurrentPasswordValid: MutableLiveData<Boolean> = MutableLiveData(false)
            override val isNewPasswordValid: MutableLiveData<Boolean> = MutableLiveData(false)
            override val isNewPasswordRepeatValid: MutableLiveData<Boolean> = MutableLiveData(false)
            // Derived from the three validity flags through liveDataLogicAND; each flag starts
            // false and is updated by the matching on...ValidationChange method below.
            override val confirmButtonEnabled: LiveData<Boolean> =
                liveDataLogicAND(
                    listOf(
                        isCurrentPasswordValid,
                        isNewPasswordValid,
                        isNewPasswordRepeatValid
                    )
                )
            override val showLoading = MutableLiveData(false)
        }

    interface UiState {
        val isCurrentPasswordValid: MutableLiveData<Boolean>
        val isNewPasswordValid: MutableLiveData<Boolean>
        val isNewPasswordRepeatValid: MutableLiveData<Boolean>
        val confirmButtonEnabled: LiveData<Boolean>
        val showLoading: MutableLiveData<Boolean>
    }

    val uiState = setupUiState()
    val uiEvents = EventLiveData<UiEvents>()

    fun validateCurrentPassword(input: String): InputValidation =
        LoginInputValidator.validatePasswordForAuthentication(input)

    fun validateNewPassword(input: String): InputValidation {
        // Assigned with value rather than postValue, so this must be called on the main thread.
        uiEvents.value = UiEvents.PasswordValueChange
        return LoginInputValidator.validatePassword(input)
    }

    /**
     * The repeat input is checked against the new-password text passed in by the caller.
     */
    fun validateNewPasswordRepeat(password: String, input: String): InputValidation =
        LoginInputValidator.validateRepeatPassword(password, input)

    fun onCurrentPasswordValidationChange(isValid: Boolean) {
        uiState.isCurrentPasswordValid.value = isValid
    }

    fun onNewPasswordValidationChange(isValid: Boolean) {
        uiState.isNewPasswordValid.value = isValid
    }

    fun onNewPasswordRepeatValidationChange(isValid: Boolean) {
        uiState.isNewPasswordRepeatValid.value = isValid
    }

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        newPasswordRepeat: String
    ) {
        // Both values are set synchronously, before the coroutine starts, so loading and the
        // keyboard request reach the view straight away.
        uiState.showLoading.value = true
        uiEvents.value = UiEvents.CloseKeyboard
        viewModelScope.launch {
            try {
                changePasswordUsecase.changePassword(
                    currentPassword,
                    newPassword,
                    newPasswordRepeat
                )
                // postValue delivers the event on the main thread, whatever thread the use case
                // resumes on.
                uiEvents.postValue(UiEvents.ServiceSuccess)
            } catch (exceptions: ChangePasswordUsecase.ChangePasswordExceptions) {
                // Only ChangePasswordExceptions become ServiceError; any other exception is not
                // caught here and leaves the coroutine.
                uiEvents.postValue(UiEvents.ServiceError(exceptions))
            } finally {
                // Runs after success and after any exception alike, so the loading state is always
                // cleared.
                uiState.showLoading.postValue(false)
            }
        }
    }

    sealed class UiEvents {
        /**
         * Carries the use case's exception so the view can inspect which failure occurred.
         */
        class ServiceError(val error: ChangePasswordUsecase.ChangePasswordExceptions) : UiEvents()
        object ServiceSuccess : UiEvents()
        object CloseKeyboard : UiEvents()
        object PasswordValueChange : UiEvents()
    }

    class Factory(
        private val changePasswordUsecase: ChangePasswordUsecase
    ) : ViewModelProvider.Factory {
        /**
         * Builds the view model only when the requested class is assignable from
         * ChangePasswordViewModel; any other class throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(ChangePasswordViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                ChangePasswordViewModel(
                    changePasswordUsecase
                ) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
    }
}
