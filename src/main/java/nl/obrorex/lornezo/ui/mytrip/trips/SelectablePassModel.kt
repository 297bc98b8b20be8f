/*
 * Display fields for one pass in a selection. When omitted, usabilityPeriod defaults to null and
 * activated to false.
 */
package nl.obrorex.lornezo.ui.mytrip.trips

class SelectablePassModel (
        val passId: String,
        val passName: String,
        val travellerName: String,
        val travellerInitials: String,
        val usabilityPeriod: String? = null,
        val activated: Boolean = false
)
