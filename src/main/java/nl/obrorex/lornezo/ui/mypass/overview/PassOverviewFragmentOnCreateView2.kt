/*
 * Lets a no-argument callback slot call dismissDeActivatePassFAQ on the captured view model.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference to PassOverviewViewModel.dismissDeActivatePassFAQ. */
internal class PassOverviewFragmentOnCreateView2(receiver: Any?) : FunctionReferenceImpl(0, receiver, PassOverviewViewModel::class.java, "dismissDeActivatePassFAQ", "dismissDeActivatePassFAQ()V", 0), Function0<Any?> {
    override fun invoke(): Any? {
        // Casts the stored receiver on each call; a receiver that is not a PassOverviewViewModel
        // throws ClassCastException.
        return (this.receiver as PassOverviewViewModel).dismissDeActivatePassFAQ()
    }
}
