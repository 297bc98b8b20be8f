/*
 * Contract for saving, loading, checking and removing the stored device model.
 */
package nl.obrorex.lornezo.data.source.pass.storage

import nl.obrorex.lornezo.data.source.pass.storage.models.DeviceModel

interface DeviceStorage {
    fun write(device: DeviceModel)
    fun read(): DeviceModel
    fun hasDevice(): Boolean
    fun clear()
}
