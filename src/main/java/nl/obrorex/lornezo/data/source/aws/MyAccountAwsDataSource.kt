/*
 * Creates, reads, updates and deletes the signed-in account user through AppSync GraphQL queries
 * and mutations, and maps the server records into MyAccountUserModel. Each network call switches
 * to the IO dispatcher from DispatcherProvider and awaits the call through toDeferred. Calls that
 * need a user id read it from the Cognito authenticator at call time. updateName and updateBrand
 * first re-read the user with getUser, change fields on that model and then send the whole model
 * back through updateUser. Failures reach callers as exceptions: a bare RuntimeException when
 * create or update returns no data, and DeleteAccountExceptions subclasses on delete.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.mivovex.CreateMyAccountUserMutation
import com.mivovex.DeleteMyAccountUserMutation
import com.mivovex.GetMyAccountUserEmailChangeAllowedQuery
import com.mivovex.GetMyAccountUserQuery
import com.mivovex.UpdateMyAccountUserMutation
import com.mivovex.type.MyAccountUserInput
import com.apollographql.apollo.fetcher.ResponseFetcher

import kotlinx.coroutines.withContext

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountDataSource
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountUserModel
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.decodeLocalDate
import nl.obrorex.lornezo.utils.date.encodeToOffsetDate
import nl.obrorex.lornezo.utils.network.toDeferred

import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Implements MyAccountDataSource on top of one AppSync client; it keeps no state of its own beyond
 * its three dependencies.
 */
