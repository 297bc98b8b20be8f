/*
 * Resets app state when the signed-in identity changes or the user logs out. logOut cancels the
 * scheduled survey notification and resets the Cognito session for a logged-in user. In the
 * isDeuApp variant it then wipes all data and stops services; otherwise it switches to a guest
 * user. switchUser saves the new login type and the authenticator's user id. Only when that id
 * differs from the previous one does it clear stored passes, device data, AppSync caches and
 * variant-specific settings, then restart startup. Each storage group catches its own exceptions,
 * so a failure in one group does not stop the others.
 */
package nl.obrorex.lornezo.data.session.user

import android.content.Context

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient

import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.DeviceRepositorySource
import nl.obrorex.lornezo.data.source.LocationDataSource
import nl.obrorex.lornezo.data.source.StationDataSource
import nl.obrorex.lornezo.data.source.eyca.EycaPaperStorage
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.PaperConfigParamsStorage
import nl.obrorex.lornezo.data.source.pass.storage.PaperDeviceInfoStorage
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.PaperDynamicPassChangesStorage
import nl.obrorex.lornezo.data.source.repository.TimetableRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.firebase.PushNotificationService
import nl.obrorex.lornezo.service.scheduler.survery.SurveyNotificationWorker
import nl.obrorex.lornezo.service.syncdata.SyncDataUtil
import nl.obrorex.lornezo.ui.loginuser.redeemdeu.SetDeuUserTypeUsecase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetColorForPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.WidgetUpdater
import nl.obrorex.lornezo.ui.settings.SettingsPreferencesUsecase
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.logger.Logger

class UserSwitchingUseCase(
    private val syncDataUtil: SyncDataUtil,
    private val userLoginPreference: UserLoginPreference,
    private val cognitoAuthenticator: CognitoAuthenticator,
    private val application: Context,
    private val getColorForPassesUseCase: GetColorForPassesUseCase,
    private val paperPassStorage: PaperPassStorage,
    private val deviceRepositorySource: DeviceRepositorySource,
    private val securityImageStorage: SecurityImageStorage,
    private val barcodeImageStorage: BarcodeImageStorage,
    private val widgetUpdater: WidgetUpdater,
    private val paperConfigParamsStorage: PaperConfigParamsStorage,
    private val paperDeviceInfoStorage: PaperDeviceInfoStorage,
    private val paperDynamicPassChangesStorage: PaperDynamicPassChangesStorage,
    private val paperEycaStorage: EycaPaperStorage,
    private val secureCredentialSaverUsecase: SecureCredentialSaverUsecase,
    private val setDeuUserTypeUsecase: SetDeuUserTypeUsecase,
    private val awsAppSyncClient: AWSAppSyncClient,
    private val variantConfigs: VariantConfigs,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val settingsPreferencesUsecase: SettingsPreferencesUsecase,
    private val analyticsService: AnalyticsService,
    private val pushNotificationService: PushNotificationService,
    private val stationDataSource: StationDataSource,
    private val locationDataSource: LocationDataSource,
    private val timetableRepository: TimetableRepository,
) {

    fun logOut() {
        SurveyNotificationWorker.cancelScheduledNotification(application)
        // The Cognito session is reset only for a logged-in user; a guest session is left as it
        // is.
        if (userLoginPreference.isLoggedInUser) {
            cognitoAuthenticator.resetSession()
        }
        // The isDeuApp variant ends with no user at all. Other variants fall back to a guest
        // through switchUser, so their data is cleared only if the guest id differs from the
        // previous id.
        when (variantConfigs.isDeuApp) {
            true -> clearUserByLoggingOutDeu()
            false -> switchUser(UserLoginPreference.LoginType.GuestUser)
        }
    }

    private fun clearUserByLoggingOutDeu() {
        // The type and id are cleared before the wipe, so clearUserData reads the emptied login
        // state.
        userLoginPreference.setUserLoginType(null, null)
        userLoginPreference.currentUserId = ""
        clearUserData()
        clearDeuUserSettings()
        (application as? LornezoApplication)?.stopServices()
    }

    fun switchUser(
        type: UserLoginPreference.LoginType,
        method: UserLoginPreference.LogInUserMethod? = null,
    ) {
        val previousType = userLoginPreference.userLoginType
        val previousId = userLoginPreference.currentUserId

        userLoginPreference.setUserLoginType(type, method)
        // The authenticator must already hold an id for the new session. A null id throws here,
        // after the new login type has already been saved.
        val newId = cognitoAuthenticator.userId!!
        userLoginPreference.currentUserId = newId
        Logger.updateLogSignature(newId)
        Logger.i("User switched from $previousType > $previousId " +
                " to $type > $newId ")

        // Data is wiped only on a real identity change. For example, going from "a1" to "a1" keeps
        // stored passes, while going from "a1" to "b2" clears them and restarts startup.
        if (previousId != newId) {
            clearUserData()
            clearDeuUserSettings()
            (application as? LornezoApplication)?.restartStartup()
        }
    }

    // Only the isDeuApp variant sets a user type; elsewhere this returns without doing anything.
    suspend fun setUserType() {
        if (variantConfigs.isDeuApp) {
            setDeuUserTypeUsecase.execute()
        }
    }

    private fun clearUserData() {
        Logger.i("Clearing old user data")
        clearEncryptedPaperStorage()
        clearPlainPaperStorage()
        clearAppsyncCache()

        // This reads the login state after it has been updated, so the check applies to the new
        // login, not the previous one.
        if (!userLoginPreference.isLoginEmail) {
            secureCredentialSaverUsecase.delete()
        }

        // This resets the first-sync flag, so the next sync is not treated as already having
        // succeeded.
        syncDataUtil.clearFirstSyncSucceeded()
    }

    private fun clearEncryptedPaperStorage() {
        // A throwing clear skips the remaining clears in this block, but the plain storage and
        // AppSync steps still run. Only a message is logged, without the exception.
        try {
            paperPassStorage.clear()
            deviceRepositorySource.resetDevice()
            securityImageStorage.clear()
            barcodeImageStorage.clear()
        } catch (e: Exception) {
            Logger.e("Error clearing encrypted paper storage")
        }
    }

    private fun clearPlainPaperStorage() {
        try {
            paperConfigParamsStorage.clear()
            paperDeviceInfoStorage.clear()
            paperDynamicPassChangesStorage.clear()
            paperEycaStorage.clear()
        } catch (e: Exception) {
            Logger.e("Error clearing plain paper storage")
        }
    }

    private fun clearAppsyncCache() {
        try {
            awsAppSyncClient.clearCaches()
        } catch (e: Exception) {
            Logger.e("Error clearing Appsync cache")
        }
    }

    private fun clearDeuUserSettings() {
        // The early return lets switchUser and logout call this without checking the variant
        // themselves.
        if(!variantConfigs.isDeuApp) return
        setDeuUserTypeUsecase.clear()
        widgetUpdater.execute()
        generalPreferencesManager.pinnedTripId = null
        getColorForPassesUseCase.clear()
        settingsPreferencesUsecase.clearServiceNotificationPreference()
        settingsPreferencesUsecase.clearMarketingPreference()
        // The previous user's notification and tracking choices are switched off rather than
        // carried over to the next user.
        pushNotificationService.setMarketingNotificationEnabled(false)
        pushNotificationService.setServiceNotificationEnabled(false)
        analyticsService.disableTracking()
        stationDataSource.clear()
        locationDataSource.clear()
        // Recent FAQ searches, like the pinned trip above, are per-user preferences reset to null.
        generalPreferencesManager.recentFAQSearches = null
        timetableRepository.clear()
    }
}
