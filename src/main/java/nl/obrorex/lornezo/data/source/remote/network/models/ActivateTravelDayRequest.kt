package nl.obrorex.lornezo.data.source.remote.network.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * Body of the pass and travel day activation calls: the day to activate.
 */
data class ActivateTravelDayRequest(@SerializedName("date") val date: LocalDate)
