/*
 * Wraps a single private Boolean flag that defaults to true.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

data class UpdatedTrip(private val updated: Boolean = true)
