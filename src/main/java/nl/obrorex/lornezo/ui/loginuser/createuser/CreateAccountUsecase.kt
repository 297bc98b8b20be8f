/*
 * Runs the sign-up flow on the IO dispatcher: it checks the RegistrationModel, signs the user up,
 * then gets or creates the user's database record. Any failure inside that sequence is mapped onto
 * one of the three CreateAccountExceptions cases, so callers need to catch only that sealed type.
 */
package nl.obrorex.lornezo.ui.loginuser.createuser

import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.network.NetworkUtils

class CreateAccountUsecase(
    private val dispatcherProvider: DispatcherProvider,
    private val networkUtils: NetworkUtils,
    private val myAccountUserUseCase: MyAccountUserUseCase
) {

    /**
     * Executes the create account flow
     */
    @Throws(CreateAccountExceptions::class)
    suspend fun execute(registrationModel: RegistrationModel): Unit = withContext(dispatcherProvider.io) {
        // A model that fails validate() throws GeneralException here, outside the try, so it
        // reaches the caller without going through the mapping below.
        if (!registrationModel.validate()) {
            throw CreateAccountExceptions.GeneralException
        }
        try {
            myAccountUserUseCase.signupUser(
                registrationModel.firstName!!,
                registrationModel.email!!,
                registrationModel.password!!,
            )
            // Runs only after signupUser returns without throwing, so no database user is touched
            // when sign-up fails.
            myAccountUserUseCase.getOrCreateUserInDatabase(registrationModel.brand!!, registrationModel.firstName!!)
        } catch (e: Exception) {
            // Branch order matters: an existing user is reported first, then Apollo errors, and
            // only for any other exception is connectivity checked.
            when {
                e is UsernameExistsException || e is CreateAccountExceptions.UserAlreadyExistsException -> {
                    throw CreateAccountExceptions.UserAlreadyExistsException
                }

                e is ApolloException -> {
                    throw CreateAccountExceptions.NetworkException(registrationModel)
                }

                // Any other exception while offline becomes NetworkException; the same exception
                // while connected becomes GeneralException.
                !networkUtils.isConnected() -> {
                    throw CreateAccountExceptions.NetworkException(registrationModel)
                }

                else -> {
                    throw CreateAccountExceptions.GeneralException
                }
            }
        }
    }

    /**
     * Extends RuntimeException, so it is unchecked; the two object cases are single shared
     * instances.
     */
    sealed class CreateAccountExceptions : RuntimeException() {
        class NetworkException(val registrationModel: RegistrationModel) : CreateAccountExceptions()
        object GeneralException : CreateAccountExceptions()
        object UserAlreadyExistsException : CreateAccountExceptions()
    }
}
