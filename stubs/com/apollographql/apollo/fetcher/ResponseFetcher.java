/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): where a query call takes its
 * answer from (cache and/or network); the instances are the constants of
 * com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers.
 */
package com.apollographql.apollo.fetcher;

public interface ResponseFetcher {
}
