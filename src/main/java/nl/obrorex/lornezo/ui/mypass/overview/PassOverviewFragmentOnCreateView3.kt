/*
 * Turns the fragment's openGroupTicketView into a one-argument callback, so code holding a
 * group-ticket result can hand it to the fragment.
 */
package nl.obrorex.lornezo.ui.mypass.overview

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import nl.obrorex.lornezo.ui.mypass.domain.usecase.GetGroupTicketsUsecase

/** Bound function reference to PassOverviewFragment.openGroupTicketView. */
internal class PassOverviewFragmentOnCreateView3(receiver: Any?) : FunctionReferenceImpl(1, receiver, PassOverviewFragment::class.java, "openGroupTicketView", "openGroupTicketView(Lnl/obrorex/lornezo/ui/mypass/domain/usecase/GetGroupTicketsUsecase\$GroupTicketsResult;)V", 0), Function1<GetGroupTicketsUsecase.GroupTicketsResult, Any?> {
    override fun invoke(p0: GetGroupTicketsUsecase.GroupTicketsResult): Any? {
        // Receiver must be a PassOverviewFragment or the cast throws; the result passes through
        // unchanged.
        return (this.receiver as PassOverviewFragment).openGroupTicketView(p0)
    }
}
