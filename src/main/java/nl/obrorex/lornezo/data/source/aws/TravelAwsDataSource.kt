/*
 * Reads and writes a trip's travels through an AppSync client, paging through the travels query
 * 100 items at a time by following each page's nextFrom cursor. Adds, updates and deletes are
 * optimistic: each first rewrites the cached query page that holds the travel, then enqueues the
 * matching mutation with an expected result, and only logs the server outcome. The normalized
 * cache is the shared state, and a page's cache entry is keyed by tripId, limit 100 and the cursor
 * that fetched it. For each single-travel write, andThen makes the cache step finish before the
 * mutation is enqueued, and for updates a failed cache step means no mutation is sent.
 */
package nl.obrorex.lornezo.data.source.aws

import android.annotation.SuppressLint

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.mivovex.CreateTripTravelMutation
import com.mivovex.DeleteTripTravelMutation
import com.mivovex.GetAllTripTravelsQuery
import com.mivovex.UpdateTripTravelMutation
import com.mivovex.type.TripTravelInput
import com.mivovex.type.TripTravelLegInput
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.CacheReference
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import javax.annotation.Nonnull

import nl.obrorex.lornezo.data.source.TravelDataSource
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.date.encodeToOffsetDate
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.threeten.bp.OffsetDateTime

/**
 * Implements TravelDataSource over one AppSync client; schedulerProvider picks the threads for
 * cache reads and mutation subscriptions, and awsLegDataSource is read only by migrateTravels.
 */
