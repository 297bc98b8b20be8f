/*
 * Describes a validity change for a travel date: whether it is inbound/outbound, and the start
 * date before and after.
 */
package nl.obrorex.lornezo.ui.mytrip.model.viewmodel

import org.threeten.bp.LocalDate

data class ValidityChangeModel(val travelDate: LocalDate,
                               val inboundOutbound: Boolean,
                               val oldStartDate: LocalDate,
                               val newStartDate: LocalDate)
