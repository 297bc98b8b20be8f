/*
 * Holds a paper pass for the My Trip screens. It is built from a query row whose countries,
 * validity period and validity amount arrive as JSON text and are decoded with the caller's Gson.
 * The start date is parsed with decodeLocalDate. The getEncoded methods turn the decoded fields
 * back into JSON with a caller-supplied Gson, and isGreekIsland classifies the pass by its product
 * type.
 */
package nl.obrorex.lornezo.ui.mytrip.model

import com.mivovex.GetAllPaperPassesQuery
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.Serializable

import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmount
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.ui.mytrip.helper.grIslands
import nl.obrorex.lornezo.utils.date.decodeLocalDate

import org.threeten.bp.LocalDate

/**
 * Paper pass used in the "My Trip" module.
 */
class PaperPass(
    val id: String,
    val passCoverNumber: String,
    val tripId: String,
    val brand: String,
    val productType: String,
    val countries: List<String>,
    val travellingClass: String,
    val validityPeriod: ValidityPeriod,
    val validityAmount: ValidityAmount,
    val startDate: LocalDate,
    val issuer: String?
) : Serializable {

    // Countries and validity fields arrive as JSON strings and are decoded with Gson
    constructor(input: GetAllPaperPassesQuery.Paperpass, gson: Gson): this(
        input.id(),
        input.passCoverNumber(),
        input.tripId(),
        input.brand(),
        input.productType(),
        gson.fromJson(input.countries(), object : TypeToken<List<String>>() {}.type),
        input.travellingClass(),
        gson.fromJson(input.validityPeriod(), ValidityPeriod::class.java),
        gson.fromJson(input.validityAmount(), ValidityAmount::class.java),
        decodeLocalDate(input.startDate()),
        input.issuer()
    )

    /**
     * True for a greekIsland product, or for a oneCountry product whose countries include
     * grIslands. For example, productType "global" gives false whatever the countries are.
     */
    fun isGreekIsland() = productType == PaperPassType.GIP.value ||  (productType == PaperPassType.OCP.value && countries.contains(grIslands))

    // Re-encoders back to JSON strings
    fun getEncodedValidityPeriod(gson: Gson): String = gson.toJson(validityPeriod)
    fun getEncodedValidityAmount(gson: Gson): String = gson.toJson(validityAmount)
    /**
     * Writes the list as a JSON array, the same shape the constructor reads back through its
     * List<String> TypeToken.
     */
    fun getEncodedCountries(gson: Gson): String = gson.toJson(countries)
}
