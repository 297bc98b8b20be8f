/*
 * Decrypts strings of the form Base64(IV) + "######" + Base64(ciphertext) with AES-GCM, using the
 * key stored in the Android Keystore under PASS_ALIAS. The keystore is loaded at construction, and
 * getSecretKey fetches the key once and then caches it. decryptData splits the input and builds a
 * GCM spec. It then passes the ciphertext through the cipher in pieces sized by
 * calculateChunksSize, joins the output and decodes it as UTF-8. Any failure is logged, reported
 * to Crashlytics and rethrown.
 */
package nl.obrorex.lornezo.data.source.pass.storage.security

import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.lornezo.logger.Logger

class AesDecryptor {

    /**
     * Null until the first getSecretKey call; after that the same key is reused for this
     * instance's lifetime.
     */
    private var secretKey: SecretKey? = null
    private lateinit var keyStore: KeyStore

    init {
        initKeyStore()
    }

    private fun initKeyStore() {
        keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The keystore must be loaded before getEntry can be called; this provider takes no stream
        // or password.
        keyStore.load(null)
    }

    @Synchronized
    fun decryptData(encryptedData: String, expiredDataDecryptionFunction: ((String) -> String)?): String {
        try {
            // Exactly two parts are required. A missing separator, or an extra one, gives a
            // different size and an IllegalArgumentException, which the catch below rethrows.
            val encodedParts =
                encryptedData.split("######".toRegex()).takeIf { it.size == 2 }
                    ?: throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")
            val encodedInitializationVector = encodedParts[0]
            val encodedData = encodedParts[1]

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec =
                GCMParameterSpec(128, Base64.decode(encodedInitializationVector, Base64.NO_WRAP))
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), spec)

            val ciphertext: ByteArray = Base64.decode(encodedData, Base64.NO_WRAP)
            // Decrypt in 2048-byte chunks; only the last chunk finalizes the cipher
            val chunkSizes = calculateChunksSize(ciphertext)
            val chunks =
                chunkSizes.foldIndexed(mutableListOf<ByteArray?>()) { index, chunks, chunkSize ->
                    val end = index * 2048 + chunkSize
                    if (index == chunkSizes.size - 1) {
                        // doFinal checks the GCM tag, so altered data or a wrong IV fails here
                        // rather than in update.
                        chunks.add(cipher.doFinal(ciphertext.copyOfRange(index * 2048, end)))
                    } else {
                        chunks.add(cipher.update(ciphertext.copyOfRange(index * 2048, end)))
                    }
                    chunks
                }.filterNotNull()

            // The list is never empty because the last chunk's doFinal result is non-null.
            val bytes: ByteArray = chunks.reduce { acc, bytes -> acc + bytes }
            val decryptedString = String(bytes, Charsets.UTF_8)

            expiredDataDecryptionFunction?.invoke(decryptedString)

            Logger.d("Plaintext decrypted")
            return decryptedString
        } catch (exception: Exception) {
            Logger.e("Decrypt error", exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            throw exception
        }
    }

    /**
     * For 0 bytes this gives [0], for exactly 2048 it gives [2048] because the loop needs more
     * than 2048, and for 4097 it gives [2048, 2048, 1].
     */
    private fun calculateChunksSize(ciphertext: ByteArray): List<Int> {
        val chunks = ArrayList<Int>()
        var ciphertextLength = ciphertext.size
        while (ciphertextLength > 2048) {
            chunks.add(2048)
            ciphertextLength -= 2048
        }
        chunks.add(ciphertextLength)
        return chunks
    }

    @Synchronized
    private fun getSecretKey(): SecretKey {
        if (secretKey == null) {
            // The !! throws if no entry exists under the alias yet, for example before any
            // encryption has created the key.
            secretKey = (keyStore.getEntry("PASS_ALIAS", null) as KeyStore.SecretKeyEntry?)!!.secretKey
        }
        return secretKey!!
    }
}
