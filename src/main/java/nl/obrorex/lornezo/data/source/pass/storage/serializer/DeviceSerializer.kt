/*
 * Contract for turning DeviceModel into a String and back; DeviceJsonSerializer implements it.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import nl.obrorex.lornezo.data.source.pass.storage.models.DeviceModel

interface DeviceSerializer {
  fun serialize(device: DeviceModel): String
  fun deserialize(string: String): DeviceModel
}
