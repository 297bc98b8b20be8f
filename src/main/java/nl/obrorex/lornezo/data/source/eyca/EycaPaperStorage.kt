/*
 * Keeps all stored cards as one JSON string under a single key in a Paper book; each change reads
 * the whole list, edits it in memory and writes it back.
 */
package nl.obrorex.lornezo.data.source.eyca

import io.paperdb.Paper

class EycaPaperStorage(private val eycaSerializer: EycaSerializer) : EycaStorage {

    override fun write(storageModel: List<EycaPaperStorageModel>) {
        val serialized = eycaSerializer.serialize(storageModel)
        Paper.book(DB_EYCA_CARDS).write(EYCA_CARDS_CONFIG_KEY, serialized)
    }

    override fun read(): List<EycaPaperStorageModel> {
        // Requires the key to exist, because the non-null assertion throws when nothing has been
        // written yet.
        val serialized: String = Paper.book(DB_EYCA_CARDS).read<String>(EYCA_CARDS_CONFIG_KEY)!!
        return eycaSerializer.deserialize(serialized)
    }

    override fun hasPass(): Boolean = Paper.book(DB_EYCA_CARDS).contains(EYCA_CARDS_CONFIG_KEY)

    override fun removeOneEycaByPassId(passId: String) {
        // Returns early when nothing is stored, so read never meets a missing key.
        if (!hasPass()) return
        val cards = read().filter { it.passId != passId }
        write(cards)
    }

    override fun isEycaCardOfThePassIdEnabled(passId: String) = read().any { it.passId == passId }

    fun clear() {
        Paper.book(DB_EYCA_CARDS).destroy()
    }

    companion object {
        private const val EYCA_CARDS_CONFIG_KEY = "DB_EYCA_CARDS_CONFIG_KEY"
        private const val DB_EYCA_CARDS = "eyca_cards.db"
    }
}
