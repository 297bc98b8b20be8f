/*
 * Declares fetching the update time of each tracked entity kind as one list.
 */
package nl.obrorex.lornezo.data.source

import io.reactivex.Single

interface UpdateTimeEntityDataSource {

    fun getAllTimeDataUpdate(): Single<List<EntityUpdateTime>>
}
