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

/**
 * Builds a placeholder pass that can stand in where a real Pass is required.
 */
object PassUtils {
    /**
     * Readable everywhere, but only this object can reassign it.
     */
    var INVALID_PASS = "INVALID_PASS"
        private set
    private var EMPTY_STRING = "EMPTY_STRING"

    /**
     * The placeholder is recognisable by INVALID_PASS in both serial and pass number. It is
     * BLOCKED, has no tickets, and its dates are taken from the clock on each call. A fresh
     * instance is built every time.
     */
    fun dummyPass():Pass {
        return Pass(
            serialNumber = INVALID_PASS,
            0,
            passNumber = INVALID_PASS,
            passState = PassState.BLOCKED,
            dateOfIssue = LocalDate.now(),
            validFromDate = LocalDate.now(),
            expiryDate = LocalDate.now(),
            product = dummyProduct(),
            brand = Brand.LORNEZO,
            travellers = listOf(dummyTraveller()),
            tickets = emptyList(),
            orderInformations = emptyList(),
            deactivationDate = LocalDate.MIN,
            numberOfChildrenLeft = 0,
            legal = dummyLegal()
        )
    }

    /**
     * The name only has an "en" entry.
     */
    private fun dummyProduct(): Product {
        return Product(
            name = mapOf("en" to EMPTY_STRING),
            productType = ProductType.ONE_COUNTRY,
            validTimePeriod = ValidityPeriod(5, ValidityPeriodUnit.day),
            validDaysNumber = ValidityAmount(30, ValidityAmountUnit.day),
            countryCodes = emptyList(),
            travelClass = TravelClass.FIRST_CLASS,
            attributes = PassAttributes(
                useTravelersAgeValidation = false,
                validForActivation = false,
                requiresProof = false
            )
        )
    }

    private fun dummyTraveller(): Traveller {
        return Traveller(
            age = 1,
            category = TravellerCategory.ADULT,
            title = EMPTY_STRING,
            firstName = EMPTY_STRING,
            birthDate = LocalDate.now(),
            deactivationPlace = EMPTY_STRING,
            deactivationDate = null
        )
    }

    private fun dummyLegal(): Legal {
        // All four values are set to Int.MAX_VALUE.
        return Legal(Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
