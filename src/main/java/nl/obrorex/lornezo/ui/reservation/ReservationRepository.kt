/*
 * Loads reservation entries from a bundled JSON raw resource with Gson and narrows them by country
 * and pass type. Country names are turned into codes through the reservation countries from the
 * country provider, which are read once at construction. Names are resolved with either the
 * current-language or the English resources. Every query reopens and reparses the JSON, so nothing
 * parsed is kept between calls. The English query chains through getReservationsFiltered,
 * getReservationsForCountry and getAllReservationsFromJson down to getReservationData.
 */
package nl.obrorex.lornezo.ui.reservation

import android.content.res.Resources

import com.google.gson.Gson

import java.io.InputStreamReader

import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.ui.utils.unaryPlus
import nl.obrorex.lornezo.utils.language.LanguageProvider

import org.lornezo.railplanner.R

class ReservationRepository(
    private val countryProvider: CountryProvider,
    private val languageProvider: LanguageProvider
) {

    /**
     * Read once when the repository is built; both the name search and the name-to-code lookup go
     * through this list.
     */
    private val allCountrieCodes = countryProvider.getReservationCountries()

    /**
     * A result is returned only when the search finds exactly one name. If "land" matched two
     * names, the result would be null, and so would zero matches.
     */
    private fun getCountry(countryName: String, resources: Resources): String? {

        // United Kingdom is looked up as Britain
        return when (countryName) {
            "United Kingdom" -> getCountry("Britain", resources)

            else -> {
                val countries = searchCountries(countryName, resources)
                if (countries.size == 1) {
                    countries.first()
                } else {
                    null
                }
            }
        }
    }

    /**
     * Both the search and the returned name use English resources, so the input must be part of an
     * English country name.
     */
    fun getCountryInEnglish(countryName: String): String? =
        getCountry(countryName, languageProvider.engResource)

    /**
     * The match is a case-insensitive substring test that returns names, not codes. An empty input
     * matches every country, because contains("") is true.
     */
    fun searchCountries(
        enteredCountryName: String,
        resources: Resources = languageProvider.resource
    ) =
        allCountrieCodes
            .map { it.getName(resources) }
            .filter { it.contains(enteredCountryName, true) }

    /**
     * The country name is resolved with English resources. Only entries with neither phone nor
     * email and with non-empty text are kept.
     */
    fun getReservationsFilteredInEnglish(country: String, isMobilePass: Boolean?) =
        getReservationsFiltered(country, isMobilePass, languageProvider.engResource)
            .filter { it.phone == null && it.email == null && it.text.isNotNullNorEmpty() }

    /**
     * An entry passes if its paper flag equals the negated converted flag or its mobile flag
     * equals it.
     */
    private fun getReservationsFiltered(country: String, isMobilePass: Boolean?, resources: Resources) =
        getReservationsForCountry(country, resources)
            .filter { it.paper == !isMobilePass.unaryPlus() || it.mobile == isMobilePass.unaryPlus() }

    private fun getReservationsForCountry(country: String, resources: Resources) =
        getAllReservationsFromJson()
            .filter { reservation ->
                reservation.countries.any {
                    // getCountryCode runs again for every country of every reservation. Its result
                    // is compared with the entry's codes, ignoring case.
                    it.equals(
                        getCountryCode(country, resources),
                        true
                    )
                }
            }

    private fun getAllReservationsFromJson() = getReservationData().reservations

    private fun getReservationData(): Reservations {
        // The raw file is always opened from the language provider's current resources.
        val source = InputStreamReader(languageProvider.resource.openRawResource(R.raw.reservations_json_file))
        // use closes the reader even if Gson throws while parsing.
        return source.use { Gson().fromJson(it, Reservations::class.java) }
    }

    /**
     * Takes a code directly, so no name lookup can fail here. With isMobilePass true, an entry is
     * kept if it has mobile true or paper false, and it must also list countryCode, ignoring case.
     */
    fun getReservationDataFiltered(countryCode: String, isMobilePass: Boolean, resources: Resources = languageProvider.resource): Reservations {
        val unfiltered = getReservationData()
        val allReservationsFromJson = unfiltered.reservations
        val filteredReservation = allReservationsFromJson
            .filter {
                (it.paper == !isMobilePass || it.mobile == isMobilePass) &&
                        it.countries.any { country -> country.equals(countryCode, true) }
            }
        // defaultTabs is carried over whole, so isFerryDefaultTab still works for the filtered
        // result.
        return Reservations(filteredReservation, unfiltered.defaultTabs)
    }

    /**
     * The name must equal exactly one country name in the given resources, case-sensitive. single
     * throws if there are none or several.
     */
    fun getCountryCode(country: String, resources: Resources = languageProvider.resource) =
        allCountrieCodes.single { country == it.getName(resources) }.code

    companion object

}
