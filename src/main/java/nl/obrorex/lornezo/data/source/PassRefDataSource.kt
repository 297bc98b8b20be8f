/*
 * Declares storage of pass references keyed by trip or pass id, mostly as Rx types, with an Apollo
 * ResponseFetcher choosing cache or network for reads. Writes return the stored PassRef or
 * complete without a value, and existence checks return Single<Boolean>.
 */
package nl.obrorex.lornezo.data.source

import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.models.PassRef

// Main entry point for accessing modules
interface PassRefDataSource {

    /**
     * Coroutine counterpart of addPassRef, returning nothing instead of the stored reference.
     */
    suspend fun addPassRefKT(passRef: PassRef)
    fun addPassRef(passRef: PassRef): Single<PassRef>
    fun updatePassRef(passRef: PassRef): Single<PassRef>
    /**
     * Returns a Maybe, so a trip with no reference can complete empty rather than fail.
     */
    fun getPassRef(responseFetcher: ResponseFetcher, tripId: String): Maybe<PassRef>
    fun getPassRefByPassId(responseFetcher: ResponseFetcher, passId: String): Single<PassRef>
    fun getOrCreatePassRefByPassId(responseFetcher: ResponseFetcher, passId: String): Single<PassRef>
    fun getAllPassRef(responseFetcher: ResponseFetcher): Single<List<PassRef>>
    fun getAllUnusedPasses(responseFetcher: ResponseFetcher): Single<List<PassRef>>
    fun getAllMobilePassRef(responseFetcher: ResponseFetcher): Single<List<PassRef>>
    fun deletePassRef(passRef: PassRef): Completable
    fun deletePassRefByPassId(passId: String): Completable
    fun getAllPaperPassRef(responseFetcher: ResponseFetcher): Single<List<PassRef>>
    fun hasPassRefForTrip(tripId: String): Single<Boolean>
    fun getPaperPassRefByPassId(responseFetcher: ResponseFetcher, passId: String): Single<PassRef>
    fun hasValidPass(responseFetcher: ResponseFetcher): Single<Boolean>
    fun isPassRefWithPaperPass(tripId: String): Single<Boolean>

}
