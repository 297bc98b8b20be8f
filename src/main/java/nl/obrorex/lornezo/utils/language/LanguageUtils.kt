/*
 * Turns a country code into a display name for the app's language or for English, and also tells
 * whether two country codes name the same country. getCountryDisplayName tries three sources in
 * order: hard-coded overrides, then a parsed "CODE|Name" list, then the platform's Locale display
 * name. The parsed list comes from the R.array.all_country_list resource, or from the built-in
 * English list when English is requested. Each parsed list is stored in savedCountryList under its
 * language key on first use and reused by later calls. compareCountryCode treats "gb" and "uk" as
 * the same code.
 */
package nl.obrorex.lornezo.utils.language

import android.content.res.Resources
import java.util.Locale
import nl.obrorex.lornezo.utils.extensions.toLowerCaseEnglish
import org.lornezo.railplanner.R

/**
 * Stateless helpers apart from the per-language country cache held below.
 */
object LanguageUtils {

    @JvmStatic
    fun getCurrentLanguage(): String {
        // Reads the JVM default locale on each call, so a locale change made while running shows
        // up at once. This is independent of the R.string.language key used below.
        return Locale.getDefault().language
    }

    @JvmStatic
    fun getCountryDisplayName(
            codeCountryRaw: String,
            resources: Resources,
            languageInEnglish: Boolean = false
    ) : String {
        val displayName: String?
        val languageKey = if (languageInEnglish) "en" else resources.getString(R.string.language)
        // The normalized code is what every later step uses: the override checks, the list lookup
        // and the Locale fallback.
        val codeCountry = codeCountryRaw.toLowerCaseEnglish()

        // Overrides for specific country labels
        displayName = if (codeCountry.equals("cz", ignoreCase = true) && languageKey
                        .equals("en", ignoreCase = true)) {
            "Czech Republic"
        } else if (codeCountry.equals("mk", ignoreCase = true) && languageKey
                        .equals("en", ignoreCase = true)) {
            "North Macedonia"
        } else if (codeCountry.equals("gb", ignoreCase = true) || codeCountry
                        .equals("uk", ignoreCase = true)) {
            // "gb" and "uk" share these labels. For a language key outside this list the result is
            // null, so lookup continues to the country list; for example, key "pl" with code "gb"
            // yields null here.
            when {
                languageKey.equals("en", ignoreCase = true) -> "Great Britain"
                languageKey.equals("de", ignoreCase = true) -> "Großbritannien"
                languageKey.equals("se", ignoreCase = true) -> "Storbritannien"
                languageKey.equals("es", ignoreCase = true) -> "Gran Bretaña"
                languageKey.equals("fr", ignoreCase = true) -> "Grande Bretagne"
                languageKey.equals("it", ignoreCase = true) -> "Gran Bretagna"
                languageKey.equals("nl", ignoreCase = true) -> "Groot Britannië"
                else -> null
            }
        } else null

        // Only a non-null override ends the lookup early. "cz" and "mk" get overrides only when
        // the key is "en".
        if(displayName != null) return displayName

        // Retrieve from local string array
        val countryName = getCountryFromResources(codeCountry, resources, languageInEnglish)
        // Null means the code has no entry in the parsed list for this language, so the platform
        // is asked next.
        if(countryName != null) {
            return countryName
        }

        // Ask system
        val locale =
                Locale(
                        "",
                        codeCountry
                )

        // The Locale has an empty language and only the country set, and its name is rendered in
        // the chosen language. An empty code gives an empty string.
        return locale.getDisplayCountry(
                Locale.forLanguageTag(
                        if (languageInEnglish) "en" else languageKey
                )
        )
    }

