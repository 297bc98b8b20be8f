/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): the normalized cache of an
 * AWSAppSyncClient, kept in memory. Records are keyed by cache key; the operation roots are QUERY_ROOT
 * and MUTATION_ROOT, every nested object is a record keyed by its path of field cache keys from the
 * root (see ResponseNormalizer). Writes merge fields into the records already there. The optimistic
 * data of a mutation in flight lies on top of the records (reads see it) until it is rolled back.
 */
package com.apollographql.apollo.cache.normalized;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.cache.CacheHeaders;
import com.apollographql.apollo.internal.response.CacheKeyBuilder;
import com.apollographql.apollo.internal.response.FieldValueResolver;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.ResponseNormalizer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ApolloStore {

    private final Map<String, Map<String, Object>> records = new LinkedHashMap<String, Map<String, Object>>();
    private final Map<Object, Map<String, Map<String, Object>>> optimisticUpdates =
            new LinkedHashMap<Object, Map<String, Map<String, Object>>>();

    /** The record of key as it is now, or null when the cache holds none. */
    public synchronized Record read(String key, CacheHeaders cacheHeaders) {
        Map<String, Object> fields = recordFields(key);
        return fields == null ? null : new Record(key, fields);
    }

    /** Writes the data of operation into the cache (under the operation's root) on execute(). */
    public <D extends Operation.Data, T, V extends Operation.Variables> ApolloStoreOperation<Set<String>> write(
            final Operation<D, T, V> operation, final D operationData) {
        return new ApolloStoreOperation<Set<String>>() {
            @Override
            protected Set<String> perform() {
                return writeData(operationData, operation);
            }
        };
    }

    /** Writes the fields of fragment into the record cacheKey (nested objects below it) on execute(). */
    public ApolloStoreOperation<Set<String>> write(final GraphqlFragment fragment, final CacheKey cacheKey,
            final Operation.Variables variables) {
        return new ApolloStoreOperation<Set<String>>() {
            @Override
            protected Set<String> perform() {
                String pathPrefix = isRootKey(cacheKey) ? "" : cacheKey.key();
                return merge(ResponseNormalizer.normalize(fragment.marshaller(), cacheKey.key(), pathPrefix, variables));
            }
        };
    }

    /** Removes the record cacheKey on execute(); the result tells whether there was one. */
    public ApolloStoreOperation<Boolean> remove(final CacheKey cacheKey) {
        return new ApolloStoreOperation<Boolean>() {
            @Override
            protected Boolean perform() {
                synchronized (ApolloStore.this) {
                    return records.remove(cacheKey.key()) != null;
                }
            }
        };
    }

    /** Removes every record at once. */
    public synchronized void clearAll() {
        records.clear();
        optimisticUpdates.clear();
    }

    /** Writes the data of an answer to operation into the cache; returns the keys of the records written. */
    public Set<String> writeData(Operation.Data data, Operation<?, ?, ?> operation) {
        CacheKey rootKey = CacheKeyResolver.rootKeyForOperation(operation);
        return merge(ResponseNormalizer.normalize(data.marshaller(), rootKey.key(), "", operation.variables()));
    }

    /** Lays the optimistic data of a mutation (identified by id) on top of the records. */
    public synchronized void writeOptimisticUpdates(Object id, Operation.Data data, Operation<?, ?, ?> operation) {
        CacheKey rootKey = CacheKeyResolver.rootKeyForOperation(operation);
        optimisticUpdates.put(id, ResponseNormalizer.normalize(data.marshaller(), rootKey.key(), "", operation.variables()));
    }

    /** Takes the optimistic data of the mutation id away again. */
    public synchronized void rollbackOptimisticUpdates(Object id) {
        optimisticUpdates.remove(id);
    }

    /**
     * Reads the answer to operation from the cache with the operation's own mapper; null when a record
     * or field it needs is not cached.
     */
    public synchronized <D extends Operation.Data> D readData(Operation<D, ?, ?> operation) {
        final Operation.Variables variables = operation.variables();
        Map<String, Object> root = recordFields(CacheKeyResolver.rootKeyForOperation(operation).key());
        if (root == null) {
            return null;
        }
        FieldValueResolver resolver = new FieldValueResolver() {
            @Override
            @SuppressWarnings("unchecked")
            public Object valueFor(Object container, ResponseField field) {
                Map<String, Object> fields = (Map<String, Object>) container;
                String fieldKey = CacheKeyBuilder.build(field, variables);
                if (!fields.containsKey(fieldKey)) {
                    throw new CacheMissException(fieldKey);
                }
                return fields.get(fieldKey);
            }

            @Override
            public Object objectContainer(Object value) {
                String key = ((CacheReference) value).key();
                Map<String, Object> fields = recordFields(key);
                if (fields == null) {
                    throw new CacheMissException(key);
                }
                return fields;
            }
        };
        try {
            return operation.responseFieldMapper().map(new RealResponseReader(root, variables, resolver));
        } catch (CacheMissException e) {
            return null;
        }
    }

    /** The fields of the record key with the optimistic updates on top; null when there are none. */
    private Map<String, Object> recordFields(String key) {
        Map<String, Object> fields = records.get(key);
        Map<String, Object> merged = null;
        for (Map<String, Map<String, Object>> update : optimisticUpdates.values()) {
            Map<String, Object> updateFields = update.get(key);
            if (updateFields != null) {
                if (merged == null) {
                    merged = fields == null ? new LinkedHashMap<String, Object>()
                            : new LinkedHashMap<String, Object>(fields);
                }
                merged.putAll(updateFields);
            }
        }
        return merged != null ? merged : fields;
    }

    private synchronized Set<String> merge(Map<String, Map<String, Object>> newRecords) {
        for (Map.Entry<String, Map<String, Object>> entry : newRecords.entrySet()) {
            Map<String, Object> fields = records.get(entry.getKey());
            if (fields == null) {
                records.put(entry.getKey(), new LinkedHashMap<String, Object>(entry.getValue()));
            } else {
                fields.putAll(entry.getValue());
            }
        }
        return newRecords.keySet();
    }

    private static boolean isRootKey(CacheKey cacheKey) {
        return cacheKey.equals(CacheKeyResolver.QUERY_ROOT_KEY) || cacheKey.equals(CacheKeyResolver.MUTATION_ROOT_KEY);
    }

    /** A record or field that a cache read needs is not in the cache. */
    private static final class CacheMissException extends RuntimeException {
        CacheMissException(String key) {
            super("Missing value in cache: " + key);
        }
    }
}
