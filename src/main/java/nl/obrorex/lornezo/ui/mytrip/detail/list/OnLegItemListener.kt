/*
 * Callbacks that a trip's leg rows raise to check in to, check out of or delete a leg.
 */
package nl.obrorex.lornezo.ui.mytrip.detail.list

import nl.obrorex.lornezo.ui.mytrip.model.Leg
import nl.obrorex.lornezo.ui.mytrip.model.Travel

interface OnLegItemListener {
    fun onCheckInLeg(leg: Leg, travel: Travel)
    fun onCheckOutLeg(leg: Leg, travel: Travel)
    fun delete(leg: Leg)
}
