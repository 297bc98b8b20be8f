/*
 * Maps a booking-details JSON object onto a Kotlin data class through Gson field names. Every
 * property is nullable, so a missing key leaves that property null, and the warning labels and
 * transparency entries nest further response types.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

/**
 * Data-class equality, hashing and copy cover all fourteen properties, the private ones included,
 * because every property sits in the primary constructor.
 */
data class BookingInformation(
    @SerializedName("advanceBookingDuration") val advanceBookingDuration:String?,
    @SerializedName("scheduleServiceDays") private val scheduleServiceDays:String?,
    @SerializedName("carrierUrl") private val carrierUrl:String?,
    @SerializedName("extraTextWeb") private val extraTextWeb:String?,
    @SerializedName("websiteBookingAvailable") private val websiteBookingAvailable:Boolean?,
    @SerializedName("bookViaEmail") val bookViaEmail:String?,
    @SerializedName("bookViaPhone") val bookViaPhone:String?,
    @SerializedName("linkToBook1") private val linkToBook1:String?,
    @SerializedName("linkToBook2") private val linkToBook2:String?,
    @SerializedName("linkToCarrierTimetable") val linkToCarrierTimetable:String?,
    @SerializedName("warning") private val warning:String?,
    @SerializedName("specialRules") private val specialRules:String?,
    @SerializedName("warningLabels") val warningLabels:List<WarningLabelResponse>?,
    @SerializedName("transparency") private val transparency:Transparency?
)
