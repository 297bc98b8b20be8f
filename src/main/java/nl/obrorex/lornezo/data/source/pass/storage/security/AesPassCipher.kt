/*
 * Implements PassCipher with a keystore-backed key, passing encryption to AesEncryptor and
 * decryption to AesDecryptor. Both use PASS_ALIAS, so output from encrypt can be read back by
 * decrypt.
 */
package nl.obrorex.lornezo.data.source.pass.storage.security

class AesPassCipher : PassCipher {

    private val encryptor = AesEncryptor()
    private val decryptor = AesDecryptor()

    override fun decrypt(string: String, expiredDataDecryptionFunction: ((String) -> String)?): String {
        return decryptor.decryptData(string, expiredDataDecryptionFunction)
    }

    override fun encrypt(string: String): String {
        // A null result becomes an EncryptionException.
        return encryptor.encryptText(string) ?: throw EncryptionException()
    }

    override fun clearKeys() {
        // This resets the encryptor's cached key; the decryptor keeps its own cache.
        encryptor.clearKeys()
    }
}