    /**
     * Each entry has the form "CODE|Name" with an upper-case code. It is parsed the same way as
     * the resource array, so both sources share one format.
     */
    private fun getCountryArrayInEnglish(): Array<String> {
        val countryList =
                """
        AD|Andorra
        AE|United Arab Emirates
        AF|Afghanistan
        AG|Antigua and Barbuda
        AI|Anguilla
        AL|Albania
        AM|Armenia
        AN|Netherlands Antilles
        AO|Angola
        AQ|Antarctica
        AR|Argentina
        AS|American Samoa
        AT|Austria
        AU|Australia
        AW|Aruba
        AX|Aland Islands
        AZ|Azerbaijan
        BA|Bosnia and Herzegovina
        BB|Barbados
        BD|Bangladesh
        BE|Belgium
        BF|Burkina Faso
        BG|Bulgaria
        BH|Bahrain
        BI|Burundi
        BJ|Benin
        BM|Bermuda
        BN|Brunei
        BO|Bolivia
        BQ|Bonaire, Sint Eustatius, Saba
        BR|Brazil
        BS|Bahamas
        BT|Bhutan
        BV|Bouvet Island
        BW|Botswana
        BY|Belarus
        BZ|Belize
        CA|Canada
        CC|Cocos (Keeling) Islands
        CD|Congo (Kinshasa)
        CF|Central African Republic
        CG|Congo (Brazzaville)
        CH|Switzerland
        CI|Ivory Coast
        CK|Cook Islands
        CL|Chile
        CM|Cameroon
        CN|China
        CO|Colombia
        CR|Costa Rica
        CU|Cuba
        CV|Cape Verde
        CW|Curacao
        CX|Christmas Island
        CY|Cyprus
        CZ|Czech Republic
        DE|Germany
        DJ|Djibouti
        DK|Denmark
        DM|Dominica
        DO|Dominican Republic
        DZ|Algeria
        EC|Ecuador
        EE|Estonia
        EG|Egypt
        EH|Western Sahara
        ER|Eritrea
        ES|Spain
        ET|Ethiopia
        FI|Finland
        FJ|Fiji
        FK|Falkland Islands
        FM|Micronesia
        FO|Faroe Islands
        FR|France
        GA|Gabon
        GB|United Kingdom
        GD|Grenada
        GE|Georgia
        GF|French Guiana
        GG|Guernsey
        GI|Gibraltar
        GL|Greenland
        GM|Gambia
        GN|Guinea
        GP|Guadeloupe
        GQ|Equatorial Guinea
        GR|Greece
        GS|South Georgia and the South Sandwich Islands
        GT|Guatemala
        GU|Guam
        GW|Guinea-Bissau
        GY|Guyana
        HK|Hong Kong S.A.R., China
        HM|Heard Island and McDonald Islands
        HN|Honduras
        HR|Croatia
        HT|Haiti
        HU|Hungary
        ID|Indonesia
        IE|Ireland
        IL|Israel
        IM|Isle of Man
        IN|India
        IO|British Indian Ocean Territory
        IQ|Iraq
        IR|Iran
        IS|Iceland
        IT|Italy
        JE|Jersey
        JM|Jamaica
        JO|Jordan
        JP|Japan
        KE|Kenya
        KG|Kyrgyzstan
        KH|Cambodia
        KI|Kiribati
        KM|Comoros
        KN|Saint Kitts and Nevis
        KP|Korea Democratic People\'s Republic
        KR|South Korea
        KW|Kuwait
        KY|Cayman Islands
        KZ|Kazakhstan
        LA|Laos
        LB|Lebanon
        LC|Saint Lucia
        LI|Liechtenstein
        LK|Sri Lanka
        LR|Liberia
        LS|Lesotho
        LT|Lithuania
        LU|Luxembourg
        LV|Latvia
        LY|Libya
        MA|Morocco
        MC|Monaco
        MD|Moldova
        ME|Montenegro
        MG|Madagascar
        MH|Marshall Islands
        MK|Macedonia
        ML|Mali
        MM|Myanmar
        MN|Mongolia
        MO|Macao S.A.R., China
        MP|Northern Mariana Islands
        MQ|Martinique
        MR|Mauritania
        MS|Montserrat
        MT|Malta
        MU|Mauritius
        MV|Maldives
        MW|Malawi
        MX|Mexico
        MY|Malaysia
        MZ|Mozambique
        NA|Namibia
        NC|New Caledonia
        NE|Niger
        NF|Norfolk Island
        NG|Nigeria
        NI|Nicaragua
        NL|Netherlands
        NO|Norway
        NP|Nepal
        NR|Nauru
        NU|Niue
        NZ|New Zealand
        OM|Oman
        PA|Panama
        PE|Peru
        PF|French Polynesia
        PG|Papua New Guinea
        PH|Philippines
        PK|Pakistan
        PL|Poland
        PM|Saint Pierre and Miquelon
        PN|Pitcairn
        PR|Puerto Rico
        PS|Palestinian Territory
        PT|Portugal
        PW|Palau
        PY|Paraguay
        QA|Qatar
        RE|Reunion
        RO|Romania
        RS|Serbia
        RU|Russia
        RW|Rwanda
        SA|Saudi Arabia
        SB|Solomon Islands
        SC|Seychelles
        SD|Sudan
        SE|Sweden
        SG|Singapore
        SH|Saint Helena
        SI|Slovenia
        SJ|Svalbard and Jan Mayen
        SK|Slovakia
        SL|Sierra Leone
        SM|San Marino
        SN|Senegal
        SO|Somalia
        SR|Suriname
        SS|South Sudan
        ST|Sao Tome and Principe
        SV|El Salvador
        SX|Sint Maarten
        SY|Syria
        SZ|Swaziland
        TC|Turks and Caicos Islands
        TD|Chad
        TF|French Southern Territ.
        TG|Togo
        TH|Thailand
        TJ|Tajikistan
        TK|Tokelau
        TL|Timor-Leste
        TM|Turkmenistan
        TN|Tunisia
        TO|Tonga
        TR|Turkey
        TT|Trinidad and Tobago
        TV|Tuvalu
        TW|Taiwan
        TZ|Tanzania
        UA|Ukraine
        UG|Uganda
        UM|United States Minor Outlying Islands
        US|United States
        UY|Uruguay
        UZ|Uzbekistan
        VA|Vatican
        VC|Saint Vincent and the Grenadines
        VE|Venezuela
        VG|British Virgin Islands
        VI|U.S. Virgin Islands
        VN|Vietnam
        VU|Vanuatu
        WF|Wallis and Futuna
        WS|Samoa
        YE|Yemen
        YT|Mayotte
        XK|Kosovo
        ZA|South Africa
        ZM|Zambia
        ZW|Zimbabwe
    """
        // trim drops the leading and trailing newlines of the raw string, so split produces no
        // empty first or last entry.
        val countryListToList = countryList.trim().split("\n")

        // Removes the indentation the raw string keeps on every line; otherwise each code would
        // start with spaces and never match.
        return countryListToList.map { it.trim() }.toTypedArray()
    }

