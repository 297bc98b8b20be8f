/*
 * Implements PassRefDataSource by forwarding every call unchanged to another PassRefDataSource, so
 * results, shared state and errors all come from that delegate. Most reads take an Apollo
 * ResponseFetcher that chooses the cache or network policy. The writes and the two trip-based
 * checks take none. Every method returns an RxJava type except addPassRefKT, a suspend function
 * for adding a reference.
 */
package nl.obrorex.lornezo.data.source.repository

import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import nl.obrorex.lornezo.data.source.PassRefDataSource
import nl.obrorex.lornezo.data.source.models.PassRef

class PassRefRepository(
    private val awsDataSource: PassRefDataSource,
) : PassRefDataSource {

    /**
     * No return type is written, so it is inferred from the delegate call and must still satisfy
     * the interface signature.
     */
    override fun getAllUnusedPasses(responseFetcher: ResponseFetcher) =
        awsDataSource.getAllUnusedPasses(responseFetcher)

    override fun getAllMobilePassRef(responseFetcher: ResponseFetcher): Single<List<PassRef>> =
        awsDataSource.getAllMobilePassRef(responseFetcher)

    override fun getAllPaperPassRef(responseFetcher: ResponseFetcher): Single<List<PassRef>> =
        awsDataSource.getAllPaperPassRef(responseFetcher)

    override fun getAllPassRef(responseFetcher: ResponseFetcher): Single<List<PassRef>> =
        awsDataSource.getAllPassRef(responseFetcher)

    /**
     * Returns a Maybe, so the caller must also handle completion without a value, which the
     * Single-returning lookups cannot express.
     */
    override fun getPassRef(responseFetcher: ResponseFetcher, tripId: String): Maybe<PassRef> =
        awsDataSource.getPassRef(responseFetcher, tripId)


    override fun getPaperPassRefByPassId(
        responseFetcher: ResponseFetcher,
        passId: String
    ): Single<PassRef> =
        awsDataSource.getPaperPassRefByPassId(
            responseFetcher,
            passId
        )

    override fun addPassRef(passRef: PassRef): Single<PassRef> = awsDataSource.addPassRef(passRef)

    /**
     * Suspend counterpart of addPassRef. It returns Unit whatever the delegate yields, so the
     * caller gets no PassRef back.
     */
    override suspend fun addPassRefKT(ref: PassRef) {
        awsDataSource.addPassRefKT(ref)
    }

    override fun deletePassRef(passRef: PassRef): Completable =
        awsDataSource.deletePassRef(passRef)

    /**
     * Deletes by pass id alone, whereas deletePassRef takes the whole PassRef object.
     */
    override fun deletePassRefByPassId(passId: String): Completable =
        awsDataSource.deletePassRefByPassId(passId)

    override fun getPassRefByPassId(
        responseFetcher: ResponseFetcher,
        passId: String
    ): Single<PassRef> = awsDataSource.getPassRefByPassId(responseFetcher, passId)

    /**
     * Differs from getPassRefByPassId only in which delegate method it calls; any
     * create-when-missing behaviour lives in the delegate.
     */
    override fun getOrCreatePassRefByPassId(
        responseFetcher: ResponseFetcher,
        passId: String
    ): Single<PassRef> = awsDataSource.getOrCreatePassRefByPassId(responseFetcher, passId)

    /**
     * Takes only a trip id and no fetcher, so the caller cannot choose a fetch policy for this
     * check.
     */
    override fun hasPassRefForTrip(tripId: String): Single<Boolean> =
        awsDataSource.hasPassRefForTrip(tripId)

    override fun hasValidPass(responseFetcher: ResponseFetcher): Single<Boolean> =
        awsDataSource.hasValidPass(responseFetcher)

    override fun isPassRefWithPaperPass(tripId: String): Single<Boolean> =
        awsDataSource.isPassRefWithPaperPass(tripId)

    override fun updatePassRef(passRef: PassRef): Single<PassRef> =
        awsDataSource.updatePassRef(passRef)
}
