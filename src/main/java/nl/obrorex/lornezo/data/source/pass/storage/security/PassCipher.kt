/*
 * Contract for reversible string encryption; decrypt's callback defaults to null, and clearKeys
 * resets key state.
 */
package nl.obrorex.lornezo.data.source.pass.storage.security

interface PassCipher {
    fun encrypt(string: String): String

    fun decrypt(string: String, expiredDataDecryptionFunction: ((String) -> String)? = null): String

    fun clearKeys()
}
