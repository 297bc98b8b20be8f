/*
 * Declares device operations: fetching the device model, marking it registered by id, and
 * resetting it.
 */
package nl.obrorex.lornezo.data.source

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.pass.storage.models.DeviceModel

interface DeviceRepositorySource {

    fun getDevice(): Single<DeviceModel>
    fun setDeviceRegistered(deviceId: String): Single<DeviceModel>
    fun resetDevice()
}
