/*
 * Runs an email-and-password login screen's state: the view runs the validators, then reports each
 * field's result through the two callbacks, and the two flags are combined by liveDataLogicAND
 * into loginButtonEnabled. login launches the use case in viewModelScope and toggles showLoading
 * around it. A run without an exception is handed to the subclass through loginFinished. Any
 * exception becomes a ServiceError event and cancels the login.
 */
package nl.obrorex.lornezo.ui.loginuser.emaillogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase
import nl.obrorex.lornezo.ui.loginuser.LoginInputValidator
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.InputValidation
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND

abstract class EmailLoginBaseViewModel(
    protected val loginUseCase: LoginUsecase,
    private val secureCredentialSaverUsecase: SecureCredentialSaverUsecase,
) : ViewModel() {

    /**
     * Both flags start false and change only through onEmailValidationChange and
     * onPasswordValidationChange.
     */
    private val isEmailValid = MutableLiveData(false)
    private val isPasswordValid = MutableLiveData(false)

    val uiState: UiState = object : UiState {
        override val loginButtonEnabled: LiveData<Boolean> =
            liveDataLogicAND(listOf(isEmailValid, isPasswordValid))
        override val showLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        // Custom getter with no caching: every access calls read() again and takes the first
        // element of the returned pair, or null when read() returns null.
        override val oldEmail: String?
            get() = try {
                // A failing credential read is treated as no stored email.
                secureCredentialSaverUsecase.read()?.first
            } catch (t: Throwable) {
                null
            }
    }

    val uiEvent = EventLiveData<UiEvents>()

    fun onEmailValidationChange(valid: Boolean) {
        isEmailValid.value = valid
    }

    fun validateEmail(input: String): InputValidation = LoginInputValidator.validateEmail(input)

    fun onPasswordValidationChange(valid: Boolean) {
        isPasswordValid.value = valid
    }

    fun validatePassword(password: String): InputValidation = LoginInputValidator.validatePasswordForAuthentication(password)

    fun login(email: String, password: String) {
        // Set with value rather than postValue before the coroutine starts, so login must be
        // called on the main thread.
        uiEvent.value = UiEvents.CloseKeyboard
        viewModelScope.launch {
            try {
                // The finally block below resets this flag on both the success and the failure
                // path.
                uiState.showLoading.postValue(true)
                loginUseCase.execute(email, password)
                loginFinished()
            } catch (e: Exception) {
                // Also reached if loginFinished throws, because that call sits inside the same
                // try.
                uiEvent.postValue(UiEvents.ServiceError(e))
                loginUseCase.cancelLogin()
            } finally {
                uiState.showLoading.postValue(false)
            }
        }
    }

    /**
     * Called inside the coroutine, only after execute returns without throwing.
     */
    abstract fun loginFinished()

    interface UiState {
        val loginButtonEnabled: LiveData<Boolean>
        val showLoading: MutableLiveData<Boolean>
        val oldEmail: String?
    }

    sealed class UiEvents {
        object CloseKeyboard : UiEvents()
        class ServiceError(val error: Throwable) : UiEvents()
    }
}
