/*
 * Unchecked exception with a fixed message, thrown when AesPassCipher's encryption returns null.
 */
package nl.obrorex.lornezo.data.source.pass.storage.security

class EncryptionException : RuntimeException("Encryption error")
