/*
 * Remaining steps for a travel day, used to choose its row badge.
 */
package nl.obrorex.lornezo.ui.mypass.flexipass

enum class TravelDayNeededStepsState {
    COMPLETE,
    MISSING_JOURNEY,
    MISSING_CHECKED_IN,
    UNUSED
}
