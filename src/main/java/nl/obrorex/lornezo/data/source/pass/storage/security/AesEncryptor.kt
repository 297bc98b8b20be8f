/*
 * Encrypts text with AES-GCM under the keystore key PASS_ALIAS, creating that key on first use. It
 * returns Base64(IV) + "######" + Base64(ciphertext), which is the form AesDecryptor parses. The
 * cipher generates a fresh IV on every call, and the text is fed through it in 2048-character
 * pieces. The key is cached in secretKey, and clearKeys drops that cache so the next call reloads
 * the key from the keystore.
 */
package nl.obrorex.lornezo.data.source.pass.storage.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class AesEncryptor {

    private var secretKey: SecretKey? = null
    private lateinit var keyStore: KeyStore

    init {
        initKeyStore()
    }

    private fun initKeyStore() {
        keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
    }

    @Synchronized
    fun encryptText(textToEncrypt: String): String? {
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
            // Encrypt in 2048-character chunks; only the last chunk finalizes the cipher
            val textChunks = textToEncrypt.chunked(2048).ifEmpty { listOf("") }
            // ifEmpty keeps one chunk for empty text so doFinal still runs and emits the tag. GCM
            // output does not depend on how the input is split, so these boundaries need not match
            // the decryptor's byte chunks.
            val chunks = textChunks.foldIndexed(
                mutableListOf<ByteArray?>()
            ) { index, bytes, chunk ->
                if (index == textChunks.size - 1){
                    bytes.add(cipher.doFinal(chunk.toByteArray(StandardCharsets.UTF_8)))
                } else {
                    bytes.add(cipher.update(chunk.toByteArray(StandardCharsets.UTF_8)))
                }
                bytes
            }.filterNotNull()

            // The list always holds at least the doFinal result, so reduce has something to work
            // on.
            val ciphertextBytes = chunks.reduce { acc, bytes -> acc + bytes }

            return Base64.encodeToString(cipher.iv, Base64.NO_WRAP) +
                "######" +
                Base64.encodeToString(ciphertextBytes, Base64.NO_WRAP)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            throw exception
        }
    }

    @Synchronized
    private fun getSecretKey(): SecretKey {
        val keyGenerator: KeyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )

        // When the alias is absent, generateKey creates a GCM/NoPadding key for encryption and
        // decryption and stores it in the keystore under that alias.
        if (!keyStore.containsAlias("PASS_ALIAS")) {

            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    "PASS_ALIAS",
                    PURPOSE_ENCRYPT or PURPOSE_DECRYPT
                )
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .build()
            )
            secretKey = keyGenerator.generateKey()
            return secretKey!!
        } else if (secretKey == null) {
            // The key already exists, so it is loaded from the keystore and cached.
            secretKey = (keyStore.getEntry("PASS_ALIAS", null) as KeyStore.SecretKeyEntry?)!!.secretKey
        }

        return secretKey!!
    }

    /**
     * Only the in-memory reference is cleared; the keystore entry stays, so the same key is loaded
     * again.
     */
    fun clearKeys() {
        secretKey = null
    }

}
