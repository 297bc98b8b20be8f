/*
 * Loads the signed-in user's account and exposes it to the profile screen as a Loading, Success or
 * Error resource inside UiState. getUser starts a coroutine that asks MyAccountUserUseCase for the
 * current user and writes the outcome into myProfileData. On success, mapUserData combines the
 * account with the login method stored in UserLoginPreference. Separate one-shot notices for
 * finished email, name or password changes go out through uiEvents. Factory builds the view model
 * from the same two dependencies.
 */
package nl.obrorex.lornezo.ui.menu.myprofile

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountUserModel
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.Resource
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class MyProfileViewModel(
    private val myAccountUserUseCase: MyAccountUserUseCase,
    private val userLoginPreference: UserLoginPreference
) : ViewModel() {

    val uiState: UiState = setupUiState()
    val uiEvents = EventLiveData<UiEvents>()

    fun getUser() {
        // If a fetch is already running, a second call returns at once, so only one request is in
        // flight at a time.
        if (uiState.myProfileData.value is Resource.Loading)
            return
        // Loading is set synchronously, before the coroutine starts, so the guard above already
        // sees it on an immediate repeat call.
        uiState.myProfileData.value = Resource.Loading()
        viewModelScope.launch {
            try {
                val userModel = myAccountUserUseCase.getCurrentUser()
                // A null user counts as a failure: the message is logged and published as Error,
                // never as Success.
                if (userModel != null) {
                    uiState.myProfileData.value = Resource.Success(mapUserData(userModel))
                } else {
                    // should not happen, check any possible exceptions
                    val msg = "User is missing, check possible exceptions"
                    Logger.e(msg)
                    uiState.myProfileData.value = Resource.Error(msg)
                }
            } catch (e: Exception) {
                // Any exception from the use case becomes an Error that carries the cause, so
                // observers never stay stuck on Loading.
                uiState.myProfileData.value = Resource.Error("User fetching is failed", e)
            }
        }
    }

    private fun mapUserData(userModel: MyAccountUserModel): MyProfileData {
        val loginMethod = userLoginPreference.loginUserMethod
        // Google and Facebook logins get a provider logo. A null, email or other method gets -1,
        // meaning there is no icon to show.
        val imageLogo = when (loginMethod) {
            null -> -1
            UserLoginPreference.LogInUserMethod.Google -> R.drawable.ic_google
            UserLoginPreference.LogInUserMethod.Facebook -> R.drawable.ic_facebook
            else -> -1 // not valid option
        }
        // Only email logins set this flag, and it feeds both canEditEmail and canSeePassword.
        val isEmail = (loginMethod == UserLoginPreference.LogInUserMethod.Email)

        return MyProfileData(
                userModel.email,
                isEmail,
                isEmail,
                userModel.fullName,
                imageLogo
        )
    }

    private fun setupUiState(): UiState {
        return object : UiState() {
            /**
             * The value starts as Empty rather than Loading, so the first getUser call gets past
             * the guard.
             */
            override val myProfileData = MutableLiveData<Resource<MyProfileData>>(Resource.Empty())
        }
    }

    sealed class UiEvents {
        object EmailChangeSuccess: UiEvents()
        object NameChangeSuccess: UiEvents()
        object PasswordChangeSuccess: UiEvents()
    }

    fun onEmailChangeDone() {
        // postValue is used instead of setting the value directly, so these callbacks can also be
        // called from a background thread.
        uiEvents.postValue(UiEvents.EmailChangeSuccess)
    }

    fun onNameChangeDone() {
        uiEvents.postValue(UiEvents.NameChangeSuccess)
    }

    fun onPasswordChangeDone() {
        uiEvents.postValue(UiEvents.PasswordChangeSuccess)
    }

    abstract class UiState {
        abstract val myProfileData: MutableLiveData<Resource<MyProfileData>>
    }

    data class MyProfileData(
        val email: String,
        val canEditEmail: Boolean,
        val canSeePassword: Boolean,
        val fullName: String,
        @DrawableRes val icon: Int
    ) : Serializable

    class Factory(
        private val myAccountUserUseCase: MyAccountUserUseCase,
        private val userLoginPreference: UserLoginPreference
    ) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class that MyProfileViewModel is not assignable to falls through to the
            // IllegalArgumentException below.
            if (modelClass.isAssignableFrom(MyProfileViewModel::class.java)) {
                return MyProfileViewModel(myAccountUserUseCase, userLoginPreference) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
