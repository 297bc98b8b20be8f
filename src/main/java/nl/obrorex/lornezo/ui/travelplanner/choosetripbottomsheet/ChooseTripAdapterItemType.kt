/*
 * Maps each row kind to the int view type RecyclerView uses. fromValue returns NONE for any number
 * not listed.
 */
package nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet

enum class ChooseTripAdapterItemType(val value: Int) {
    HEADER_NOW_TRAVELLING(0),
    HEADER_NOT_CONNECTED(1),
    HEADER_EXPIRED_PASSES(2),
    HEADER_BLOCKED_PASSES(3),
    TRIP(4),
    NONE(5); // Fallback for unknown values

    companion object {
        fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: NONE
    }
}
