/*
 * Converts DataImageModel to and from JSON using Gson's default field mapping, with a new Gson
 * created on each call.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import com.google.gson.Gson
import nl.obrorex.lornezo.data.source.pass.storage.models.DataImageModel

class JsonImageSerializer : ImageSerializer {
  override fun serialize(image: DataImageModel): String = Gson().toJson(image)

  override fun deserialize(string: String): DataImageModel =

    Gson().fromJson(
      string,
      DataImageModel::class.java
    )
}
