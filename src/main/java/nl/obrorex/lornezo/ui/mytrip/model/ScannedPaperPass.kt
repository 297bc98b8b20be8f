/*
 * Holds the pass fields read from a scan. Each field is optional and null by default, so a partial
 * scan still builds. passCoverNumber is private but still takes part in data-class equality, and
 * travellingClass is a TravelClass rather than text.
 */
package nl.obrorex.lornezo.ui.mytrip.model

import java.io.Serializable

import nl.obrorex.lornezo.data.source.models.TravelClass
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmount
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod

data class ScannedPaperPass(
    private val passCoverNumber: String? = null,
    val brand: String? = null,
    val productType: String? = null,
    val countries: List<String>? = null,
    val travellingClass: TravelClass? = null,
    val validityPeriod: ValidityPeriod? = null,
    val validityAmount: ValidityAmount? = null,
    val issuer: String? = null
) : Serializable
