/*
 * Four country-check levels: AUTO, PASS, TRAVEL_DAY and ALL.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

enum class CountryCheckLevel {
    AUTO, PASS, TRAVEL_DAY, ALL
}
