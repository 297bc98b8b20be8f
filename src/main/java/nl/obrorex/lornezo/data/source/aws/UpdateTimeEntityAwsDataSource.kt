/*
 * Fetches all entity update times with one AppSync query that prefers the network, then converts
 * the returned items with mapEntity into EntityUpdateTime values.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.mivovex.GetAllEntitUpdateTimeQuery

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.EntityUpdateTime
import nl.obrorex.lornezo.data.source.UpdateTimeEntityDataSource
import nl.obrorex.lornezo.data.source.mapEntity
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

class UpdateTimeEntityAwsDataSource(private val awsAppSyncClient: AWSAppSyncClient, private val schedulerProvider: BaseSchedulerProvider) :
    UpdateTimeEntityDataSource {

    override fun getAllTimeDataUpdate(): Single<List<EntityUpdateTime>>{
        // There is no paging: only the items of the single reply are mapped.
        return createAllUpdateTimeObservable().map { it.items() }.map { mapEntity(it) }
    }


    private fun createAllUpdateTimeObservable(): Single<GetAllEntitUpdateTimeQuery.GetAllEntityUpdateTimes> {
        // The query is sent anew on each subscription and always uses NETWORK_FIRST, since no
        // fetcher can be passed in.
        return Single.create<GetAllEntitUpdateTimeQuery.GetAllEntityUpdateTimes> { emitter ->
            val allUpdateTimesListener = AllUpdateTimeListener(emitter)
            awsAppSyncClient.query(GetAllEntitUpdateTimeQuery.builder().build())
                .responseFetcher(AppSyncResponseFetchers.NETWORK_FIRST)
                .enqueue(allUpdateTimesListener)

        }
    }
}
