/*
 * Contract for persisting the card list and querying or removing cards by pass id.
 */
package nl.obrorex.lornezo.data.source.eyca

interface EycaStorage {

    fun write(model: List<EycaPaperStorageModel>)

    fun read(): List<EycaPaperStorageModel>

    fun hasPass(): Boolean

    fun removeOneEycaByPassId(passId: String)

    fun isEycaCardOfThePassIdEnabled(passId: String): Boolean
}
