/*
 * Contract for turning DeviceInfo into a String and back; DeviceInfoJsonSerializer implements it.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import nl.obrorex.lornezo.data.source.remote.network.models.DeviceInfo

interface DeviceInfoSerializer {
  fun serialize(deviceInfo: DeviceInfo): String
  fun deserialize(string: String): DeviceInfo
}
