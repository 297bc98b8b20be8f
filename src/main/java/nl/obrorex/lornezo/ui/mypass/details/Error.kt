/*
 * Eleven fixed error cases that carry no data, so callers can match them exhaustively with when.
 */
package nl.obrorex.lornezo.ui.mypass.details

enum class Error {
    NO_CONNECTION,
    DAY_OUT_OF_RANGE,
    DAY_ALREADY_ACTIVATED,
    TRAVEL_DATE_PAST,
    DEACTIVATE_DAY_PAST,
    DEACTIVATE_PASS,
    GENERIC,
    PASS_NOT_AVAILABLE,
    INVALID_TRAVELLER_CATEGORY_CHILD,
    INVALID_TRAVELLER_CATEGORY_YOUTH,
    INVALID_TRAVELLER_CATEGORY_SENIOR,
}
