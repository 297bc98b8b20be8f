/*
 * Reads, creates and deletes paper passes through an AppSync GraphQL client and exposes the
 * results as RxJava types. Reads walk a paged query: getPageAndNext issues one query per page of
 * up to 100 items and follows each page's nextFrom cursor, and getPaperPasses flattens every page
 * into PaperPass models. Creates and deletes are optimistic: they first rewrite the cached pages
 * (read with CACHE_ONLY) to match the predicted result, and only then enqueue the real mutation on
 * a separate subscription whose outcome is only logged. The two nested listeners turn AppSync
 * callbacks into RxJava emitter events.
 */
package nl.obrorex.lornezo.data.source.aws;

import android.annotation.SuppressLint;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.mivovex.CreatePaperPassMutation;
import com.mivovex.DeletePaperPassMutation;
import com.mivovex.GetAllPaperPassesQuery;
import com.mivovex.type.PaperPassInput;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import nl.obrorex.lornezo.data.source.PaperPassDataSource;
import nl.obrorex.lornezo.exceptions.NoDataException;
import nl.obrorex.lornezo.ui.mytrip.model.PaperPass;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

import org.lornezo.logger.Logger;
import org.threeten.bp.OffsetDateTime;

import static nl.obrorex.lornezo.utils.date.DateExtKt.encodeToIso;
import static nl.obrorex.lornezo.utils.date.DateExtKt.encodeToOffsetDate;

public class PaperPassAwsDataSource implements PaperPassDataSource
{
    AWSAppSyncClient       awsAppSyncClient;
    BaseSchedulerProvider  schedulerProvider;

    /**
     * Shared by both directions: it turns the nested countries and validity values into JSON
     * strings for the server and cache, and is handed to PaperPass to decode them again.
     */
    private final Gson gson = new Gson();

