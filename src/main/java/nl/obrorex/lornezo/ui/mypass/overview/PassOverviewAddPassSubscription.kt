/*
 * Feeds the view model's add-pass flags, minus consecutive repeats, into the fragment's button
 * visibility.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PassOverviewFragment.collectAddPassButtonVisibility() {
    PassOverviewAddPassButtonMapFlow(viewModel.uiState)
        .distinctUntilChanged()
        .collect(PassOverviewAddPassButtonCollector(this))
}
