/*
 * Holds one text in two Gson-mapped variants, lornezo and interrail, read through getters;
 * Serializable.
 */
package nl.obrorex.lornezo.ui.reservation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BrandedString : Serializable {

    @SerializedName("lornezo")
    private var lornezo: String? = null

    @SerializedName("interrail")
    private var interrail: String? = null

    fun getLornezo() = lornezo

    fun getInterrail() = interrail
}
