/*
 * Three singleton states, so a when over them needs no else branch.
 */
package nl.obrorex.lornezo.ui.mypass.details

sealed class BottomState {
    object NoBottom : BottomState()
    object BottomRedeemedConnected : BottomState()
    object BottomRedeemedAdded : BottomState()
}
