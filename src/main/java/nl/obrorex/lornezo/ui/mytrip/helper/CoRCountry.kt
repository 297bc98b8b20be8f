package nl.obrorex.lornezo.ui.mytrip.helper

import nl.obrorex.lornezo.data.source.models.Brand

/**
 * Data class for [CountryProvider] INTERRAIL and LORNEZO countries.
 */
data class CoRCountry(
    val country: Country,
    val brand: Brand
)
