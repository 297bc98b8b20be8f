/*
 * Contract for turning a stored card list into a string and back.
 */
package nl.obrorex.lornezo.data.source.eyca

interface EycaSerializer {

    fun serialize(eycaPaperStorageModel: List<EycaPaperStorageModel>): String

    fun deserialize(string: String): List<EycaPaperStorageModel>
}
