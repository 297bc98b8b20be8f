/*
 * Changes the account password. It checks connectivity, then checks that the two new passwords
 * match. It then calls the account use case and, after that call returns, updates the locally
 * saved credential. Every failure reaches the caller as one of the ChangePasswordExceptions
 * subtypes.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changepassword

import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException
import com.apollographql.apollo.exception.ApolloException
import nl.obrorex.lornezo.data.session.user.SecureCredentialSaverUsecase
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.utils.network.NetworkUtils

class ChangePasswordUsecase(
    private val networkUtils: NetworkUtils,
    private val myAccountUserUseCase: MyAccountUserUseCase,
    private val secureCredentialSaverUsecase: SecureCredentialSaverUsecase
) {

    /**
     * The class is sealed, so the fragment's when can cover every case. Only NetworkException
     * carries data: the passwords needed for a retry.
     */
    sealed class ChangePasswordExceptions(message: String? = null) : RuntimeException(message) {
        object GeneralException : ChangePasswordExceptions()
        object PasswordNotMatchException : ChangePasswordExceptions()
        object InvalidPasswordException : ChangePasswordExceptions()
        class NetworkException(
            val currentPassword: String,
            val newPassword: String,
            val newPasswordRepeat: String,
        ) : ChangePasswordExceptions()
    }

    suspend fun changePassword(currentPassword: String, newPassword: String, newPasswordRepeat: String) {
        // Connectivity is checked first, so a device that is offline and has mismatched passwords
        // gets NetworkException rather than PasswordNotMatchException.
        if (!networkUtils.isConnected())
            throw ChangePasswordExceptions.NetworkException(currentPassword, newPassword, newPasswordRepeat)

        if (newPassword != newPasswordRepeat)
            throw ChangePasswordExceptions.PasswordNotMatchException

        try {
            myAccountUserUseCase.changeUserPassword(currentPassword, newPassword)

            // The saved password is replaced only after the remote change returns without
            // throwing.
            secureCredentialSaverUsecase.updatePassword(newPassword)
        } catch (e: Exception) {
            // This mapping also covers failures from updatePassword: NotAuthorizedException
            // becomes a wrong-password error, ApolloException becomes a retryable network error,
            // and anything else becomes GeneralException.
            when (e) {
                is NotAuthorizedException ->
                    throw ChangePasswordExceptions.InvalidPasswordException
                is ApolloException ->
                    throw ChangePasswordExceptions.NetworkException(currentPassword, newPassword, newPasswordRepeat)
                else ->
                    throw ChangePasswordExceptions.GeneralException
            }
        }
    }
}
