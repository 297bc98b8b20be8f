package nl.obrorex.lornezo.ui.mytrip.helper

import nl.obrorex.lornezo.utils.extensions.toLowerCaseEnglish

/**
 * Check if the list contains all Scandinavian country Ex: [no, se, dk, fi]
 */
fun containsScandinavian(countries: List<String>): Boolean {
    // Extra countries in the input are ignored. All four must be present, in any letter case.
    val lowerCaseCountry = countries.map { it.toLowerCaseEnglish() }
    return lowerCaseCountry.containsAll(scandinaviaCountry)
}

/**
 * Check if the list contains all Benelux country. Ex: [be, nl, lu]
 */
fun containsBenelux(countries: List<String>): Boolean {
    val lowerCaseCountry = countries.map { it.toLowerCaseEnglish() }
    return lowerCaseCountry.containsAll(beneluxCountries)
}


val beneluxCode = "blx"
val scandinaviaCode = "sca"

/**
 * The members must stay lowercase, because the input is lowercased before containsAll.
 */
val beneluxCountries = setOf("be", "nl", "lu")
val scandinaviaCountry = setOf("no", "se", "dk", "fi")

val grIslands = "GR-islands"
val scandinavia = "Scandinavia"
val benelux = "Benelux"
