/*
 * Holds the state of the create-account form. Each validate call stores its input in
 * uiRegistrationModel and returns the validator's result, and the view reports that result through
 * the matching on…ValidationChange method. nextButtonEnabled is built from the five flags, and
 * onNextCreateAccount runs the use case in viewModelScope. The outcome comes back through
 * uiEvents, and showLoading blocks double submission. start() copies the brand that the use case
 * later reads.
 */
package nl.obrorex.lornezo.ui.loginuser.createuser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.ui.loginuser.LoginInputValidator
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND

class CreateAccountViewModel(
    private val createAccountUsecase: CreateAccountUsecase,
    private val passManager: PassManager
) : ViewModel() {
    val uiRegistrationModel: RegistrationModel = RegistrationModel()
    val uiState: UiState = setupUiState()
    val uiEvents: EventLiveData<UiEvents> = EventLiveData()
    fun start(){
        uiRegistrationModel.brand =  passManager.passBrand
    }

    private fun setupUiState() = object : UiState {
        override val checkBoxChecked = MutableLiveData(false)
        override val isNameValid = MutableLiveData(false)
        override val isEmailValid = MutableLiveData(false)
        override val isPasswordValid = MutableLiveData(false)
        override val isPasswordRepeatValid = MutableLiveData(false)
        override val showLoading: MutableLiveData<Boolean> = MutableLiveData(false)

        // Built by liveDataLogicAND from the four validity flags plus the checkbox flag.
        override val nextButtonEnabled: LiveData<Boolean> =
            liveDataLogicAND(
                listOf(isNameValid, isEmailValid, isPasswordValid, isPasswordRepeatValid, checkBoxChecked),
            )
    }

     interface UiState{
        val checkBoxChecked: MutableLiveData<Boolean>
        val nextButtonEnabled: LiveData<Boolean>
        val showLoading: MutableLiveData<Boolean>
        val isEmailValid: MutableLiveData<Boolean>
        val isNameValid: MutableLiveData<Boolean>
        val isPasswordRepeatValid: MutableLiveData<Boolean>
        val isPasswordValid: MutableLiveData<Boolean>
    }

    /**
     * postValue applies the change asynchronously and may be called from any thread.
     */
    fun onNameValidationChange(isValid: Boolean){
        uiState.isNameValid.postValue(isValid)
    }

    fun onEmailValidationChange(isValid: Boolean){
        uiState.isEmailValid.postValue(isValid)
    }

    fun onPasswordValidationChange(isValid: Boolean){
        uiState.isPasswordValid.postValue(isValid)
    }

    fun onPasswordRepeatValidationChange(isValid: Boolean){
        uiState.isPasswordRepeatValid.postValue(isValid)
    }

    /**
     * Unlike the validation setters, this uses value, so it must be called on the main thread.
     */
    fun onCheckBox(isChecked : Boolean){
        uiState.checkBoxChecked.value = isChecked
    }

    /**
     * The name is trimmed before it is stored and validated, e.g. "  Ann " is stored as "Ann".
     */
    fun validateFirstName(input: String) = input.trim().also { uiRegistrationModel.firstName = it }.let {
        LoginInputValidator.validateFirstName(it)
    }

    /**
     * The email is stored and validated exactly as typed, without trimming.
     */
    fun validateEmail(input: String) = input.also { uiRegistrationModel.email = it }.let {
        LoginInputValidator.validateEmail(input)
    }

    /**
     * Posts OnPasswordChanged on every call, before validating.
     */
    fun validatePassword(input: String?) = input.also { uiRegistrationModel.password = it }.let {
        uiEvents.postValue(UiEvents.OnPasswordChanged)
        LoginInputValidator.validatePassword(input)
    }

    /**
     * Compares against the stored password, so the result is only current if validatePassword has
     * already stored the latest password.
     */
    fun validatePasswordRepeat(input: String?) = input.also { uiRegistrationModel.passwordRepeat = it }.let {
        LoginInputValidator.validateRepeatPassword(uiRegistrationModel.password, uiRegistrationModel.passwordRepeat)
    }

    /**
     * Submits the model passed in, which need not be uiRegistrationModel.
     */
    fun onNextCreateAccount(registrationModel: RegistrationModel) {
        // Reads and then sets showLoading synchronously with value, so a second tap on the main
        // thread sees true at once and returns.
        if (uiState.showLoading.value == true) return // already loading

        uiEvents.value = UiEvents.CloseKeyboard
        uiState.showLoading.value = true
        viewModelScope.launch {
            try {
                createAccountUsecase.execute(registrationModel)
                uiEvents.postValue(UiEvents.ServiceSuccess)
            } catch (exception: CreateAccountUsecase.CreateAccountExceptions) {
                uiEvents.postValue(UiEvents.ServiceError(exception))
            } finally {
                // Runs after success and after a caught error alike, re-enabling submission.
                uiState.showLoading.postValue(false)
            }
        }
    }

    sealed class UiEvents {
        object OnPasswordChanged: UiEvents()
        object CloseKeyboard : UiEvents()
        object ServiceSuccess: UiEvents()
        class ServiceError(val error: CreateAccountUsecase.CreateAccountExceptions): UiEvents()
    }

    /**
     * Gives the view model its use case and PassManager.
     */
    class Factory(
        private val createAccountUsecase: CreateAccountUsecase,
        private val passManager: PassManager
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(CreateAccountViewModel::class.java)) {
                // The unchecked cast is only reached when modelClass is assignable from
                // CreateAccountViewModel.
                CreateAccountViewModel(createAccountUsecase, passManager) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
    }
}
