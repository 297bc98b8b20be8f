/*
 * Caches a username and a password, each read lazily from the username client's name on first
 * request, and throws a RuntimeException when that read yields null. Both caches persist until
 * reset(), which also clears the client's cached device ID so the next read computes it again.
 */
package nl.obrorex.lornezo.aws.cognito

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator

import org.lornezo.logger.Logger

/**
 * [CredentialProvider] is responsible for managing and providing credentials
 * for accessing AWS services.
 *
 * @param userNameIdClient UserNameClient
 */
class CredentialProvider(
    private val userNameIdClient: UserNameIdClientBase,
) {
    private var cachedPassword: String? = null
    private var cachedUsername: String? = null
    private val tag = "CredProvider"

    fun getUsername(): String {
        return cachedUsername ?: run {
            cachedUsername = userNameIdClient.name

            Logger.i("Username: $cachedUsername", tag)

            // Runs on every cache miss before the null check, so the authenticator receives the
            // value even when it is null.
            CognitoAuthenticator.updateCurrentDeviceIdUserSignature(cachedUsername)

            cachedUsername ?: run {
                val exception = RuntimeException("Error retrieving Device ID")
                Logger.w("Device ID is null", exception, tag)
                throw exception
            }
        }
    }

    fun getPassword(): String {
        cachedPassword?.let {
            return it
        }

        cachedPassword = userNameIdClient.name
        cachedPassword ?: run {
            val exception = RuntimeException("Error retrieving Device ID")
            Logger.w("Device ID is null", exception, tag)
            throw exception
        }

        return cachedPassword!!
    }

    /**
     * Refreshes the cached username asynchronously on the IO dispatcher.
     * This function launches a new coroutine to update the cached username.
     */
    fun refreshCachedUsernameAsync() {
        val scope = CoroutineScope(Dispatchers.IO)
        // Reads the name again only when cachedUsername is empty, for example after reset();
        // otherwise it just logs the cached value.
        scope.launch {
            Logger.i("refreshed DevId/Username: ${getUsername()}", tag)
        }
    }

    fun reset() {
        cachedPassword = null
        cachedUsername = null
        userNameIdClient.resetUsername()
    }
}
