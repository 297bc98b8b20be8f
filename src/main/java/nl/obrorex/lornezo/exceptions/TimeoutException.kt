/*
 * An Exception subtype with no message, outside the BadResponseException hierarchy.
 */
package nl.obrorex.lornezo.exceptions

class TimeoutException : Exception()
