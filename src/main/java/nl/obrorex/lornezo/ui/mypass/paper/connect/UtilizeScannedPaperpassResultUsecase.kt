/*
 * Turns a raw paper pass scan into a reviewed result by matching each scanned field against what
 * the app offers for the current brand, leaving a field null when nothing matches. The pass type
 * is resolved first because the valid-in country lookup depends on it, and the validity lookup
 * depends on both the type and the country code. Valid countries, validity options and carriers
 * come from ConnectPaperPassUseCase, and residence countries come from CountryProvider, with
 * English display names used for text matching.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmount
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityInfo
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.mytrip.helper.benelux
import nl.obrorex.lornezo.ui.mytrip.helper.beneluxCode
import nl.obrorex.lornezo.ui.mytrip.helper.beneluxCountries
import nl.obrorex.lornezo.ui.mytrip.helper.containsBenelux
import nl.obrorex.lornezo.ui.mytrip.helper.containsScandinavian
import nl.obrorex.lornezo.ui.mytrip.helper.grIslands
import nl.obrorex.lornezo.ui.mytrip.helper.scandinavia
import nl.obrorex.lornezo.ui.mytrip.helper.scandinaviaCode
import nl.obrorex.lornezo.ui.mytrip.helper.scandinaviaCountry
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassType
import nl.obrorex.lornezo.ui.mytrip.model.ScanPaperpassResult
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.language.LanguageUtils

class UtilizeScannedPaperpassResultUsecase(
    private val countryProvider: CountryProvider,
    private val connectPaperPassUseCase: ConnectPaperPassUseCase,
    private val languageProvider: LanguageProvider
) {
    /**
     * Matched case-insensitively, alongside grIslands, against a single scanned OCP country to
     * recognise a Greek islands pass.
     */
    private val scannedGreekIslandName = "greek islands"
    fun execute(
        scanPaperpassResult: ScanPaperpassResult,
        currentBrand: Brand
    ): ConnectPaperPassViewModel.ReviewedScannedPaperpass {
        val pass = scanPaperpassResult.pass
        val traveller = scanPaperpassResult.traveller
        val travellerCountryOfResidence =
            traveller.countryOfResidence?.let { getCountryCode(it, currentBrand) }
        // If the scanned brand is set and differs from the current brand's dataName, the pass gets
        // no type. A null type then makes the validity info null and the valid-in country code
        // null as well.
        val paperPassProductType =
            if (pass.brand == null || pass.brand == currentBrand.dataName) {
                pass.productType?.let { getPassType(it, pass.countries) }
            } else {
                null
            }
        val validInCountryCode =
            pass.countries?.let { getValidInCountryCode(paperPassProductType, it, currentBrand) }
        val travellerCategory =
            traveller.category?.let { getTravellerCategory(it) }
        val travellingClass = pass.travellingClass
        val validityInfo = paperPassProductType?.let { getValidityInfo(it, validInCountryCode, currentBrand, pass.validityAmount, pass.validityPeriod) }
        val carrierItem = pass.issuer?.let { getCarriersItem(it) }
        return ConnectPaperPassViewModel.ReviewedScannedPaperpass(
            coRCountryCode = travellerCountryOfResidence,
            paperPassType = paperPassProductType,
            validInCountryCode = validInCountryCode,
            travellerCategory = travellerCategory,
            travelClass = travellingClass,
            validityInfo = validityInfo,
            carriersItem = carrierItem
        )
    }

    private fun getValidityInfo(
        paperPassType: PaperPassType,
        validInCountryCode: String?,
        currentBrand: Brand,
        validityAmount: ValidityAmount?,
        validityPeriod: ValidityPeriod?
    ): ValidityInfo? {
        // Both amount and period must have been scanned. The result is the entry from the options
        // for this type, country and brand that equals the scanned pair, so a pair missing from
        // that list gives null.
        return if (validityAmount != null && validityPeriod != null) {
            val validityList = connectPaperPassUseCase.getNewValidity(paperPassType, validInCountryCode, currentBrand)
            val validity = ValidityInfo(validityAmount, validityPeriod)
            validityList?.find { it == validity }
        } else {
            null
        }
    }

    private fun getCountryCode(countryOfResidence: String, currentBrand: Brand): String? {
        // Only values longer than two characters are looked up, so a two-letter value gives null.
        // A match takes either an equal code or the English display name, searched in the
        // residence list chosen by the brand.
        return if (countryOfResidence.length > 2) {
            (if (currentBrand == Brand.LORNEZO) countryProvider.getLornezoResidenceCountryCodes() else countryProvider.getInterrailResidenceCountryCodes())
                .find {
                    it.country.code == countryOfResidence ||
                            countryOfResidence == LanguageUtils.getCountryDisplayName(it.country.code, languageProvider.engResource)
                }?.country?.code
        } else {
            null
        }
    }

    private fun getPassType(productType: String, countries: List<String>?): PaperPassType? {
        return when (productType) {
            PaperPassType.GP.value -> PaperPassType.GP
            PaperPassType.GIP.value -> PaperPassType.GIP
            PaperPassType.OCP.value -> {
                // An OCP scan counts as Greek islands only when exactly one country is listed and
                // it contains grIslands or the scanned name, ignoring case. For example, ["Greek
                // Islands"] gives GIP, while two entries or a null list give OCP. Any unknown
                // product string gives null.
                val isGreekIslands = if (countries?.size != 1) {
                    false
                } else {
                    countries.first().contains(grIslands, true) ||
                            countries.first().contains(scannedGreekIslandName, true)
                }
                if (isGreekIslands) PaperPassType.GIP else PaperPassType.OCP
            }
            else -> {
                null
            }
        }
    }

    private fun getValidInCountryCode(
        productType: PaperPassType?,
        countries: List<String>,
        currentBrand: Brand
    ): String? {
        // Blank entries are dropped first. Only an OCP type with at least one remaining entry can
        // get a code, so GP, GIP, a null type or an all-blank list give null.
        val countriesFiltered = countries.filter { it.isNotBlank() }
        return if (productType == PaperPassType.OCP && countriesFiltered.isNotEmpty()) {
            val validCountryOCPItems = connectPaperPassUseCase.getAllValidCountryOCP(currentBrand, languageProvider.engResource)
            val validInCountryCodes = validCountryOCPItems.map { it.code }
            // A region is recognised either by a member list of the right size that passes the
            // contains check, or by a first entry that names the region. It resolves only if the
            // region's code is among the brand's valid codes.
            val isBenelux = (countriesFiltered.size == beneluxCountries.size && containsBenelux(countriesFiltered)) ||
                    countriesFiltered.firstOrNull()?.contains(benelux, true) == true
            val isScandinavia = (countriesFiltered.size == scandinaviaCountry.size && containsScandinavian(countriesFiltered)) ||
                    countriesFiltered.firstOrNull()?.contains(scandinavia, true) == true
            val matchedCode = if (isBenelux)
                validInCountryCodes.find { it == beneluxCode }
            else if (isScandinavia)
                validInCountryCodes.find { it == scandinaviaCode }
            else {
                null
            }
            // Fallbacks run in order: the region code, then the first valid code containing any
            // scanned entry (ignoring case), then the first valid item whose English name contains
            // any entry.
            matchedCode ?: validInCountryCodes.find { code ->
                if (countriesFiltered.isEmpty()) {
                    false
                } else {
                    countriesFiltered.any { country ->
                        code.contains(country, ignoreCase = true)
                    }
                }
            } ?: validCountryOCPItems.find { country ->
                if (countriesFiltered.isEmpty()) {
                    false
                } else {
                    countriesFiltered.any { name ->
                        country.getName(languageProvider.engResource).contains(name, true)
                    }
                }
            }?.code
        } else {
            null
        }
    }

    private fun getTravellerCategory(value: String): TravellerCategory? {
        // Compares the scanned string exactly with each category's value, so any difference in
        // case or spacing gives null.
        return TravellerCategory.values().find { it.value == value }
    }

    private fun getCarriersItem(civCode: String): ConnectPaperPassUseCase.CarriersItem? {
        val responseCarriersList = connectPaperPassUseCase.carriersList
        return responseCarriersList.find { it.civCode == civCode }
    }
}
