package nl.obrorex.lornezo.data.source.pass.storage.security

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager
import org.lornezo.logger.Logger

/**
 * Alternate (Another)
 * Encryption class to encrypt a String into an encrypted string, or decrypt the string.
 * It uses AES/GCM with a key derived from a stored random key and the device's Android ID.
 */
@SuppressLint("HardwareIds")
class AlternateAesPassCipher(
    private val context: Context,
    private val securePreferencesManager: SecurePreferencesManager
) : PassCipher {
    private val tag = "AesAlternateCipher"

    private var secretKey: SecretKeySpec? = null

    /**
     * Key is PBKDF2-HMAC-SHA1 over the stored random UUID, salted with the Android ID, 10,000
     * iterations, 128 bits. Changing any input makes earlier ciphertext unreadable.
     */
    @Synchronized
    private fun getSecretKey(): SecretKeySpec? {
        if (secretKey == null) {
            var randomString = securePreferencesManager.randomAesKey
            // First use, or use after clearKeys, stores a new random password, so the derived key
            // changes.
            if (randomString == null || randomString.isEmpty()) {
                randomString = UUID.randomUUID().toString()
                securePreferencesManager.randomAesKey = randomString
            }
            // While the Android ID and stored password stay the same, the derived key is the same
            // across restarts.
            val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val spec = PBEKeySpec(randomString.toCharArray(), androidId.toByteArray(Charsets.UTF_8), 10_000, 128)
            val secretKey = factory.generateSecret(spec)
            val secret = SecretKeySpec(secretKey.encoded, "AES")
            this.secretKey = secret
        }
        return secretKey
    }

    /**
     * Encrypt the plain text using the derived secret key.
     *
     * @param string the plain text string you want to encrypt.
     * @return encrypted string as a Base64-String format.
     */
    @Synchronized
    override fun encrypt(string: String): String {
        return try {
            // Same "IV######ciphertext" layout as AesEncryptor but a different key, so neither
            // cipher can read the other's output.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
            val encodedInitializationVector = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
            val bytes: ByteArray = string.toByteArray(Charsets.UTF_8)
            val encodedData = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
            val encryptedData = encodedInitializationVector + "######" + encodedData
            Logger.d("successfully Encoded to : ${encryptedData.take(10)} ", tag)
            encryptedData
        } catch (exception: Exception) {
            Logger.wtf(exception, "Error in encryption", tag)
            throw exception
        }
    }

    /**
     * Decrypt a string using the derived secret key.
     *
     * @param string the encrypted string you want to decrypt.
     * @return the Plain text String after the decryption.
     */
    @Synchronized
    override fun decrypt(
        string: String,
        expiredDataDecryptionFunction: ((String) -> String)?
        ):
                String {
        return try {
            // A missing separator makes the index below throw; the catch logs and rethrows it.
            val encodedParts = string.split("######".toRegex())
            val encodedInitializationVector = encodedParts[0]
            val encodedData = encodedParts[1]
            val spec = GCMParameterSpec(128, Base64.decode(encodedInitializationVector, Base64.NO_WRAP))

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), spec)
            // doFinal checks the 128-bit GCM tag; a wrong key or altered data throws
            // AEADBadTagException.
            val bytes: ByteArray = cipher.doFinal(Base64.decode(encodedData, Base64.NO_WRAP))
            val decodedString = String(bytes, Charsets.UTF_8)
            Logger.d("successfully Decoded ${string.take(10)}", tag)
            decodedString
        } catch (exception: Exception) {
            Logger.wtf(exception, "Error in decryption", tag)
            throw exception
        }
    }

    /**
     * Clears every secure preference, not only the random key, and drops the cache; existing
     * ciphertext can no longer be decrypted.
     */
    override fun clearKeys() {
        securePreferencesManager.clearAll()
        secretKey = null
    }
}
