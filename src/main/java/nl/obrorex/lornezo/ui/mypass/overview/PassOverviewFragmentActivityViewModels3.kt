/*
 * Supplies the host activity's default ViewModelProvider factory, used to build view models kept
 * in the activity's store.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PassOverviewFragmentActivityViewModels3(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Requires an attached fragment.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
