/*
 * Version numbers of the terms and privacy policy for buying and for redeeming, mapped by Gson
 * from the JSON keys in the annotations.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

data class Legal(
        @SerializedName("termsAndConditionsVersionBuying")
        private val termsAndConditionsVersionBuying : Int,
        @SerializedName("privacyPolicyVersionBuying")
        private val privacyPolicyVersionBuying : Int,
        @SerializedName("termsAndConditionsVersionRedeeming")
        val termsAndConditionsVersionRedeeming : Int,
        @SerializedName("privacyPolicyVersionRedeeming")
        val privacyPolicyVersionRedeeming : Int
)
