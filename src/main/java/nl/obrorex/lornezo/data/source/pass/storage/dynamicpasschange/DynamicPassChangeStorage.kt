/*
 * Contract for saving, loading and removing dynamic pass changes, stored under each pass id.
 */
package nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange

import nl.obrorex.lornezo.data.source.models.DynamicPassChanges

interface DynamicPassChangeStorage {

    fun write(changes: DynamicPassChanges)

    fun read(passId: String): DynamicPassChanges?

    fun delete(key: String)
}
