/*
 * Converts ConfigParams to and from JSON with Gson, creating a new Gson on every call so no state
 * is shared.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import com.google.gson.Gson
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParams

class ConfigParamsJsonSerializer : ConfigParamsSerializer {
  override fun serialize(configParams: ConfigParams): String = Gson().toJson(configParams)

  override fun deserialize(string: String): ConfigParams =

    Gson().fromJson(
      string,
      ConfigParams::class.java
    )
}
