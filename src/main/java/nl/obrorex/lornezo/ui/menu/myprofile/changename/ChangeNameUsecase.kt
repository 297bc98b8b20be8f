/*
 * Changes the account name and turns every failure into one of two typed exceptions that the
 * fragment branches on. No connection, or an ApolloException from the call, becomes
 * NetworkException carrying both names so a retry can resend them. Any other exception becomes
 * GeneralException.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changename

import com.apollographql.apollo.exception.ApolloException
import javax.inject.Inject
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.utils.network.NetworkUtils

class ChangeNameUsecase @Inject constructor(
	private val networkUtils: NetworkUtils,
	private val myAccountUserUseCase: MyAccountUserUseCase
) {

	suspend fun changeName(firstName: String, lastName: String): Boolean {
		if (networkUtils.isConnected()) {
			try {
				myAccountUserUseCase.changeName( firstName, lastName)
			} catch (e: Exception) {
				if (e is ApolloException) {
					throw ChangeNameExceptions.NetworkException(firstName, lastName)
				} else {
					throw ChangeNameExceptions.GeneralException
				}
			}
		} else {
			throw ChangeNameExceptions.NetworkException(firstName, lastName)
		}

		// This line is reached only when the call did not throw, so a returned result is always
		// true.
		return true
	}


	sealed class ChangeNameExceptions(message: String? = null) : RuntimeException(message) {
		class NetworkException(val firstName: String, val lastName: String) : ChangeNameExceptions()
		object GeneralException : ChangeNameExceptions()
	}

}
