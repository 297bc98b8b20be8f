/*
 * A thin repository that hands each address operation to UserAddressAwsDataSource and returns its
 * result.
 */
package nl.obrorex.lornezo.data.source.address

import com.apollographql.apollo.fetcher.ResponseFetcher
import nl.obrorex.lornezo.data.source.aws.UserAddressAwsDataSource

class UserAddressRepository(private val awsDataSource: UserAddressAwsDataSource) {
    suspend fun addUserAddress(model: UserAddressModel): UserAddressModel {
        return awsDataSource.addUserAddress(model)
    }

    suspend fun deleteUserAddress(model: UserAddressModel): Boolean {
        return awsDataSource.deleteUserAddress(model)
    }

    suspend fun editUserAddress(model: UserAddressModel): UserAddressModel {
        return awsDataSource.editUserAddress(model)
    }

    suspend fun getUserAddressList(fetcher: ResponseFetcher): List<UserAddressModel> {
        // orEmpty turns a null list from the data source into an empty one, so callers never see
        // null. The fetcher is passed through unchanged.
        return awsDataSource.getUserAddressList(fetcher).orEmpty()
    }
}
