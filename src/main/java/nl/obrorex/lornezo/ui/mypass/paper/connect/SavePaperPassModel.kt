/*
 * Holds what is needed to save a paper pass and, on construction, derives the stored product type
 * and country list from the private pass type and country code. A GIP pass is stored under OCP's
 * product value, and its country list holds only the Greek islands entry instead.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmount
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.ui.mytrip.helper.beneluxCode
import nl.obrorex.lornezo.ui.mytrip.helper.beneluxCountries
import nl.obrorex.lornezo.ui.mytrip.helper.grIslands
import nl.obrorex.lornezo.ui.mytrip.helper.scandinaviaCode
import nl.obrorex.lornezo.ui.mytrip.helper.scandinaviaCountry
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassType
import nl.obrorex.lornezo.utils.extensions.toUpperCaseEnglish
import org.threeten.bp.LocalDate

data class SavePaperPassModel(
    val tripName: String,
    val passCoverNumber: String,
    val brand: Brand,
    private val paperPassProductType: PaperPassType,
    private val validInCountryCode: String?,
    val travellingClass: String,
    val validityPeriod: ValidityPeriod,
    val validityAmount: ValidityAmount,
    val startDate: LocalDate,
    val issuer: String,
    val travellerCategory: String,
    val travellerCountryOfResidence: String
) {
    val productType: String
    val countries: List<String>

    init {
        // GIP has no product value of its own here; it is saved under OCP's value.
        productType = if (paperPassProductType == PaperPassType.GIP)
            PaperPassType.OCP.value else paperPassProductType.value
        // Order matters. GIP is checked first, so a GIP pass ignores validInCountryCode. The
        // Benelux or Scandinavia code expands to every member country in upper case. Any other
        // non-null code becomes a one-item list, and null gives an empty list.
        countries = when {
            paperPassProductType == PaperPassType.GIP -> listOf(grIslands)
            validInCountryCode == beneluxCode -> beneluxCountries.toList().map { it.toUpperCaseEnglish() }
            validInCountryCode == scandinaviaCode -> scandinaviaCountry.toList().map { it.toUpperCaseEnglish() }
            validInCountryCode != null -> listOf(validInCountryCode.toUpperCaseEnglish())
            else -> emptyList()
        }
    }
}
