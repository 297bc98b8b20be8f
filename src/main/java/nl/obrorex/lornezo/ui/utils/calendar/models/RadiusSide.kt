/*
 * Sides of a calendar background whose corners get rounded.
 */
package nl.obrorex.lornezo.ui.utils.calendar.models

enum class RadiusSide {
    LEFT, RIGHT
}
