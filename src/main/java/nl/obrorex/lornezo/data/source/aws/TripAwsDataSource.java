/*
 * Keeps trips in the AppSync normalized cache in step with the server: reads walk the paginated
 * getTrips query page by page, and writes change a cached page first and then send the matching
 * GraphQL mutation. getPageAndNext drives every read, fetching pages of up to 100 trips through
 * createAllTripObservable and following each page's nextFrom cursor until it is null. Add, update
 * and delete each build an expected result and rewrite one cached page: the first page for an add,
 * the page holding the trip otherwise. Only once that cache step completes is the mutation
 * enqueued, and its outcome is only logged. migrateTrips rewrites the cached first page
 * synchronously when called.
 */
package nl.obrorex.lornezo.data.source.aws;

import android.annotation.SuppressLint;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.mivovex.CreateTripMutation;
import com.mivovex.DeleteTripMutation;
import com.mivovex.GetAllTripsQuery;
import com.mivovex.UpdateTripMutation;
import com.mivovex.type.TripInput;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.cache.CacheHeaders;
import com.apollographql.apollo.cache.normalized.CacheReference;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.obrorex.lornezo.exceptions.NoDataException;
import nl.obrorex.lornezo.ui.mytrip.model.Trip;
import nl.obrorex.lornezo.utils.date.DateExtKt;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

import org.lornezo.logger.Logger;
import org.threeten.bp.OffsetDateTime;

public class TripAwsDataSource{

    /**
     * Every query and store write in this class uses limit 100, and a write replaces the page a
     * read returned only when both the limit and the cursor arguments match.
     */
    AWSAppSyncClient awsAppSyncClient;
    /**
     * Supplies the ui scheduler for enqueueing mutations and the io or computation scheduler for
     * the offline cache reads.
     */
    BaseSchedulerProvider schedulerProvider;

