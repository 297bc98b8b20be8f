/*
 * Records whether in/out was deactivated for an empty travel day.
 */
package nl.obrorex.lornezo.ui.mytrip.model.viewmodel

data class EmptyTravelDayModel(val wasInOutDeactivated: Boolean)
