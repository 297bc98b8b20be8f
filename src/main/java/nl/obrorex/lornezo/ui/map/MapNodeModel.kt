/*
 * Describes one stop drawn on a journey map: its station name, optional departure and arrival
 * times, transfer duration, position, and whether it is in the past or today. The stop's role is
 * kept in a private Type and read only through the boolean checks. The companion factories each
 * fix that type and fill the fields that role does not use with null or empty strings.
 */
package nl.obrorex.lornezo.ui.map

import com.google.android.gms.maps.model.LatLng

class MapNodeModel(
    val stationName: String,
    val departureTime: String?,
    val arrivalTime: String?,
    val transferDuration: String?,
    val location: LatLng,
    private val type: Type,
    val isPast: Boolean,
    val isToday: Boolean
) {

    fun isVia(): Boolean = type == Type.VIA

    /**
     * True for both journey ends, DEPARTURE and ARRIVAL, but not for VIA, DEFAULT or walk and
     * transfer nodes.
     */
    fun isTerminalStation(): Boolean = type == Type.ARRIVAL || type == Type.DEPARTURE

    fun isWalkOrTransferStart(): Boolean = type == Type.START_WALK_TRANSFER

    fun isWalkOrTransferEnd(): Boolean = type == Type.END_WALK_TRANSFER

    fun isDeparture(): Boolean = type == Type.DEPARTURE

    fun isArrival(): Boolean = type == Type.ARRIVAL

    enum class Type {
        DEFAULT,
        VIA,
        ARRIVAL,
        DEPARTURE,
        START_WALK_TRANSFER,
        END_WALK_TRANSFER;
    }

    companion object {

        fun createDefaultItem(
            name: String,
            departureTime: String?,
            arrivalTime: String?,
            transferDuration: String?,
            location: LatLng,
            isPast: Boolean,
            isToday: Boolean
        ) = MapNodeModel(name, departureTime, arrivalTime, transferDuration, location, Type.DEFAULT, isPast, isToday)

        /**
         * A start node keeps only its departure time; arrival time and transfer duration are null.
         */
        fun createStartItem(
            name: String,
            departureTime: String?,
            location: LatLng,
            isPast: Boolean,
            isToday: Boolean
        ) = MapNodeModel(name, departureTime, null, null, location, Type.DEPARTURE, isPast, isToday)

        /**
         * An end node keeps only its arrival time; departure time and transfer duration are null.
         */
        fun createEndItem(
            name: String,
            arrivalTime: String?,
            location: LatLng,
            isPast: Boolean,
            isToday: Boolean
        ) = MapNodeModel(name, null, arrivalTime, null, location, Type.ARRIVAL, isPast, isToday)

        /**
         * Unlike the start and end factories, the unused departure time and transfer duration are
         * set to empty strings, not null.
         */
        fun createStartWalkTransfer(
            name: String,
            arrivalTime: String?,
            location: LatLng,
            isPast: Boolean,
            isToday: Boolean
        ) =
            MapNodeModel(name, "", arrivalTime, "", location, Type.START_WALK_TRANSFER, isPast, isToday)

        /**
         * Mirrors createStartWalkTransfer: arrival time and transfer duration become empty
         * strings.
         */
        fun createEndWalkTransfer(
            name: String,
            departureTime: String?,
            location: LatLng,
            isPast: Boolean,
            isToday: Boolean
        ) =
            MapNodeModel(name, departureTime, "", "", location, Type.END_WALK_TRANSFER, isPast, isToday)

        fun createViaItem(
            name: String,
            departureTime: String?,
            arrivalTime: String?,
            transferDuration: String?,
            location: LatLng,
            isPast: Boolean,
            isToday: Boolean
        ) = MapNodeModel(name, departureTime, arrivalTime, transferDuration, location, Type.VIA, isPast, isToday)
    }
}
