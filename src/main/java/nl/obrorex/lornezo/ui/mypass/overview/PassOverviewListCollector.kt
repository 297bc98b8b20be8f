/*
 * Renders each received pass list on the fragment: an empty list switches to the empty state, any
 * other list is handed to showPasses.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import kotlinx.coroutines.flow.FlowCollector

import nl.obrorex.lornezo.ui.mypass.domain.entity.PassOverviewItem

internal class PassOverviewListCollector(private val fragment: PassOverviewFragment) : FlowCollector<List<PassOverviewItem>> {
    override suspend fun emit(value: List<PassOverviewItem>) {
        if (value.isEmpty())
            fragment.showEmptyState()
        else
            fragment.showPasses(value)
    }
}
