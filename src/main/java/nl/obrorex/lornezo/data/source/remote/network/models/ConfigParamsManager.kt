/*
 * Holds the shared ConfigParams, with all five numbers zero until updateConfigParams replaces the
 * whole object.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

object ConfigParamsManager {

    var configParams = ConfigParams(0, 0, 0, 0, 0)
        private set

    fun updateConfigParams(newConfigParams: ConfigParams) {
        this.configParams = newConfigParams
    }

}
