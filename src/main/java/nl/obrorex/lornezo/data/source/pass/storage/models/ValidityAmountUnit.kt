/*
 * Units that a validity amount can be counted in: days, months or trips.
 */
package nl.obrorex.lornezo.data.source.pass.storage.models

enum class ValidityAmountUnit {
    day, month, trip
}
