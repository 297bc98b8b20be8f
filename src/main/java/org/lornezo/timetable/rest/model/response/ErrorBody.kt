/*
 * Maps an error payload's resultCode, resultMessage and errorKey onto non-nullable properties.
 */
package org.lornezo.timetable.rest.model.response

import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("resultCode")
    private val resultCode:Int,
    @SerializedName("resultMessage")
    val resultMessage:String,
    @SerializedName("errorKey")
    val errorKey:String
)
