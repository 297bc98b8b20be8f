/*
 * Turns a link's query string into pass items, where each field's parameter name ends in a dot and
 * an item index, such as "pass.1". execute first strips foreign parameters with sanitizeUri, then
 * collects the numeric indices. It walks them in ascending order and builds an item only when all
 * five fields for that index exist and the class and category JSON parse with Gson. An index
 * missing any field is skipped silently.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.domain

import android.net.Uri

import com.google.gson.Gson
import com.google.gson.JsonParseException

import nl.obrorex.lornezo.data.source.models.TravelClass
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.ui.mypass.redeem.models.MagicLinkPassModel

class ParseMagicLink {
    fun execute(uri: Uri): List<MagicLinkPassModel> {
        // Only the "pass", "lastname", "firstname", "class" and "category" parameters
        // of the incoming link are kept.
        val cleanedUri = sanitizeUri(uri)

        val paramNames = cleanedUri.queryParameterNames
        // For example, "pass.2" gives 2, while "pass" (no dot) or "pass.x" gives nothing. The
        // sorted set keeps each index once, even though "pass.1" and "lastname.1" both give 1.
        val itemIndices = paramNames
            .mapNotNull { it.split(".").getOrNull(1)?.toIntOrNull() }
            .toSortedSet()

        val resultItems = mutableListOf<MagicLinkPassModel>()
        val gson = Gson()

        for (index in itemIndices) {
            // Each continue skips only this index; other indices are still processed.
            val passNumber = cleanedUri.getQueryParameter("pass.$index") ?: continue
            val lastname = cleanedUri.getQueryParameter("lastname.$index") ?: continue
            val firstname = cleanedUri.getQueryParameter("firstname.$index") ?: continue
            val travellingClassJson = cleanedUri.getQueryParameter("class.$index") ?: continue
            val travellingClass = parseJson(gson, travellingClassJson, TravelClass::class.java) ?: continue
            val travellingCategoryJson = cleanedUri.getQueryParameter("category.$index") ?: continue
            val travellerCategory = parseJson(gson, travellingCategoryJson, TravellerCategory::class.java) ?: continue
            resultItems.add(
                MagicLinkPassModel(
                    passNumber = passNumber,
                    lastName = lastname,
                    firstName = firstname,
                    travellingClass = travellingClass,
                    category = travellerCategory
                )
            )
        }

        return resultItems
    }

    /**
     * Malformed JSON becomes null so the caller can skip that index; exceptions other than
     * JsonParseException still propagate.
     */
    private fun <T> parseJson(gson: Gson, json: String, type: Class<T>): T? =
        try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }

    private fun sanitizeUri(uri: Uri): Uri {
        val keepParameterNames = setOf("pass", "lastname", "firstname", "class", "category")
        val fullParameterNames = uri.queryParameterNames
        // clearQuery keeps the scheme, host and path but drops every parameter, so only the kept
        // ones below are re-added.
        val uriBuilder = uri.buildUpon().clearQuery()
        for (fullName in fullParameterNames) {
            for (keepName in keepParameterNames) {
                // The match is by prefix, so any name that begins with one of these words is kept
                // with its suffix intact.
                if (fullName.startsWith(keepName)) {
                    // getQueryParameter returns the first decoded value, so a repeated name keeps
                    // only that value.
                    uriBuilder.appendQueryParameter(fullName, uri.getQueryParameter(fullName))
                    break
                }
            }
        }
        return uriBuilder.build()
    }

    companion object
}
