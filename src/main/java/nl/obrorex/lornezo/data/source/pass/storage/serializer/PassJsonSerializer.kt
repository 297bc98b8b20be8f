/*
 * Converts Pass to and from JSON with a plain Gson created per call, so no custom type adapters
 * apply.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import com.google.gson.Gson
import nl.obrorex.lornezo.data.source.models.Pass

class PassJsonSerializer : PassSerializer {
  override fun serialize(pass: Pass): String = Gson().toJson(pass)

  override fun deserialize(string: String): Pass =

    Gson().fromJson(
      string,
      Pass::class.java
    )
}
