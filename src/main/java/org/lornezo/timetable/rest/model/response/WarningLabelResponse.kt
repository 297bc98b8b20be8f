package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model of a warning label in a leg's booking information, with the same fields as the
 * AppSync reservation indication's WarningLabel.
 */
data class WarningLabelResponse(
        @SerializedName("title") val title: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("link") val link: String?,
        @SerializedName("detailedTag") val detailedTag: String?
)
