/*
 * Drives the reset-password screen. The view reports the typed email and its validity, and
 * doResetPassword runs the use case in viewModelScope. The single loading state in
 * dataLoadingState feeds every derived flag for the send button, the spinner and the confirmation
 * layout. Navigation, keyboard and error signals go out once each through uiEvents. pageType must
 * be assigned before emailConfirmText is observed with an email set.
 */
package nl.obrorex.lornezo.ui.loginuser.resetpassword

import android.app.Application
import android.text.SpannableString
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.ui.loginuser.LoginInputValidator
import nl.obrorex.lornezo.ui.loginuser.resetpassword.ResetPasswordUseCase.ResetPasswordExceptions
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.InputValidation
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.extensions.applyBoldSpannable
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND

class ResetPasswordViewModel(
    application: Application,
    private val resetPasswordUseCase: ResetPasswordUseCase
) : AndroidViewModel(application) {

    /**
     * emailConfirmText reads this whenever an email is present, so reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pageType: ResetPasswordFragment.PageType

    val uiResetPasswordModel = ResetPasswordModel()

    /**
     * Starts as Empty, becomes Loading while a request runs, then Success or Error. All flags in
     * uiState are mapped from it.
     */
    private val dataLoadingState = MutableLiveData<Resource<Unit>>(Resource.Empty())

    /**
     * Declared after dataLoadingState and uiResetPasswordModel because the object's initializers
     * read both at construction and would find them unset if this came first.
     */
    val uiState = setupUiState()


    private fun setupUiState() = object : UiState {

        private val isEmailValid = MutableLiveData<Boolean>(false)
        override fun isEmailValid() = isEmailValid

        override val showConfirmationLayout: LiveData<Boolean> = dataLoadingState.map {
            it is Resource.Success
        }

        override val emailConfirmText: LiveData<SpannableString?> = showConfirmationLayout.map {

            val emailValue = uiResetPasswordModel.email
            if (emailValue == null) null
            else {

                val responseTextResId = pageType.confirmText

                val responseText = getApplication<Application>().getString(responseTextResId, emailValue)
                applyBoldSpannable(responseText, emailValue)
            }
        }

        // Built from email validity and a flag that is true when no request is loading, so it can
        // turn off during Loading even with a valid email.
        override val sendButtonEnabled = liveDataLogicAND(
            listOf(
                isEmailValid(),
                dataLoadingState.map { it !is Resource.Loading }
            )
        )

        override val showLoading: LiveData<Boolean> = dataLoadingState.map {
            it is Resource.Loading
        }
    }

    interface UiState {

        /**
         * Typed as MutableLiveData so onEmailValidationChange can set it through this interface.
         */
        fun isEmailValid(): MutableLiveData<Boolean>

        val showConfirmationLayout: LiveData<Boolean>

        val emailConfirmText: LiveData<SpannableString?>

        val sendButtonEnabled: LiveData<Boolean>

        val showLoading: LiveData<Boolean>
    }

    val uiEvents = EventLiveData<UiEvents>()

    sealed class UiEvents {
        object GoBack : ResetPasswordViewModel.UiEvents()
        object CloseKeyboard : ResetPasswordViewModel.UiEvents()
        class ShowError(val error: ResetPasswordExceptions) : ResetPasswordViewModel.UiEvents()
    }

    fun onEmailValidationChange(isValid: Boolean) {
        uiState.isEmailValid().value = isValid
    }

    fun validateEmail(input: String): InputValidation {
        // Every input is stored, even an invalid one, so the model always holds the latest text.
        uiResetPasswordModel.email = input
        return LoginInputValidator.validateEmailLive(input)
    }

    fun doResetPassword(resetPasswordModel: ResetPasswordModel) {
        // Set with value, not postValue, so Loading applies at once and the button and spinner
        // update before the coroutine starts.
        dataLoadingState.value = Resource.Loading()

        uiEvents.value = UiEvents.CloseKeyboard

        viewModelScope.launch {

            try {

                resetPasswordUseCase.execute(resetPasswordModel)

                dataLoadingState.postValue(Resource.Success())

            } catch (e: ResetPasswordExceptions) {
                // The error goes out once as an event and is also kept as Error, which ends
                // Loading so the send button can be enabled again.
                uiEvents.postValue(UiEvents.ShowError(e))
                dataLoadingState.postValue(Resource.Error(e.message, e))
            }
        }
    }

    fun goBack() {
        uiEvents.value = UiEvents.GoBack
    }

    class Factory(
        private val application: Application,
        private val resetPasswordUseCase: ResetPasswordUseCase
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds only ResetPasswordViewModel or a supertype of it. Any other class throws
            // below.
            if (modelClass.isAssignableFrom(ResetPasswordViewModel::class.java)) {

                @Suppress("UNCHECKED_CAST")
                return ResetPasswordViewModel(
                    application,
                     resetPasswordUseCase
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
