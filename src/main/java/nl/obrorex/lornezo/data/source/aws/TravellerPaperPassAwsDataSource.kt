/*
 * Reads, adds and removes paper pass travellers through AppSync GraphQL calls. Reading walks all
 * pages, passing each server-returned nextFrom token into the next query until none comes back,
 * then maps the collected pages to PaperPassTraveller. Adding and deleting build a mutation and
 * hand it to an enqueue method that subscribes on the io scheduler and only logs the outcome, so
 * the Completable given to callers finishes once the mutation is scheduled, not when the server
 * answers.
 */
package nl.obrorex.lornezo.data.source.aws

import android.annotation.SuppressLint

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.mivovex.CreatePaperPassTravellerMutation
import com.mivovex.DeleteTripTravellerMutation
import com.mivovex.GetPaperPassTravellerQuery
import com.mivovex.type.TripTravellerInput
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import nl.obrorex.lornezo.data.source.TravellerPaperPassDataSource
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassTraveller
import nl.obrorex.lornezo.utils.date.encodeToOffsetDate
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.threeten.bp.OffsetDateTime

class TravellerPaperPassAwsDataSource(
    private val awsAppSyncClient: AWSAppSyncClient, private val schedulerProvider: BaseSchedulerProvider) : TravellerPaperPassDataSource {

    override fun createPaperPassTraveller(traveller: PaperPassTraveller): Completable {
        // The timestamp is taken when the method is called, not when the Completable is
        // subscribed, and serves as both creation and modification time.
        val timestamp = OffsetDateTime.now()
        val mutation = createTravellerPassMutation(traveller, timestamp)
        return Completable.fromAction {
            enqueueAddTravellerMutation(mutation)
        }
    }

    private fun createTravellerPassMutation(traveller: PaperPassTraveller, timestamp: OffsetDateTime): CreatePaperPassTravellerMutation {
        val travellerInput = TripTravellerInput.builder().id(traveller.id)
            .category(traveller.category)
            .createDateTime(timestamp.encodeToOffsetDate())
            .modificationDateTime(timestamp.encodeToOffsetDate())
            .countryOfResidence(traveller.countryOfResidence)
            .tripPassId(traveller.tripPassId)
                .tripId(traveller.tripId)
            .build()

        return CreatePaperPassTravellerMutation
            .builder()
            .tripTraveller(travellerInput)
            .build()
    }

    /**
     * Every traveller whose tripPassId matches gets its own delete mutation after all pages are
     * fetched network first; if none match, the Completable completes without sending anything.
     */
    override fun deletePaperPassTraveller(tripPassId: String): Completable {
        return getTravellers(AppSyncResponseFetchers.NETWORK_FIRST)
            .toObservable()
            .flatMapIterable { it }
            .filter{ it.tripPassId == tripPassId }
            .flatMapCompletable {
                val mutation = deleteTravellerMutation(it.id)
                // Subscribing only schedules the mutation; its failures are logged by
                // enqueueDeleteTravellerMutation and never reach this Completable.
                Completable.fromAction {
                    enqueueDeleteTravellerMutation(mutation)
                }
            }
    }

    fun getTravellers(responseFetcher: ResponseFetcher): Single<List<PaperPassTraveller>> {
        // Paging starts with a null token; pages without tripTravellers add nothing and the rest
        // are mapped and flattened into one list.
        return getPageAndNext(responseFetcher, null).toList().map {
            it.mapNotNull { it.tripTravellers?.travellers()?.map { travellerService -> PaperPassTraveller(travellerService!!) } }.flatten()
        }
    }

    private fun deleteTravellerMutation(key: String): DeleteTripTravellerMutation {
        return DeleteTripTravellerMutation
            .builder()
            .tripTravellerId(key)
            .build()
    }

    /**
     * The Disposable from subscribe is dropped, hence the suppressed CheckResult warning; the
     * result of the mutation only reaches the log.
     */
    @SuppressLint("CheckResult")
    private fun enqueueAddTravellerMutation(mutation: CreatePaperPassTravellerMutation) {
        Completable.create { emitter ->
            val mutationListener = MutationListener<CreatePaperPassTravellerMutation.Data>(emitter)
            awsAppSyncClient.mutate(mutation).enqueue(mutationListener)
        }
            .subscribeOn(schedulerProvider.io()).subscribe({
                Logger.d("PaperPass ADD mutation succeeded!")
            }, { t ->
                Logger.e("Error trying to execute PaperPass ADD mutation", t)
            })
    }

    @SuppressLint("CheckResult")
    private fun enqueueDeleteTravellerMutation(mutation: DeleteTripTravellerMutation) {
        Completable.create { emitter ->
            val mutationListener = MutationListener<DeleteTripTravellerMutation.Data>(emitter)
            awsAppSyncClient.mutate(mutation).enqueue(mutationListener)
        }
            .subscribeOn(schedulerProvider.io()).subscribe({
                Logger.d("PaperPass Delete mutation succeeded!")
            }, { t ->
                Logger.e("Error trying to execute PaperPass Delete mutation", t)
            })
    }

    // Fetches a page and keeps fetching following pages while a nextFrom token is returned
    private fun getPageAndNext(fetcher: ResponseFetcher, nextFrom: String?): Observable<GetPaperPassTravellerQuery.Data> {
        var travellerPaperPassQuery = createAllTravellerObservable(fetcher, nextFrom)
        // Each page is emitted before the next is requested; a non-null token from a reply is
        // passed into a fresh query, and a null token ends the chain.
        return travellerPaperPassQuery.concatMap { response ->
            val nextFrom = response.tripTravellers?.nextFrom()

            if (nextFrom != null) {
                Observable.just(response).concatWith(getPageAndNext(fetcher, nextFrom))
            }
            else {
                Observable.just(response)
            }
        }
    }

    private fun createAllTravellerObservable(responseFetcher: ResponseFetcher, nextFrom: String?): Observable<GetPaperPassTravellerQuery.Data> {
        return Observable.create { emitter ->
            val getPaperPassTravellerQuery = GetPaperPassTravellerQuery.builder().limit(100).nextFrom(nextFrom)
            awsAppSyncClient.query(getPaperPassTravellerQuery.build())
                .responseFetcher(responseFetcher)
                .enqueue(AllTravellerListener(emitter))
        }
    }


    class AllTravellerListener(private val emitter: ObservableEmitter<GetPaperPassTravellerQuery.Data>) :
        GraphQLCall.Callback<GetPaperPassTravellerQuery.Data>() {

        override fun onResponse(response: Response<GetPaperPassTravellerQuery.Data>) {
            val result = response.data()
            // A reply with GraphQL errors fails with NoDataException just like a reply without
            // data, even if some data came back.
            if (response.hasErrors() || result == null) {
                if (!emitter.isDisposed) emitter.onError(NoDataException("No traveler found."))
            } else {
                emitter.onNext(result)
                emitter.onComplete()
            }
        }

        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }

    /**
     * Completes when the reply has no GraphQL errors, whatever data it holds, and otherwise fails
     * with a generic Exception; transport failures pass the ApolloException on.
     */
    class MutationListener<T>(private val emitter: CompletableEmitter) : GraphQLCall.Callback<T>() {
        override fun onResponse(response: Response<T>) {
            if (!response.hasErrors()) {
                if (!emitter.isDisposed) emitter.onComplete()
            } else {
                if (!emitter.isDisposed) emitter.onError(Exception("Mutation error for PaperPass object."))
            }
        }

        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }

}
