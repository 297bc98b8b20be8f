/*
 * Contract for turning ConfigParams into a String and back; ConfigParamsJsonSerializer implements
 * it.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParams

interface ConfigParamsSerializer {
  fun serialize(configParams: ConfigParams): String
  fun deserialize(string: String): ConfigParams
}
