/*
 * Two outcomes a dialog reports: plain dismissal, or trip updated.
 */
package nl.obrorex.lornezo.ui.mytrip.edit

enum class DialogAction {
    DISMISS, TRIP_UPDATED
}
