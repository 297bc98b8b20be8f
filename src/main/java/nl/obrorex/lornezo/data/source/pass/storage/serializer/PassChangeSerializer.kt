/*
 * Contract for DynamicPassChanges text; both results are nullable, though
 * DynamicPassChangeSerializer's serialize never returns null.
 */
package nl.obrorex.lornezo.data.source.pass.storage.serializer

import nl.obrorex.lornezo.data.source.models.DynamicPassChanges

interface PassChangeSerializer {
  fun serialize(serializable: DynamicPassChanges): String?
  fun deserialize(string: String): DynamicPassChanges?
}
