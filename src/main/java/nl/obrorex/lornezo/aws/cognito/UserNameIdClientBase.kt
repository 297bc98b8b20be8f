package nl.obrorex.lornezo.aws.cognito

import android.content.Context

import java.math.BigInteger
import java.util.Locale
import java.util.UUID

import com.google.firebase.crashlytics.internal.common.CommonUtils

import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.config.AppEnvironment
import nl.obrorex.lornezo.utils.extensions.isAllZeros
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.logger.Logger

/**
 * UserNameIdClientBase - Abstract base class for generating and managing unique user names based on device ID.
 *
 * This class provides functionality to retrieve a unique identifier for the user based on the device ID,
 * which is used to identify the user uniquely within the application.
 *
 * @property generalPreferencesManager The preference manager to handle general preferences.
 */
abstract class UserNameIdClientBase(
    protected val context: Context,
    private val generalPreferencesManager: GeneralPreferencesManager,
) {
    protected var cashedDeviceId: String? = null
    private var isProduction = BuildConfig.appEnvironment == AppEnvironment.PRODUCTION

    val name: String
        /**
         * Gets the unique user name based on the device ID.
         *
         * Retrieves the device ID and generates a consistent username using it.
         *
         * @return The unique user name.
         */
        get() {
            val username = generalPreferencesManager.debugSideLoadedUsername

            if (username != null && username.isNotBlank() && !isProduction) {
                return username
            }

            return generateUniqueId(getAndroidDeviceId())
        }

    /**
     * Abstract method to retrieve the device-specific identifier.
     * This method must be implemented by subclasses to provide the
     * device ID used for generating a unique short username.
     *
     * @return A String representing the device-specific identifier.
     */
    abstract fun getAndroidDeviceId(): String

    fun resetUsername() {
        cashedDeviceId = null
    }

    /**
     * Generates a unique ID based on the input string.
     *
     * @param input The input string to generate the ID from.
     * @return The generated unique ID as a string.
     */
    private fun generateUniqueId(input: String?): String {
        return try {
            var longValue = BigInteger(input, 16).toLong()

            if (longValue == 0L) {
                longValue =
                    BigInteger(
                        generalPreferencesManager.firebaseUserId.replace("-", "")
                    ).toLong()

                Logger.wtf(
                    InternalError(
                        "Can not generate a uniqueId, with inputId = $input and " +
                                "rooted = ${runCatching { CommonUtils.isRooted().toString() }.getOrDefault("NULL")}"
                    )
                )
            }

            UUID(longValue, longValue)
        } catch (e: Exception) {
            var userIdInput = input ?: generalPreferencesManager.firebaseUserId

            if (userIdInput.isNullOrEmpty() || userIdInput.isAllZeros()) {
                userIdInput = generalPreferencesManager.firebaseUserId
            }

            UUID.nameUUIDFromBytes(
                userIdInput.toByteArray()
            )
        }.toString().uppercase(Locale.ENGLISH)
    }
}
