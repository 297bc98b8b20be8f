/*
 * Unchecked exception carrying only a message, passed straight to RuntimeException.
 */
package nl.obrorex.lornezo.data.source.caching

class CacheMissedException(s: String) : RuntimeException(s)
