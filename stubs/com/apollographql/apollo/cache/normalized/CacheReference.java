/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): the value of a record field that
 * points at another record (an object of the answer, stored as its own record).
 */
package com.apollographql.apollo.cache.normalized;

public final class CacheReference {

    private final String key;

    public CacheReference(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheReference && key.equals(((CacheReference) o).key);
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
