/*
 * Holds a fixed table that pairs station ids with the neighbouring country each one belongs to,
 * kept as one shared list in the companion object. Callers read BorderStationRules.rules directly;
 * nothing here looks entries up or validates them.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import nl.obrorex.lornezo.ui.mytrip.helper.Country

//Border stations and the neighbour country each of them belongs to
class BorderStationRules {

    /**
     * A rule has no equals override, so two rules with the same id and country compare as
     * different objects.
     */
    class BorderStationRule(val stationId: Long, val neighbourCountry: Country) {}

    companion object {
        /**
         * Each Country is built once and shared by every rule for that country.
         */
        private val GERMANY = Country("DE")
        private val ITALY = Country("IT")
        private val AUSTRIA = Country("AT")
        private val FRANCE = Country("FR")
        /**
         * There are 21 entries: 7 for Germany, 6 for France, 6 for Italy and 2 for Austria. No
         * station id appears twice. The list is not sorted, so a lookup has to scan it. Because
         * rules is a public ArrayList, any caller can add or remove entries, and every other
         * reader sees that change.
         */
        val rules = arrayListOf(
            BorderStationRule(neighbourCountry = GERMANY, stationId = 8101114),
            BorderStationRule(neighbourCountry = GERMANY, stationId = 8102184),
            BorderStationRule(neighbourCountry = GERMANY, stationId = 8500090),
            BorderStationRule(neighbourCountry = GERMANY, stationId = 8014431),
            BorderStationRule(neighbourCountry = FRANCE, stationId = 8500010),
            BorderStationRule(neighbourCountry = GERMANY, stationId = 8014474),
            BorderStationRule(neighbourCountry = GERMANY, stationId = 8503424),
            BorderStationRule(neighbourCountry = GERMANY, stationId = 8014586),
            BorderStationRule(neighbourCountry = AUSTRIA, stationId = 8506314),
            BorderStationRule(neighbourCountry = AUSTRIA, stationId = 8509404),
            BorderStationRule(neighbourCountry = ITALY, stationId = 8509369),
            BorderStationRule(neighbourCountry = ITALY, stationId = 8301440),
            BorderStationRule(neighbourCountry = ITALY, stationId = 8505307),
            BorderStationRule(neighbourCountry = ITALY, stationId = 8301206),
            BorderStationRule(neighbourCountry = ITALY, stationId = 8301113),
            BorderStationRule(neighbourCountry = ITALY, stationId = 8301003),
            BorderStationRule(neighbourCountry = FRANCE, stationId = 8501568),
            BorderStationRule(neighbourCountry = FRANCE, stationId = 8774549),
            BorderStationRule(neighbourCountry = FRANCE, stationId = 8501008),
            BorderStationRule(neighbourCountry = FRANCE, stationId = 8501103),
            BorderStationRule(neighbourCountry = FRANCE, stationId = 8718444)
        )
    }
}
