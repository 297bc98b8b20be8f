/*
 * Contract for saving, loading and checking the stored configuration parameters.
 */
package nl.obrorex.lornezo.data.source.pass.storage

import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParams

interface ConfigParamsStorage {
    fun write(configParams: ConfigParams)
    fun read(): ConfigParams
    fun hasConfigParams(): Boolean
}
