/*
 * Stand-in for the Apollo runtime of the AWS AppSync SDK (not served): headers that tune a cache read;
 * the in-memory store of the stand-in reads no headers, NONE is the only value.
 */
package com.apollographql.apollo.cache;

import java.util.Collections;
import java.util.Map;

public final class CacheHeaders {

    public static final CacheHeaders NONE = new CacheHeaders(Collections.<String, String>emptyMap());

    private final Map<String, String> headerMap;

    private CacheHeaders(Map<String, String> headerMap) {
        this.headerMap = headerMap;
    }

    public String headerValue(String headerName) {
        return headerMap.get(headerName);
    }
}
