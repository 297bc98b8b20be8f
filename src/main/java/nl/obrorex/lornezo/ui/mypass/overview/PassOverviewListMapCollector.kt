package nl.obrorex.lornezo.ui.mypass.overview

import kotlinx.coroutines.flow.FlowCollector

import nl.obrorex.lornezo.ui.mypass.domain.entity.PassOverviewItem

/** Forwards the pass list of each UI state downstream. */
class PassOverviewListMapCollector(private val downstream: FlowCollector<List<PassOverviewItem>>) : FlowCollector<PassOverviewUIState> {
    /**
     * Maps each state to its pass list; filtering repeats is left to the caller.
     */
    override suspend fun emit(value: PassOverviewUIState) {
        downstream.emit(value.passOverviewListData)
    }
}
