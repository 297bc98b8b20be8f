/*
 * A Gson-mapped record of additions for one pass, keyed by passId. It covers validity period,
 * travel days and inbound/outbound count.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

data class DynamicPassChanges(
    @SerializedName("passId") val passId: String,
    @SerializedName("validityPeriodAddition") val validityPeriodAddition: Int,
    @SerializedName("travelDaysAddition") val travelDaysAddition: Int,
    @SerializedName("noInboundOutboundAddition") val noInboundOutboundAddition: Int
)
