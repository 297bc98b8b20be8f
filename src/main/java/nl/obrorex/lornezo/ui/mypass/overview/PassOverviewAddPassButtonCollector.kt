/*
 * Toggles the add-pass button from each emitted flag.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class PassOverviewAddPassButtonCollector(private val fragment: PassOverviewFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // GONE, not INVISIBLE, so a hidden button takes no layout space.
        fragment.binding.addPassBtn.visibility = if (value) View.VISIBLE else View.GONE
    }
}
