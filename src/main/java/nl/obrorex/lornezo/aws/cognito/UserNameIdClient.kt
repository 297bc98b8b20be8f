package nl.obrorex.lornezo.aws.cognito

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

/**
 * UserNameIdClient - Implementation of [UserNameIdClientBase] that provides a
 * device-specific username based on the Android device identifier.
 *
 * This class extends [UserNameIdClientBase] and implements the `getAndroidDeviceId`
 * method to return the Android device identifier. It utilizes the application context
 * to access the device identifier and the [GeneralPreferencesManager] to
 * manage general preferences related to the username.
 *
 * @param context The application context used to access device information.
 * @param generalPreferencesManager The manager for handling user preferences.
 * @param variantConfigs The configuration of the app variant.
 */
@SuppressLint("HardwareIds")
class UserNameIdClient(
    context: Context,
    generalPreferencesManager: GeneralPreferencesManager,
    variantConfigs: VariantConfigs
) : UserNameIdClientBase(
    context,
    generalPreferencesManager
) {

    init {
        getAndroidDeviceId()
    }

    /**
     * Returns the Android device identifier.
     *
     * @return The Android device identifier as a string.
     */
    override fun getAndroidDeviceId(): String {
        if (cashedDeviceId == null) {
            cashedDeviceId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        return cashedDeviceId!!
    }
}
