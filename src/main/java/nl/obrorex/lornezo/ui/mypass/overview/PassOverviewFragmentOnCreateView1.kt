/*
 * Lets a no-argument callback slot call openDeactivatePassFaq on the captured view model.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference to PassOverviewViewModel.openDeactivatePassFaq. */
internal class PassOverviewFragmentOnCreateView1(receiver: Any?) : FunctionReferenceImpl(0, receiver, PassOverviewViewModel::class.java, "openDeactivatePassFaq", "openDeactivatePassFaq()V", 0), Function0<Any?> {
    override fun invoke(): Any? {
        // The receiver must be a PassOverviewViewModel, else this cast throws ClassCastException.
        return (this.receiver as PassOverviewViewModel).openDeactivatePassFaq()
    }
}
