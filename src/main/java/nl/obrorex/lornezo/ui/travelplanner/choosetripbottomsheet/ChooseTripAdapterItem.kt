/*
 * Wraps the two kinds of row in the choose-trip list. Each row carries the int view type the
 * adapter switches on. A header stores its enum type, while a trip row always reports TRIP and
 * holds its model.
 */
package nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet

import nl.obrorex.lornezo.ui.mytrip.trips.TripOverviewModel

sealed class ChooseTripAdapterItem(val itemViewType: Int) {
    class HeaderItem(private val itemType: ChooseTripAdapterItemType) : ChooseTripAdapterItem(itemType.value) {
        /**
         * Two headers are equal when their types match, so repeated headers of one kind compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderItem) return false

            if (itemType != other.itemType) return false

            return true
        }

        override fun hashCode(): Int {
            return itemType.hashCode()
        }

        override fun toString(): String {
            return "HeaderItem(itemType=$itemType)"
        }
    }

    class TripItem(val item: TripOverviewModel) : ChooseTripAdapterItem(
        ChooseTripAdapterItemType.TRIP.value
    ) {
        /**
         * Equality and the hash code follow only the wrapped TripOverviewModel.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TripItem) return false

            if (item != other.item) return false

            return true
        }

        override fun hashCode(): Int {
            return item.hashCode()
        }

        override fun toString(): String {
            return "TripItem(item=$item)"
        }
    }
}
