/*
 * Concrete login view model. On success it posts ServiceSuccess on rpaEvent, which
 * EmailLoginFragment observes. Its Factory builds it from the two use cases given to the factory.
 */
package nl.obrorex.lornezo.ui.loginuser.emaillogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase
import nl.obrorex.lornezo.ui.loginuser.LoginUsecase
import nl.obrorex.lornezo.ui.utils.EventLiveData

class EmailLoginViewModel(
    loginUseCase: LoginUsecase,
    secureCredentialSaverUsecase: SecureCredentialSaverUsecase,
) : EmailLoginBaseViewModel(loginUseCase, secureCredentialSaverUsecase) {

    val rpaEvent = EventLiveData<RpaUiEvents>()

    sealed class RpaUiEvents {
        object ServiceSuccess : RpaUiEvents()
    }

    override fun loginFinished() {
        rpaEvent.postValue(RpaUiEvents.ServiceSuccess)
    }

    class Factory constructor(
        private val loginUseCase: LoginUsecase,
        private val secureCredentialSaverUsecase: SecureCredentialSaverUsecase,
    ) : ViewModelProvider.Factory {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
            // isAssignableFrom also matches supertypes such as ViewModel, so requests for those
            // classes get an EmailLoginViewModel. Any other class throws.
            modelClass.isAssignableFrom(EmailLoginViewModel::class.java) -> EmailLoginViewModel(loginUseCase, secureCredentialSaverUsecase) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