class MyAccountAwsDataSource(
    private val awsAppSyncClient: AWSAppSyncClient,
    private val cognitoWrapper: CognitoAuthenticator,
    private val dispatcherProvider: DispatcherProvider
) : MyAccountDataSource {

    /**
     * May be null when no user is signed in, and each caller handles that differently: throw,
     * substitute an empty string, or silently return.
     */
    private fun getUserId() = cognitoWrapper.myAccountCognito.userId

    /**
     * New users always start with currency USD and language en, and only brand and first name come
     * from the caller.
     */
    suspend fun createUser(firstName: String?, brand: Brand): MyAccountUserModel {
        val inputUser = MyAccountUserInput.builder()
            .brand(brand.dataName)
            .currency("USD")
            .language("en")
            .firstName(firstName)
            .build()
        val createMyAccountUserMutation = CreateMyAccountUserMutation(inputUser)

        val result = withContext(dispatcherProvider.io) {
            awsAppSyncClient
                .mutate(createMyAccountUserMutation)
                .toDeferred()
        }

        // A missing payload throws a RuntimeException with no message, so callers cannot tell it
        // apart by text.
        val user = result.data()?.createMyAccountUser() ?: throw RuntimeException()

        // An unparseable or absent birth date becomes null instead of failing the whole create.
        val birthDate = decodeBirthDate(user.dateOfBirth())

        return MyAccountUserModel(
            brand = user.brand(),
            createDateTime = user.createDateTime(),
            currency = user.currency(),
            dateOfBirth = birthDate,
            email = user.email(),
            firstName = user.firstName() ?: "",
            id = user.id(),
            language = user.language(),
            lastName = user.lastName(),
            lastOnline = user.lastOnline(),
            modificationDateTime = user.modificationDateTime(),
            phone = user.phone()
        )
    }

    /**
     * Server errors are turned into typed subclasses so the UI can explain why deletion was
     * refused.
     */
    @Throws(DeleteAccountExceptions::class)
    suspend fun deleteUserAccount(): String {
        val userId = getUserId()
        if (userId == null) {
            throw DeleteAccountExceptions.GeneralException("Delete account, userId null")
        } else {
            val mutation = DeleteMyAccountUserMutation(userId)
            val result = withContext(dispatcherProvider.io) {
                awsAppSyncClient
                        .mutate(mutation)
                        .toDeferred()
            }
            if (result.hasErrors()) {
                val errors = result.errors().map { it.message() }
                // Matching is on exact message text, and the pass check runs first, so if both
                // errors come back the caller gets HasActivePassException.
                if ("ACTIVE_PASSES_NOT_EMPTY" in errors) {
                    throw DeleteAccountExceptions.HasActivePassException
                } else if ("ACTIVE_RESERVATIONS_NOT_EMPTY" in errors) {
                    throw DeleteAccountExceptions.HasActiveReservationsException
                } else {
                    // Only the first error's message is kept, even when the server returns
                    // several.
                    throw DeleteAccountExceptions.GeneralException("Delete account error: ${result.errors()[0].message()}")
                }
            } else {
                // A successful delete yields the deleted user's email; a null email is treated as
                // a failure even without errors.
                return result.data()?.deleteMyAccountUser()?.email()
                        ?: throw DeleteAccountExceptions.GeneralException("Delete account exception, email address in result is null")
            }
        }
    }

    /**
     * The fetcher is passed straight to the call, so the caller chooses between cached and network
     * data.
     */
    override suspend fun getUser(fetcher: ResponseFetcher?): MyAccountUserModel? {
        val query = GetMyAccountUserQuery
                .builder()
                .userId(getUserId() ?: "")
                .build()

        val queryCall = awsAppSyncClient
                .query(query)
                .responseFetcher(fetcher)

        return withContext(dispatcherProvider.io) {
            try {
                val result = queryCall.toDeferred()
                // No data means no user, and the method returns null instead of throwing.
                val user = result.data()?.myAccountUser ?: return@withContext null
                val birthDate = decodeBirthDate(user.dateOfBirth())

                return@withContext MyAccountUserModel(
                        brand = user.brand(),
                        createDateTime = user.createDateTime(),
                        currency = user.currency(),
                        dateOfBirth = birthDate,
                        email = user.email(),
                        firstName = user.firstName() ?: "",
                        id = user.id(),
                        language = user.language(),
                        lastName = user.lastName(),
                        lastOnline = user.lastOnline(),
                        modificationDateTime = user.modificationDateTime(),
                        phone = user.phone())

            } catch (ex: Exception) {
                // Errors are logged and then rethrown unchanged, so callers still see the original
                // exception.
                Logger.e("Error getting user", ex)
                throw ex
            }
        }
    }

    /**
     * Both a null input, through the NullPointerException from !!, and a parse error are caught by
     * runCatching and give null.
     */
    private fun decodeBirthDate(dateString: String?): LocalDate? {
        return runCatching {
            decodeLocalDate(dateString!!)
        }.getOrNull()
    }

    suspend fun updateName(firstName: String, lastName: String?) {
        // Without a current user the update is skipped silently, with no error.
        val user = getUser() ?: return

        // The fetched model is changed in place, and all its other fields are sent back unchanged.
        user.firstName = firstName
        user.lastName = lastName

        updateUser(user)
    }

    suspend fun updateBrand(brand: String) {
        val user = getUser() ?: return
        user.brand = brand

        updateUser(user)
    }

    private suspend fun updateUser(user: MyAccountUserModel) {
        // A missing user id ends the update silently; a missing response payload further down
        // throws instead.
        val userId = getUserId() ?: return
        val inputUser = createInputUser(user)
        val updateMyAccountUserMutation = UpdateMyAccountUserMutation(userId, inputUser)

        val response = withContext(dispatcherProvider.io) {
            awsAppSyncClient
                    .mutate(
                            updateMyAccountUserMutation,
                            createExpectedUser(user))
                    .toDeferred()
        }

        if (response.data()?.updateMyAccountUser() == null) {
            throw RuntimeException()
        }
    }

    suspend fun isEmailChangeAllowed(email: String?): Boolean {
        val userId = getUserId() ?: throw Exception()
        val query = GetMyAccountUserEmailChangeAllowedQuery(userId, email)

        val response = withContext(dispatcherProvider.io) {
            // NETWORK_ONLY skips the cache, so the answer always reflects the server's current
            // rules.
            awsAppSyncClient
                    .query(query)
                    .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                    .toDeferred()
        }
        // A null answer throws instead of being read as false.
        return response.data()?.myAccountUserEmailChangeAllowed ?: throw Exception()
    }

    private fun createInputUser(user: MyAccountUserModel) = MyAccountUserInput
            .builder()
            .firstName(user.firstName)
            .lastName(user.lastName)
            .dateOfBirth(user.dateOfBirth?.toString())
            .phone(user.phone)
            .language(user.language)
            .currency(user.currency)
            .brand(user.brand)
            .email(user.email)
            .build()

    // Optimistic response used by AppSync until the server answers
    private fun createExpectedUser(user: MyAccountUserModel): UpdateMyAccountUserMutation.Data {
        // The first argument is the GraphQL type name string. A model without a create time gets
        // the current time, so the optimistic record still has one.
        return UpdateMyAccountUserMutation.Data(
                UpdateMyAccountUserMutation.UpdateMyAccountUser(
                        "MyAccountUserModel",
                        user.brand,
                        user.createDateTime ?: OffsetDateTime.now().encodeToOffsetDate(),
                        user.currency,
                        user.dateOfBirth?.let { it.toString() },
                        user.email,
                        user.firstName,
                        user.id,
                        user.language,
                        user.lastName,
                        user.lastOnline,
                        user.modificationDateTime,
                        user.phone))
    }

    /**
     * The type is sealed, so a when over it can cover every case. The subclasses with no details
     * are singletons, and only GeneralException carries a message.
     */
    sealed class DeleteAccountExceptions(override val message: String? = null) : RuntimeException(message) {
        object HasActivePassException : DeleteAccountExceptions()
        object HasActiveReservationsException : DeleteAccountExceptions()
        class GeneralException(message: String?) : DeleteAccountExceptions(message)
        object NetworkException : DeleteAccountExceptions()
    }
}