    public PaperPassAwsDataSource(final AWSAppSyncClient awsAppSyncClient,
                                  final BaseSchedulerProvider schedulerProvider) {
        this.awsAppSyncClient = awsAppSyncClient;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Pages arrive in cursor order and are collected by toList before mapping, so the result keeps
     * server order across pages. A page whose body or list is null adds nothing, but a response
     * with no data at all fails the whole Single through the listener's NoDataException.
     */
    @Override
    public Single<List<PaperPass>> getPaperPasses(final ResponseFetcher fetcher)
    {
        return getPageAndNext(fetcher, null)
                .toList()
                .map(responses -> {
                    final List<PaperPass> paperPasses = new ArrayList<>();
                    for(final GetAllPaperPassesQuery.Data data : responses) {
                        if(data != null && data.getPaperPasses() != null && data.getPaperPasses().paperpasses() != null) {
                            for (GetAllPaperPassesQuery.Paperpass paperpass : data.getPaperPasses().paperpasses()) {
                                PaperPass paperPass = new PaperPass(paperpass, gson);
                                paperPasses.add(paperPass);
                            }
                        }
                    }
                    return paperPasses;
                });
    }

    @Override
    public Completable createPaperPass(PaperPass paperPass)
    {
        return createPaperPassInternal(paperPass);
    }

    /**
     * The timestamp is taken once so the predicted cache entry and the real mutation carry
     * identical create and modification times. The returned Completable completes once the cache
     * write is done and the mutation is enqueued, not when the server confirms it.
     */
    private Completable createPaperPassInternal(PaperPass paperPass)
    {
        OffsetDateTime offsetDateTime = OffsetDateTime.now();
        CreatePaperPassMutation.Data expectedResult = buildExpectedResultForCreatePaperPass(paperPass, offsetDateTime);
        CreatePaperPassMutation mutation = createPaperPassMutation(paperPass, offsetDateTime);
        //Optimistic response and add to offline cache
        return addPaperPassOffline(expectedResult)
                .andThen(Completable.create(emitter -> {
                    // Enqueuing sits inside Completable.create, so nothing is sent until the
                    // caller subscribes. andThen runs it only after addPaperPassOffline completes,
                    // so a failed cache write means the mutation is never sent.
                    enqueueAddMutation(mutation, expectedResult);
                    emitter.onComplete();
                }));
    }

    @Override
    public Completable deletePaperPass(String paperPassId)
    {
        // The id is sent as the mutation's id and matched against the id() of cached entries.
        DeletePaperPassMutation.Data expectedResult = buildExpectedResultForDeletePaperPass(paperPassId);
        DeletePaperPassMutation mutation = deletePaperPassMutation(paperPassId);
        // removePaperPassOffline never errors, because read errors become an empty list and
        // deleteLocally completes on every path. The delete mutation is therefore always enqueued
        // once this is subscribed.
        return removePaperPassOffline(expectedResult)
                .andThen(Completable.create(emitter -> {
                    enqueueDeleteMutation(expectedResult, mutation);
                    emitter.onComplete();
                }));
    }

    /**
     * The Disposable from subscribe is dropped, so the caller has no handle on this request and
     * success or failure only reaches the log. subscribeOn(ui) makes the mutate and enqueue calls
     * happen on the UI scheduler.
     */
    @SuppressLint("CheckResult")
    private void enqueueAddMutation(CreatePaperPassMutation mutation, CreatePaperPassMutation.Data expectedResult) {
        Completable.create(emitter -> {
            final MutationPaperPassListener<CreatePaperPassMutation.Data> mutationPaperPassListener = new MutationPaperPassListener<>(emitter);
            awsAppSyncClient.mutate(mutation, expectedResult).enqueue(mutationPaperPassListener);
        }).subscribeOn(schedulerProvider.ui())
                .subscribe(
                        () -> Logger.d("PassRef ADD mutation succeeded!"),
                        error -> Logger.e("Error trying to execute PassRef ADD mutation", error)
                );
    }

    /**
     * Same pattern as enqueueAddMutation, but note the reversed parameter order (expected result
     * first, mutation second).
     */
    @SuppressLint("CheckResult")
    private void enqueueDeleteMutation(DeletePaperPassMutation.Data expectedResult, DeletePaperPassMutation mutation) {
        Completable.create(emitter -> {
            final MutationPaperPassListener<DeletePaperPassMutation.Data> mutationPaperPassListener = new MutationPaperPassListener<>(emitter);
            awsAppSyncClient.mutate(mutation, expectedResult).enqueue(mutationPaperPassListener);
        }).subscribeOn(schedulerProvider.ui())
                .subscribe(
                        () -> Logger.d("PaperPass DELETE mutation succeeded!"),
                        error -> Logger.e("Error trying to execute PaperPass DELETE mutation", error)
                );
    }

    /**
     * Nested fields go through PaperPass's getEncoded… helpers with the shared gson, the start
     * date through encodeToIso, and both timestamps through encodeToOffsetDate using the single
     * time passed in.
     */
    private CreatePaperPassMutation createPaperPassMutation(final PaperPass paperPass, final OffsetDateTime time)
    {
        return CreatePaperPassMutation
                .builder()
                .paperPass(PaperPassInput
                        .builder()
                        .id(paperPass.getId())
                        .passCoverNumber(paperPass.getPassCoverNumber())
                        .createDateTime(encodeToOffsetDate(time))
                        .modificationDateTime(encodeToOffsetDate(time))
                        .tripId(paperPass.getTripId())
                        .brand(paperPass.getBrand())
                        .productType(paperPass.getProductType())
                        .countries(paperPass.getEncodedCountries(gson))
                        .travellingClass(paperPass.getTravellingClass())
                        .validityPeriod(paperPass.getEncodedValidityPeriod(gson))
                        .validityAmount(paperPass.getEncodedValidityAmount(gson))
                        .startDate(encodeToIso(paperPass.getStartDate()))
                        .issuer(paperPass.getIssuer())
                        .build())
                .build();
    }

    /**
     * Predicted server answer for the delete: just the "PaperPass" type name and the id.
     * deleteLocally reads the id back from this object to find the cached entry.
     */
    private DeletePaperPassMutation.Data buildExpectedResultForDeletePaperPass(String paperPassId) {
        return new DeletePaperPassMutation.Data(
                new DeletePaperPassMutation.DeletePaperPass(
                        "PaperPass",
                        paperPassId
                ));
    }

    /**
     * paperPasssId is the builder method of the mutation type and is used as it stands.
     */
    private DeletePaperPassMutation deletePaperPassMutation(String paperPassId) {
        return DeletePaperPassMutation
                .builder()
                .paperPasssId(paperPassId)
                .build();
    }

    /**
     * Mirrors the mutation input field by field so the cache holds what the server is expected to
     * return. Here the nested values are encoded with gson.toJson directly, and the final
     * constructor argument is passed as null.
     */
    private CreatePaperPassMutation.Data buildExpectedResultForCreatePaperPass(final PaperPass paperPass,
                                                                                final OffsetDateTime time)
    {
        return new CreatePaperPassMutation.Data(
                new CreatePaperPassMutation.CreatePaperPass(
                        "PaperPass",
                        paperPass.getId(),
                        paperPass.getPassCoverNumber(),
                        encodeToOffsetDate(time),
                        encodeToOffsetDate(time),
                        paperPass.getTripId(),
                        paperPass.getBrand(),
                        paperPass.getProductType(),
                        gson.toJson(paperPass.getCountries()),
                        paperPass.getTravellingClass(),
                        gson.toJson(paperPass.getValidityPeriod()),
                        gson.toJson(paperPass.getValidityAmount()),
                        encodeToIso(paperPass.getStartDate()),
                        paperPass.getIssuer(),
                        null
                ));
    }

    /**
     * Reads every cached page without touching the network. Any read error, such as an empty cache
     * raising NoDataException, becomes an empty list, so the add still proceeds and creates a
     * fresh first page. Both the read and the write run on the io scheduler.
     */
    private Completable addPaperPassOffline(CreatePaperPassMutation.Data expectedResult)
    {
        return getPageAndNext(AppSyncResponseFetchers.CACHE_ONLY, null)
                .toList()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .onErrorReturnItem(new ArrayList<>())
                .flatMapCompletable(dataList -> storeLocally(expectedResult, dataList));
    }

    /**
     * Same cache-only read as addPaperPassOffline, with errors again replaced by an empty list,
     * but on the computation scheduler.
     */
    private Completable removePaperPassOffline(final DeletePaperPassMutation.Data expectedResult)
    {
        return getPageAndNext(AppSyncResponseFetchers.CACHE_ONLY, null)
                .toList()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .onErrorReturnItem(new ArrayList<>())
                .flatMapCompletable(dataList -> deleteLocally(expectedResult, dataList));
    }

    /**
     * Only the page that holds the id is rewritten, keeping its own nextFrom so the chain of
     * cursors stays intact. A missing prediction, an id not in the cache, or a failed store write
     * all complete normally, so the server delete still goes out.
     */
    private Completable deleteLocally(DeletePaperPassMutation.Data expectedResult, List<GetAllPaperPassesQuery.Data> dataList) {
        final DeletePaperPassMutation.DeletePaperPass deletePaperPass = expectedResult.deletePaperPass();
        if (deletePaperPass == null) {
            return Completable.complete();
        }

        final String targetId = deletePaperPass.id();
        final int targetIndex = getTargetBucket(dataList, targetId);
        if(targetIndex != -1) {
            // The cached list is copied before removal so the list inside the cached response
            // object is not modified.
            final List<GetAllPaperPassesQuery.Paperpass> newPaperPasses = createListWithRemovedItem(new ArrayList<>(dataList.get(targetIndex).getPaperPasses().paperpasses()), targetId);
            final GetAllPaperPassesQuery.Data newData = new GetAllPaperPassesQuery.Data(
                    new GetAllPaperPassesQuery.GetPaperPasses(
                            dataList.get(targetIndex).getPaperPasses().__typename(),
                            newPaperPasses,
                            dataList.get(targetIndex).getPaperPasses().nextFrom()
                    )
            );
            // A page is cached under the cursor that was used to fetch it, which is the previous
            // page's nextFrom (null for the first). Example: pages [A(nextFrom=c1),
            // B(nextFrom=c2)] with the target in B give index 1, so B is overwritten under
            // nextFrom c1.
            String nextFrom = null;
            if(targetIndex != 0) {
                nextFrom = dataList.get(targetIndex -1).getPaperPasses().nextFrom();
            }
            // limit(100) matches the query built in createAllPaperPassObservable, so the write
            // replaces the same cached page that later reads return.
            final GetAllPaperPassesQuery query = GetAllPaperPassesQuery.builder().limit(100).nextFrom(nextFrom).build();

            try {
                awsAppSyncClient.getStore().write(query, newData).execute();
                return Completable.complete();
            } catch (ApolloException e) {
                Logger.e("Failed to delete PassRef optimistically", e);
                return Completable.complete();
            }
        } else {
            return Completable.complete();
        }
    }

    /**
     * Returns the index of the first page containing targetId, or -1 if none does. Pages or lists
     * that are null are skipped; with duplicates the earliest page wins.
     */
    private int getTargetBucket(final List<GetAllPaperPassesQuery.Data> dataList, final String targetId)
    {
        for (int i = 0; i < dataList.size(); i++) {
            final GetAllPaperPassesQuery.GetPaperPasses paperPasses = dataList.get(i).getPaperPasses();
            if (paperPasses != null) {
                final List<GetAllPaperPassesQuery.Paperpass> paperPassList = paperPasses.paperpasses();
                if(paperPassList != null) {
                    for (final GetAllPaperPassesQuery.Paperpass paperpass : paperPassList) {
                        if (paperpass.id().equals(targetId)) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Removes only the first entry with the id and leaves the list unchanged when nothing matches.
     * It mutates the list it is given, which is why callers pass a copy, then returns yet another
     * copy.
     */
    private List<GetAllPaperPassesQuery.Paperpass> createListWithRemovedItem(List<GetAllPaperPassesQuery.Paperpass> paperPassList, final String idToRemove) {
        int indexToRemove = -1;
        for (int i = 0; i < paperPassList.size(); i++) {
            if (paperPassList.get(i).id().equals(idToRemove)) {
                indexToRemove = i;
                break;
            }
        }
        if(indexToRemove != -1) {
            paperPassList.remove(indexToRemove);
        }
        return new ArrayList<>(paperPassList);
    }


    /**
     * The new pass is appended to the end of the first cached page only; later pages are left as
     * they are. Example: an empty cache gives dataList of size 0, so one page is built with type
     * name "PaperPass", the single new item and nextFrom null. Unlike deleteLocally, a failed
     * store write errors the Completable, which stops the mutation from being enqueued.
     */
    private Completable storeLocally(CreatePaperPassMutation.Data expectedResult,
                                     List<GetAllPaperPassesQuery.Data> dataList)
    {
        final List<GetAllPaperPassesQuery.Paperpass> paperPasses = dataList.size() > 0 && dataList.get(0).getPaperPasses().paperpasses() != null
                ? dataList.get(0).getPaperPasses().paperpasses()
                : new ArrayList<>();
        final List<GetAllPaperPassesQuery.Paperpass> newPaperPasses = createListWithAddedPaperPass(new ArrayList<>(paperPasses), expectedResult);
        final GetAllPaperPassesQuery.Data newData = new GetAllPaperPassesQuery.Data(
                new GetAllPaperPassesQuery.GetPaperPasses(
                        dataList.size() > 0 ? dataList.get(0).getPaperPasses().__typename() : "PaperPass",
                        newPaperPasses,
                        dataList.size() > 0 ? dataList.get(0).getPaperPasses().nextFrom() : null
                )
        );

        // nextFrom(null) with limit(100) is the key of the first page, matching the first query
        // that getPageAndNext issues.
        final GetAllPaperPassesQuery query = GetAllPaperPassesQuery.builder().limit(100).nextFrom(null).build();
        try {
            awsAppSyncClient.getStore().write(query, newData).execute();
            return Completable.complete();
        } catch (ApolloException e) {
            Logger.e("Failed to add Paper Pass optimistically", e);
            return Completable.error(e);
        }
    }

    /**
     * Copies the predicted create result into the query's item shape, filling the final field with
     * modificationDateTime. It appends to and returns the same list it received.
     */
    private List<GetAllPaperPassesQuery.Paperpass> createListWithAddedPaperPass(List<GetAllPaperPassesQuery.Paperpass> paperPassList, CreatePaperPassMutation.Data expectedResult) {
        paperPassList.add(new GetAllPaperPassesQuery.Paperpass(
                expectedResult.createPaperPass().__typename(),
                expectedResult.createPaperPass().id(),
                expectedResult.createPaperPass().passCoverNumber(),
                expectedResult.createPaperPass().createDateTime(),
                expectedResult.createPaperPass().modificationDateTime(),
                expectedResult.createPaperPass().tripId(),
                expectedResult.createPaperPass().brand(),
                expectedResult.createPaperPass().productType(),
                expectedResult.createPaperPass().countries(),
                expectedResult.createPaperPass().travellingClass(),
                expectedResult.createPaperPass().validityPeriod(),
                expectedResult.createPaperPass().validityAmount(),
                expectedResult.createPaperPass().startDate(),
                expectedResult.createPaperPass().issuer(),
                expectedResult.createPaperPass().modificationDateTime()
        ));
        return paperPassList;
    }

    /**
     * Recursive paging: each page is emitted, and if its nextFrom is not null, the next page is
     * requested with that cursor. concatMap and concatWith keep pages in order and start each
     * request only after the previous page arrived. Example: page 1 with nextFrom "x" is emitted,
     * then getPageAndNext(fetcher, "x") runs, and the chain stops at the first page whose nextFrom
     * is null. An error on any page fails the whole stream.
     */
    private Observable<GetAllPaperPassesQuery.Data> getPageAndNext(final ResponseFetcher responseFetcher, String nextFrom)
    {
        return createAllPaperPassObservable(responseFetcher, nextFrom)
                .concatMap(data -> {
                    if(data.getPaperPasses().nextFrom() == null) {
                        return Observable.just(data);
                    } else {
                        return Observable
                                .just(data)
                                .concatWith(getPageAndNext(responseFetcher, data.getPaperPasses().nextFrom()));
                    }
                });
    }

    /**
     * Each subscription sends exactly one query for up to 100 items starting at nextFrom. The
     * responseFetcher decides whether the cache, the network or both answer it.
     */
    private Observable<GetAllPaperPassesQuery.Data> createAllPaperPassObservable(final ResponseFetcher responseFetcher, String nextFrom)
    {
        return Observable.create(emitter -> {
            final AllPaperPassListener listener = new AllPaperPassListener(emitter);
            awsAppSyncClient.query(GetAllPaperPassesQuery.builder().limit(100).nextFrom(nextFrom)
                    .build())
                    .responseFetcher(responseFetcher).enqueue(listener);
        });
    }

    /**
     * Adapts a mutation callback to a CompletableEmitter. GraphQL errors in the response become
     * one generic Exception without the server's details, while transport failures pass through as
     * the ApolloException. Nothing is signalled once the subscriber has disposed.
     */
    static final class MutationPaperPassListener<T> extends GraphQLCall.Callback<T>
    {

        private final CompletableEmitter emitter;

        MutationPaperPassListener(CompletableEmitter emitter)
        {
            this.emitter = emitter;
        }

        @Override
        public void onResponse(Response<T> response) {
            if (!response.hasErrors()) {
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            } else {
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception("Mutation error for PaperPass object."));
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

    /**
     * Adapts a query callback to an ObservableEmitter: a response with data emits that one page
     * and completes. A response whose data or getPaperPasses is null is reported as
     * NoDataException, which the cache-only readers above turn into an empty list.
     */
    static final class AllPaperPassListener
            extends GraphQLCall.Callback<GetAllPaperPassesQuery.Data>
    {

        private final ObservableEmitter<GetAllPaperPassesQuery.Data> emitter;

        AllPaperPassListener(ObservableEmitter<GetAllPaperPassesQuery.Data> emitter)
        {
            this.emitter = emitter;
        }

        @Override
        public void onResponse(Response<GetAllPaperPassesQuery.Data> response)
        {
            if(response.data() != null && response.data().getPaperPasses() != null)
            {
                emitter.onNext(response.data());
                emitter.onComplete();
            }
            else
            {
                if (!emitter.isDisposed()) {
                    emitter.onError(
                            new NoDataException("No paper pass references found."));
                }
            }
        }

        @Override
        public void onFailure(ApolloException e)
        {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

}
