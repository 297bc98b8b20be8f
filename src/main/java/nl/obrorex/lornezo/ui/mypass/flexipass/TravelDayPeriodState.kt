/*
 * Whether a travel day is past, today or future; drives the row state.
 */
package nl.obrorex.lornezo.ui.mypass.flexipass

enum class TravelDayPeriodState {
    PAST,
    TODAY,
    FUTURE
}
