/*
 * Views the UI state stream as a stream of pass lists, pulling passOverviewListData from each
 * state only when collected.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import nl.obrorex.lornezo.ui.mypass.domain.entity.PassOverviewItem

class PassOverviewListMapFlow(private val upstream: Flow<PassOverviewUIState>) : Flow<List<PassOverviewItem>> {
    override suspend fun collect(collector: FlowCollector<List<PassOverviewItem>>) {
        upstream.collect(PassOverviewListMapCollector(collector))
    }
}
