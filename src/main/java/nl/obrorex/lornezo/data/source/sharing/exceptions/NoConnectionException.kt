/*
 * Unchecked exception with no message or state, recognised only by its class.
 */
package nl.obrorex.lornezo.data.source.sharing.exceptions

class NoConnectionException : RuntimeException()
