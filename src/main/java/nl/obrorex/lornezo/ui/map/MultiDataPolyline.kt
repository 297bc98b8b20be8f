/*
 * Copies every field of a given SimpleDataPolyline and adds an optional OverviewMapNodeModel,
 * overriding the inherited overviewMapNodeModel member.
 */
package nl.obrorex.lornezo.ui.map

class MultiDataPolyline(simpleDataPolyline: SimpleDataPolyline, override val overviewMapNodeModel: OverviewMapNodeModel?) :
    SimpleDataPolyline(
        simpleDataPolyline.polylineCoordinates,
        simpleDataPolyline.isTransferOrWalk,
        simpleDataPolyline.isPast,
        simpleDataPolyline.isCheckedIn,
        simpleDataPolyline.isToday
    )