    public TripAwsDataSource(
            AWSAppSyncClient awsAppSyncClient,
            BaseSchedulerProvider schedulerProvider
    ) {
        this.awsAppSyncClient = awsAppSyncClient;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Collects every page emitted by getPageAndNext into one list, skips pages whose data or trips
     * list is null, and maps the raw trips to Trip with Trip.Companion.mapArray. The trailing
     * toObservable, flatMapIterable and toList unpack the mapped list and collect it again, so the
     * result holds the same trips in page order. An error from any page fails the whole Single.
     */
    public Single<List<Trip>> getAllTrips(ResponseFetcher fetcher) {
        return getPageAndNext(fetcher, null)
                .toList()
                .map(dataList -> {
                    List<GetAllTripsQuery.Trip> allDataList = new ArrayList<>();
                    for (GetAllTripsQuery.Data data : dataList) {
                        if (data != null && data.getTrips().trips() != null)
                            allDataList.addAll(data.getTrips().trips());
                    }
                    return allDataList;
                }).map(Trip.Companion::mapArray).toObservable().flatMapIterable(list -> list)
                .toList();
    }

    public Single<Trip> getTripById(ResponseFetcher fetcher, String tripId) {
        /* With CACHE_FIRST the trip is first looked up in the local cache only; if that fails
           the lookup falls back to the network. Updating a Trip to a new version changes the
           cacheKey and the trip id, so without the onErrorResumeNext clause the lookup would
           get stuck.
         */
        if (fetcher.equals(AppSyncResponseFetchers.CACHE_FIRST)) {
            // The fallback Single is built here but only subscribed when the cache-only lookup
            // errors, for instance when no cached trip has the id.
            return internalGetTripById(AppSyncResponseFetchers.CACHE_ONLY, tripId)
                    .onErrorResumeNext(internalGetTripById(AppSyncResponseFetchers.NETWORK_FIRST, tripId));
        }
        // Any fetcher other than CACHE_FIRST is passed through unchanged.
        return internalGetTripById(fetcher, tripId);
    }

    /**
     * Loads all trips with the given fetcher and emits the first whose id equals tripId.
     * flattenAsObservable wraps the list as a one-element list, and flatMapIterable unwraps it
     * into single trips. firstOrError signals NoSuchElementException when no trip matches.
     */
    private Single<Trip> internalGetTripById(ResponseFetcher fetcher, String tripId) {
        return getAllTrips(fetcher)
                .flattenAsObservable(Arrays::asList)
                .flatMapIterable(list -> list)
                .filter(trip -> tripId.equals(trip.getId()))
                .firstOrError();
    }

    /**
     * One timestamp serves as both creation and modification time in the cached result and in the
     * mutation, so the two agree. The cache write runs first, and the mutation is enqueued only
     * after it completes. A failed store write therefore fails this Completable and sends no
     * mutation. The Completable completes right after enqueueing, without waiting for the server.
     */
    public Completable addTrip(Trip trip) {

        //Building the expected result and the mutation query that we're going to use
        var creationDate = OffsetDateTime.now();
        var expectedResult = buildExpectedResultForCreateTrip(trip, creationDate);
        var createTripMutation = createTripMutation(trip, creationDate);

        return addTripOffline(expectedResult)
                .andThen(
                        Completable.create(emitter -> {
                            enqueueAddMutation(createTripMutation, expectedResult);
                            emitter.onComplete();
                        })
                );
    }

    /**
     * Writes the trip into the cached first page using the trip's own creation date and sends no
     * mutation.
     */
    public Completable addTripToCache(Trip trip) {

        //Building just the expected result
        var expectedResult = buildExpectedResultForCreateTrip(trip, trip.getCreationDate());

        return addTripOffline(expectedResult);
    }

    /**
     * Removes the trip from its cached page, then enqueues a delete mutation that carries only the
     * id. deleteLocally completes even when the trip is not cached or the store write fails, so
     * the mutation is enqueued in those cases too.
     */
    public Completable deleteTrip(Trip trip) {

        //Building the expected result and the mutation query that we're going to use
        var creationDate = OffsetDateTime.now();
        // Uses the current time for both dates. deleteLocally reads only its id, but the whole
        // object is also passed to mutate.
        var expectedResult = buildExpectedResultForDeleteTrip(trip, creationDate);
        var deleteTripMutation = deleteTripMutation(trip);

        return removeTripOffline(expectedResult)
                .andThen(
                        Completable.create(
                                emitter -> {
                                    enqueueDeleteMutation(expectedResult, deleteTripMutation);
                                    emitter.onComplete();
                                }
                        )
                );

    }

    public Completable updateTrip(Trip trip) {
        return updateTripInternal(trip);
    }

    /**
     * Follows the same order as addTrip, cache first and mutation after. Here creationDate is the
     * new modification time, and the trip's own creation date is kept as createDateTime. If no
     * cached page holds the trip, updateLocally errors and no mutation is sent.
     */
    private Completable updateTripInternal(Trip trip) {
        //Building the expected result and the mutation query that we're going to use
        var creationDate = OffsetDateTime.now();
        var expectedResult = buildExpectedResultForUpdateTrip(trip, creationDate);
        var updateTripMutation = updateTripMutation(trip, creationDate);

        return updateTripOffline(expectedResult)
                .andThen(
                        Completable.create(
                                emitter -> {
                                    enqueueUpdateMutation(expectedResult, updateTripMutation);
                                    emitter.onComplete();
                                }
                        )
                );
    }

    /**
     * Starts the mutation fire-and-forget. The Disposable from subscribe is discarded, which is
     * what the CheckResult suppression covers, and success or failure is only logged, never
     * reported to updateTrip's caller. The expected result is passed to mutate as the optimistic
     * response.
     */
    @SuppressLint("CheckResult")
    private void enqueueUpdateMutation(UpdateTripMutation.Data expectedResult, UpdateTripMutation updateTripMutation) {
        Completable.create(e -> {
                    // MutationTripListener turns the AppSync callback into completion or an error
                    // of this Completable.
                    MutationTripListener<UpdateTripMutation.Data> callback = new MutationTripListener<>(e);
                    awsAppSyncClient
                            .mutate(updateTripMutation, expectedResult)
                            .enqueue(callback);
                })
                .subscribeOn(schedulerProvider.ui())
                .subscribe(
                        () -> Logger.d("Trip UPDATE mutation succeeded!"),
                        e -> Logger.e("Error trying to execute Trip UPDATE mutation", e)
                );
    }

    /**
     * Reads every cached page with CACHE_ONLY; a read error is replaced by an empty list, which
     * makes updateLocally fail with "Trip not found". The read is subscribed on io, while
     * updateLocally and its store write run on ui because of observeOn.
     */
    private Completable updateTripOffline(UpdateTripMutation.Data expectedResult) {
        return getPageAndNext(AppSyncResponseFetchers.CACHE_ONLY, null).toList()
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .onErrorReturnItem(new ArrayList<>())
                .flatMapCompletable(cachedResults -> updateLocally(expectedResult, cachedResults));
    }

    /**
     * Finds the page holding the trip, replaces the trip in a copy of that page's list and writes
     * the page back under the query key it was fetched with. A page's key is the cursor that
     * fetched it: page 0 uses null and page i uses the nextFrom of page i-1. Example: pages with
     * nextFrom "a", "b" and null, with the trip on page 2, give cursorKey "b". The page keeps its
     * own typename and nextFrom, so the chain of cursors is unchanged.
     */
    private Completable updateLocally(UpdateTripMutation.Data expectedResult, List<GetAllTripsQuery.Data> cachedResults) {
        String cursorKey;
        GetAllTripsQuery.Data updatedData;
        var targetBucket = getTargetBucket(cachedResults, expectedResult.updateTrip().id());
        if (targetBucket != -1) {
            // Working on a new list leaves the list read from the cache unmodified.
            var trips = createListWithUpdatedItem(new ArrayList<>(cachedResults.get(targetBucket).getTrips().trips()), expectedResult);
            updatedData = new GetAllTripsQuery.Data(new GetAllTripsQuery.GetTrips(cachedResults.get(targetBucket).getTrips().__typename(), trips, cachedResults.get(targetBucket).getTrips().nextFrom()));
            cursorKey = targetBucket == 0 ? null : cachedResults.get(targetBucket - 1).getTrips().nextFrom();
        } else {
            return Completable.error(new Throwable("Trip not found"));
        }

        // Uses limit 100 like createAllTripObservable, so the write lands on the same cache key as
        // the page that was read.
        var storeQuery = GetAllTripsQuery.builder().limit(100).nextFrom(cursorKey).build();

        // execute makes the store write synchronous. A failure is logged and returned as an error,
        // which stops updateTripInternal from enqueueing the mutation.
        try {
            awsAppSyncClient
                    .getStore()
                    .write(storeQuery, updatedData)
                    .execute();

            return Completable.complete();
        } catch (ApolloException optimisticException) {
            Logger.e("Failed to update Trip query optimistically", optimisticException);
            return Completable.error(optimisticException);
        }
    }

    /**
     * Replaces only the first trip with a matching id, in place in items. If none matches, items
     * is returned unchanged. The replacement copies every field of the expected result, including
     * its null schemaVersion.
     */
    private List<GetAllTripsQuery.Trip> createListWithUpdatedItem(List<GetAllTripsQuery.Trip> items, UpdateTripMutation.Data expectedResult) {
        var updatedTrip = new GetAllTripsQuery.Trip(
                expectedResult.updateTrip().__typename(),
                expectedResult.updateTrip().id(),
                expectedResult.updateTrip().name(),
                expectedResult.updateTrip().version(),
                expectedResult.updateTrip().createDateTime(),
                expectedResult.updateTrip().modificationDateTime(),
                expectedResult.updateTrip().schemaVersion()
        );

        for (var i = 0; i < items.size(); i++) {
            if (items.get(i).id().equals(expectedResult.updateTrip().id())) {
                items.set(i, updatedTrip);
                break;
            }
        }
        return items;
    }

    /**
     * Sends the trip's original creation date and the new modification time, the same values
     * buildExpectedResultForUpdateTrip puts in the cached copy.
     */
    private UpdateTripMutation updateTripMutation(Trip trip, OffsetDateTime creationDate) {
        return UpdateTripMutation
                .builder()
                .trip(TripInput.builder()
                        .id(trip.getId())
                        .name(trip.getName())
                        .version(trip.getVersion())
                        .createDateTime(DateExtKt.encodeToOffsetDate(trip.getCreationDate()))
                        .modificationDateTime(DateExtKt.encodeToOffsetDate(creationDate))
                        .build())
                .build();
    }

    /**
     * Shaped like the server's updateTrip reply, with typename "Trip" and a null schemaVersion. It
     * becomes both the cached trip and the optimistic response.
     */
    private UpdateTripMutation.Data buildExpectedResultForUpdateTrip(Trip trip, OffsetDateTime creationDate) {
        return new UpdateTripMutation.Data(
                new UpdateTripMutation.UpdateTrip(
                        "Trip",
                        trip.getId(),
                        trip.getName(),
                        trip.getVersion(),
                        DateExtKt.encodeToOffsetDate(trip.getCreationDate()),
                        DateExtKt.encodeToOffsetDate(creationDate),
                        null
                )
        );
    }

    /**
     * Follows the same fire-and-forget pattern as enqueueUpdateMutation, for the delete mutation.
     */
    @SuppressLint("CheckResult")
    private void enqueueDeleteMutation(DeleteTripMutation.Data expectedResult, DeleteTripMutation deleteTripMutation) {
        Completable.create(e -> {
                    MutationTripListener<DeleteTripMutation.Data> callback = new MutationTripListener<>(e);
                    awsAppSyncClient
                            .mutate(deleteTripMutation, expectedResult)
                            .enqueue(callback);
                })
                .subscribeOn(schedulerProvider.ui())
                .subscribe(
                        () -> Logger.d("Trip DELETE mutation succeeded!"),
                        e -> Logger.e("Error trying to execute Trip DELETE mutation", e)
                );
    }

    /**
     * Reads all cached pages and hands them to deleteLocally. Unlike the add and update paths,
     * both the read and the store write run on the computation scheduler. A read error becomes an
     * empty list, so deleteLocally finds nothing and completes.
     */
    private Completable removeTripOffline(DeleteTripMutation.Data expectedResult) {
        return getPageAndNext(AppSyncResponseFetchers.CACHE_ONLY, null).toList()
                .subscribeOn(schedulerProvider.computation()).observeOn(schedulerProvider.computation())
                .onErrorReturnItem(new ArrayList<>())
                .flatMapCompletable(cachedResults -> deleteLocally(expectedResult, cachedResults));
    }

    /**
     * Uses the same page lookup and cursor-key rule as updateLocally, but removes the trip instead
     * of replacing it. Every outcome completes. A trip missing from the cache and a failed store
     * write both count as success, and the failed write is only logged.
     */
    @SuppressWarnings("ConstantConditions")
    private Completable deleteLocally(DeleteTripMutation.Data expectedResult, List<GetAllTripsQuery.Data> cachedResults) {
        String cursorKey;
        GetAllTripsQuery.Data updatedData;
        var tripId = expectedResult.deleteTrip().id();
        var targetBucket = getTargetBucket(cachedResults, tripId);
        if (targetBucket != -1) {
            var trips = createListWithRemovedItem(new ArrayList<>(cachedResults.get(targetBucket).getTrips().trips()), tripId);
            updatedData = new GetAllTripsQuery.Data(new GetAllTripsQuery.GetTrips(cachedResults.get(targetBucket).getTrips().__typename(), trips, cachedResults.get(targetBucket).getTrips().nextFrom()));
            cursorKey = targetBucket == 0 ? null : cachedResults.get(targetBucket - 1).getTrips().nextFrom();
        } else {
            return Completable.complete();
        }
        var storeQuery = GetAllTripsQuery.builder().limit(100).nextFrom(cursorKey).build();

        try {
            awsAppSyncClient
                    .getStore()
                    .write(storeQuery, updatedData)
                    .execute();

            return Completable.complete();
        } catch (ApolloException optimisticException) {
            Logger.e("Failed to delete Trip query optimistically", optimisticException);
            return Completable.complete();

        }
    }

    /**
     * Removes the first trip whose id equals id from items and returns a new list. With no match,
     * the new list holds the same trips.
     */
    private List<GetAllTripsQuery.Trip> createListWithRemovedItem(List<GetAllTripsQuery.Trip> items, String id) {
        var index = -1;
        for (var i = 0; i < items.size(); i++) {
            if (items.get(i).id().equals(id)) {
                index = i;
                break;
            }
        }

        if (index != -1) items.remove(index);

        return new ArrayList<>(items);
    }

    /**
     * Returns the index of the first page containing a trip with tripId, or -1; pages with a null
     * trips list are skipped. The callers derive the page's cache cursor from this index, so the
     * list must be in the order getPageAndNext emitted the pages.
     */
    private int getTargetBucket(List<GetAllTripsQuery.Data> data, String tripId) {
        for (var i = 0; i < data.size(); i++) {
            var pageTrips = data.get(i).getTrips().trips();
            if (pageTrips == null) continue;
            for (var trip : pageTrips) {
                if (trip.id().equals(tripId)) return i;
            }
        }
        return -1;
    }

    private DeleteTripMutation.Data buildExpectedResultForDeleteTrip(Trip trip, OffsetDateTime creationDate) {
        return new DeleteTripMutation.Data(
                new DeleteTripMutation.DeleteTrip(
                        "Trip",
                        trip.getId(),
                        trip.getName(),
                        trip.getVersion(),
                        DateExtKt.encodeToOffsetDate(creationDate),
                        DateExtKt.encodeToOffsetDate(creationDate),
                        null
                )
        );
    }

    /**
     * The delete mutation needs only the trip id.
     */
    private DeleteTripMutation deleteTripMutation(Trip trip) {
        return DeleteTripMutation
                .builder()
                .id(trip.getId())
                .build();
    }

    /**
     * Follows the same fire-and-forget pattern as the other enqueue methods, but takes the
     * mutation first and the expected result second, the reverse of the update and delete
     * variants.
     */
    @SuppressLint("CheckResult")
    private void enqueueAddMutation(CreateTripMutation createTripMutation, CreateTripMutation.Data expectedResult) {
        Completable.create(e -> {
                    MutationTripListener<CreateTripMutation.Data> callback = new MutationTripListener<>(e);
                    awsAppSyncClient
                            .mutate(createTripMutation, expectedResult)
                            .enqueue(callback);
                })
                .subscribeOn(schedulerProvider.ui())
                .subscribe(
                        () -> Logger.d("Trip ADD mutation succeeded!"),
                        e -> Logger.e("Error trying to execute Trip ADD mutation", e)
                );
    }

    /**
     * Both dates come from the one timestamp passed in, and schemaVersion is left null.
     */
    private CreateTripMutation.Data buildExpectedResultForCreateTrip(Trip trip, OffsetDateTime creationDate) {
        return new CreateTripMutation.Data(
                new CreateTripMutation.CreateTrip(
                        "Trip",
                        trip.getId(),
                        trip.getName(),
                        trip.getVersion(),
                        DateExtKt.encodeToOffsetDate(creationDate),
                        DateExtKt.encodeToOffsetDate(creationDate),
                        null
                )
        );
    }

    /**
     * Uses one timestamp for both creation and modification. This matches
     * buildExpectedResultForCreateTrip when addTrip passes both the same value.
     */
    private CreateTripMutation createTripMutation(Trip trip, OffsetDateTime creationDate) {
        return CreateTripMutation
                .builder()
                .trip(TripInput.builder()
                        .id(trip.getId())
                        .modificationDateTime(DateExtKt.encodeToOffsetDate(creationDate))
                        .name(trip.getName())
                        .version(trip.getVersion())
                        .createDateTime(DateExtKt.encodeToOffsetDate(creationDate))
                        .build())
                .build();
    }

    /**
     * Reads all cached pages on io and runs storeLocally on ui. A read error becomes an empty
     * list, so the trip is written as the only item of a fresh first page.
     */
    private Completable addTripOffline(CreateTripMutation.Data expectedResult) {
        return getPageAndNext(AppSyncResponseFetchers.CACHE_ONLY, null).toList()
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .onErrorReturnItem(new ArrayList<>())
                .flatMapCompletable(cachedResults -> storeLocally(expectedResult, cachedResults));
    }


    /**
     * Appends the new trip to a copy of the first cached page only, whatever later pages exist,
     * and writes it back under the first-page key, where nextFrom is null. With no cached pages,
     * the page is built from scratch with typename "TripResult" and no next cursor. Otherwise the
     * page keeps its typename and nextFrom, so later pages stay linked.
     */
    private Completable storeLocally(CreateTripMutation.Data expectedResult, List<GetAllTripsQuery.Data> cachedResults) {
        List<GetAllTripsQuery.Trip> tripsResult = new ArrayList<>();
        GetAllTripsQuery.Data updatedData;

        if (cachedResults.size() > 0 && cachedResults.get(0).getTrips().trips() != null)
            tripsResult = cachedResults.get(0).getTrips().trips();

        var trips = createListWithAddedTrip(new ArrayList<>(tripsResult), expectedResult);
        var typeName = cachedResults.size() > 0 ? cachedResults.get(0).getTrips().__typename() : "TripResult";
        var nextFrom = cachedResults.size() > 0 ? cachedResults.get(0).getTrips().nextFrom() : null;
        updatedData = new GetAllTripsQuery.Data(new GetAllTripsQuery.GetTrips(typeName, trips, nextFrom));

        var storeQuery = GetAllTripsQuery.builder().limit(100).nextFrom(null).build();

        try {
            awsAppSyncClient
                    .getStore()
                    .write(storeQuery, updatedData)
                    .execute();

            return Completable.complete();
        } catch (ApolloException optimisticException) {
            Logger.e("Failed to add Trip query optimistically", optimisticException);
            return Completable.error(optimisticException);
        }
    }

    /**
     * Appends at the end of items and returns the same list.
     */
    private List<GetAllTripsQuery.Trip> createListWithAddedTrip(List<GetAllTripsQuery.Trip> items, CreateTripMutation.Data expectedResult) {
        items.add(new GetAllTripsQuery.Trip(
                expectedResult.createTrip().__typename(),
                expectedResult.createTrip().id(),
                expectedResult.createTrip().name(),
                expectedResult.createTrip().version(),
                expectedResult.createTrip().createDateTime(),
                expectedResult.createTrip().modificationDateTime(),
                expectedResult.createTrip().schemaVersion()
        ));
        return items;
    }

    /**
     * Emits pages in order by recursion. Each page is emitted first, and if it has a nextFrom, the
     * next page is then fetched with that cursor. concatMap and concatWith keep the order, and
     * each request starts only after the previous page has arrived. Example: cursors null, then
     * "a", then "b", where the third page has a null nextFrom, give three emissions followed by
     * completion.
     */
    private Observable<GetAllTripsQuery.Data> getPageAndNext(final ResponseFetcher fetcher, final String cursor) {
        return createAllTripObservable(fetcher,cursor).concatMap(data -> {
            if (data.getTrips() != null && data.getTrips().nextFrom() != null) {
                // recursive call
                return Observable
                        .just(data) // first return the current
                        .concatWith(getPageAndNext(fetcher, data.getTrips().nextFrom())); // then call next
            } else {
                // else just emit the last and call onCompleted
                return Observable.just(data);
            }
        });
    }

    /**
     * Wraps one getTrips query of up to 100 trips at the given cursor in an Observable. The query
     * is enqueued on subscription, not when this method is called.
     */
    private Observable<GetAllTripsQuery.Data> createAllTripObservable(ResponseFetcher fetcher, String cursor) {
        return Observable.create(e -> {
            var callback = new AllTripsListener(e);
            awsAppSyncClient
                    .query(GetAllTripsQuery.builder().limit(100).nextFrom(cursor).build())
                    .responseFetcher(fetcher)
                    .enqueue(callback);
        });
    }

    /**
     * Bridges a query callback to an emitter. A response with GraphQL errors or null data becomes
     * NoDataException; otherwise the page is emitted and the stream completes.
     */
    static final class AllTripsListener extends GraphQLCall.Callback<GetAllTripsQuery.Data> {

        private final ObservableEmitter<GetAllTripsQuery.Data> emitter;

        AllTripsListener(ObservableEmitter<GetAllTripsQuery.Data> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResponse(Response<GetAllTripsQuery.Data> response) {
            if (response.hasErrors() || response.data() == null) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new NoDataException("No trips found."));
                }
            } else {
                emitter.onNext(response.data());
                emitter.onComplete();
            }
        }

