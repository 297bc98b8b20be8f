/*
 * Supplies the choice lists for connecting a paper pass: validity options per pass type, residence
 * countries, card types, OCP countries and a fixed list of issuing carriers. Each lookup branches
 * on the brand, with LORNEZO using its own data and any other brand using the Interrail data; the
 * nullable-brand lookups return an empty result for null. Validity lists live in the companion
 * object and are built once and shared by all instances. Country and card-type data come from
 * string-array resources, so callers pass in Resources.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import android.content.res.Resources

import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmount
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmountUnit
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityInfo
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriodUnit
import nl.obrorex.lornezo.ui.mytrip.helper.CoRCountry
import nl.obrorex.lornezo.ui.mytrip.helper.Country
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.mytrip.helper.benelux
import nl.obrorex.lornezo.ui.mytrip.helper.beneluxCode
import nl.obrorex.lornezo.ui.mytrip.helper.scandinavia
import nl.obrorex.lornezo.ui.mytrip.helper.scandinaviaCode
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassType
import nl.obrorex.lornezo.utils.extensions.toUpperCaseEnglish
import nl.obrorex.lornezo.utils.language.LanguageUtils

import org.lornezo.railplanner.R

class ConnectPaperPassUseCase(private val countryProvider: CountryProvider){
    /**
     * Returns null only for OCP with no scoCode; GIP and GP ignore scoCode. Example: OCP, scoCode
     * "FR", LORNEZO gives the eight French entries of 1 to 8 days within one month, while the same
     * call with another brand, or with LORNEZO and any other code, gives the five default OCP
     * entries.
     */
    fun getNewValidity(type: PaperPassType, scoCode: String?, brand: Brand): List<ValidityInfo>? {
        val isLornezoBrand = brand == Brand.LORNEZO
        return when (type) {
            PaperPassType.OCP -> if (scoCode == null) null else when {
                isLornezoBrand -> when {
                    // The comparison ignores case, so "fr" also picks the French Lornezo list.
                    scoCode.toUpperCaseEnglish() == "FR" -> frenchLornezoOcpValidationInfo
                    else -> lornezoOcpValidationInfo
                }
                else -> interrailOcpValidationInfo
            }
            PaperPassType.GIP -> when {
                isLornezoBrand -> lornezoGipValidationInfo
                else -> interrailGipValidationInfo
            }
            PaperPassType.GP -> when {
                isLornezoBrand -> lornezoGpValidationInfo
                else -> interrailGpValidationInfo
            }
        }
    }

    /**
     * A null brand gives an empty list. Any brand other than LORNEZO uses the Interrail residence
     * countries.
     */
    fun getCountries(brand: Brand?) = when (brand) {
        null -> listOf<CoRCountry>()
        Brand.LORNEZO -> countryProvider.getLornezoResidenceCountryCodes()
        else -> countryProvider.getInterrailResidenceCountryCodes()
    }

    /**
     * Null gives an empty array; any non-LORNEZO brand gets the Interrail card types.
     */
    fun getCardTypes(brand: Brand?, resources: Resources) = when (brand) {
        null -> arrayOf<String>()
        Brand.LORNEZO -> resources.getStringArray(R.array.lornezo_pass_types)
        else -> resources.getStringArray(R.array.interrail_pass_types)
    }

    fun getAllValidCountryOCP(brand: Brand?, resources: Resources): List<NamedCountry> {
        if (brand == null) {
            return emptyList()
        }
        return mutableListOf<NamedCountry>().apply {
            val validCountries = when (brand) {
                Brand.LORNEZO -> resources.getStringArray(R.array.lornezo_ocp_countries)
                else -> resources.getStringArray(R.array.interrail_ocp_countries)
            }
            for (country in validCountries) {
                // Only the text before the first "|" is used as the code; an entry with no bar is
                // used whole.
                val countryCode = country.split("|")[0]
                // The two grouped-region codes take fixed names instead of a locale display name.
                val countryName = when (countryCode) {
                    scandinaviaCode -> scandinavia
                    beneluxCode -> benelux
                    else -> LanguageUtils.getCountryDisplayName(countryCode, resources)
                }
                add(NamedCountry(countryCode, countryName))
            }
        }
    }

    /**
     * Pairs a country code with a name fixed at construction, so getName ignores the Resources it
     * is given.
     */
    class NamedCountry(code: String, private val definedName: String) : Country(code) {
        override fun getName(resource: Resources) = definedName
    }

    /**
     * Entries keep this order for display. The last three set printCivCode false, so their
     * descriptions show the name only.
     */
    val carriersList = listOf(
        CarriersItem("Lornezo.com / Interrail.eu", "9901"),
        CarriersItem("SBB / CFF / FFS", "1185"),
        CarriersItem("Issuer", "1174"),
        CarriersItem("DB", "1180"),
        CarriersItem("ATOC / My Interrail", "1170"),
        CarriersItem("DSB", "1186"),
        CarriersItem("ÖBB", "1181"),
        CarriersItem("VR", "0010"),
        CarriersItem("STC", "3448"),
        CarriersItem("NS", "1184"),
        CarriersItem("Renfe", "1171"),
        CarriersItem("Trenitalia", "0083"),
        CarriersItem("Rail Europe", "3042", false),
        CarriersItem("ACP", "3045", false),
        CarriersItem("Other", "0", false)
    )

    data class CarriersItem(private val name: String, val civCode: String, private val printCivCode: Boolean = true) {
        // A name N with code "1180" gives "N (1180)"; "Other" with code "0" and printCivCode false
        // gives just "Other".
        val description = if (printCivCode) name + " (" + civCode + ")" else name
    }

    companion object {
        /**
         * Shared periods reused by many entries below, so one month or two months is one instance
         * each.
         */
        private val oneMonthPeriod = ValidityPeriod(1, ValidityPeriodUnit.month)
        private val twoMonthPeriod = ValidityPeriod(2, ValidityPeriodUnit.month)


        /**
         * The first five options have an amount equal to their period: 15 and 22 days, then 1, 2
         * and 3 months. The last five are a day count used within a one-month or two-month period.
         */
        private val gpDefaultValidityInfo = listOf(
            ValidityInfo(ValidityAmount(15, ValidityAmountUnit.day), ValidityPeriod(15, ValidityPeriodUnit.day)),
            ValidityInfo(ValidityAmount(22, ValidityAmountUnit.day), ValidityPeriod(22, ValidityPeriodUnit.day)),
            ValidityInfo(ValidityAmount(1, ValidityAmountUnit.month), ValidityPeriod(1, ValidityPeriodUnit.month)),
            ValidityInfo(ValidityAmount(2, ValidityAmountUnit.month), ValidityPeriod(2, ValidityPeriodUnit.month)),
            ValidityInfo(ValidityAmount(3, ValidityAmountUnit.month), ValidityPeriod(3, ValidityPeriodUnit.month)),
            ValidityInfo(ValidityAmount(4, ValidityAmountUnit.day), oneMonthPeriod),
            ValidityInfo(ValidityAmount(5, ValidityAmountUnit.day), oneMonthPeriod),
            ValidityInfo(ValidityAmount(7, ValidityAmountUnit.day), oneMonthPeriod),
            ValidityInfo(ValidityAmount(10, ValidityAmountUnit.day), twoMonthPeriod),
            ValidityInfo(ValidityAmount(15, ValidityAmountUnit.day), twoMonthPeriod)
        )
        /**
         * Day counts 3, 4, 5, 6 and 8 within one month; 7 is not offered.
         */
        private val ocpDefaultValidityInfo = listOf(
            ValidityInfo(ValidityAmount(3, ValidityAmountUnit.day), oneMonthPeriod),
            ValidityInfo(ValidityAmount(4, ValidityAmountUnit.day), oneMonthPeriod),
            ValidityInfo(ValidityAmount(5, ValidityAmountUnit.day), oneMonthPeriod),
            ValidityInfo(ValidityAmount(6, ValidityAmountUnit.day), oneMonthPeriod),
            ValidityInfo(ValidityAmount(8, ValidityAmountUnit.day), oneMonthPeriod)
        )
        /**
         * Mixes trip-counted and day-counted options, all within one month.
         */
        private val gipDefaultValidityInfo = listOf(
            ValidityInfo(ValidityAmount(5, ValidityAmountUnit.trip), oneMonthPeriod),
            ValidityInfo(ValidityAmount(6, ValidityAmountUnit.trip), oneMonthPeriod),
            ValidityInfo(ValidityAmount(4, ValidityAmountUnit.day), oneMonthPeriod),
            ValidityInfo(ValidityAmount(6, ValidityAmountUnit.day), oneMonthPeriod)
        )

        /**
         * Lornezo and Interrail share the same list instances, so a change to one default list
         * affects both brands.
         */
        private val lornezoGpValidationInfo = gpDefaultValidityInfo
        private val interrailGpValidationInfo = lornezoGpValidationInfo
        private val lornezoOcpValidationInfo = ocpDefaultValidityInfo
        private val interrailOcpValidationInfo = lornezoOcpValidationInfo
        private val lornezoGipValidationInfo = gipDefaultValidityInfo
        private val interrailGipValidationInfo = lornezoGipValidationInfo
        /**
         * The range 1..8 yields eight entries, one per day count from 1 to 8, each within one
         * month.
         */
        private val frenchLornezoOcpValidationInfo = (1..8).map { day -> ValidityInfo(ValidityAmount(day, ValidityAmountUnit.day), oneMonthPeriod) }
    }
}
