/*
 * Stores pass references (PassRef) in an AWS AppSync backend and its local normalized cache,
 * exposing them as RxJava streams and one coroutine call. Every read goes through getPageAndNext,
 * which chains GetAllTripPassRefQuery pages of LIMIT items by their nextFrom tokens;
 * getAllPassRefInternal flattens those pages into PassRef objects, and the public getters filter
 * them by type, tripId or passId. Add, update and delete are optimistic: they first rewrite the
 * affected cached page in awsAppSyncClient.store, then enqueue the mutation with the same expected
 * result and report success without waiting for the server. Add and delete then re-count the
 * cached passes and may clear the benefits cache. addPassRefKT works differently: it waits for the
 * server response and caches the data the server returns.
 */
package nl.obrorex.lornezo.data.source.aws

import android.annotation.SuppressLint
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.mivovex.CreateTripPassRefMutation
import com.mivovex.DeleteTripPassRefMutation
import com.mivovex.GetAllTripPassRefQuery
import com.mivovex.UpdateTripPassRefMutation
import com.mivovex.type.TripPassInput
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.PassRefDataSource
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.ui.mypass.shared.domain.ClearBenefitsCacheUseCase
import nl.obrorex.lornezo.utils.IDUtils
import nl.obrorex.lornezo.utils.date.encodeToOffsetDate
import nl.obrorex.lornezo.utils.network.toDeferred
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger
import org.threeten.bp.OffsetDateTime

/**
 * All queries, cache writes and mutations go through the one AppSync client; the scheduler
 * provider chooses the threads used for cache rewrites and for subscribing to mutations.
 */