class TravelAwsDataSource(
    private var awsAppSyncClient: AWSAppSyncClient,
    private var schedulerProvider: BaseSchedulerProvider,
    private var awsLegDataSource: LegAwsDataSource
) : TravelDataSource {

    companion object {}

    /**
     * Collects every page from getPageAndNext in order, flattens their travel lists and maps each
     * to a Travel with one shared Gson; for example, pages holding 100, 100 and 30 items give 230
     * travels. A NoDataException from any page makes the result an empty list, while other errors
     * are passed on.
     */
    override fun getAllTravels(responseFetcher: ResponseFetcher, tripId: String): Single<List<Travel>> {
        val gson = Gson()
        return getPageAndNext(responseFetcher, tripId, null).toList()
            .map {
                // Pages whose tripTravels or travels() is null add nothing instead of failing.
                val travels = ArrayList<GetAllTripTravelsQuery.Travel>()
                it.forEach { next ->
                    next.tripTravels?.travels()?.let {
                        travels.addAll(it)
                    }
                }
                travels
            }
            .map {
                it.map { Travel(it, gson) }
            }.onErrorResumeNext {
                if (it is NoDataException) {
                    Single.just(emptyList())
                } else Single.error(it)
            }
    }


    /**
     * Loads all travels on a new thread, flags every leg of a manual travel as a manual entry by
     * changing the Leg objects in place, then keeps only travels for which hasLegs() is true, in
     * their original order.
     */
    override fun getAllTravelsWithLegs(responseFetcher: ResponseFetcher, tripId: String): Single<List<Travel>> {
        return getAllTravels(responseFetcher, tripId)
            .subscribeOn(schedulerProvider.newThread())
            .map { items ->
                for (item in items) {
                    for (leg in item.legs) {
                        if (item.isManualTravel()) {
                            leg.isManualEntry = true
                        }
                    }
                }
                items
            }
            .toObservable().flatMapIterable { it }.filter { it.hasLegs() }.toList()
    }

    /**
     * Public entry for adding one travel; the whole flow lives in addTravelInternal.
     */
    fun addTravel(travel: Travel): Completable {
        return addTravelInternal(travel)
    }

    /**
     * One timestamp is shared by the expected result and the mutation, so the cached copy and the
     * sent input carry the same create and modification times. The returned Completable completes
     * once the mutation is enqueued, not when the server answers.
     */
    private fun addTravelInternal(travel: Travel): Completable {
        val now = OffsetDateTime.now()
        val expectedResult = buildExpectedResultForCreateTravel(travel, now)
        val mutation = createTravelMutation(travel, now)
        // andThen runs the enqueue only after the cache write completes, so a failed cache write
        // also means no create mutation is sent.
        return addTravelOffline(expectedResult, travel.tripId).andThen(
            Completable.create {
                // The enqueue is fire-and-forget; its success or failure shows up only in the logs
                // written by enqueueAddMutation.
                enqueueAddMutation(mutation, expectedResult)
                it.onComplete()
            }
        )
    }

    /**
     * Chains one addTravel per travel with andThen, so each cache write runs after the previous
     * one and reads the page it left. For travels a, b, c the result is
     * addTravel(a).andThen(addTravel(b)).andThen(addTravel(c)). Each addTravel call builds its
     * timestamp and mutation while the chain is built, but cache work starts only on subscribe.
     */
    override fun addTravels(travels: List<Travel>): Completable {
        Logger.d("Adding TRAVELS: ${travels.size}", "TravelAws", true)
        return if (travels.isNotEmpty()) {
            var completable: Completable? = null
            travels.forEach {
                completable = if (completable == null) addTravel(it) else completable?.andThen(addTravel(it))
            }
            completable ?: Completable.complete()
        } else {
            Completable.complete()
        }
    }

    /**
     * Writes an empty first page (cursor null, limit 100) for the trip straight into the store.
     * The write runs when this method is called, not when the Completable is subscribed, and an
     * ApolloException comes back as an error Completable.
     */
    override fun addEmptyTravels(tripId: String): Completable {
        val getTravelsQuery = GetAllTripTravelsQuery.builder().tripId(tripId).limit(100).nextFrom(null).build()
        val expectedResult = GetAllTripTravelsQuery.Data(GetAllTripTravelsQuery.GetTripTravels("TripTravelResult", ArrayList(), null))
        try {
            awsAppSyncClient.store.write(getTravelsQuery, expectedResult).execute()
            return Completable.complete()
        } catch (e: ApolloException) {
            Logger.e("Failed to adding empty Travels query", e)
            return Completable.error(e)
        }
    }

    /**
     * Builds one first-page cache entry holding all given travels, writes it at call time, then
     * enqueues a create mutation per travel. Each cached travel gets the same timestamp as both
     * create and modification time. An empty list does nothing and completes.
     */
    override fun bulkAddTravels(travels: List<Travel>): Completable {
        return if (travels.isNotEmpty()) {
            // Every travel goes under the first travel's tripId key; tripIds of the other travels
            // do not affect where they are cached.
            val tripId = travels.get(0).tripId
            val travelsCache = ArrayList<GetAllTripTravelsQuery.Travel>()
            val modificationDateTime = OffsetDateTime.now()
            travels.forEach {
                val travel = GetAllTripTravelsQuery.Travel(
                    "TripTravel",
                    it.id,
                    it.tripId,
                    it.from ?: "",
                    it.to ?: "",
                    it.encodedOptions,
                    it.encodedTravelInfoExtra,
                    buildLegsQuery(it.legs),
                    it.getOffsetDateTime().encodeToOffsetDate(),
                    it.type,
                    modificationDateTime.encodeToOffsetDate(),
                    modificationDateTime.encodeToOffsetDate(),
                    it.version
                )
                travelsCache.add(travel)
            }

            val getTravelsQuery = GetAllTripTravelsQuery.builder().tripId(tripId).limit(100).nextFrom(null).build()
            val expectedResult = GetAllTripTravelsQuery.Data(GetAllTripTravelsQuery.GetTripTravels("TripTravelResult", travelsCache, null))
            try {
                // The tripTravels object is first written through a fragment whose marshaller is
                // that object's, under the query root key with the query's variables; the full
                // query write follows.
                expectedResult.tripTravels?.let {
                    awsAppSyncClient.store.write(
                        object : GraphqlFragment {
                            override fun marshaller(): ResponseFieldMarshaller {
                                return it.marshaller()
                            }
                        }, CacheKeyResolver.QUERY_ROOT_KEY, getTravelsQuery.variables()
                    )
                        .execute()
                }
                // Both writes must succeed before any mutation is enqueued, since an
                // ApolloException jumps straight to the catch block.
                awsAppSyncClient.store.write(getTravelsQuery, expectedResult).execute()
                bulkEnqueueTravelsMutations(travels)
                Completable.complete()
            } catch (e: ApolloException) {
                Logger.e("Failed to add Travel query optimistically", e)
                Completable.error(e)
            }

        } else {
            Completable.complete()
        }
    }

    /**
     * Enqueues a create mutation for each travel on the io scheduler, each with its own fresh
     * timestamp and without an expected result, so AppSync gets no optimistic data here. Each
     * inner Completable completes as soon as its mutation is enqueued, callbacks only log, and the
     * subscription result is not kept, so callers never see failures.
     */
    fun bulkEnqueueTravelsMutations(travels: List<Travel>) {
        val addOperation = Observable.fromIterable(travels).subscribeOn(schedulerProvider.io())
        addOperation.flatMapCompletable {
            val modificationDateTime = OffsetDateTime.now()
            val mutation: CreateTripTravelMutation = createTravelMutation(it, modificationDateTime)
            awsAppSyncClient.mutate(mutation).enqueue(object : GraphQLCall.Callback<CreateTripTravelMutation.Data>() {
                override fun onResponse(@Nonnull response: Response<CreateTripTravelMutation.Data>) {
                    Logger.d("Leg ADD mutation succeeded!")
                }

                override fun onFailure(@Nonnull e: ApolloException) {
                    Logger.e("Error trying to execute Leg ADD mutation", e)
                }
            })
            Completable.complete()
        }.subscribe()
    }

    /**
     * Turns the enqueued create mutation into a Completable through MutationTravelListener and
     * subscribes to it on the ui scheduler only to log the outcome; the expected result is handed
     * to mutate as the optimistic response.
     */
    @SuppressLint("CheckResult")
    private fun enqueueAddMutation(mutation: CreateTripTravelMutation, expectedResult: CreateTripTravelMutation.Data) {
        Completable
            .create {
                val listener = MutationTravelListener<CreateTripTravelMutation.Data>(it)
                awsAppSyncClient
                    .mutate(mutation, expectedResult)
                    .enqueue(listener)
            }.subscribeOn(schedulerProvider.ui())
            .subscribe(
                {
                    // Only the first four characters of the id go into the log line.
                    val travelId = expectedResult.createTripTravel()?.id()?.take(4)
                    Logger.d("Travel $travelId ADD mutation succeeded!", "TravelAws", true)
                },
                { throwable ->
                    val travelId = expectedResult.createTripTravel()?.id()?.take(4)
                    Logger.e("Error trying to execute Travel $travelId ADD mutation", throwable, "TravelAws", true)
                }
            )
    }

    /**
     * Same pattern as adding: one timestamp feeds both the expected result and the mutation. If
     * the travel is in no cached page, updateLocally fails with "Travel not found" and andThen
     * then skips the enqueue, so the server is not asked to update.
     */
    override fun updateTravel(travel: Travel): Completable {
        val updateDateTime = OffsetDateTime.now()
        val expectedResult = buildExpectedResultForUpdateTravel(travel, updateDateTime)
        val mutation = updateTravelMutation(travel, updateDateTime)
        return updateTravelOffline(expectedResult, travel.tripId).andThen(
            Completable.create {
                enqueueUpdateMutation(expectedResult, mutation)
                it.onComplete()
            }
        )
    }

    /**
     * Update counterpart of enqueueAddMutation: the listener maps the response to complete or
     * error, and both outcomes are only logged.
     */
    @SuppressLint("CheckResult")
    private fun enqueueUpdateMutation(expectedResult: UpdateTripTravelMutation.Data, mutation: UpdateTripTravelMutation) {
        Completable
            .create {
                val listener = MutationTravelListener<UpdateTripTravelMutation.Data>(it)
                awsAppSyncClient.mutate(mutation, expectedResult)
                    .enqueue(listener)
            }.subscribeOn(schedulerProvider.ui())
            .subscribe(
                {
                    val travelId = expectedResult.updateTripTravel()?.id()?.take(4)
                    Logger.d("Travel $travelId UPDATE mutation succeeded!", "TravelAws", true)
                },
                { throwable ->
                    val travelId = expectedResult.updateTripTravel()?.id()?.take(4)
                    Logger.e("Error trying to execute Travel $travelId UPDATE mutation", throwable, "TravelAws", true)
                })
    }

    /**
     * Unlike update, the cache step here always completes (see deleteLocally), so the delete
     * mutation is enqueued even when the travel is not cached or the cache write fails. The
     * mutation itself carries only ids, so removeDateTime appears only in the cached expected
     * result.
     */
    override fun deleteTravel(travel: Travel): Completable {
        val removeDateTime = OffsetDateTime.now()
        val expectedResult = buildExpectedResultForDeleteTravel(travel, removeDateTime)
        val mutation = deleteTripTravelMutation(travel)
        return removeTravelOffline(expectedResult, travel.tripId).andThen(
            Completable.create {
                enqueueDeleteMutation(expectedResult, mutation)
                it.onComplete()
            }
        )
    }

    /**
     * Delete counterpart of enqueueAddMutation; the outcome is only logged.
     */
    @SuppressLint("CheckResult")
    private fun enqueueDeleteMutation(expectedResult: DeleteTripTravelMutation.Data, mutation: DeleteTripTravelMutation) {
        Completable
            .create {
                val listener = MutationTravelListener<DeleteTripTravelMutation.Data>(it)
                awsAppSyncClient.mutate(mutation, expectedResult)
                    .enqueue(listener)
            }.subscribeOn(schedulerProvider.ui())
            .subscribe(
                {
                    val travelId = expectedResult.deleteTripTravel()?.id()?.take(4)
                    Logger.d("Travel $travelId DELETE mutation succeeded!", "TravelAws", true)
                },
                { throwable ->
                    val travelId = expectedResult.deleteTripTravel()?.id()?.take(4)
                    Logger.e("Error trying to execute Travel $travelId DELETE mutation", throwable, "TravelAws", true)
                }
            )
    }

    //Update Offline: You can use cache store for progressive updates
    private fun updateTravelOffline(expectedResult: UpdateTripTravelMutation.Data, tripId: String): Completable {
        // Reads every cached page of the trip with CACHE_ONLY, reading on io and observing on ui;
        // any read error turns into an empty page list, which updateLocally then reports as
        // "Travel not found".
        val fetcher = AppSyncResponseFetchers.CACHE_ONLY
        // toList keeps page order, so an index in the list is the page's position in the cursor
        // chain.
        val cacheQueryPageAndNextObservable = getPageAndNext(fetcher, tripId, null).toList()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorReturnItem(ArrayList())

        return cacheQueryPageAndNextObservable.flatMapCompletable {
            updateLocally(tripId, expectedResult, it)
        }
    }

    /**
     * Finds the page holding the updated travel, replaces that travel in a copy of the page's list
     * and writes the page back under the key it was fetched with. The write is synchronous and
     * runs on the thread that delivered the page list.
     */
    private fun updateLocally(tripId: String, expectedResult: UpdateTripTravelMutation.Data, observableData: List<GetAllTripTravelsQuery.Data>): Completable {
        val travelId = expectedResult.updateTripTravel()?.id()

        val bucket = getTargetBucket(observableData, travelId)

        if (bucket != -1) {
            // A page found by getTargetBucket but with null tripTravels is treated as not found.
            val tripTravels = observableData[bucket].tripTravels ?: return Completable.error(Throwable("Travel not found"))

            // Copying keeps the list inside the cached page object unchanged while the new list is
            // built.
            val list = createListWithUpdatedItem(ArrayList(tripTravels.travels() ?: emptyList()), expectedResult)
            // The page keeps its typename and nextFrom, so the chain of cursors is not broken by
            // the rewrite.
            val updatedObservableResult = GetAllTripTravelsQuery.Data(GetAllTripTravelsQuery.GetTripTravels(tripTravels.__typename(), list, tripTravels.nextFrom()))
            var nextFrom: String? = null
            // A page's cache key uses the cursor that fetched it, which is the previous page's
            // nextFrom; for pages [p0 nextFrom "a", p1 nextFrom "b", p2], a travel in p1 is
            // written under nextFrom "a", and page 0 always uses null.
            if (bucket != 0) {
                nextFrom = observableData[bucket - 1].tripTravels?.nextFrom()
            }
            val getTravelsQuery = GetAllTripTravelsQuery.builder().tripId(tripId).limit(100).nextFrom(nextFrom).build()
            try {
                awsAppSyncClient.store.write(getTravelsQuery, updatedObservableResult).execute()
                val id = expectedResult.updateTripTravel()?.id()?.take(4)
                Logger.d("Travel $id updated in cache", "TravelAws", true)
                return Completable.complete()
            } catch (e: ApolloException) {
                val id = expectedResult.updateTripTravel()?.id()?.take(4)
                Logger.e("Failed to update Travels $id query optimistically", e)
                return Completable.error(e)
            }
        } else {
            return Completable.error(Throwable("Travel not found"))
        }
    }

    /**
     * Converts the update result to the query's travel shape and puts it in place of the first
     * element with the same id, changing the passed list in place. When no id matches, or
     * updateTripTravel() is null, the list comes back as it was.
     */
    private fun createListWithUpdatedItem(list: MutableList<GetAllTripTravelsQuery.Travel>, updatedItem: UpdateTripTravelMutation.Data): List<GetAllTripTravelsQuery.Travel> {

        updatedItem.updateTripTravel()?.let { travel ->
            val updatedTravel = GetAllTripTravelsQuery.Travel(
                travel.__typename(),
                travel.id(),
                travel.tripId(),
                travel.from(),
                travel.to(),
                travel.optionsJson(),
                travel.infoJson(),
                buildLegsQueryFromUpdate(travel.legs() ?: emptyList()),
                travel.date(),
                travel.type(),
                travel.createDateTime(),
                travel.modificationDateTime(),
                travel.version()
            )

            for (i in list.indices) {
                val elem = list[i]
                if (elem.id() == travel.id()) {
                    list[i] = updatedTravel
                    break
                }
            }
        }
        return list
    }

    /**
     * Builds the update input: the travel keeps its original creationDateTime, gets updateDateTime
     * as modification time, has no trip day, and sends null from or to as empty strings.
     */
    private fun updateTravelMutation(travel: Travel, updateDateTime: OffsetDateTime): UpdateTripTravelMutation {
        return UpdateTripTravelMutation
            .builder()
            .tripTravel(
                TripTravelInput
                    .builder()
                    .tripId(travel.tripId)
                    .tripDayId(null)
                    .legs(getLegInput(travel.legs))
                    .createDateTime(travel.creationDateTime.encodeToOffsetDate())
                    .date(travel.getOffsetDateTime().encodeToOffsetDate())
                    .id(travel.id)
                    .modificationDateTime(updateDateTime.encodeToOffsetDate())
                    .type(travel.type)
                    .from(travel.from ?: "")
                    .to(travel.to ?: "")
                    .optionsJson(travel.encodedOptions)
                    .version(travel.version)
                    .infoJson(travel.encodedTravelInfoExtra)
                    .build()
            )
            .build()
    }

    /**
     * Mirrors the fields of updateTravelMutation so the cached copy matches what the server is
     * asked to store; legs come from buildExpectedResultForLegs, which stamps them with its own
     * clock reading.
     */
    private fun buildExpectedResultForUpdateTravel(travel: Travel, updateDateTime: OffsetDateTime): UpdateTripTravelMutation.Data {
        val updateTripTravel = UpdateTripTravelMutation.UpdateTripTravel(
            "TripTravel",
            travel.id,
            travel.tripId,
            travel.from ?: "",
            travel.to ?: "",
            travel.encodedOptions,
            travel.encodedTravelInfoExtra,
            buildExpectedResultForLegs(travel.legs),
            travel.getOffsetDateTime().encodeToOffsetDate(),
            travel.type,
            travel.creationDateTime.encodeToOffsetDate(),
            updateDateTime.encodeToOffsetDate(),
            travel.version
        )
        return UpdateTripTravelMutation.Data(updateTripTravel)
    }

    /**
     * Maps legs to mutation input, keeping each leg's own creation time and giving all legs one
     * fresh modification time taken here, not the travel's updateDateTime.
     */
    private fun getLegInput(legs: List<Leg>): List<TripTravelLegInput> {
        val updateDateTime = OffsetDateTime.now()
        return legs.map {
            TripTravelLegInput.builder()
                .id(it.id)
                .checkedIn(it.isCheckedIn)
                .infoJson(it.getEncodedJourneyLeg())
                .sortOrder(it.order)
                .createDateTime(it.creationDateTime.encodeToOffsetDate())
                .modificationDateTime(updateDateTime.encodeToOffsetDate())
                .version(611)
                .tripTravelId(it.tripTravelId)
                .tripId(it.tripId)
                .version(it.version)
                .build()
        }
    }

    /**
     * Expected-result legs for an update; a null leg tripId becomes an empty string and all legs
     * share one fresh modification time.
     */
    private fun buildExpectedResultForLegs(legs: List<Leg>): List<UpdateTripTravelMutation.Leg> {
        val modificationDateTime = OffsetDateTime.now()
        return legs.map {
            UpdateTripTravelMutation.Leg(
                "TripTravelLeg",
                it.id,
                it.tripId ?: "",
                it.tripTravelId,
                it.order,
                it.getEncodedJourneyLeg(),
                it.isCheckedIn,
                it.creationDateTime.encodeToOffsetDate(),
                modificationDateTime.encodeToOffsetDate(),
                it.version
            )
        }
    }

    //Remove Offline: You can use cache store for progressive updates
    private fun removeTravelOffline(expectedResult: DeleteTripTravelMutation.Data, tripId: String): Completable {
        // Same cache read as updateTravelOffline but on the computation scheduler; a read error
        // becomes an empty page list, which deleteLocally treats as nothing to remove.
        val fetcher = AppSyncResponseFetchers.CACHE_ONLY
        val cacheQueryPageAndNextObservable = getPageAndNext(fetcher, tripId, null).toList()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.computation())
            .onErrorReturnItem(ArrayList())

        return cacheQueryPageAndNextObservable.flatMapCompletable {
            deleteLocally(tripId, expectedResult, it)
        }
    }

    /**
     * Scans pages in order and returns the index of the first page holding a travel with the given
     * id, or -1 if none does; for example, an id found only in the third page gives 2. A page with
     * null tripTravels or travels counts as empty.
     */
    private fun getTargetBucket(observableData: List<GetAllTripTravelsQuery.Data>, travelId: String?): Int {
        for (i in observableData.indices) {
            val travels = observableData[i].tripTravels?.travels() ?: emptyList()
            travels.forEach {
                if (it.id() == travelId) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Removes the travel from its cached page and writes the page back under the key it was
     * fetched with, using the same cursor rule as updateLocally. Every path completes, including
     * travel not found, null tripTravels and a failed write, so deleteTravel always goes on to
     * enqueue the mutation.
     */
    private fun deleteLocally(
        tripId: String,
        expectedResult: DeleteTripTravelMutation.Data,
        observableData: List<GetAllTripTravelsQuery.Data>
    ): Completable {
        val itemId = expectedResult.deleteTripTravel()?.id()
        val bucket = getTargetBucket(observableData, itemId)

        return if (bucket != -1) {
            val tripTravels = observableData[bucket].tripTravels
            return if (tripTravels != null) {
                // A null id is searched for as an empty string, so it removes nothing unless a
                // cached travel has that id.
                val list = createListWithRemovedItem(ArrayList(tripTravels.travels() ?: emptyList()), itemId ?: "")
                val updatedObservableResult = GetAllTripTravelsQuery.Data(GetAllTripTravelsQuery.GetTripTravels(tripTravels.__typename(), list, tripTravels.nextFrom()))
                var nextFrom: String? = null
                if (bucket != 0) {
                    nextFrom = observableData[bucket - 1].tripTravels?.nextFrom()
                }
                val getTravelsQuery = GetAllTripTravelsQuery.builder().tripId(tripId).limit(100).nextFrom(nextFrom).build()
                try {
                    awsAppSyncClient.store.write(getTravelsQuery, updatedObservableResult).execute()
                    val id = expectedResult.deleteTripTravel()?.id()?.take(4)
                    Logger.d("Travel $id deleted from cache", "TravelAws", true)
                    Completable.complete()
                } catch (e: ApolloException) {
                    val id = expectedResult.deleteTripTravel()?.id()?.take(4)
                    // The failure is only logged; completing here still lets the delete mutation
                    // be sent.
                    Logger.e("Failed to delete Travel $id query optimistically", e, logToFirebase = true)
                    Completable.complete()
                }
            } else {
                Completable.complete()
            }
        } else {
            Completable.complete()
        }
    }

    /**
     * Removes only the first element with a matching id and returns a read-only copy; with no
     * match the copy has the same contents.
     */
    private fun createListWithRemovedItem(list: MutableList<GetAllTripTravelsQuery.Travel>, id: String): List<GetAllTripTravelsQuery.Travel> {
        var indexToRemove = -1
        for (i in list.indices) {
            val elem = list[i]
            if (elem.id() == id) {
                indexToRemove = i
                break
            }
        }
        if (indexToRemove != -1) {
            list.removeAt(indexToRemove)
        }
        return list.toList()
    }

    /**
     * Expected result for a delete carries no legs; removeDateTime becomes its modification time.
     */
    private fun buildExpectedResultForDeleteTravel(travel: Travel, removeDateTime: OffsetDateTime): DeleteTripTravelMutation.Data {
        val deleteTripTravel = DeleteTripTravelMutation.DeleteTripTravel(
            "TripTravel",
            travel.id,
            travel.tripId,
            travel.from ?: "",
            travel.to ?: "",
            travel.encodedOptions,
            travel.encodedTravelInfoExtra,
            travel.getOffsetDateTime().encodeToOffsetDate(),
            travel.type,
            travel.creationDateTime.encodeToOffsetDate(),
            removeDateTime.encodeToOffsetDate(),
            travel.version
        )
        return DeleteTripTravelMutation.Data(deleteTripTravel)
    }


    /**
     * The delete input needs only the travel id and its trip id.
     */
    private fun deleteTripTravelMutation(travel: Travel): DeleteTripTravelMutation {
        return DeleteTripTravelMutation.builder()
            .tripTravelId(travel.id)
            .tripId(travel.tripId)
            .build()
    }

    /**
     * Fetches the page for the cursor, emits it, and if its nextFrom is set, appends the recursive
     * fetch for that cursor. concatMap and concatWith keep the order and start the next query only
     * after the current page arrives. For example, null gives a page with nextFrom "x", then "x"
     * gives a page with nextFrom null, and the stream ends after two pages; an error from any page
     * ends the stream.
     */
    private fun getPageAndNext(fetcher: ResponseFetcher, tripId: String, cursor: String?): Observable<GetAllTripTravelsQuery.Data> {
        val travels = createAllTravelsObservable(fetcher, tripId, cursor)
        return travels.concatMap {
            if (it.tripTravels != null && it.tripTravels?.nextFrom() != null) {
                Observable.just(it).concatWith(getPageAndNext(fetcher, tripId, it.tripTravels?.nextFrom()))
            } else {
                Observable.just(it)
            }
        }
    }

    /**
     * Each subscription enqueues one travels query for the cursor with the given fetcher and limit
     * 100; AllTravelsListener emits that single page and completes, or signals an error.
     */
    private fun createAllTravelsObservable(fetcher: ResponseFetcher, tripId: String, cursor: String?): Observable<GetAllTripTravelsQuery.Data> =
        Observable.create { emitter ->

            val callback = AllTravelsListener(emitter)
            val travelsQueryCall =
                awsAppSyncClient.query(GetAllTripTravelsQuery.builder().tripId(tripId).limit(100).nextFrom(cursor).build())
                    .responseFetcher(fetcher)

            travelsQueryCall.enqueue(callback)
        }

    /**
     * Rebuilds the cached travels of a trip from raw normalized records when the Completable runs,
     * blocking on the leg load first. It walks pages by cache key until a record is missing or
     * nextFrom ends, rebuilds each travel from its record with legs taken from the leg data
     * source, and after each page rewrites the first-page query with every travel gathered so far.
     */
    override fun migrateTravels(trip: Trip): Completable {
        return Completable.fromAction {
            val legs = awsLegDataSource.getAllTripLegs(trip.id).blockingGet()
            var nextFrom: String? = null
            var firstTime = true
            val allTravels = ArrayList<GetAllTripTravelsQuery.Travel>()
            // firstTime forces one pass with a null cursor; later passes run only while the last
            // page had a nextFrom.
            while (nextFrom != null || firstTime) {
                firstTime = false
                // Normalized cache key of one cached page of the travels query
                var key = "getTripTravels({\"limit\":100,\"nextFrom\":"
                // Appending a null String in Kotlin adds the text null, so for trip t1 the first
                // key is getTripTravels({"limit":100,"nextFrom":null,"tripId":"t1"}), while cursor
                // c gives "nextFrom":"c".
                key += if (nextFrom != null) {
                    "\"$nextFrom\""
                } else {
                    null
                }
                key += ",\"tripId\":\"${trip.id}\"})"

                // A page not in the cache ends the migration without error.
                val getTravelsRecord = awsAppSyncClient.store.read(key, CacheHeaders.NONE) ?: break

                val travels = getTravelsRecord.fields()["travels"] as List<CacheReference>?
                nextFrom = try {
                    getTravelsRecord.fields()["nextFrom"] as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                travels?.forEach { travel ->
                    val singleTravelRecord = awsAppSyncClient.store.read(travel.key(), CacheHeaders.NONE)
                    val fields = singleTravelRecord.fields()
                    val typeName = fields["__typename"] as String
                    val id = fields["id"] as String
                    val tripId = fields["tripId"] as String
                    val from = fields["from"] as String
                    val to = fields["to"] as String
                    val infoJson = fields["infoJson"] as String
                    val optionsJson = fields["optionsJson"] as String
                    val date = fields["date"] as String
                    val createDateTime = fields["createDateTime"] as String
                    val modificationDateTime = fields["modificationDateTime"] as String
                    // The type is read through toString, so a null field becomes the text null,
                    // fails toInt and leaves type at 0.
                    val typeTraveStr = fields["type"].toString()
                    // A version that is not an Int falls back to 1.
                    val version = try {
                        fields["version"] as Int
                    } catch (e: Exception) {
                        Logger.d("Can not read the version")
                        1
                    }

                    // Legs come from the trip-wide leg list matched by tripTravelId, not from the
                    // cached travel record.
                    val newLegs = buildLegsQuery(filterLegsByTravel(legs, id))
                    var type = 0
                    try {
                        type = typeTraveStr.toInt()
                    } catch (e: NumberFormatException) {
                    }

                    val localTravel = GetAllTripTravelsQuery.Travel(
                        typeName,
                        id,
                        tripId,
                        from,
                        to,
                        optionsJson,
                        infoJson,
                        newLegs,
                        date,
                        type,
                        createDateTime,
                        modificationDateTime,
                        version
                    )
                    allTravels.add(localTravel)
                }

                if (travels != null) {
                    // The travels of every page read so far are written back under the first-page
                    // key, with nextFrom null, so the last pass leaves all of them there.
                    val getTravelsQuery = GetAllTripTravelsQuery.builder().limit(100).tripId(trip.id).nextFrom(null).build()
                    val expectedResult = GetAllTripTravelsQuery.Data(GetAllTripTravelsQuery.GetTripTravels("TripTravelResult", allTravels, null))
                    try {
                        awsAppSyncClient.store.write(getTravelsQuery, expectedResult).execute()
                        Logger.d("Succes migrating travels from trip: ${trip.id} with nextFrom: $nextFrom")
                    } catch (e: ApolloException) {
                        Logger.e("Failed migration.", e)
                        // Rethrowing makes the Completable from fromAction fail.
                        throw(e)
                    }
                }
            }
        }
    }

    /**
     * Keeps legs whose tripTravelId equals the given id, in their original order; a null id
     * matches only legs with a null tripTravelId.
     */
    private fun filterLegsByTravel(legs: List<Leg>, tripTravelId: String?): List<Leg> {
        val newLegs = ArrayList<Leg>()
        legs.forEach {
            if (it.tripTravelId == tripTravelId) {
                newLegs.add(it)
            }
        }
        return newLegs
    }

    /**
     * Create input: create and modification time are both the given timestamp, a null from or to
     * is sent as an empty string, and there is no trip day.
     */
    private fun createTravelMutation(travel: Travel, modificationDateTime: OffsetDateTime): CreateTripTravelMutation {
        return CreateTripTravelMutation
            .builder()
            .tripTravel(TripTravelInput
                .builder()
                .tripId(travel.tripId)
                .tripDayId(null)
                .createDateTime(modificationDateTime.encodeToOffsetDate())
                .date(travel.getOffsetDateTime().encodeToOffsetDate())
                .id(travel.id)
                .modificationDateTime(modificationDateTime.encodeToOffsetDate())
                .type(travel.type)
                .from(travel.from ?: "")
                .to(travel.to ?: "")
                .legs(buildLegsInputQuery(travel.legs))
                .optionsJson(travel.encodedOptions)
                .version(travel.version)
                .infoJson(travel.encodedTravelInfoExtra)
                .build())
            .build()
    }

    /**
     * Mirrors createTravelMutation so the optimistic cache entry matches the input; legs come from
     * getCreateMutationLegs.
     */
    private fun buildExpectedResultForCreateTravel(travel: Travel, modificationDateTime: OffsetDateTime): CreateTripTravelMutation.Data {
        val createTripTravel = CreateTripTravelMutation.CreateTripTravel(
            "TripTravel",
            travel.id,
            travel.tripId,
            travel.from ?: "",
            travel.to ?: "",
            travel.encodedOptions,
            travel.encodedTravelInfoExtra,
            getCreateMutationLegs(travel.legs),
            travel.getOffsetDateTime().encodeToOffsetDate(),
            travel.type,
            modificationDateTime.encodeToOffsetDate(),
            modificationDateTime.encodeToOffsetDate(),
            travel.version
        )
        return CreateTripTravelMutation.Data(createTripTravel)
    }

    /**
     * Create-result legs take both create and modification time from one fresh clock reading here
     * instead of each leg's own creationDateTime.
     */
    private fun getCreateMutationLegs(legs: List<Leg>): List<CreateTripTravelMutation.Leg> {
        val updateDateTime = OffsetDateTime.now()
        return legs.map {
            CreateTripTravelMutation.Leg(
                "TripTravelLeg",
                it.id,
                it.tripId ?: "",
                it.tripTravelId,
                it.order,
                it.getEncodedJourneyLeg(),
                it.isCheckedIn,
                updateDateTime.encodeToOffsetDate(),
                updateDateTime.encodeToOffsetDate(),
                it.version
            )
        }
    }

    /**
     * Converts create-result legs to query legs, keeping their create time and giving them a fresh
     * modification time.
     */
    private fun buildLegsQueryFromCreate(legs: List<CreateTripTravelMutation.Leg>): List<GetAllTripTravelsQuery.Leg> {
        val updateDateTime = OffsetDateTime.now()
        return legs.map {
            GetAllTripTravelsQuery.Leg(
                "TripTravelLeg",
                it.id(),
                it.tripId(),
                it.tripTravelId(),
                it.sortOrder(),
                it.infoJson(),
                it.checkedIn(),
                it.createDateTime(),
                updateDateTime.encodeToOffsetDate(),
                it.version()
            )
        }
    }

    /**
     * Converts domain legs straight to query legs, keeping each leg's creation time; used by
     * bulkAddTravels and migrateTravels.
     */
    private fun buildLegsQuery(legs: List<Leg>): List<GetAllTripTravelsQuery.Leg> {
        val updateDateTime = OffsetDateTime.now()
        return legs.map {
            GetAllTripTravelsQuery.Leg(
                "TripTravelLeg",
                it.id,
                it.tripId ?: "",
                it.tripTravelId,
                it.order,
                it.getEncodedJourneyLeg(),
                it.isCheckedIn,
                it.creationDateTime.encodeToOffsetDate(),
                updateDateTime.encodeToOffsetDate(),
                it.version
            )
        }
    }

    /**
     * Converts update-result legs to query legs, keeping their create time and giving them a fresh
     * modification time.
     */
    private fun buildLegsQueryFromUpdate(legs: List<UpdateTripTravelMutation.Leg>): List<GetAllTripTravelsQuery.Leg> {
        val updateDateTime = OffsetDateTime.now()
        return legs.map {
            GetAllTripTravelsQuery.Leg(
                "TripTravelLeg",
                it.id(),
                it.tripId(),
                it.tripTravelId(),
                it.sortOrder(),
                it.infoJson(),
                it.checkedIn(),
                it.createDateTime(),
                updateDateTime.encodeToOffsetDate(),
                it.version()
            )
        }
    }

    /**
     * Builds create-mutation leg input from domain legs, with each leg's creation time and one
     * shared fresh modification time.
     */
    private fun buildLegsInputQuery(legs: List<Leg>): List<TripTravelLegInput> {
        val updateDateTime = OffsetDateTime.now()
        return legs.map {
            TripTravelLegInput.builder()
                .id(it.id)
                .tripId(it.tripId)
                .tripTravelId(it.tripTravelId)
                .sortOrder(it.order)
                .checkedIn(it.isCheckedIn)
                .infoJson(it.getEncodedJourneyLeg())
                .createDateTime(it.creationDateTime.encodeToOffsetDate())
                .modificationDateTime(updateDateTime.encodeToOffsetDate())
                .version(it.version)
                .build()
        }
    }

    //Add Offline: You can use cache store for progressive updates
    private fun addTravelOffline(expectedResult: CreateTripTravelMutation.Data, tripId: String): Completable {
        // Same cache read as updateTravelOffline, feeding storeLocally; a read error becomes an
        // empty page list, so the travel then starts a new first page.
        val fetcher = AppSyncResponseFetchers.CACHE_ONLY
        val cacheQueryPageAndNextObservable = getPageAndNext(fetcher, tripId, null).toList()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorReturnItem(ArrayList())

        return cacheQueryPageAndNextObservable.flatMapCompletable {
            storeLocally(tripId, expectedResult, it)
        }
    }

    /**
     * Appends the new travel to the first cached page and writes it back under the first-page key
     * (cursor null), keeping that page's typename and nextFrom. With no cached pages it writes a
     * new first page of one travel, typename TripTravelResult and no cursor. With pages of 100 and
     * 20 items, only the first page grows by one.
     */
    private fun storeLocally(tripId: String, expectedResult: CreateTripTravelMutation.Data, observableData: List<GetAllTripTravelsQuery.Data>): Completable {
        val data = if (observableData.isNotEmpty()) observableData[0].tripTravels?.travels() ?: emptyList() else ArrayList()
        val list = createListWithAddedTravel(ArrayList(data), expectedResult)
        val updatedObservableResult =
            GetAllTripTravelsQuery.Data(
                GetAllTripTravelsQuery.GetTripTravels(
                    if (observableData.isNotEmpty()) observableData[0].tripTravels?.__typename() ?: "TripTravelResult" else "TripTravelResult",
                    list,
                    if (observableData.isNotEmpty()) observableData[0].tripTravels?.nextFrom() else null
                )
            )
        val getTravelsQuery = GetAllTripTravelsQuery.builder().tripId(tripId).limit(100).nextFrom(null).build()
        return try {
            awsAppSyncClient.store.write(getTravelsQuery, updatedObservableResult).execute()
            val id = expectedResult.createTripTravel()?.id()?.take(4)
            Logger.d("Travel $id added in cache", "TravelAws", true)
            Completable.complete()
        } catch (e: ApolloException) {
            Logger.e("Failed to add Travel query optimistically", e, logToFirebase = true)
            Completable.error(e)
        }
    }

    /**
     * Appends the created travel in query form at the end of the list without checking ids, so an
     * id already in the list appears twice; a null createTripTravel() leaves the list unchanged.
     */
    private fun createListWithAddedTravel(list: MutableList<GetAllTripTravelsQuery.Travel>, addedItem: CreateTripTravelMutation.Data): List<GetAllTripTravelsQuery.Travel> {
        addedItem.createTripTravel()?.let {
            val travel = GetAllTripTravelsQuery.Travel(
                it.__typename(),
                it.id(),
                it.tripId(),
                it.from(),
                it.to(),
                it.optionsJson(),
                it.infoJson(),
                buildLegsQueryFromCreate(it.legs() ?: emptyList()),
                it.date(),
                it.type(),
                it.createDateTime(),
                it.modificationDateTime(),
                it.version()
            )
            list.add(travel)
        }
        return list
    }

    /**
     * Bridges a mutation callback to a CompletableEmitter: a response without GraphQL errors
     * completes, a response with errors fails with a generic exception that does not carry the
     * server messages, and a transport failure passes the ApolloException on. Nothing is emitted
     * once the subscriber has disposed.
     */
    class MutationTravelListener<T>(private val emitter: CompletableEmitter) : GraphQLCall.Callback<T>() {

        override fun onResponse(@Nonnull response: Response<T>) {
            if (!response.hasErrors()) {
                if (!emitter.isDisposed) emitter.onComplete()
            } else {
                if (!emitter.isDisposed) emitter.onError(Exception("Mutation error for Travel object."))
            }
        }

        override fun onFailure(@Nonnull e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }

    /**
     * Bridges one travels query to an ObservableEmitter: a response with data emits that page and
     * completes, and a response without data fails with NoDataException, which getAllTravels turns
     * into an empty list.
     */
    class AllTravelsListener(private val emitter: ObservableEmitter<GetAllTripTravelsQuery.Data>) : GraphQLCall.Callback<GetAllTripTravelsQuery.Data>() {

        override fun onResponse(@Nonnull response: Response<GetAllTripTravelsQuery.Data>) {

            val result = response.data()

            if (result != null) {
                emitter.onNext(result)
                emitter.onComplete()
            } else {
                if (!emitter.isDisposed) emitter.onError(NoDataException("No travels found."))
            }
        }

        override fun onFailure(@Nonnull e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
}
