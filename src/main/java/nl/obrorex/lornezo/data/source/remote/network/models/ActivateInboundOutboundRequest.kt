package nl.obrorex.lornezo.data.source.remote.network.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Body of the inbound/outbound activation call: the day of the journey into or out of the country
 * of residence.
 */
data class ActivateInboundOutboundRequest(@SerializedName("date") val date: LocalDate)
