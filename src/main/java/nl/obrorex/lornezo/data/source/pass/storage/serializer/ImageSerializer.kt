/*
 * Contract for turning DataImageModel into a String and back; JsonImageSerializer implements it.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import nl.obrorex.lornezo.data.source.pass.storage.models.DataImageModel

interface ImageSerializer {
  fun serialize(image: DataImageModel): String
  fun deserialize(string: String): DataImageModel
}
