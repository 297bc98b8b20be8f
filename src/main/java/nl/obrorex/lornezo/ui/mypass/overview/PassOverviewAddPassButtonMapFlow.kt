/*
 * Exposes the UI state stream as a stream of add-pass flags, mapping each state only when
 * collected.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PassOverviewAddPassButtonMapFlow(private val upstream: Flow<PassOverviewUIState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PassOverviewAddPassButtonMapCollector(collector))
    }
}
