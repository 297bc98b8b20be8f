/*
 * Pairs a leg's JSON text with its sort order, and turns that text into a JourneyLeg when
 * journeyLeg is read.
 */
package nl.obrorex.lornezo.data.source.sharing

import com.google.gson.Gson

import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg

class ShareLegData(
        private val infoJson: String,
        @JvmField val sortOrder: Int
) {

    /**
     * The text is parsed again on every read, so each read returns a fresh object.
     */
    val journeyLeg: JourneyLeg
        get() = parseLegInfo(infoJson)

    private fun parseLegInfo(json: String?): JourneyLeg {
        return Gson().fromJson(json, JourneyLeg::class.java)
    }

}
