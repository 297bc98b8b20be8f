/*
 * Renders the view model's pass lists, skipping any list equal to the one before.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PassOverviewFragment.collectPassOverviewList() {
    PassOverviewListMapFlow(viewModel.uiState)
        .distinctUntilChanged()
        .collect(PassOverviewListCollector(this))
}
