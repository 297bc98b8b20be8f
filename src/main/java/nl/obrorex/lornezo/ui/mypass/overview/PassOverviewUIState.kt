/*
 * Holds the pass overview screen's state: the list items to draw and whether the add-pass button
 * shows.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import nl.obrorex.lornezo.ui.mypass.domain.entity.PassOverviewItem

data class PassOverviewUIState(
    // pass list
    val passOverviewListData: List<PassOverviewItem> = listOf(),
    // showing add button
    val showAddPassButton: Boolean = false,
)
