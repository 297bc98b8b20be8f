/*
 * Forwards each non-null benefits list from a flow to the trip view model, together with the pass
 * flag captured at construction.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import kotlinx.coroutines.flow.FlowCollector

import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit

private class BenefitsCollector<T>(
    private val model: TripViewModel,
    private val hasValidPass: Boolean?,
) : FlowCollector<List<OvercastBenefit>?> {
    override suspend fun emit(value: List<OvercastBenefit>?) {
        // Null emissions are skipped, so the model sees only loaded lists.
        value?.let {
            model.onBenefitsLoaded(it, hasValidPass!!)
        }
    }
}
