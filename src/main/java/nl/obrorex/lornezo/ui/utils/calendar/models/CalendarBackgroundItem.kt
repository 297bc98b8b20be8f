/*
 * Holds the drawing settings for one calendar cell background: optional fill and border colors,
 * border width and style, and which sides get rounded corners.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

import nl.obrorex.lornezo.ui.utils.calendar.adapter.LornezoCalendarAdapter

class CalendarBackgroundItem {
    var backgroundColorRes: Int? = null
    var borderType = LornezoCalendarAdapter.BorderType.NONE
    var borderColorRes: Int? = null
    var borderWidth: Float? = null
    var radiusCorners: List<RadiusSide> = emptyList()
    var radiusAngle: Float? = null

    // Corner radii as x/y pairs: top-left, top-right, bottom-right, bottom-left
    val radius: FloatArray
        get() {
            // A missing angle means square corners. For example, angle 8 with only LEFT gives
            // [8,8,0,0,0,0,8,8].
            val angle = radiusAngle ?: 0F

            val leftSide = if (radiusCorners.contains(RadiusSide.LEFT)) {
                angle
            } else {
                0F
            }
            val rightSide = if (radiusCorners.contains(RadiusSide.RIGHT)) {
                angle
            } else {
                0F
            }
            return floatArrayOf(
                leftSide, leftSide, rightSide, rightSide, rightSide,
                rightSide, leftSide, leftSide
            )
        }
}
