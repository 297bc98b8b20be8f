package nl.obrorex.lornezo.ui.menu.myprofile.address

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.exception.ApolloException
import nl.obrorex.lornezo.data.source.address.UserAddressModel
import nl.obrorex.lornezo.data.source.address.UserAddressRepository
import nl.obrorex.lornezo.exceptions.TimeoutException
import nl.obrorex.lornezo.utils.network.NetworkUtils

/**
 * Provides logic for getting/deleting/editing and adding user address info
 */
class UserAddressUseCase(
    private val userAddressRepository: UserAddressRepository,
    private val networkUtils: NetworkUtils
) {

    // ======================================================================
    // region METHODS
    // ======================================================================

    /**
     * Attempts to retrieve user address list
     * @param fromCache Flag to define should the data come from cache or network
     * @throws AddressExceptions.AddressListNetworkException thrown if address retrieving from network fails
     */
    suspend fun getAddressList(fromCache: Boolean) : List<UserAddressModel> {
        // Failures come out as AddressExceptions: AddressListNetworkException for network
        // problems, GeneralException otherwise.
        try {
            // CACHE_FIRST answers from the AppSync cache when it can; NETWORK_FIRST asks the
            // server first and falls back to the cache.
            val fetcher = if (fromCache) AppSyncResponseFetchers.CACHE_FIRST else AppSyncResponseFetchers.NETWORK_FIRST
            return userAddressRepository.getUserAddressList(fetcher)
        }
        catch (exception: ApolloException) {
            // Any Apollo failure counts as a network problem, whatever the connection state.
            throw AddressExceptions.AddressListNetworkException
        }
        catch (exception: Exception) {
            // Other failures count as network problems only when the device is offline at the time
            // of the catch.
            if (!networkUtils.isConnected()) throw AddressExceptions.AddressListNetworkException
            throw AddressExceptions.GeneralException
        }
    }

    /**
     * Attempts to add user address info
     * @param model Address info to be added
     * @throws AddressExceptions.NetworkException
     * @throws AddressExceptions.GeneralException
     */
    suspend fun addAddress(model: UserAddressModel) : UserAddressModel {
        // Offline fails fast, before the repository is called.
        if (!networkUtils.isConnected()) throw AddressExceptions.NetworkException
        try {
            return userAddressRepository.addUserAddress(model)
        }
        catch (exception: TimeoutException) {
            // Only a TimeoutException becomes NetworkException; other failures fall through to
            // GeneralException.
            throw AddressExceptions.NetworkException
        }
        catch (exception: Exception) { }
        throw AddressExceptions.GeneralException
    }

    /**
     * Edit user address info
     * @param model Address info to be updated
     * @throws AddressExceptions.NetworkException
     * @throws AddressExceptions.GeneralException
     */
    suspend fun editAddress(model: UserAddressModel) : UserAddressModel {
        if (!networkUtils.isConnected()) throw AddressExceptions.NetworkException
        try {
            return userAddressRepository.editUserAddress(model)
        }
        catch (exception: TimeoutException) {
            throw AddressExceptions.NetworkException
        }
        catch (exception: Exception) { }
        throw AddressExceptions.GeneralException
    }

    /**
     * Attempts to delete user address info
     * @param model Address info to be deleted
     * @throws AddressExceptions.NetworkException
     * @throws AddressExceptions.GeneralException
     */
    suspend fun deleteAddress(model: UserAddressModel) : Boolean {
        if (!networkUtils.isConnected()) throw AddressExceptions.NetworkException
        try {
            // The repository's Boolean is passed through, so a false result is not turned into an
            // exception.
            return userAddressRepository.deleteUserAddress(model)
        }
        catch (exception: TimeoutException) {
            throw AddressExceptions.NetworkException
        }
        catch (exception: Exception) { }
        throw AddressExceptions.GeneralException
    }

    // endregion

    // ======================================================================
    // region EXCEPTIONS
    // ======================================================================

    sealed class AddressExceptions : Exception() {
        object GeneralException : AddressExceptions()
        object NetworkException : AddressExceptions()
        object AddressListNetworkException : AddressExceptions()
    }

    // endregion

}
