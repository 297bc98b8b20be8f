/*
 * Request body with terms-and-conditions and privacy-policy version numbers; either is null when
 * not given.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

data class UpdatePassDocumentsRequest(
    @SerializedName("termsAndConditionsVersionRedeeming") val termsAndConditionsVersionRedeeming: Int? = null,
    @SerializedName("privacyPolicyVersionRedeeming") val privacyPolicyVersionRedeeming: Int? = null
)
