/*
 * Models three online states as a closed set. Only OnlineNeededSoon carries hour counts.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

sealed class OnlineState {
        object Ok : OnlineState()
        data class OnlineNeededSoon(
            val hoursNotOnline: Int,
            val hoursRemainingForGoingOnline: Int
        ) : OnlineState()
        object OnlineRequired : OnlineState()
    }
