/*
 * Maps the list and map views to tab indexes 0 and 1. Calling StationViewMode(1) returns MAP, and
 * an index with no match, such as 2, throws NoSuchElementException.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import java.util.NoSuchElementException

public enum class StationViewMode(public val tabIndex: Int) {
    LIST(0),
    MAP(1)
    ;

    public companion object {
        public operator fun invoke(idx: Int) : StationViewMode {
            for (mode in StationViewMode.values()) {
                if (mode.tabIndex == idx) {
                    return mode
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
