/*
 * Lists three GPS states, including a middle one while it is being enabled.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

public enum class GpsStatus {
    DISABLED,
    ENABLED,
    ENABLING
}
