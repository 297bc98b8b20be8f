/*
 * Builds a placeholder Pass whose nested product, traveller and legal parts are filled with fixed
 * values. INVALID_PASS marks the placeholder, and EMPTY_STRING fills the text fields of the nested
 * parts, so code holding a Pass can compare against these constants.
 */
package nl.obrorex.lornezo.ui.mypass.utils

import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.data.source.models.Legal
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassAttributes
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.Product
import nl.obrorex.lornezo.data.source.models.ProductType
import nl.obrorex.lornezo.data.source.models.TravelClass
import nl.obrorex.lornezo.data.source.models.Traveller
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmount
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmountUnit
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriodUnit

import org.threeten.bp.LocalDate

object PassUtils {
    /**
     * Readable everywhere but only assignable inside this object, so its value can serve as a
     * marker when checking a pass's id.
     */
    var INVALID_PASS = "INVALID_PASS"
        private set
    /**
     * Private; used for the product name under the "en" key and for the traveller's name and
     * residence fields.
     */
    private var EMPTY_STRING = "EMPTY_STRING"

    /**
     * The placeholder is recognisable by INVALID_PASS in both id and pass number. It is
     * BLOCKED, has no tickets, and its dates are taken from the clock on each call. A fresh
     * instance is built every time.
     */
    fun dummyPass():Pass {
        return Pass(
            id = INVALID_PASS,
            0,
            passNumber = INVALID_PASS,
            state = PassState.BLOCKED,
            firstPossibleTravelDate = LocalDate.now(),
            startDate = LocalDate.now(),
            expirationDate = LocalDate.now(),
            product = dummyProduct(),
            brand = Brand.LORNEZO,
            travellers = listOf(dummyTraveller()),
            travels = emptyList(),
            inboundoutbound = emptyList(),
            endDate = LocalDate.MIN,
            unredeemCount = 0,
            legal = dummyLegal()
        )
    }

    /**
     * Fixed values: one-country type, first class, no countries, a validity period of 5 days, a
     * validity amount of 30 days and all three attributes false.
     */
    private fun dummyProduct(): Product {
        return Product(
            productName = mapOf("en" to EMPTY_STRING),
            type = ProductType.ONE_COUNTRY,
            validityPeriod = ValidityPeriod(5, ValidityPeriodUnit.day),
            validityAmount = ValidityAmount(30, ValidityAmountUnit.day),
            _countries = emptyList(),
            travelClass = TravelClass.FIRST_CLASS,
            passAttributes = PassAttributes(
                tour = false,
                ad75 = false,
                discoverEu = false
            )
        )
    }

    private fun dummyTraveller(): Traveller {
        // id 1, adult, birth date today and no passport number; the remaining text fields hold
        // EMPTY_STRING.
        return Traveller(
            id = 1,
            category = TravellerCategory.ADULT,
            lastName = EMPTY_STRING,
            firstName = EMPTY_STRING,
            birthDate = LocalDate.now(),
            countryOfResidence = EMPTY_STRING,
            passportNumber = null
        )
    }

    private fun dummyLegal(): Legal {
        // Each of the four constructor arguments is Int.MAX_VALUE.
        return Legal(Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
