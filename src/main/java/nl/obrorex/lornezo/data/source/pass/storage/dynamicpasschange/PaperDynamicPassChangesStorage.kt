/*
 * Stores dynamic pass changes as serialized strings in a single Paper book named "dynamicpass.db",
 * keyed by pass id. Writing serializes first and then stores the result. Reading casts the stored
 * value to a string before deserializing it.
 */
package nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange

import io.paperdb.Paper
import nl.obrorex.lornezo.data.source.models.DynamicPassChanges
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassChangeSerializer

class PaperDynamicPassChangesStorage(
    private val passChangeSerializer: PassChangeSerializer
) : DynamicPassChangeStorage {

    override fun write(changes: DynamicPassChanges) {
        passChangeSerializer
            .serialize(changes)
            ?.also { json ->
                Paper.book("dynamicpass.db").write(changes.passId, json)
            }
    }

    override fun read(passId: String): DynamicPassChanges? =
        Paper.book("dynamicpass.db").read<Any?>(passId).let { stored -> (stored as? String)
            ?.let { passChangeSerializer.deserialize(it)
        }
    }

    override fun delete(key: String) {
        Paper.book("dynamicpass.db").delete(key)
    }

    fun clear() {
        Paper.book("dynamicpass.db").destroy()
    }
}
