/*
 * Acts as a one-argument function over day-ticket lists that calls loadReservationPrices on the
 * stored receiver, cast back to TripViewModel on each call.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import kotlin.jvm.internal.FunctionReferenceImpl

import nl.obrorex.lornezo.ui.mytrip.model.DayTicket

private class LoadReservationPricesReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        TripViewModel::class.java,
        "loadReservationPrices",
        "loadReservationPrices(Ljava/util/List;)V",
        0,
    ),
    Function1<List<DayTicket>, Unit> {
    override fun invoke(p1: List<DayTicket>) {
        (this.receiver as TripViewModel).loadReservationPrices(p1)
    }
}
