/*
 * Converts DeviceModel to and from JSON through Gson's default field mapping, with a new Gson
 * created on every call.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import com.google.gson.Gson
import nl.obrorex.lornezo.data.source.pass.storage.models.DeviceModel

class DeviceJsonSerializer : DeviceSerializer {
  override fun serialize(device: DeviceModel): String = Gson().toJson(device)

  override fun deserialize(string: String): DeviceModel =

    Gson().fromJson(
      string,
      DeviceModel::class.java
    )
}
