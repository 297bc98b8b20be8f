/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): the key of one record of the
 * normalized cache.
 */
package com.apollographql.apollo.cache.normalized;

public final class CacheKey {

    public static final CacheKey NO_KEY = new CacheKey("");

    private final String key;

    private CacheKey(String key) {
        this.key = key;
    }

    public static CacheKey from(String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        return new CacheKey(key);
    }

    public String key() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && key.equals(((CacheKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
