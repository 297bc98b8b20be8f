/*
 * Converts DynamicPassChanges to and from JSON with Gson, and logs the raw input string on every
 * deserialize.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import com.google.gson.Gson
import nl.obrorex.lornezo.data.source.models.DynamicPassChanges
import org.lornezo.logger.Logger

class DynamicPassChangeSerializer : PassChangeSerializer {
  override fun serialize(serializable: DynamicPassChanges): String = Gson().toJson(serializable)

  override fun deserialize(string: String): DynamicPassChanges? {
    val gson = Gson()
    try {

      return gson.fromJson(string, DynamicPassChanges::class.java)
    } finally {
      // This runs in finally, so the warning is logged even when fromJson throws, and the
      // exception still reaches the caller.
      Logger.w("Dynamic passchanges are $string")
    }
  }
}
