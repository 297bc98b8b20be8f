/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): the keys of the root records.
 * The store of the stand-in keys every other record by its path from the root (see ApolloStore).
 */
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;

public abstract class CacheKeyResolver {

    public static final CacheKey QUERY_ROOT_KEY = CacheKey.from("QUERY_ROOT");

    public static final CacheKey MUTATION_ROOT_KEY = CacheKey.from("MUTATION_ROOT");

    public static CacheKey rootKeyForOperation(Operation operation) {
        return operation instanceof Mutation ? MUTATION_ROOT_KEY : QUERY_ROOT_KEY;
    }
}
