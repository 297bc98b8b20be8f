/*
 * Converts DeviceInfo to and from JSON with Gson, building a new Gson per call; deserialize reads
 * the field layout that serialize writes.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import com.google.gson.Gson
import nl.obrorex.lornezo.data.source.remote.network.models.DeviceInfo

class DeviceInfoJsonSerializer : DeviceInfoSerializer {
  override fun serialize(deviceInfo: DeviceInfo): String = Gson().toJson(deviceInfo)

  override fun deserialize(string: String): DeviceInfo =

    Gson().fromJson(
      string,
      DeviceInfo::class.java
    )
}