class PassRefAwsDataSource(
    private val awsAppSyncClient: AWSAppSyncClient,
    private val schedulerProvider: BaseSchedulerProvider,
    private val clearBenefitsCacheUseCase: ClearBenefitsCacheUseCase
) : PassRefDataSource {

    companion object {
        /**
         * Page size for every GetAllTripPassRefQuery built here, in reads and in cache writes
         * alike. The store keys a query result by its variables, so a page written with a
         * different limit or nextFrom would not be the page that getPageAndNext reads back.
         */
        private const val LIMIT = 100
    }

    override fun getPassRef(responseFetcher: ResponseFetcher, tripId: String): Maybe<PassRef> {
        // A failed fetch becomes an empty list, so the Maybe completes empty instead of failing.
        // Only mobile (type 0) references are searched, and the first one with a matching tripId
        // wins.
        return getAllMobilePassRef(responseFetcher).toObservable().onErrorReturn { emptyList() }
            .flatMapIterable { it }.filter { it.tripId == tripId }.firstElement()
    }

    override fun hasPassRefForTrip(tripId: String): Single<Boolean> {
        // Cache only. toSingle() fails on an empty Maybe, and that failure, like any other, is
        // mapped to false.
        return getPassRef(AppSyncResponseFetchers.CACHE_ONLY, tripId).toSingle().map { true }
            .onErrorReturnItem(false)
    }

    override fun isPassRefWithPaperPass(tripId: String): Single<Boolean> {
        // firstOrError fails when no paper reference matches, and a cache read error fails too;
        // both become false.
        return getAllPaperPassRef(AppSyncResponseFetchers.CACHE_ONLY).toObservable()
            .flatMapIterable { it }.filter { it.tripId == tripId }.firstOrError().map { true }
            .onErrorReturnItem(false)
    }

    /**
     * Unlike addPassRef, this suspends until the server has answered and only then writes the
     * cache. If the response has no data, the !! throws before the cache is touched.
     */
    override suspend fun addPassRefKT(ref: PassRef) {
        val now = OffsetDateTime.now()
        // Only the first six characters of each id are logged.
        Logger.i(
            "Adding a pass with passref ${ref.id.take(6)} and pass = ${
                ref.passId.take(
                    6
                )
            }", "PassRefAws", true
        )

        val mutation = createPassRefMutation(ref, now)

        val data = awsAppSyncClient.mutate(mutation).toDeferred().data()!!
        // The server's own returned data is cached here, not a locally built expected result.
        addPassRefOffline(data).await()
        // Runs after the cache write, so the count it reads already includes the new pass.
        handleNumberOfPassesChanged(true).await()
    }

    override fun getPassRefByPassId(
        responseFetcher: ResponseFetcher, passId: String
    ): Single<PassRef> {
        // CACHE_FIRST is emulated by hand. A cache-only lookup runs first; if it finds no match or
        // the cache read fails, a NETWORK_FIRST lookup follows. The fallback Single is built at
        // once but subscribed only on that error.
        return if (responseFetcher == AppSyncResponseFetchers.CACHE_FIRST) {
            internalGetPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, passId).onErrorResumeNext(
                internalGetPassRefByPassId(AppSyncResponseFetchers.NETWORK_FIRST, passId)
            )
        } else {
            // Every other fetcher is used as given.
            internalGetPassRefByPassId(responseFetcher, passId)
        }
    }

    private fun internalGetPassRefByPassId(
        fetcher: ResponseFetcher, passId: String
    ): Single<PassRef> {
        // Only type 0 references are searched. With no match, firstOrError fails with
        // NoSuchElementException, and that is what triggers the network fallback above.
        return getAllMobilePassRef(fetcher).toObservable().flatMapIterable { it }
            .filter { it.passId == passId }.firstOrError()
    }

    override fun getPaperPassRefByPassId(
        responseFetcher: ResponseFetcher, passId: String
    ): Single<PassRef> {
        // Searches only type 1 references. There is no cache-then-network fallback here.
        return getAllPaperPassRef(responseFetcher).toObservable().flatMapIterable { it }
            .filter { it.passId == passId }.firstOrError()
    }

    override fun deletePassRefByPassId(passId: String): Completable {
        // Looks the reference up in the cache only. If no mobile reference has this passId, the
        // lookup error becomes the Completable's error and nothing is deleted.
        return getPassRefByPassId(AppSyncResponseFetchers.CACHE_ONLY, passId).flatMapCompletable {
            deletePassRef(it)
        }
    }

    override fun getOrCreatePassRefByPassId(
        responseFetcher: ResponseFetcher, passId: String
    ): Single<PassRef> {
        // A fresh id and timestamp are made on every call, even when an existing reference is
        // found and they go unused.
        val id = IDUtils.randomUUID()
        val now = OffsetDateTime.now()

        // Any lookup error, including "not found", leads to creating a type 0 reference that holds
        // this passId and the "--" value that getAllUnusedPasses filters on. It goes through the
        // optimistic addPassRef path, so the server has not confirmed it when it is emitted.
        return getPassRefByPassId(responseFetcher, passId).onErrorResumeNext(
            addPassRef(PassRef(id, "--", passId, now, 0, false, null, null, null))
        )
    }

    /**
     * Returns references of every type, unfiltered.
     */
    override fun getAllPassRef(responseFetcher: ResponseFetcher): Single<List<PassRef>> =
        getAllPassRefInternal(responseFetcher)

    override fun getAllMobilePassRef(responseFetcher: ResponseFetcher): Single<List<PassRef>> =
        getAllPassRefInternal(responseFetcher).toObservable().flatMapIterable { it }
            .filter { it.type == 0 }.toList()

    override fun getAllPaperPassRef(responseFetcher: ResponseFetcher): Single<List<PassRef>> =
        getAllPassRefInternal(responseFetcher).toObservable().flatMapIterable { it }
            .filter { it.type == 1 }.toList()

    /**
     * Emits false when the list is empty or holds only other types. A fetch error is passed on,
     * not turned into false.
     */
    override fun hasValidPass(responseFetcher: ResponseFetcher): Single<Boolean> =
        getAllPassRefInternal(responseFetcher).toObservable().flatMapIterable { it }
            .any { it.type == 1 || it.type == 0 }

    /**
     * Collects every page into one list, skips pages without a getAllTripPasses field, counts a
     * null passes list as empty and wraps each pass in a PassRef. An error on any page fails the
     * whole Single.
     */
    private fun getAllPassRefInternal(fetcher: ResponseFetcher): Single<List<PassRef>> =
        getPageAndNext(fetcher, null).toList().map { queries ->
            queries.filter { it?.getAllTripPasses() != null }
                .flatMap { it.getAllTripPasses()?.passes() ?: emptyList() }
        }.map { passesRef ->
            passesRef.map { PassRef(it) }
        }

    /**
     * Mobile references whose tripId is the "--" placeholder set by getOrCreatePassRefByPassId.
     */
    override fun getAllUnusedPasses(responseFetcher: ResponseFetcher): Single<List<PassRef>> =
        getAllMobilePassRef(responseFetcher).toObservable().flatMapIterable { it }
            .filter { it.tripId == "--" }.toList()

    override fun addPassRef(passRef: PassRef): Single<PassRef> = addPassRefInternal(passRef)

    /**
     * The order matters. The cache is written first, then the pass count is checked, and only
     * after both succeed is the mutation enqueued. The input's copy is emitted at once, before the
     * server replies, so a later server failure shows up only in the log.
     */
    private fun addPassRefInternal(ref: PassRef): Single<PassRef> {
        val now = OffsetDateTime.now()
        Logger.i(
            "Adding a pass with passref ${ref.id} and pass = ${ref.passId}", "PassRefAws", true
        )

        val resultForCache = buildExpectedResultForCreatePassRef(ref, now)
        val mutation = createPassRefMutation(ref, now)
        return addPassRefOffline(resultForCache).andThen(handleNumberOfPassesChanged(true))
            .andThen(Single.create<PassRef> {
                enqueueAddMutation(mutation, resultForCache)
                it.onSuccess(ref.copyJava())
            })
    }

    @SuppressLint("CheckResult")
    private fun enqueueAddMutation(
        mutation: CreateTripPassRefMutation, resultForCache: CreateTripPassRefMutation.Data
    ) {
        // Fire and forget: the Disposable is dropped, which is why CheckResult is suppressed.
        // Passing resultForCache lets the AppSync client use it as the optimistic response while
        // the mutation is pending. MutationPassRefListener turns the callback into completion or
        // error, and either outcome is only logged.
        Completable.create {
            awsAppSyncClient.mutate(mutation, resultForCache).enqueue(MutationPassRefListener(it))
        }.subscribeOn(schedulerProvider.ui()).subscribe({
            Logger.d("PassRef ADD mutation succeeded!", "PassRefAws", true)
        }, {
            Logger.e(
                "Error trying to execute PassRef ADD mutation", it, "PassRefAws", true
            )
        })
    }

    /**
     * The creation and modification times both get the same `time`. passNumber and lastName are
     * sent, but deu and state are not part of this input.
     */
    private fun createPassRefMutation(ref: PassRef, time: OffsetDateTime): CreateTripPassRefMutation {
        return CreateTripPassRefMutation.builder().tripPass(
            TripPassInput.builder().id(ref.id).tripId(ref.tripId).passId(ref.passId)
                .passValidTo(ref.passValidTo.encodeToOffsetDate()).type(ref.type)
                .createDateTime(time.encodeToOffsetDate())
                .modificationDateTime(time.encodeToOffsetDate()).passNumber(ref.passNumber)
                .lastName(ref.lastName).build()
        ).build()
    }

    private fun buildExpectedResultForCreatePassRef(
        ref: PassRef, time: OffsetDateTime
    ): CreateTripPassRefMutation.Data {
        // Mirrors the mutation input and adds deu and state, with the typename fixed to
        // "TripPass". It serves as both the cache entry and the optimistic response.
        return CreateTripPassRefMutation.Data(
            CreateTripPassRefMutation.CreateTripPass(
                "TripPass", ref.id, ref.tripId, ref.passId, ref.passValidTo.encodeToOffsetDate(), ref.type, time.encodeToOffsetDate(), time.encodeToOffsetDate(), ref.deu, ref.passNumber, ref.lastName, ref.state
            )
        )
    }

    /**
     * Reads every cached page. If the read fails (for instance, nothing is cached yet), it
     * continues with an empty list, so storeLocally starts a new first page.
     */
    private fun addPassRefOffline(data: CreateTripPassRefMutation.Data): Completable =
        getPageAndNext(AppSyncResponseFetchers.CACHE_ONLY, null).toList()
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.io())
            .onErrorReturnItem(mutableListOf())
            .flatMapCompletable { storeLocally(data, it) }

    // Writes the new pass into the first cached page of the pass query
    private fun storeLocally(
        data: CreateTripPassRefMutation.Data, list: MutableList<GetAllTripPassRefQuery.Data>
    ): Completable {
        // Only the first page is touched. With no cached pages, the new pass becomes the sole item
        // of a fresh page; a page whose passes list is null also starts empty.
        val passes: MutableList<GetAllTripPassRefQuery.Pass> = if (list.isEmpty()) {
            mutableListOf()
        } else {
            list[0].getAllTripPasses()!!.passes() ?: mutableListOf()
        }

        // The copy keeps the cached page's own list unchanged while the new pass is appended.
        val items =
            createListWithAddedPassRef(ArrayList(passes), data)
        // Keeps the first page's typename and nextFrom, so the chain to the later pages stays
        // intact; a fresh page gets "TripPass" and no nextFrom.
        val resultQuery = GetAllTripPassRefQuery.Data(
            GetAllTripPassRefQuery.GetAllTripPasses(
                if (list.isEmpty()) "TripPass" else list[0].getAllTripPasses()!!.__typename(),
                items,
                if (list.isEmpty()) null else list[0].getAllTripPasses()!!.nextFrom()
            )
        )

        // nextFrom null is the key of the first page, the same query getPageAndNext starts from.
        val query = GetAllTripPassRefQuery.builder().limit(LIMIT).nextFrom(null).build()
        try {
            // The write runs synchronously. If it fails, the returned error stops
            // addPassRefInternal before the mutation is enqueued, while in addPassRefKT the server
            // write has already happened.
            awsAppSyncClient.store.write(query, resultQuery).execute()
            Logger.d("PassRef saved in cache", "PassRefAws", true)
            return Completable.complete()
        } catch (e: ApolloException) {
            Logger.e("Failed to add PassRef optimistically", e, "PassRefAws", true)
            return Completable.error(e)
        }
    }

    private fun createListWithAddedPassRef(
        list: MutableList<GetAllTripPassRefQuery.Pass>, data: CreateTripPassRefMutation.Data
    ): List<GetAllTripPassRefQuery.Pass> {
        // A null createTripPass leaves the list unchanged. Nothing checks for an existing id, so
        // adding the same id twice leaves two entries in the cached page.
        return data.createTripPass()?.let {
            list.add(
                GetAllTripPassRefQuery.Pass(
                    it.__typename(),
                    it.id(),
                    it.tripId(),
                    it.passId(),
                    it.passValidTo(),
                    it.type(),
                    it.createDateTime(),
                    it.modificationDateTime(),
                    it.deu(),
                    it.passNumber(),
                    it.lastName(),
                    it.state()
                )
            )
            list
        } ?: list
    }

    /**
     * The order is: remove from the cache, enqueue the mutation, then re-count. The count is
     * therefore read after the pass is gone, and it can trigger the benefits cache clear.
     */
    override fun deletePassRef(passRef: PassRef): Completable {
        val now = OffsetDateTime.now()

        val resultForCache = buildExpectedResultForDeletePassRef(passRef, now)
        val mutation = deleteTripPassRefMutation(passRef)

        return removePassRefOffline(resultForCache).andThen(Completable.create {
            enqueueDeleteMutation(resultForCache, mutation)
            it.onComplete()
        }).andThen(handleNumberOfPassesChanged(false))
    }

    @SuppressLint("CheckResult")
    private fun enqueueDeleteMutation(
        resultForCache: DeleteTripPassRefMutation.Data, mutation: DeleteTripPassRefMutation
    ) {
        Completable.create {
            awsAppSyncClient.mutate(mutation, resultForCache).enqueue(MutationPassRefListener(it))
        }.subscribeOn(schedulerProvider.ui()).subscribe({
            Logger.d("PassRef DELETE mutation succeeded!", "PassRefAws", true)
        }, {
            Logger.e("Error trying to execute PassRef DELETE mutation", it, "PassRefAws", true)
        })
    }

    /**
     * Unlike add and update, this runs on the computation scheduler. A cache read error becomes an
     * empty list, so deleteLocally finds nothing and completes.
     */
    private fun removePassRefOffline(data: DeleteTripPassRefMutation.Data): Completable =
        getPageAndNext(AppSyncResponseFetchers.CACHE_ONLY, null).toList()
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.computation()).onErrorReturnItem(mutableListOf())
            .flatMapCompletable { deleteLocally(data, it) }

    private fun deleteLocally(
        data: DeleteTripPassRefMutation.Data, list: MutableList<GetAllTripPassRefQuery.Data>
    ): Completable {
        // If deleteTripPass or its id is null, or no cached page holds the id, the method
        // completes without changing anything.
        data.deleteTripPass()?.id()?.let { id ->
            val target = getTargetBucket(list, id)

            return if (target != -1) {
                val allTripPasses =
                    list[target].getAllTripPasses() ?: return Completable.complete()
                // The target page was found by scanning its passes, so passes() is non-null here.
                val items = createListWithRemovedItem(ArrayList(allTripPasses.passes()), id)
                val resultQuery = GetAllTripPassRefQuery.Data(
                    GetAllTripPassRefQuery.GetAllTripPasses(
                        allTripPasses.__typename(), items, allTripPasses.nextFrom()
                    )
                )

                // A page is cached under the nextFrom key of the page before it
                val nextFrom = if (target == 0) null else list[target - 1].getAllTripPasses()!!.nextFrom()
                // Example: if the cached pages are P0 (nextFrom "a"), P1 (nextFrom "b") and P2
                // (nextFrom null), and the pass sits in P2, then target is 2 and the key is P1's
                // "b", the same nextFrom that getPageAndNext used to fetch P2.
                val query = GetAllTripPassRefQuery.builder().limit(LIMIT).nextFrom(nextFrom).build()

                // A failed write is only logged. The delete still completes, so the server
                // mutation is enqueued anyway, whereas add and update stop with an error.
                try {
                    awsAppSyncClient.store.write(query, resultQuery).execute()
                    Logger.d("PassRef was deleted from cache", "PassRefAws", true)
                } catch (e: ApolloException) {
                    Logger.e("Failed to delete PassRef optimistically", e, "PassRefAws", true)
                }

                return Completable.complete()
            } else {
                Completable.complete()
            }
        }
        return Completable.complete()
    }

    // Index of the first cached page that contains the pass with the given id, or -1
    private fun getTargetBucket(
        list: MutableList<GetAllTripPassRefQuery.Data>, id: String
    ): Int {
        // Scans the pages in order and skips pages whose passes list is null. Only the first page
        // holding the id counts.
        for (i in list.indices) {
            val allTripPasses = list[i].getAllTripPasses()!!
            val items = allTripPasses.passes() ?: continue
            for (ref in items) {
                if (ref.id() == id) {
                    return i
                }
            }
        }
        return -1
    }

    private fun createListWithRemovedItem(
        list: MutableList<GetAllTripPassRefQuery.Pass>, id: String
    ): List<GetAllTripPassRefQuery.Pass> {
        // Only the first entry with the id is removed. An immutable copy is returned.
        val index = list.indexOfFirst { it.id() == id }
        if (index != -1) {
            list.removeAt(index)
        }
        return list.toList()
    }

    private fun buildExpectedResultForDeletePassRef(
        ref: PassRef, time: OffsetDateTime
    ): DeleteTripPassRefMutation.Data {
        // Only the eight core fields are filled; deu, passNumber, lastName and state are not part
        // of the delete result.
        return DeleteTripPassRefMutation.Data(
            DeleteTripPassRefMutation.DeleteTripPass(
                "TripPass", ref.id, ref.tripId, ref.passId, ref.passValidTo.encodeToOffsetDate(), ref.type, time.encodeToOffsetDate(), time.encodeToOffsetDate()
            )
        )
    }

    private fun deleteTripPassRefMutation(ref: PassRef): DeleteTripPassRefMutation {
        // The server delete is identified by id and tripId only.
        return DeleteTripPassRefMutation.builder().id(ref.id).tripId(ref.tripId).build()
    }

    override fun updatePassRef(passRef: PassRef): Single<PassRef> = updatePassRefInternal(passRef)

    /**
     * If the reference is not in any cached page, updateLocally fails with "PassRef not found",
     * the Single errors and no mutation is enqueued. Updates do not re-count passes.
     */
    private fun updatePassRefInternal(ref: PassRef): Single<PassRef> {
        val now = OffsetDateTime.now()

        val resultForCache = buildExpectedResultForUpdatePassRef(ref, now)
        val mutation = updatePassRefMutation(ref, now)
        return updatePassRefOffline(resultForCache).andThen(Single.create<PassRef> {
            enqueueUpdateMutation(resultForCache, mutation)
            it.onSuccess(ref.copyJava())
        })
    }

    @SuppressLint("CheckResult")
    private fun enqueueUpdateMutation(
        resultForCache: UpdateTripPassRefMutation.Data, mutation: UpdateTripPassRefMutation
    ) {
        Completable.create {
            // Fire and forget, like the add and delete variants. The outcome is only logged.
            awsAppSyncClient.mutate(mutation, resultForCache).enqueue(MutationPassRefListener(it))
        }.subscribeOn(schedulerProvider.ui()).subscribe({
            Logger.d("PassRef UPDATE in cache", "PassRefAws", true)
        }, {
            Logger.e(
                "Error trying to execute Trip UPDATE mutation", it, "PassRefAws", true
            )
        })
    }

    /**
     * A cache read error becomes an empty list, which then surfaces as the "PassRef not found"
     * error.
     */
    private fun updatePassRefOffline(data: UpdateTripPassRefMutation.Data): Completable =
        getPageAndNext(AppSyncResponseFetchers.CACHE_ONLY, null).toList()
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.io())
            .onErrorReturnItem(mutableListOf()).flatMapCompletable { updateLocally(data, it) }

    private fun updateLocally(
        data: UpdateTripPassRefMutation.Data, list: MutableList<GetAllTripPassRefQuery.Data>
    ): Completable {
        // buildExpectedResultForUpdatePassRef always sets updateTripPass, so the first !! holds
        // for data built in this class.
        val target = getTargetBucket(list, data.updateTripPass()!!.id()!!)

        return if (target != -1) {
            val allTripPasses = list[target].getAllTripPasses()!!
            // Copies the list so that the cached page object is not changed in place before the
            // write.
            val items = createListWithUpdatedItem(ArrayList(allTripPasses.passes()), data)
            val resultQuery = GetAllTripPassRefQuery.Data(
                GetAllTripPassRefQuery.GetAllTripPasses(
                    allTripPasses.__typename(), items, allTripPasses.nextFrom()
                )
            )

            // Uses the same page keying as deleteLocally: page i is stored under the nextFrom of
            // page i-1, and page 0 under null.
            val nextFrom = if (target == 0) null else list[target - 1].getAllTripPasses()!!.nextFrom()
            val query = GetAllTripPassRefQuery.builder().limit(LIMIT).nextFrom(nextFrom).build()

            try {
                // Unlike deleteLocally, a failed write here fails the update, so the mutation is
                // never sent.
                awsAppSyncClient.store.write(query, resultQuery).execute()
                Logger.d("PassRef updated in cache", "PassRefAws", true)
                Completable.complete()
            } catch (e: ApolloException) {
                Logger.e(
                    "Failed to update PassRef query optimistically", e, "PassRefAws", true
                )
                Completable.error(e)
            }
        } else {
            Completable.error(Throwable("PassRef not found"))
        }
    }

    private fun createListWithUpdatedItem(
        list: MutableList<GetAllTripPassRefQuery.Pass>, data: UpdateTripPassRefMutation.Data
    ): List<GetAllTripPassRefQuery.Pass> {
        // The matching entry is replaced in its current position, so page order is kept. If no id
        // matches, the list is returned unchanged.
        return if (data.updateTripPass() == null) list else {
            val currentPassRef = GetAllTripPassRefQuery.Pass(
                data.updateTripPass()!!.__typename(),
                data.updateTripPass()!!.id(),
                data.updateTripPass()!!.tripId(),
                data.updateTripPass()!!.passId(),
                data.updateTripPass()!!.passValidTo(),
                data.updateTripPass()!!.type(),
                data.updateTripPass()!!.createDateTime(),
                data.updateTripPass()!!.modificationDateTime(),
                data.updateTripPass()!!.deu(),
                data.updateTripPass()!!.passNumber(),
                data.updateTripPass()!!.lastName(),
                data.updateTripPass()!!.state()
            )

            for (i in list.indices) {
                if (list[i].id() == data.updateTripPass()!!.id()) {
                    list[i] = currentPassRef
                    break
                }
            }
            list
        }
    }

    private fun buildExpectedResultForUpdatePassRef(
        ref: PassRef, time: OffsetDateTime
    ): UpdateTripPassRefMutation.Data {
        return UpdateTripPassRefMutation.Data(
            UpdateTripPassRefMutation.UpdateTripPass(
                "TripPass", ref.id, ref.tripId, ref.passId, ref.passValidTo.encodeToOffsetDate(), ref.type, time.encodeToOffsetDate(), time.encodeToOffsetDate(), ref.deu, ref.passNumber, ref.lastName, ref.state
            )
        )
    }

    private fun updatePassRefMutation(
        ref: PassRef, time: OffsetDateTime
    ): UpdateTripPassRefMutation {
        // createDateTime is set to the update time as well. passNumber and lastName are not sent
        // in an update, while the cached result still carries them.
        return UpdateTripPassRefMutation.builder().tripPass(
            TripPassInput.builder().id(ref.id).tripId(ref.tripId).passId(ref.passId)
                .passValidTo(ref.passValidTo.encodeToOffsetDate()).type(ref.type)
                .createDateTime(time.encodeToOffsetDate())
                .modificationDateTime(time.encodeToOffsetDate()).build()
        ).build()
    }

    // Emits the requested page followed by all subsequent pages
    private fun getPageAndNext(
        fetcher: ResponseFetcher, nextFrom: String?
    ): Observable<GetAllTripPassRefQuery.Data> =
        createAllPassRefObservable(fetcher, nextFrom).concatMap { response ->
            if (response?.getAllTripPasses()?.nextFrom() == null) {
                // A missing nextFrom, or a null page, marks the last page.
                Observable.just(response)
            } else {
                val next = response.getAllTripPasses()?.nextFrom()
                // concatWith subscribes to the next page only after this one completes, so pages
                // are fetched one by one and emitted in order. Three pages mean three queries,
                // with nextFrom null, then the first page's token, then the second's. An error on
                // any page ends the stream.
                Observable.just(response).concatWith(getPageAndNext(fetcher, next))
            }
        }

    private fun createAllPassRefObservable(
        fetcher: ResponseFetcher, nextFrom: String?
    ): Observable<GetAllTripPassRefQuery.Data> = Observable.create {
        val query = GetAllTripPassRefQuery.builder().limit(LIMIT).nextFrom(nextFrom).build()

        awsAppSyncClient.query(query)
            .responseFetcher(fetcher)
            .enqueue(AllPassRefsListener(it))
    }

    // Clears the benefits cache when no passes are left, or when the first pass was just added
    private fun handleNumberOfPassesChanged(isAdding: Boolean): Completable = getAllPassRefInternal(
        AppSyncResponseFetchers.CACHE_ONLY
    ).subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.computation())
        .toObservable().flatMapCompletable { list: List<PassRef> ->
                if (list.size != 0 && (if (!isAdding) true else list.size != 1)) {
                    Completable.complete()
                } else {
                    clearBenefitsCacheUseCase.execute()
                }
        }

    /**
     * Bridges one page query to the emitter. It emits the page and completes, or it fails with
     * NoDataException when the response lacks data or getAllTripPasses. The cache-only callers
     * above turn that failure into an empty list.
     */
    class AllPassRefsListener(private val emitter: ObservableEmitter<GetAllTripPassRefQuery.Data>) :
        GraphQLCall.Callback<GetAllTripPassRefQuery.Data>() {

        override fun onResponse(response: Response<GetAllTripPassRefQuery.Data>) {
            val data = response.data()
            if (data?.getAllTripPasses() != null) {
                emitter.onNext(data)
                emitter.onComplete()
                return
            }
            if (!emitter.isDisposed) {
                emitter.onError(NoDataException("No pass references found."))
            }
        }

        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }

    /**
     * Completes when the response carries no GraphQL errors and otherwise fails with a generic
     * Exception. Transport failures arrive as the ApolloException itself.
     */
    class MutationPassRefListener<T>(private val emitter: CompletableEmitter) : GraphQLCall.Callback<T>() {
        override fun onResponse(response: Response<T>) {
            if (!response.hasErrors()) {
                if (!emitter.isDisposed) emitter.onComplete()
                return
            }
            if (!emitter.isDisposed) emitter.onError(
                Exception("Mutation error for PassRef object.")
            )
        }

        override fun onFailure(e: ApolloException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
}
