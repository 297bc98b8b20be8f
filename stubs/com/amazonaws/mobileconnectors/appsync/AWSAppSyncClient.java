/*
 * Stand-in for the AWS AppSync SDK (aws-android-sdk-appsync), which is not served; built on the served
 * aws-android-sdk-appsync-api jar (com.apollographql.apollo.api) and OkHttp.
 * query and mutate send the operation (its query document, name and the variables its own marshaller
 * writes) as a GraphQL POST to the ApiUrl of the "AppSync" section of the AWSConfiguration the builder
 * gets, with the token of the builder's CognitoUserPoolsAuthProvider in the Authorization header, and
 * build the answer with the operation's own ResponseFieldMapper. Answers are written to the normalized
 * cache (getStore(), kept in memory); queries read it as their ResponseFetcher says
 * (AppSyncResponseFetchers). enqueue runs a call on a background thread and calls back there; mutations
 * go through one queue, one at a time in order, and fail when they waited in it longer than
 * mutationQueueExecutionTimeout. The queue is not persisted across restarts.
 */
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.cache.normalized.ApolloStore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public class AWSAppSyncClient {

    final OkHttpClient okHttpClient;
    final String serverUrl;
    final CognitoUserPoolsAuthProvider cognitoUserPoolsAuthProvider;
    final long mutationQueueExecutionTimeout;
    final ApolloStore store = new ApolloStore();
    final ExecutorService dispatcher = Executors.newCachedThreadPool(daemonThreads("AppSync Dispatcher"));
    final ExecutorService mutationQueue = Executors.newSingleThreadExecutor(daemonThreads("AppSync Mutation Queue"));
    final AtomicInteger queuedMutations = new AtomicInteger();
    /** Raised by clearCaches: the mutations queued before it are dropped. */
    final AtomicInteger mutationQueueGeneration = new AtomicInteger();
    private final PersistentMutationsCallback persistentMutationsCallback;

    private AWSAppSyncClient(Builder builder, String serverUrl) {
        this.okHttpClient = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
        this.serverUrl = serverUrl;
        this.cognitoUserPoolsAuthProvider = builder.cognitoUserPoolsAuthProvider;
        this.mutationQueueExecutionTimeout = builder.mutationQueueExecutionTimeout;
        this.persistentMutationsCallback = builder.persistentMutationsCallback;
    }

    public static Builder builder() {
        return new Builder();
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new RealAppSyncCall<D, T, V>(this, query, false, null);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(
            Mutation<D, T, V> mutation) {
        return new RealAppSyncCall<D, T, V>(this, mutation, true, null);
    }

    /**
     * A mutation whose expected answer withOptimisticUpdates lies in the cache (on top of the records)
     * from enqueue until the mutation is done; then the server's answer takes its place.
     */
    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(
            Mutation<D, T, V> mutation, D withOptimisticUpdates) {
        return new RealAppSyncCall<D, T, V>(this, mutation, true, withOptimisticUpdates);
    }

    public ApolloStore getStore() {
        return store;
    }

    /** Clears the normalized cache and drops the mutations still waiting in the queue. */
    public void clearCaches() throws ClearCacheException {
        try {
            store.clearAll();
            mutationQueueGeneration.incrementAndGet();
        } catch (RuntimeException e) {
            throw new ClearCacheException("Failed to clear the caches", e);
        }
    }

    /** True when no mutation is waiting in the queue or being sent. */
    public boolean isMutationQueueEmpty() {
        return queuedMutations.get() == 0;
    }

    private static ThreadFactory daemonThreads(final String name) {
        return new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name + " " + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        };
    }

    public static class Builder {
        private OkHttpClient okHttpClient;
        private Context context;
        private AWSConfiguration awsConfiguration;
        private long mutationQueueExecutionTimeout = TimeUnit.MINUTES.toMillis(5);
        private CognitoUserPoolsAuthProvider cognitoUserPoolsAuthProvider;
        private PersistentMutationsCallback persistentMutationsCallback;

        Builder() {
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration awsConfiguration) {
            this.awsConfiguration = awsConfiguration;
            return this;
        }

        public Builder mutationQueueExecutionTimeout(long mutationQueueExecutionTimeout) {
            this.mutationQueueExecutionTimeout = mutationQueueExecutionTimeout;
            return this;
        }

        public Builder cognitoUserPoolsAuthProvider(CognitoUserPoolsAuthProvider cognitoUserPoolsAuthProvider) {
            this.cognitoUserPoolsAuthProvider = cognitoUserPoolsAuthProvider;
            return this;
        }

        public Builder persistentMutationsCallback(PersistentMutationsCallback persistentMutationsCallback) {
            this.persistentMutationsCallback = persistentMutationsCallback;
            return this;
        }

        public AWSAppSyncClient build() {
            if (context == null) {
                throw new RuntimeException("A valid Android Context is required.");
            }
            if (awsConfiguration == null) {
                throw new RuntimeException("An AWSConfiguration with an AppSync section is required.");
            }
            JSONObject appSyncConfiguration = awsConfiguration.optJsonObject("AppSync");
            if (appSyncConfiguration == null) {
                throw new RuntimeException("AppSync configuration is missing from the AWSConfiguration.");
            }
            try {
                return new AWSAppSyncClient(this, appSyncConfiguration.getString("ApiUrl"));
            } catch (JSONException e) {
                throw new RuntimeException("Please check the AppSync configuration: ApiUrl is missing.", e);
            }
        }
    }
}
