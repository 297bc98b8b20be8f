/*
 * Header kinds for pass details; the blocked and expired kinds also carry whether the pass may be
 * deleted.
 */
package nl.obrorex.lornezo.ui.mypass.details

sealed class HeaderState {

    data class HeaderBlocked(val allowDeletePass: Boolean) : HeaderState()
    data class HeaderExpired(val allowDeletePass: Boolean) : HeaderState()
    object NoHeader : HeaderState()
}
