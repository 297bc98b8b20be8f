/*
 * Exposes a nullable id that only this class can set.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

class RegisterDeviceResponse {
    var id: String? = null
        private set
}
