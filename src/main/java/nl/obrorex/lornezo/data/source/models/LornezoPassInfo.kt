/*
 * Extension helpers that derive pass, ticket and traveller facts from their fields. A ticket
 * counts as active once it has a date, and the Pass ticket counts build on that. Remaining tickets
 * is tickets.size minus the active ones. Inbound/outbound helpers compare tickets that carry an
 * inboundOutboundId against maxInboundOutbounds. Date lookups need an exact date match.
 */
package nl.obrorex.lornezo.data.source.models

import android.content.res.Resources

import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.config.AppEnvironment
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmount
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmountUnit
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriodUnit
import nl.obrorex.lornezo.utils.date.isBeforeInclusive

import org.lornezo.railplanner.R
import org.threeten.bp.LocalDate

/**
 * Picks the schema version by the build's app environment, with null handled as its own branch.
 */
val schemaVersion: String
    get() = when (BuildConfig.appEnvironment) {
        AppEnvironment.DEVELOPMENT -> "2025-10-01"
        AppEnvironment.ACCEPTANCE  -> "2025-10-01"
        AppEnvironment.PRODUCTION  -> "2025-10-01"
        null                       -> "2025-10-01"
    }
fun Pass.maxTicketQuantity(): Int = tickets.size
fun Pass.hasTickets(): Boolean = maxTicketQuantity() > 0
fun Pass.numOfActiveTickets(): Int = tickets.count { it.isActive }
fun Pass.hasActiveTickets(): Boolean = numOfActiveTickets() > 0
/**
 * False when startDate is null or the state is not ACTIVATED. A start date of today is not counted
 * as future.
 */
val Pass.isActivatedInFuture: Boolean
    get() = state == PassState.ACTIVATED && startDate?.isAfter(LocalDate.now()) ?: false
fun Pass.numOfRemainingTickets(): Int = maxTicketQuantity() - numOfActiveTickets()
val Pass.isGlobal: Boolean
    get() = product.type == ProductType.GLOBAL
val Pass.isGreekIsland: Boolean
    get() = product.type == ProductType.GreekIslandsDomestic || product.type == ProductType.GreekIslandsInternational
val Pass.isGreekIslandDomestic: Boolean
    get() = product.type == ProductType.GreekIslandsDomestic
val Pass.isGreekIslandInternational: Boolean
    get() = product.type == ProductType.GreekIslandsInternational

/**
 * Counts every ticket with an inboundOutboundId, dated or not. For example, a maximum of 2 with
 * one such ticket returns 1.
 */
fun Pass.remainingInboundOutbounds(): Int {
    val maxInOut = maxInboundOutbounds
    val inOutUsed = tickets.count { it.inboundOutboundId != null }
    return maxInOut - inOutUsed
}
val Pass.isInboundOutboundEnabled: Boolean
    get() = maxInboundOutbounds > 0


fun Pass.hasTicketForDate(date: LocalDate): Boolean {
    return tickets.any { (it.date != null) && (date.isEqual(it.date)) }
}

fun Pass.getInOutIdForDate(date: LocalDate): Int? {
    return getTicketForDate(date)?.inboundOutboundId
}

fun Pass.hasInOutForDate(date: LocalDate): Boolean {
    return getInOutIdForDate(date) != null
}

/**
 * True only when the dated inbound/outbound tickets whose date passes isBeforeInclusive(date)
 * number exactly maxInboundOutbounds. For example, a maximum of 2 with one such ticket gives
 * false.
 */
fun Pass.allInOutBeforeDate(date: LocalDate): Boolean {
    return tickets
        .filter { it.date != null }
        .filter { it.inboundOutboundId != null }
        .count { it.date!!.isBeforeInclusive(date) } == maxInboundOutbounds
}

/**
 * Returns the first dated ticket whose date equals date, so a later duplicate is ignored.
 */
fun Pass.getTicketForDate(date: LocalDate): Ticket? {
    return tickets.firstOrNull { (it.date != null) && date.isEqual(it.date) }
}

fun TravelClass.asString(resources: Resources): String {
    return when (this) {
        TravelClass.FIRST_CLASS  -> resources.getString(R.string.mypass_card_travellingclass_first)
        TravelClass.SECOND_CLASS -> resources.getString(R.string.mypass_card_travellingclass_second)
    }
}

val Ticket.isActive: Boolean
    get() = date != null

val Traveller.fullName: String
    get() = "%s %s".format(firstName, lastName)

/**
 * Uses the first character of firstName. For example, first name Ab and last name Cd give "A. Cd".
 */
fun Traveller.abbreviatedName(): String = "%s. %s".format(firstName[0] ,lastName)

val Traveller.initials: String
    get() = "" + firstName.first() + lastName.first()

val Pass.isContinuous: Boolean
    get() = isPassContinuous(
        validityPeriod = product.validityPeriod,
        validityAmount = product.validityAmount
    )

fun isPassContinuous(
    validityPeriod: ValidityPeriod, validityAmount: ValidityAmount
): Boolean {
    // Equal amounts count only when both units are day or both are month. For example, 15 days
    // with 15 days is true, but 1 month with 30 days is false.
    val hasEqualityValidityPeriodAndAmount: Boolean = if (validityPeriod.unit == ValidityPeriodUnit.day && validityAmount.unit == ValidityAmountUnit.day) {
        validityPeriod.amount == validityAmount.amount
    } else if (validityPeriod.unit == ValidityPeriodUnit.month && validityAmount.unit == ValidityAmountUnit.month) {
        validityPeriod.amount == validityAmount.amount
    } else {
        false
    }
    return hasEqualityValidityPeriodAndAmount
}

/**
 * Keeps travels dated today or later, sorted ascending, and returns the earliest date. The result
 * is null when travels is null or no travel qualifies.
 */
fun Pass.nearestTravelDate(): LocalDate? {
    return travels
        ?.filter { it.date != null && it.date!! >= LocalDate.now() }
        ?.sortedBy { it.date }
        ?.firstOrNull()
        ?.date
}
