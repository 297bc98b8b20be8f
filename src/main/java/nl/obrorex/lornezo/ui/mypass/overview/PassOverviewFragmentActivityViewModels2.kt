/*
 * Supplies creation extras for an activity-scoped view model: the given producer's result when
 * present, else the host activity's defaults.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PassOverviewFragmentActivityViewModels2(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        var result = producer?.invoke()
        // A null producer or a null result both fall through to the activity.
        if (result != null)  {
            return result
        }
        result = fragment.requireActivity().defaultViewModelCreationExtras
        return result
    }
}
