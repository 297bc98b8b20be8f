package nl.obrorex.lornezo.ui.mypass.overview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Collects the pass list and the moving state in parallel
fun CoroutineScope.subscribeToPassOverview(fragment: PassOverviewFragment) {
    // Each collector gets its own coroutine; called in sequence, the second would wait until the
    // first returns.
    launch {
        fragment.collectPassOverviewList()
    }
    launch {
        fragment.collectAddPassButtonVisibility()
    }
}
