package nl.obrorex.lornezo.ui.mytrip.helper

import android.content.res.Resources
import nl.obrorex.lornezo.utils.extensions.toLowerCaseEnglish
import nl.obrorex.lornezo.utils.language.LanguageUtils.getCountryDisplayName
import org.lornezo.railplanner.R

/**
 * Extend this in your code to define any extra countries you need.
 *
 * Pass the ISO 3166-1 alpha-2 country code.
 *
 * Example. To pass the country United States, use code "us".
 *
 * Note that all country codes will be lower cased.
 */
open class Country(code: String) {
    val code: String
    private var determinedName: String? = null
    private var determinedEngName: String? = null

    companion object {}

    /**
     * Lowercasing here makes "US" and "us" the same country for equals and hashCode.
     */
    init {
        this.code = code.toLowerCaseEnglish()
    }

    /**
     * Only the code takes part in equality. The cached names do not, so two instances with the
     * same code are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Country) {
            false
        } else {
            code == other.code
        }
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

    /**
     * Returns a name in the language of the given resources.
     *
     * @param resource Pass in activity resources, possibly with locale applied.
     *
     * @return The display name of this country, or an empty string if the code is empty.
     */
    open fun getName(resource: Resources): String {
        return getName(resource, false)
    }

    open fun getName(resource: Resources, forceEnglish: Boolean): String {
        if (code.isEmpty()) {
            return ""
        }
        // The English name is used when forced or when the resource language is "en". Each variant
        // is looked up once and then cached in this instance.
        return if (forceEnglish || resource.getString(R.string.language) == "en") {
            // If [determinedEngName] is not set, determine it now and apply it.
            if (determinedEngName == null) {
                determinedEngName = getCountryDisplayName(code, resource, true)
            }
            determinedEngName!!
        } else {
            if (determinedName == null) {
                determinedName = getCountryDisplayName(code, resource)
            }
            determinedName!!
        }
    }

    fun isSameCountry(name: String?, resource: Resources): Boolean {
        // "United Kingdom" is matched by code, not by display name. A null name never matches.
        return if (name == "United Kingdom") {
            code.equals("GB", ignoreCase = true)
        } else {
            name.equals(getName(resource), ignoreCase = true)
        }
    }

}
