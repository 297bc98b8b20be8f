@file:JvmName("TravellerExt")

package nl.obrorex.lornezo.data.source.models

fun Traveller.getFullName(): String = fullName

/**
 * The first letters of first and last name, e.g. "JD" for "Jane Doe"; an empty name part adds
 * nothing.
 */
fun Traveller.getInitials(): String =
    "${firstName.firstOrNull() ?: ""}${lastName.firstOrNull() ?: ""}".uppercase()
