/*
 * Implements CountryProvider by reading string-array resources and wrapping each code in Country,
 * which lower-cases it. Residence lists also pair each Country with a Brand. Each array is read
 * lazily on first use and then cached for this helper's lifetime. Each getter call still maps the
 * cached array into a new list of new Country objects. State lookup maps three codes to resource
 * arrays and returns null for the rest.
 */
package nl.obrorex.lornezo.ui.mytrip.helper

import android.content.res.Resources
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.utils.extensions.toLowerCaseEnglish
import org.lornezo.railplanner.R

/**
 * A helper to return arrays containing country codes or specific data related to countries and
 * states.
 */
class CountryCodeHelper(
    private val resources: Resources
) : CountryProvider {

    /**
     * lazy is synchronized by default, so each array is read from resources at most once, even
     * across threads, and never if its getter is not called.
     */
    private val networkCountries: Array<String> by lazy {
        resources.getStringArray(R.array.network_countries)
    }
    private val manuelEntryCountries: Array<String> by lazy {
        resources.getStringArray(R.array.manual_entry_countries)
    }
    private val interrailCountries: Array<String> by lazy {
        resources.getStringArray(R.array.interrail_residence_countries)
    }
    private val lornezoCountries: Array<String> by lazy {
        resources.getStringArray(R.array.lornezo_residence_countries)
    }
    private val addressCountries: Array<String> by lazy {
        resources.getStringArray(R.array.countries_address)
    }
    private val reservationCountryCodes: Array<String> by lazy {
        resources.getStringArray(R.array.reservation_country_codes)
    }

    /**
     * Country equality and hashing use only the code, so separate lists built by repeated calls
     * compare equal element by element.
     */
    override fun getAllNetworkCountryCodes(): List<Country> = networkCountries.map {
        Country(it)
    }

    override fun getAllManualEntryCountryCodes(): List<Country> = manuelEntryCountries.map {
        Country(it)
    }

    /**
     * Each entry is tagged with its brand, so the same code can appear in both the Lornezo and
     * Interrail lists.
     */
    override fun getLornezoResidenceCountryCodes(): List<CoRCountry> = lornezoCountries.map {
        CoRCountry(Country(it), Brand.LORNEZO)
    }

    override fun getInterrailResidenceCountryCodes(): List<CoRCountry> = interrailCountries.map {
        CoRCountry(Country(it), Brand.INTERRAIL)
    }

    override fun getAllAddressCountryCodes(): List<Country> = addressCountries.map {
        Country(it)
    }

    override fun getReservationCountries(): List<Country> = reservationCountryCodes.map {
        Country(it)
    }

    override fun getCountryStates(countryCode: String): Array<String>? {
        // The code is lower-cased first, so "US" and "us" both find us_states. An unknown code
        // such as "fr" yields 0, which takeIf turns into null, so getStringArray is never called
        // with it.
        return when(countryCode.toLowerCaseEnglish()) {
            "au" -> R.array.australia_states
            "us" -> R.array.us_states
            "ca" -> R.array.canada_states
            else -> 0
        }.takeIf { it != 0 }?.let { resId ->
            resources.getStringArray(resId)
        }
    }
}
