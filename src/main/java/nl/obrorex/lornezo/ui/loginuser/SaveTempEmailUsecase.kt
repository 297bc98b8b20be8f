package nl.obrorex.lornezo.ui.loginuser

import com.google.gson.Gson

import nl.obrorex.lornezo.aws.cognito.token.CognitoToken
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.logger.Logger

/**
 * Saves auth client email into preferences to check if auth client email is already authenticated.
 */
class SaveTempEmailUsecase(
    private val generalPreferencesManager: GeneralPreferencesManager
) {

    /**
     * Saves auth client email into preferences together with the token's expiry time.
     */
    fun saveTempEmail(email: String, token: CognitoToken?) {
        // With no token or expiry nothing is written, and any earlier saved value is kept.
        val expireDate = token?.expireDate?.toLong()

        expireDate?.let {
            val data = TempSavedEmailData(email, it.toString())
            val json = Gson().toJson(data)
            generalPreferencesManager.tempEmailData = json
        }
    }

    /**
     * Returns the saved auth client email if it has not expired yet; clears it otherwise.
     */
    @Suppress("TooGenericExceptionCaught")
    fun getTempEmail(): String? {
        var email: String?

        try {
            val json = generalPreferencesManager.tempEmailData

            if (json.isNullOrBlank()) {
                return null
            }

            val data = Gson().fromJson(json, TempSavedEmailData::class.java)
            // expAt holds seconds, so the clock is divided by 1000. For example, expAt 1000
            // against 999500 ms (999 s) is still valid.
            if (data.expAt.toLong() > System.currentTimeMillis() / 1000) {
                email = data.email
            } else {
                email = null
                // Clearing the expired entry makes the next read return null early.
                generalPreferencesManager.tempEmailData = null
            }
        } catch (ex: Exception) {
            // On malformed JSON or a non-numeric expAt the stored value is left and null is
            // returned.
            Logger.e("Saving temp email error", ex)
            email = null
        }

        return email
    }

    private data class TempSavedEmailData(val email: String, val expAt: String)
}
