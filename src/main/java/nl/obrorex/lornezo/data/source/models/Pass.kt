/*
 * Holds a pass as Gson reads it through the SerializedName keys, and derives view-ready values
 * from it on each read. Getters turn nested product data into a flag, a travel-class string
 * resource and a day count, and expose the accepted terms and privacy versions from the legal
 * data. They also pair each travel with a matching inbound/outbound id to build tickets. Nothing
 * is cached, so every derived property is recomputed from the constructor fields.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriodUnit
import nl.obrorex.lornezo.utils.date.decodeLocalDate
import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

data class Pass(
  @SerializedName("id") val id: String,
  @SerializedName("version") val version: Int,
  @SerializedName("passNumber") val passNumber: String,
  @SerializedName("state") val state: PassState,
  @SerializedName("startDate") val startDate: LocalDate?,
  @SerializedName("endDate") val endDate: LocalDate?,
  @SerializedName("expiryDate") val expirationDate: LocalDate,
  @SerializedName("product") val product: Product,
  @SerializedName("brand") val brand: Brand?,
  @SerializedName("travellers") private val travellers: List<Traveller>,
  @SerializedName("travels") val travels: List<Travel>?,
  @SerializedName("inboundoutbound") val inboundoutbound: List<InboundOutbound>?,
  @SerializedName(value = "firstPossibleActivationDate") val firstPossibleTravelDate: LocalDate?,
  @SerializedName(value = "unredeemCount") private val unredeemCount: Int?,
  @SerializedName(value = "legal") private val legal: Legal,
  @SerializedName(value = "schemaVersion")
  val schemaVersion: LocalDate = decodeLocalDate(nl.obrorex.lornezo.data.source.models.schemaVersion)
) {
  /**
   * False when the product has no pass attributes.
   */
  val isDeuPass: Boolean
    get() = product.passAttributes?.discoverEu ?: false

  /**
   * Gives a string resource id rather than text; the when has no else branch, so it must cover
   * every TravelClass value.
   */
  val travelClassText
    get() = when (product.travelClass) {
      TravelClass.FIRST_CLASS -> R.string.mypass_card_travellingclass_first
      TravelClass.SECOND_CLASS -> R.string.mypass_card_travellingclass_second
    }

  // Months are counted as 30 days
  val validityPeriodDays: Int
    get() = product.validityPeriod.run { if (unit == ValidityPeriodUnit.day) amount else amount * 30 }

  /**
   * A null or zero count gives false; any positive count marks the pass as modified.
   */
  val isModified: Boolean
    get() = unredeemCount?.let { it > 0 } ?: false

  val tcVersionAccepted: Int
    get() = legal.termsAndConditionsVersionRedeeming

  val ppVersionAccepted: Int
    get() = legal.privacyPolicyVersionRedeeming

  val maxInboundOutbounds: Int
    get() {
      // Copied to a local so the null check smart-casts; a missing list counts as zero.
      val inboundOutboundList = inboundoutbound
      return when (inboundOutboundList) {
        null -> 0
        else -> inboundOutboundList.size
      }
    }

  val tickets: List<Ticket>
    // Each travel is paired with the id of the first dated inbound/outbound on the same date
    get() {
      // A null travels list gives an empty list, and the dated filter is rebuilt for each travel.
      return travels?.map { travel ->
        val datedInboundOutbounds = inboundoutbound?.filter { it.date != null }
        // A travel with no date never matches, because undated inbound/outbounds were filtered out.
        val firstMatchingInboundOutbound = datedInboundOutbounds?.find { it.date == travel.date }

        // The inbound/outbound id is null when no dated inbound/outbound shares the travel's date.
        Ticket(travel, firstMatchingInboundOutbound?.id)
      } ?: listOf()
    }

  /**
   * Needs at least one traveller, since an empty list throws IndexOutOfBoundsException; any
   * further travellers are ignored.
   */
  val traveller: Traveller
    get() = travellers[0]

}
