/*
 * Pairs an action type with the id of the pass it targets.
 */
package nl.obrorex.lornezo.ui.mypass.overview

data class PassAction(val passActionType: PassActionType, val passId: String)
