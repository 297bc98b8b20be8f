/*
 * Contract for saving, loading and checking the stored device information.
 */
package nl.obrorex.lornezo.data.source.pass.storage

import nl.obrorex.lornezo.data.source.remote.network.models.DeviceInfo

interface DeviceInfoStorage {
    fun write(deviceInfo: DeviceInfo)
    fun read(): DeviceInfo
    fun hasDeviceInfo(): Boolean
}