        @Override
        public void onFailure(ApolloException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Bridges a mutation callback to a CompletableEmitter. A response with errors logs the first
     * error and fails with a generic exception, while a transport failure passes the
     * ApolloException through. Unlike AllTripsListener, it is an inner class, not a static one.
     */
    final class MutationTripListener<T> extends GraphQLCall.Callback<T> {

        private final CompletableEmitter emitter;

        MutationTripListener(CompletableEmitter emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onResponse(Response<T> response) {
            if (!response.hasErrors()) {
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            } else {
                Logger.e("Mutation trip error: " + response.errors().get(0).toString());
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception("Mutation error for Trip object."));
                }
            }

        }

        @Override
        public void onFailure(ApolloException e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    //Reads all the trips of the first page in the store and rewrites them with parsed dates and version
    public Completable migrateTrips(){

        // All the work runs when this method is called, not on subscription; the returned
        // Completable only reports the outcome. The key names the raw first-page record, with the
        // same limit and nextFrom arguments as storeQuery below. If that record or its trips field
        // is absent, nothing is written and the result completes.
        var currentState = awsAppSyncClient.getStore().read("getTrips({\"limit\":100,\"nextFrom\":null})", CacheHeaders.NONE);

        List<GetAllTripsQuery.Trip> trips = new ArrayList<>();

        if (currentState != null) {

            Logger.i("Migration started.", "Migration", true);

            // The page record holds references to per-trip records rather than the trips
            // themselves; each reference is resolved in the loop.
            List<CacheReference> tripsFlat = (List<CacheReference>) currentState.fields().get("trips");
            if (tripsFlat != null) {
                // One shared fallback time is used for every trip whose dates fail to parse.
                var creationDateDefault = OffsetDateTime.now();
                for (CacheReference cacheReference : tripsFlat) {
                    // Read the trip from the cache
                    var trip = awsAppSyncClient.getStore().read(cacheReference.key(), CacheHeaders.NONE)
                            .fields();

                    var typeName = (String) trip.get("__typename");
                    var id = (String) trip.get("id");
                    var name = (String) trip.get("name");
                    var creationDateRaw = (String) trip.get("createDateTime");
                    var modificationDateRaw = (String) trip.get("modificationDateTime");

                    // Defaults apply when a field is missing or unreadable: the current time for
                    // dates, 0.0 for version and null for schemaVersion.
                    var creationDate = creationDateDefault;
                    var modificationDate = creationDateDefault;
                    var version = 0.0;
                    String schemaVersion = null;

                    try {
                        creationDate = DateExtKt.decodeOffsetDateTime(creationDateRaw);
                    } catch (Exception e) {
                        Logger.e("Error parsing creationDate.", e,"Migration", true);
                    }

                    try {
                        modificationDate = DateExtKt.decodeOffsetDateTime(modificationDateRaw);
                    } catch (Exception e) {
                        Logger.e("Error parsing modificationDate.", e,"Migration", true);
                    }

                    if (trip.containsKey("version")) {
                        try {
                            // Parses the stored value from its string form, so a number and a
                            // numeric string both give a double.
                            version = Double.parseDouble(trip.get("version").toString());
                        } catch (Exception e) {
                            Logger.e("Error reading version field", e,"Migration", true);
                        }
                    }

                    if (trip.containsKey("schemaVersion")) {
                        try {
                            schemaVersion = (String) trip.get("schemaVersion");
                        } catch (Exception e) {
                            Logger.e("Error reading version field", e,"Migration", true);
                        }
                    }

                    // Each trip is rebuilt with its dates encoded again through
                    // encodeToOffsetDate, in the cached order.
                    trips.add(new GetAllTripsQuery.Trip(typeName, id, name, version, DateExtKt.encodeToOffsetDate(creationDate), DateExtKt.encodeToOffsetDate(modificationDate), schemaVersion));

                }

                // The rewritten page has typename "TripResult" and no nextFrom, so a cache-only
                // read through getPageAndNext stops at this page.
                var updatedData = new GetAllTripsQuery.Data(new GetAllTripsQuery.GetTrips("TripResult", trips, null));
                var storeQuery = GetAllTripsQuery.builder().limit(100).nextFrom(null).build();

                try {
                    awsAppSyncClient
                            .getStore()
                            .write(storeQuery, updatedData)
                            .execute();

                    Logger.i("Migration Completed without errors.", "Migration", true);

                    return Completable.complete();
                } catch (ApolloException optimisticException) {
                    Logger.e("Failed migration.", optimisticException, "Migration", true);
                    return Completable.error(optimisticException);
                }
            }
        }
        return Completable.complete();
    }
}
