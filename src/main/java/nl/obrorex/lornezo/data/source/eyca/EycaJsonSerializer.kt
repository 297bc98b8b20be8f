/*
 * Turns stored card lists to and from JSON with Gson, building a new Gson instance on each call.
 */
package nl.obrorex.lornezo.data.source.eyca

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EycaJsonSerializer : EycaSerializer {

    override fun serialize(eycaPaperStorageModel: List<EycaPaperStorageModel>): String {
        return Gson().toJson(eycaPaperStorageModel)
    }

    override fun deserialize(string: String): List<EycaPaperStorageModel> {
        // An empty string yields an empty list without any parsing.
        return if (string.isEmpty()) {
            listOf()
        } else {
            val type = object : TypeToken<List<EycaPaperStorageModel>>() {}.type
            return Gson().fromJson(string, type)
        }
    }
}
