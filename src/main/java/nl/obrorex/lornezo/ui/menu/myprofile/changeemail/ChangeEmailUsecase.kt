/*
 * Validates and submits a change of the user's e-mail address on the IO dispatcher, returning
 * normally only when the change went through. It checks connectivity first and then asks the
 * server whether the address is allowed. Only after that does it send the change. Failures are
 * reported as members of the sealed ChangeEmailExceptions, so callers can branch by type.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changeemail

import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailUsecase.ChangeEmailExceptions.EmailAlreadyExistsException
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailUsecase.ChangeEmailExceptions.GeneralException
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailUsecase.ChangeEmailExceptions.NetworkException
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.network.NetworkUtils

class ChangeEmailUsecase(
    private val dispatcherProvider: DispatcherProvider,
    private val networkUtils: NetworkUtils,
    private val myAccountUserUseCase: MyAccountUserUseCase,
) {
    suspend fun changeUserEmail(newEmail: String) {
        withContext(dispatcherProvider.io) {
            // If offline, just show a dialog that the user doesn't have an internet connection
            if (!networkUtils.isConnected()) {
                // The address travels with the exception so a caller can retry with it.
                throw NetworkException(newEmail)
            }

            // First call the server to check if the given e-mail is not already in use
            val isValid = myAccountUserUseCase.isEmailAllowed(newEmail)
            // A false answer becomes EmailAlreadyExistsException; isEmailAllowed sits outside the
            // try, so its own exceptions propagate unchanged.
            if (isValid) {
                try {
                    // Send the request to the back-end
                    myAccountUserUseCase.changeEmail(newEmail)

                } catch (error: Exception) {
                    // An ApolloException from changeEmail always becomes NetworkException. Any
                    // other exception is classified by rechecking connectivity: offline gives
                    // NetworkException, online gives GeneralException.
                    when (error) {
                        // When there is a Network error, show the dialog
                        is ApolloException -> throw NetworkException(newEmail)

                        else -> {
                            if (!networkUtils.isConnected()) {
                                throw NetworkException(newEmail)
                            } else {
                                throw GeneralException
                            }
                        }
                    }
                }
            } else {
                throw EmailAlreadyExistsException
            }
        }
    }

    /**
     * Extends RuntimeException, so callers are not forced to catch it. NetworkException is a class
     * because it carries data; the other two are singletons matched by type.
     */
    sealed class ChangeEmailExceptions : RuntimeException() {
        class NetworkException(val newEmail: String) : ChangeEmailExceptions()
        object EmailAlreadyExistsException : ChangeEmailExceptions()
        object GeneralException : ChangeEmailExceptions()
    }
}
