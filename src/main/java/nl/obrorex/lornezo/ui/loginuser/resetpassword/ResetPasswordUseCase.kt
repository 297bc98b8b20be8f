/*
 * Requests a new password for the model's email on the IO dispatcher and turns any failure into
 * one of two exception types. Callers only need to catch ResetPasswordExceptions.
 */
package nl.obrorex.lornezo.ui.loginuser.resetpassword

import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.network.NetworkUtils

class ResetPasswordUseCase(
    private val dispatcherProvider: DispatcherProvider,
    private val networkUtils: NetworkUtils,
    private val myAccountUserUseCase: MyAccountUserUseCase
){

    sealed class ResetPasswordExceptions (message: String? = null): Exception(message){
        object GeneralException: ResetPasswordExceptions()
        /**
         * Carries the model whose request failed, so the code that catches it still has the input
         * that was sent.
         */
        class NetworkException(val resetPasswordModel: ResetPasswordModel): ResetPasswordExceptions()
    }

    suspend fun execute(resetPasswordModel: ResetPasswordModel): Unit = withContext(dispatcherProvider.io){

        try {
            // A null email makes the !! throw here, so it goes through the same mapping below.
            myAccountUserUseCase.requestNewPassword(resetPasswordModel.email!!)

        } catch (e:Exception){

            // Apollo errors always map to NetworkException. Connectivity is checked only for other
            // errors: offline gives NetworkException, online gives GeneralException.
            when {
                e is ApolloException -> {
                    throw ResetPasswordExceptions.NetworkException(resetPasswordModel)
                }
                !networkUtils.isConnected() -> {
                    throw ResetPasswordExceptions.NetworkException(resetPasswordModel)
                }
                else -> {
                    throw ResetPasswordExceptions.GeneralException
                }
            }
        }
    }
}
