/*
 * Pairs an action to take with the id of the pass it targets.
 */
package nl.obrorex.lornezo.ui.mypass.details

data class PassAction(val passActionType: PassActionType, val passId: String)
