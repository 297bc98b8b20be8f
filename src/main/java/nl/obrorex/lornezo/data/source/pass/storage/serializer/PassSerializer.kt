/*
 * Contract for turning Pass into a String and back; PassJsonSerializer implements it.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import nl.obrorex.lornezo.data.source.models.Pass

interface PassSerializer {
  fun serialize(pass: Pass): String
  fun deserialize(string: String): Pass
}
