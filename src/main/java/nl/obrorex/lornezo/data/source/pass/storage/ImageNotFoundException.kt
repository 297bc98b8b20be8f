/*
 * Unchecked exception thrown when no stored image matches a requested key.
 */
package nl.obrorex.lornezo.data.source.pass.storage

class ImageNotFoundException(message: String) : RuntimeException(message)
