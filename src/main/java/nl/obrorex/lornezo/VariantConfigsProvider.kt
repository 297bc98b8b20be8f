/*
 * Supplies fixed settings through the VariantConfigs interface: every EntityType may be updated,
 * web views use a custom-scheme base URL, and several features are turned on or off.
 */
package nl.obrorex.lornezo

import nl.obrorex.lornezo.brand.LoginConfigurations
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.EntityType

class VariantConfigsProvider: VariantConfigs {
    override val availableUpdateTypes: Array<EntityType> = EntityType.values()

    override val webViewBaseUrl = "lornezo-app://lornezo.com/"

    override val benefitsEnabled = true

    /**
     * The four flags are passed by position, so their order must match the LoginConfigurations
     * constructor.
     */
    override val loginConfigurations = LoginConfigurations(
            true,
            true,
            true,
            false
    )

    override val hasOnlySingleConnectedPass = false

    override val hasSelectRegionSetting = true
}