    // Parsed country lists, cached per app language
    private val savedCountryList = linkedMapOf<String, List<SavedCountry>>()
    /**
     * Parses the list for the language at most once, on the first lookup for that key. Every
     * lookup after that only scans the cached list. The code is matched ignoring case, and the
     * result is null when no entry matches.
     */
    private fun getCountryFromResources(
            code: String,
            res: Resources,
            languageInEnglish: Boolean = false
    ): String? {
        // Derived the same way as in getCountryDisplayName. If the resource language is "en",
        // forced-English and normal calls share one cache entry, and whichever list is parsed
        // first serves both.
        val languageKey = if (languageInEnglish) "en" else res.getString(R.string.language)

        if (!savedCountryList.containsKey(languageKey)) {
            val modifiedCountryList =
                    if (languageInEnglish) getCountryArrayInEnglish() else res.getStringArray(
                            R.array.all_country_list
                    )
                            .toMutableList()
                            .toTypedArray()

            savedCountryList[languageKey] = modifiedCountryList.mapNotNull {
                // The pipe is escaped because a bare "|" in a regex is alternation and would not
                // split on the character.
                val countryEntry = it.split("\\|".toRegex()).toTypedArray()
                // Entries that do not split into exactly two parts are dropped silently.
                // "AD|Andorra" becomes ("AD", "Andorra"), while a line with no pipe or with two
                // pipes is skipped.
                if (countryEntry.size != 2) null else SavedCountry(
                        countryEntry.first(),
                        countryEntry
                                .last()
                )
            }
        }

        // If a code appears twice, the first entry in list order wins.
        return savedCountryList[languageKey]?.firstOrNull { it.code.equals(code, true) }?.name
    }

    /**
     * Codes in the set {gb, uk} match each other ignoring case, so ("UK", "gb") is true. Any other
     * code needs a case-insensitive equal, so ("nl", "NL") is true. Kotlin's nullable equals makes
     * (null, null) true and (null, "gb") false.
     */
    fun compareCountryCode(code1: String?, code2: String?): Boolean {
        return if (code1.equals("gb", ignoreCase = true) || code1
                        .equals("uk", ignoreCase = true)
        )
            code2.equals("gb", ignoreCase = true) || code2.equals(
                    "uk", ignoreCase = true
            ) else code1
                .equals(
                        code2, ignoreCase = true
                )
    }

    /**
     * One parsed list entry: the code as written in the source, and the name in that list's
     * language.
     */
    private data class SavedCountry(val code: String, val name: String)
}
