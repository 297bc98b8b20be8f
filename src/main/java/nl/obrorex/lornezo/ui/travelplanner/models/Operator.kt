package nl.obrorex.lornezo.ui.travelplanner.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The operator (administration) that runs a journey leg, as the timetable reports it.
 */
data class Operator(
    @field:SerializedName("name") val name: String
) : Serializable
