/*
 * Keeps device information as one serialized, unencrypted string under a fixed key in a separate
 * Paper book.
 */
package nl.obrorex.lornezo.data.source.pass.storage

import io.paperdb.Paper
import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceInfoSerializer
import nl.obrorex.lornezo.data.source.remote.network.models.DeviceInfo

class PaperDeviceInfoStorage(private val deviceInfoSerializer: DeviceInfoSerializer) : DeviceInfoStorage {

    override fun write(deviceInfo: DeviceInfo) {
        val deviceInfoSerialized = deviceInfoSerializer.serialize(deviceInfo)
        // A second write replaces the first, since the key is constant.
        Paper.book(DEVICE_INFO_DATABASE).write(DEVICE_INFO_KEY, deviceInfoSerialized)
    }

    override fun read(): DeviceInfo {
        val deviceInfoFromDB = Paper.book(DEVICE_INFO_DATABASE).read<String>(DEVICE_INFO_KEY)
        // Requires hasDeviceInfo() to be true beforehand; with nothing stored the !! throws a
        // NullPointerException.
        return deviceInfoSerializer.deserialize(deviceInfoFromDB!!)
    }

    override fun hasDeviceInfo(): Boolean {
        return Paper.book(DEVICE_INFO_DATABASE).contains(DEVICE_INFO_KEY)
    }

    fun clear() {
        // Removes the entire device info book rather than deleting only DEVICE_INFO_KEY.
        Paper.book(DEVICE_INFO_DATABASE).destroy()
    }

    companion object {
        private const val DEVICE_INFO_KEY: String = "device_info_id_key"
        private const val DEVICE_INFO_DATABASE: String = "device_info.db"
    }
}
