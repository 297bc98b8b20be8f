package nl.obrorex.lornezo.ui.mytrip.helper

/**
 * CountryProvider.
 */
interface CountryProvider {
    /**
     * Returns a list of [Country] objects by their ISO 3166-1 alpha-2 code.
     *
     * @return List of all [Country] parsed from res/values/arrays/network_countries
     */
    fun getAllNetworkCountryCodes(): List<Country>

    /**
     * Returns a list of [Country] objects by their ISO 3166-1 alpha-2 code.
     *
     * @return List of all [Country] parsed from res/values/arrays/manual_entry_countries
     */
    fun getAllManualEntryCountryCodes(): List<Country>


    /**
     * Returns a list of [CoRCountry] objects by their ISO 3166-1 alpha-2 code.
     *
     * @return List of all [CoRCountry] parsed from res/values/arrays/lornezo_residence_countries
     */
    fun getLornezoResidenceCountryCodes(): List<CoRCountry>


    /**
     * Returns a list of [CoRCountry] objects by their ISO 3166-1 alpha-2 code.
     *
     * @return List of all [CoRCountry] parsed from res/values/arrays/interrail_residence_countries
     */
    fun getInterrailResidenceCountryCodes(): List<CoRCountry>

    /**
     * Returns a list of [Country] objects by their ISO 3166-1 alpha-2 code.
     *
     * @return List of all [Country] parsed from res/values/arrays/countries_address
     */
    fun getAllAddressCountryCodes(): List<Country>

    /**
     * Returns a list of reservation countries.
     *
     * @return List of all [Country] parsed from res/values/arrays/reservation_country_codes
     */
    fun getReservationCountries(): List<Country>

    /**
     * Returns the states/cities/regions etc for a country.
     *
     * @param countryCode Case insensitive ISO 3166-1 alpha-2 country code.
     *
     * @return The array with states. NULL if there are none defined for this [countryCode].
     */
    fun getCountryStates(countryCode: String): Array<String>?
}
