package nl.obrorex.lornezo.ui.mypass.overview

import kotlinx.coroutines.flow.FlowCollector

/** Forwards the add-pass button flag of each UI state downstream. */
class PassOverviewAddPassButtonMapCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<PassOverviewUIState> {
    /**
     * Only the button flag passes on; other state fields are dropped here.
     */
    override suspend fun emit(value: PassOverviewUIState) {
        downstream.emit(value.showAddPassButton)
    }
}
