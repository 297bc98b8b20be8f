/*
 * Keeps a single email and password pair as encrypted JSON in secure preferences and reads it
 * back. write builds a one-entry object keyed by the email, encrypts it with PassCipher and stores
 * the result. read reverses these steps, and updatePassword chains read then write so that the
 * stored email is kept.
 */
package nl.obrorex.lornezo.data.session.user

import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager
import org.lornezo.logger.Logger
import org.json.JSONObject

class SecureCredentialSaverUsecase (
    private val passCipher: PassCipher,
    private val securePreferencesManager: SecurePreferencesManager
) {

    fun write(email: String, password: String) {
        // The email is the JSON key and the password is its value, as in {"<email>":"<password>"},
        // so a later write replaces the whole stored pair.
        val json = JSONObject().apply { put(email, password) }.toString()
        val encryptedCredentials: String = passCipher.encrypt(json)
        securePreferencesManager.secureUserCredentials = encryptedCredentials
    }

    fun updatePassword(newValue: String){
        // Nothing is written when no credentials are stored or they cannot be decrypted.
        read()?.let {
            write(it.first, newValue)
        }
    }

    fun read(): Pair<String, String>? {
        var credentialsPair: Pair<String, String>? = null
        securePreferencesManager.secureUserCredentials?.let { value ->
            if (value.isNotEmpty()) {
                try {
                    val rawCredentialsJson: String = passCipher.decrypt(value)
                    rawCredentialsJson.let { decrypted ->
                        val json = JSONObject(decrypted)
                        // Only the first key is used. Any decrypt or parse failure is logged, and
                        // read then returns null.
                        val mailKey: Iterator<String> = json.keys()
                        if (mailKey.hasNext()) {
                            val mail = mailKey.next()
                            credentialsPair = Pair(mail, json.getString(mail))

                        } else {
                            Logger.e("No key found", tag = "SecCred")
                        }
                    }
                } catch (t: Throwable) {
                    Logger.e("Reading error", t, "SecCred")
                }
            }
        }
        return credentialsPair
    }

    fun delete() {
        securePreferencesManager.secureUserCredentials = null
    }
}
