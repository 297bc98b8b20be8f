/*
 * Produces AWSConfiguration objects for My Account. It uses a JSON string stored in general
 * preferences if present, and otherwise the bundled raw resource with a brand-dependent section.
 * It can also reshape a multi-brand config so that each section sits under Default.
 */
package nl.obrorex.lornezo.aws.awsconfig

import android.content.Context
import com.amazonaws.mobile.config.AWSConfiguration
import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.config.AppBrand
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Utils class that will get AWS Configuration Object depending on App brand
 */
object AWSConfigurationUtils {

    /**
     * Returns a new JSON containing only IdentityManager, CognitoUserPool and Auth, each holding a
     * single Default entry. For example, parameter "DiscoverEU" copies CognitoUserPool.DiscoverEU
     * and Auth.DiscoverEU under Default. getJSONObject throws JSONException if a section or the
     * parameter key is missing.
     */
    fun extractConfigBasedOnParameter(jsonString: String, parameter: String): JSONObject {
        val jsonObject = JSONObject(jsonString)

        val jsonResponse = JSONObject()

        // Extract IdentityManager
        val identityManagerConfig = JSONObject().apply {
            // IdentityManager gets an empty Default object and copies nothing from the input.
            put("Default", JSONObject())
        }
        jsonResponse.put("IdentityManager", identityManagerConfig)


        // Extract CognitoUserPool based on the provided parameter
        val cognitoUserPoolConfig = jsonObject.getJSONObject("CognitoUserPool").getJSONObject(parameter)
        val defaultCognitoUserPoolConfig = JSONObject().apply {
            put("Default", cognitoUserPoolConfig)
        }
        jsonResponse.put("CognitoUserPool", defaultCognitoUserPoolConfig)

        // Extract Auth information based on the provided parameter
        val authConfig = jsonObject.getJSONObject("Auth").getJSONObject(parameter)
        val defaultAuthConfig = JSONObject().apply {
            put("Default", authConfig)
        }
        jsonResponse.put("Auth", defaultAuthConfig)

        return jsonResponse
    }

    /**
     * The bundled resource is always loaded first. A non-empty stored JSON then replaces it as a
     * whole, so the brand only matters for the fallback. If that JSON fails to parse, the bundled
     * configuration is kept.
     */
    fun getAwsMyAccountConfigurationObject(context: Context, useDefault: Boolean = false): AWSConfiguration {
        val brand = if (useDefault) "Default" else getAppBrandForAwsConfiguration()
        val awsConfiguration = GeneralPreferencesManager(context).awsConfigurationJson
        var configuration = AWSConfiguration(context, R.raw.aws_myaccount_config, brand)
        if (awsConfiguration.isNotNullNorEmpty()) {
            try {
                val parsedConfiguration = JSONObject(awsConfiguration)
                configuration = AWSConfiguration(parsedConfiguration)
            } catch (e: JSONException) {
                Logger.e("Error parsing AWS configuration JSON", e)
            }
        }
        return configuration
    }

    /**
     * Only the LORNEZO brand maps to RailPlannerApp, and every other brand falls back to
     * DiscoverEU.
     */
    fun getAppBrandForAwsConfiguration(): String {
        return if (BuildConfig.appBrand == AppBrand.LORNEZO) {
            "RailPlannerApp"
        } else {
            "DiscoverEU"
        }
    }
}
