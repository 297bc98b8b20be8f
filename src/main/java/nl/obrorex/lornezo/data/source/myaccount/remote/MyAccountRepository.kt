/*
 * Each method forwards straight to the AWS data source, with no caching or mapping of its own.
 * getUser fulfils MyAccountDataSource; the other methods are extra account operations.
 */
package nl.obrorex.lornezo.data.source.myaccount.remote

import com.apollographql.apollo.fetcher.ResponseFetcher

import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource
import nl.obrorex.lornezo.data.source.models.Brand

class MyAccountRepository(
    private val awsDataSource: MyAccountAwsDataSource
) : MyAccountDataSource {
    suspend fun createUser(
        email: String,
        brand: Brand
    ): MyAccountUserModel = awsDataSource.createUser(email, brand)

    suspend fun isEmailChangeAllowed(email: String): Boolean = awsDataSource.isEmailChangeAllowed(email)

    suspend fun updateName(firstName: String, lastName: String) = awsDataSource.updateName(firstName, lastName)

    suspend fun updateBrand(brandCode: String) = awsDataSource.updateBrand(brandCode)

    /**
     * Callers that omit fetcher get the interface default, CACHE_FIRST; an explicit null is passed
     * on unchanged.
     */
    override suspend fun getUser(fetcher: ResponseFetcher?): MyAccountUserModel? = awsDataSource.getUser(fetcher)

    suspend fun deleteUserAccount(): String = awsDataSource.deleteUserAccount()
}
