/*
 * Stand-in for the AWS AppSync SDK (aws-android-sdk-appsync), which is not served: where a query takes
 * its answer from.
 * CACHE_ONLY: the normalized cache only; when it does not hold the answer, a response with no data.
 * NETWORK_ONLY: the server only. CACHE_FIRST: the cache, else the server. NETWORK_FIRST: the server,
 * else (when the request fails) the cache, else the failure of the request.
 * Answers from the server are written to the cache.
 */
package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ResponseFetcher;

public final class AppSyncResponseFetchers {

    public static final ResponseFetcher CACHE_ONLY = new Fetcher("CACHE_ONLY");

    public static final ResponseFetcher NETWORK_ONLY = new Fetcher("NETWORK_ONLY");

    public static final ResponseFetcher CACHE_FIRST = new Fetcher("CACHE_FIRST");

    public static final ResponseFetcher NETWORK_FIRST = new Fetcher("NETWORK_FIRST");

    private AppSyncResponseFetchers() {
    }

    private static final class Fetcher implements ResponseFetcher {
        private final String name;

        Fetcher(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
