package nl.obrorex.lornezo.data.source

import io.reactivex.Single
import nl.obrorex.lornezo.data.source.pass.storage.models.DeviceModel

/**
 * Main entry point for accessing PASS device data on SDK.
 */
interface DeviceDataSource {

    /**
     * Returns latest device data
     */
    fun getDevice(): Single<DeviceModel>

}
