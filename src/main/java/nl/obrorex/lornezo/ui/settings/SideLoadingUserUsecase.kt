/*
 * Wipes the locally stored user data and then sets the app up for a different, side-loaded user,
 * for debug use. execute first runs resetUserdata. That clears the AppSync caches, pass and image
 * storage and cipher keys, deletes the shared preferences files, resets the device and the Cognito
 * session, and restarts startup. Only after that does execute write the side-loaded username, the
 * onboarding flag and the migration flag.
 */
package nl.obrorex.lornezo.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import java.io.File
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.source.DeviceRepositorySource
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager

// DEBUG USE: wipes the local user data and side loads another user
class SideLoadingUserUsecase(
    private val context: Context,
    private val cognitoAuthenticator: CognitoAuthenticator,
    private val deviceRepositorySource: DeviceRepositorySource,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val migrationPreferenceManager: MigrationPreferenceManager,
    private val securityImageStorage: SecurityImageStorage,
    private val barcodeImageStorage: BarcodeImageStorage,
    private val passCipher: PassCipher,
    private val awsAppSyncClient: AWSAppSyncClient,
    private val passStorage: PaperPassStorage
) {

    @SuppressLint("SdCardPath")
    fun execute(deviceId: String) {
        resetUserdata()
        // These values are written after resetUserdata, so the deletion of the shared_prefs files
        // comes before them and not after.
        generalPreferencesManager.apply {
            debugSideLoadedUsername = deviceId
            isOnboardingCompleted = true
        }
        migrationPreferenceManager.setMigratedToAlternativeEncryptor()
    }

    private fun resetUserdata() {
        awsAppSyncClient.clearCaches()
        passStorage.clear()
        barcodeImageStorage.clear()
        securityImageStorage.clear()
        passCipher.clearKeys()
        // Lists the app's shared_prefs directory by absolute path. listFiles returns null if the
        // directory is missing or cannot be read, so then no file is deleted.
        val prefPath = File("/data/data/${context.packageName}/shared_prefs/")
        val files = prefPath.listFiles()
        if (files != null) {
            files.forEach { it.delete() }
        }
        // Clear deviceId and restart the application
        deviceRepositorySource.resetDevice()
        cognitoAuthenticator.resetSession()
        (context.applicationContext as LornezoApplication).restartStartup()
    }
}
