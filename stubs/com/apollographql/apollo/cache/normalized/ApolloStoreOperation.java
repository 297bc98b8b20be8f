/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): a store operation that runs
 * when execute() is called.
 */
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.exception.ApolloException;

public abstract class ApolloStoreOperation<T> {

    protected abstract T perform();

    /** Runs the operation on the calling thread and returns its result. */
    public final T execute() throws ApolloException {
        try {
            return perform();
        } catch (RuntimeException e) {
            throw new ApolloException("Failed to perform store operation", e);
        }
    }
}
