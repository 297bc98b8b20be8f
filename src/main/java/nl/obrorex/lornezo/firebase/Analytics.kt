/*
 * Builds string-to-string parameter maps for analytics events. The search builder turns request
 * flags and timing into text, and the other builders wrap one value under the "full_text" key.
 */
package nl.obrorex.lornezo.firebase

import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest

object Analytics {

    /**
     * Each value is a toString result, so flags become "true" or "false" and a duration of 1.5f
     * becomes "1.5". The map returned is mutable.
     */
    fun buildParamsSearch(
        searchRequest: SearchRequest,
        isOnlineTimetable: Boolean,
        durationOnline: Float
    ): Map<String, String> {

        val searchFilterOptions = searchRequest.searchFilterOptions

        return mutableMapOf<String, String>().apply {
            put("Via", searchRequest.hasVia().toString())
            put("ChangeTransfertime", searchFilterOptions.isTransferTimeChanged().toString())
            put("NoReservation", searchRequest.isNoReservationNeeded.toString())
            put("PassInclude", searchRequest.isOnlyTrainsIncludedInPass.toString())
            put("Bike", searchRequest.isBikeCarriage.toString())
            put("DirectConnection", searchRequest.isDirectConnection.toString())
            put("Is_Online_Timetable", isOnlineTimetable.toString())
            put("DurationOnline", durationOnline.toString())
        }
    }

    @JvmStatic
    fun buildParamsFaq(faqIndex: String): Map<String, String> {
        // Cuts the value to its first 100 characters, so a 250-character FAQ text keeps only its
        // first 100 characters.
        return buildSingleParamsMap(value = faqIndex.take(100)) // fixme make "full_text" to some analytics const
    }

    fun buildParamsDefault(value: String): Map<String, String> {
        return buildSingleParamsMap(value = value) // fixme make "full_text" to some analytics const
    }

    /**
     * Creates a fresh HashMap with a single entry, so callers never share or overwrite each
     * other's maps.
     */
    private fun buildSingleParamsMap(key: String = "full_text", value: String): Map<String, String> {
        return HashMap<String, String>().apply {
            put(key, value)
        }
    }
}
