/*
 * An IOException subtype that carries no message and no extra state.
 */
package nl.obrorex.lornezo.exceptions

import java.io.IOException

@Suppress("unused")
class NoTokenException : IOException()
