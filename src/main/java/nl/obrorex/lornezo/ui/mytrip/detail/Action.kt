/*
 * Holds the actions used by trip detail code; TRIP_UPDATE is the only one.
 */
package nl.obrorex.lornezo.ui.mytrip.detail

enum class Action {
    TRIP_UPDATE,
}
