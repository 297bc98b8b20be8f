/*
 * Reads, adds, edits and deletes the signed-in user's addresses through an AppSync client, running
 * each network and cache step on the IO dispatcher. Reads go through getUserAddressResponseData
 * with a fetcher chosen by the caller. Each mutation sends its GraphQL request and, once the
 * response has data, patches the client's local cache for the address query. The patch reads the
 * cached list with CACHE_ONLY, changes it in memory and writes it back through
 * saveLocallyInternal. Cache patching catches ApolloException and only logs it, so a failed patch
 * does not fail a mutation the server already accepted.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.mivovex.AddMyAccountUserAddressesMutation
import com.mivovex.DeleteMyAccountUserAddressesMutation
import com.mivovex.EditMyAccountUserAddressesMutation
import com.mivovex.GetMyAccountUserAddressesQuery
import com.mivovex.type.MyAccountUserAddressInput
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.source.address.UserAddressModel
import nl.obrorex.lornezo.data.source.address.toUserAddress
import nl.obrorex.lornezo.data.source.address.toUserAddressListSorted
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.encodeToOffsetDate
import nl.obrorex.lornezo.utils.network.toDeferred
import nl.obrorex.lornezo.utils.network.toDeferredWithTimeOut
import org.lornezo.logger.Logger
import org.threeten.bp.OffsetDateTime

class UserAddressAwsDataSource(
    private val dispatcherProvider: DispatcherProvider,
    private val cognitoAuthenticator: CognitoAuthenticator,
    internal val awsAppSyncClient: AWSAppSyncClient
) {
    /**
     * Returns null when the response has no data; otherwise the list is sorted by
     * toUserAddressListSorted. Any exception is logged and rethrown, so callers must handle
     * failures themselves.
     */
    suspend fun getUserAddressList(fetcher: ResponseFetcher): List<UserAddressModel>? {
        try {
            val responseData = getUserAddressResponseData(fetcher);
            return responseData?.let { it.toUserAddressListSorted() }
        } catch (ex: Exception) {
            Logger.d("GetAddressList exception", ex)
            throw ex
        }
    }

    /**
     * Unlike the mutations, a missing Cognito user id does not throw here; the query is built with
     * an empty id instead.
     */
    private suspend fun getUserAddressResponseData(fetcher: ResponseFetcher) = withContext(dispatcherProvider.io) {
        val query = GetMyAccountUserAddressesQuery
            .builder()
            .userId(cognitoAuthenticator.myAccountCognito.userId ?: "")
            .build()

        val response = awsAppSyncClient.query(query).responseFetcher(fetcher).toDeferred()
        // Copies into a mutable list so deleteLocally and saveLocally can remove or replace
        // entries in place before writing the list back to the cache.
        return@withContext response.data()?.myAccountUserAddresses?.toMutableList()
    }

    @Throws(Exception::class)
    suspend fun addUserAddress(model: UserAddressModel): UserAddressModel {
        // The user id is read before switching dispatcher, so a missing id fails before any
        // request is sent.
        val userId = cognitoAuthenticator.myAccountCognito.userId ?: throw Exception("Failed to read userId")
        return withContext(dispatcherProvider.io) {
            val input = createInput(model);
            // The cache entry is built from the input rather than from the server response, so a
            // local timestamp serves as both its creation and update date.
            val createDate = OffsetDateTime.now()
            val addAddressMutation = AddMyAccountUserAddressesMutation(input, userId)
            val response = awsAppSyncClient.mutate(addAddressMutation).toDeferredWithTimeOut()
            return@withContext try{
                // When the response carries no data, this throws before the cache is touched. The
                // server-assigned id is then used as the cache key.
                val newAddress = response.data()?.createMyAccountUserAddress() ?: throw Exception("New address is not created")
                saveLocally(userId, newAddress.id(), input, createDate, createDate)
                val newId = newAddress.id()
                Logger.d("New address added successfully, with ID = $newId")
                newAddress.toUserAddress()
            } catch (ex: Exception){
                Logger.d("Failed to add user address", ex)
                throw ex
            }
        }
    }

    /**
     * Server errors in the response are only logged; the edit fails only when the response data is
     * missing. Any Throwable is logged and rethrown.
     */
    @Throws(Exception::class)
    suspend fun editUserAddress(model: UserAddressModel): UserAddressModel {
        val userId = cognitoAuthenticator.myAccountCognito.userId ?: throw Exception("Read UserId failed")
        return withContext(dispatcherProvider.io) {
            return@withContext try {
                val input = createInput(model)
                val updateDate = OffsetDateTime.now()
                val editAddressMutation = EditMyAccountUserAddressesMutation(model.id, input, userId)
                val response = awsAppSyncClient.mutate(editAddressMutation).toDeferredWithTimeOut()
                if (response.errors().isNotEmpty()) {
                    for (err in response.errors()) {
                        val msg = err.message()
                        val param = err.customAttributes()
                        Logger.d("Edit Address error: $msg, $param")
                    }
                }
                val newAddress = response.data()?.updateMyAccountUserAddress() ?: throw Exception("Edit failed")

                // Keeps the model's original creation date and stamps a new update date, so the
                // cached entry reflects the edit time.
                saveLocally(userId, model.id, input, updateDate, model.createDate)

                val newId = newAddress.id()
                Logger.d("Address is modified successfully, with ID = $newId")
                newAddress.toUserAddress()
            } catch (ex: Throwable) {
                Logger.d("Edit Address exception", ex)
                throw ex
            }
        }
    }

    @Throws(Exception::class)
    suspend fun deleteUserAddress(model: UserAddressModel): Boolean {
        val userId = cognitoAuthenticator.myAccountCognito.userId ?: throw Exception("Failed to read userId")
        // The cached entry is removed whenever the response has data, including when the server
        // returns false; that boolean is returned unchanged. A response without data throws and
        // leaves the cache untouched.
        return withContext(dispatcherProvider.io) {
            val deleteMutation = DeleteMyAccountUserAddressesMutation(model.id, userId)
            val response = awsAppSyncClient.mutate(deleteMutation).toDeferredWithTimeOut()
            response.errors().forEach {
                val msg = it.message()
                val param = it.customAttributes()
                Logger.d("Delete user error: $msg $param")
            }
            val result: Boolean = response.data()?.deleteMyAccountUserAddress() ?: throw Exception("Delete address failed")
            deleteLocally(userId, model.id);
            val newId = model.id
            Logger.d("Address deleted successful $result, with ID = $newId")
            return@withContext result
        }
    }

    /**
     * Removes one address from the cached list by id. For example, with cached ids [a, b, c],
     * deleting b finds index 1 and writes back [a, c]. If the id is absent, indexOfFirst gives -1,
     * getOrNull returns null, and the method only logs without writing. Only ApolloException is
     * caught; other exceptions reach the caller.
     */
    internal suspend fun deleteLocally(userId: String, id: String) {
        try {
            val fetcher = AppSyncResponseFetchers.CACHE_ONLY;
            val responses = getUserAddressResponseData(fetcher) ?: mutableListOf();
            val index = responses.indexOfFirst{x -> x.id() == id};
            val item = responses.getOrNull(index);

            if(item != null){
                responses.removeAt(index);
                saveLocallyInternal(responses, userId);
                Logger.d("Found Address and deleted in cache");
            } else {
                Logger.e("Address is not available in cache");
            }
        } catch (ex: ApolloException) {
            Logger.e("Failed to delete User query optimistically", ex)
        }
    }

    /**
     * Writes the list to the store twice: as a fragment at the query root key using the query's
     * variables, and as the query's response data. The fragment write runs only when the data's
     * list is non-null. ApolloException propagates to saveLocally and deleteLocally, which catch
     * it.
     */
    @Throws(ApolloException::class)
    private fun saveLocallyInternal(responses: MutableList<GetMyAccountUserAddressesQuery.GetMyAccountUserAddress>, userId: String) {
        val data = GetMyAccountUserAddressesQuery.Data(responses)
        val query = GetMyAccountUserAddressesQuery(userId);
        if (data.myAccountUserAddresses != null) {
            val fragmentCallBack: GraphqlFragment = GraphqlFragment { data.marshaller() }
            awsAppSyncClient.store.write(fragmentCallBack, CacheKeyResolver.QUERY_ROOT_KEY, query.variables()).execute()
        }
        awsAppSyncClient.store.write(query, data)
    }

    /**
     * Inserts or replaces one address in the cached list and keeps at most one default per kind.
     * For example, with cache [A(default billing), B], saving B as default billing replaces A with
     * a copy whose billing flag is false. That copy gets the new update date but keeps A's
     * creation date. B is then replaced by the new entry. When no cached entry has the id, as
     * after an add, the entry is appended.
     */
    private suspend fun saveLocally(userId: String, id: String, input: MyAccountUserAddressInput, updateDate: OffsetDateTime, createDate: OffsetDateTime) {
        try {
            val newAddress = getGetMyAccountUserAddress(input, id, updateDate, createDate)
            val fetcher = AppSyncResponseFetchers.CACHE_ONLY;
            var responses = getUserAddressResponseData(fetcher) ?: mutableListOf()

            // Only one address can be the default one, so the flag is cleared on the previous default
            if(input.isDefaultBillingAddress() == true){
                // Excludes the address being saved, so its own default flag is not cleared.
                val index = responses.indexOfFirst{x -> x.id() != id && x.isDefaultBillingAddress() == true};
                val notDefaultAddress = responses.getOrNull(index)
                if (notDefaultAddress != null) {
                    val change = notDefaultAddress.toUserAddress().copy(isDefaultBilling = false);
                    // The cleared entry is rebuilt by converting it to a model and back through
                    // createInput and getGetMyAccountUserAddress.
                    responses[index] = getGetMyAccountUserAddress(createInput(change), change.id, updateDate, change.createDate);
                }
            }
            if(input.isDefaultShippingAddress() == true){
                val index = responses.indexOfFirst{x -> x.id() != id && x.isDefaultShippingAddress() == true};
                val notDefaultAddress = responses.getOrNull(index)
                if (notDefaultAddress != null) {
                    val change = notDefaultAddress.toUserAddress().copy(isDefaultShipping = false);
                    responses[index] = getGetMyAccountUserAddress(createInput(change), change.id, updateDate, change.createDate);
                }
            }

            // Replaces the entry in place when the id is already cached, so its position in the
            // list is kept.
            val index = responses.indexOfFirst{x -> x.id() == id};
            val changeAddress = responses.getOrNull(index)
            if (changeAddress != null) {
                responses[index] = newAddress;
            } else {
                responses.add(newAddress);
            }
            saveLocallyInternal(responses, userId);
        } catch (ex: ApolloException) {
            Logger.e("Failed to edit/add User query optimistically", ex)
        }
    }
    /**
     * Maps a model to the mutation input; a null street name becomes an empty string, while the
     * other fields are passed through as they are.
     */
    private fun createInput(model: UserAddressModel): MyAccountUserAddressInput =
        MyAccountUserAddressInput
            .builder()
            .additionalStreetInfo(model.additionalStreetInfo)
            .city(model.city)
            .country(model.country)
            .isDefaultBillingAddress(model.isDefaultBilling)
            .isDefaultShippingAddress(model.isDefaultShipping)
            .streetName(model.streetName ?: "")
            .state(model.state)
            .postalCode(model.postalCode)
            .additionalStreetInfo(model.additionalStreetInfo)
            .build()

    /**
     * Builds a cache row in the shape the address query returns, with the fixed type name
     * "MyAccountUserAddress" and both dates encoded by encodeToOffsetDate. Arguments are
     * positional, so their order must match the generated constructor.
     */
    private fun getGetMyAccountUserAddress(
        input: MyAccountUserAddressInput,
        id: String,
        updateDate: OffsetDateTime,
        createDate: OffsetDateTime
    ) = GetMyAccountUserAddressesQuery.GetMyAccountUserAddress(
        "MyAccountUserAddress", input.additionalStreetInfo(), input.city(), input.country(),
        id, input.isDefaultBillingAddress(), input.isDefaultShippingAddress(),
        updateDate.encodeToOffsetDate(), input.postalCode(), input.state(),
        input.streetName(), createDate.encodeToOffsetDate())
}
