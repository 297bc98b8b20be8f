/*
 * Decides two delete questions for a pass: active tickets mean its trip is deleted too, and trip
 * deletion also needs isDeuPass false.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain.policy

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.hasActiveTickets

class DeletePassPolicy {

    fun shouldDeleteTripToo(pass: Pass): Boolean {
        return pass.hasActiveTickets()
    }

    fun canDeleteTrip(pass: Pass): Boolean {
        return !pass.hasActiveTickets() && !pass.isDeuPass
    }

}
