@file:JvmName("ConfigParamsManagerKt")

package nl.obrorex.lornezo.data.source.remote.network.models

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.storage.ConfigParamsStorage
import org.threeten.bp.LocalDate

/**
 * Read the Configuration parameters.
 *
 * If no Configuration parameters are saved, we return the default ones.
 *
 * This method also updates the ConfigParams in the ConfigParamsManager
 *
 * @result The Configuration parameters to be used in the App
 */
fun readSavedConfigParams(configParamsStorage: ConfigParamsStorage): ConfigParams {
    // With nothing stored, the constructor defaults apply, for example 120 days of expired barcode
    // display.
    val configParams = when {
        configParamsStorage.hasConfigParams() -> configParamsStorage.read()
        else -> ConfigParams()
    }

    // The manager is updated before returning, so later readers of
    // ConfigParamsManager.configParams see the same values the caller gets.
    ConfigParamsManager.updateConfigParams(configParams)
    return configParams
}


/**
 * It checks that the current date it's inside the allotted number of days
 * to show the barcode containing and image since the pass endDate.
 *
 * @param configParams steps required to validate that.
 */
fun Pass.isAllowedToDownloadImagesAndBarcode(configParams: ConfigParams): Boolean =
    endDate == null ||
            endDate.plusDays(configParams.daysShowingExpiredPassBarcode.toLong()) >= LocalDate.now()
