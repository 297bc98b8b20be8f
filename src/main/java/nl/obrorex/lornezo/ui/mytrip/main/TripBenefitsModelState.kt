package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.ui.mytrip.main.benefit.BenefitTripItem

/**
 * Fields are mutable. Defaults describe the starting state: no items, no valid pass, not finished.
 */
data class TripBenefitsModelState(
    // All visible items
    var items: List<BenefitTripItem> = emptyList(),
    // Have valid lornezo pass
    var hasValidPass: Boolean = false,
    // true when finished
    var isFinished: Boolean = false
)
