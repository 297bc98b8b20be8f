package nl.obrorex.lornezo.aws.awsconfig

import android.content.Context
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.remote.network.rest.AWSConfigurationApi
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.logger.Logger
import org.json.JSONObject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class CheckAWSConfigurationUpdateUseCase(
    private val awsConfigurationApi: AWSConfigurationApi,
    private val preferencesManager: GeneralPreferencesManager,
    private val userLoginPreference: UserLoginPreference,
    private val context: Context
    ) {

    /**
     * Check whether the aws configuration has been updated. If there has been a new configuration,
     * this is stored in the preferences. The return boolean expresses whether the application
     * should be restarted.
     */
    suspend fun execute(): Boolean {
        val application = context.applicationContext as LornezoApplication
        // The flag lives on the application, so the remote check runs at most once per process.
        if (application.awsConfigurationChecked) {
            return false
        }

        try {
            val response = awsConfigurationApi.getAWSConfiguration()
            val configuration = response.body()

            if (configuration != null) {
                // A missing UpdateTime throws and is caught below, counting as no update.
                val newAwsUpdateTime = JSONObject(configuration).getString("UpdateTime")
                val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

                // Current aws configuration will be from preferences if present, else from the
                // raw json resource
                val currentAwsUpdateTime = JSONObject(AWSConfigurationUtils.getAwsMyAccountConfigurationObject(context, true)
                    .toString()
                ).getString("UpdateTime")

                // Only a strictly newer time replaces the configuration; an equal or older one
                // keeps the current one.
                if (OffsetDateTime.parse(newAwsUpdateTime, formatter)
                            .isAfter(OffsetDateTime.parse(currentAwsUpdateTime, formatter))
                ) {
                    preferencesManager.awsConfigurationJson = configuration
                    // Signed-in users must have their pass reset on the next start-up after the
                    // configuration changes.
                    if (userLoginPreference.userLoginType === UserLoginPreference.LoginType.SignedInUser) {
                        preferencesManager.requireResetPassOnNextStartUpDueToAwsConfigurationJson =
                                true
                    }
                    application.restartRequired = true // Restart application on next possible start
                    application.awsConfigurationChecked = true
                    return true
                }
            }
        } catch (e: Exception) {
            // Network, HTTP-body and parse failures are all treated as no update.
            Logger.w("Error while checking AWS configuration update", e)
        }
        // Set on failure too, so a failed check is not retried until the process restarts.
        application.awsConfigurationChecked = true
        return false
    }

    companion object
}
