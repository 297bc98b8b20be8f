/*
 * Declares the settings that each app variant provides. Only getAppBrand and the two brand flags
 * have defaults, taken from the build configuration, so every implementation must supply the rest.
 */
package nl.obrorex.lornezo.brand

import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.config.AppBrand
import nl.obrorex.lornezo.data.source.EntityType

interface VariantConfigs {

    /**
     * Overriding this method also changes isDeuApp and isRpaApp, because both flags compare
     * against it.
     */
    fun getAppBrand(): AppBrand {
        return BuildConfig.appBrand
    }

    val hasOnlySingleConnectedPass: Boolean
    val loginConfigurations: LoginConfigurations
    val hasSelectRegionSetting: Boolean

    @Suppress("PropertyName")
    val webViewBaseUrl: String

    @Suppress("PropertyName")
    val availableUpdateTypes: Array<EntityType>

    @Suppress("PropertyName")
    val benefitsEnabled: Boolean

    /**
     * Both flags are false for any brand other than DEU and LORNEZO.
     */
    @Suppress("PropertyName")
    val isDeuApp: Boolean
        get() = getAppBrand() == AppBrand.DEU

    @Suppress("PropertyName")
    val isRpaApp: Boolean
        get() = getAppBrand() == AppBrand.LORNEZO
}
