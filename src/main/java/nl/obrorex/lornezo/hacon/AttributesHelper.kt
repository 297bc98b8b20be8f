/*
 * Turns a journey leg's raw attribute codes and warning labels into display labels: one summary
 * label per journey or leg, a prioritized list of every label, a price prefix, a drawable for a
 * code, and facility entries. Summary labels flow through extractKAttributes, which keeps only the
 * codes in haconAttributes, then prioritizeAttrs and aggregateAttributes, which collapse them into
 * one KAttributes value, a warning label or MULTIPLE. getSingleLabel then weighs real-time
 * messages against that result. The full list instead goes through mapAttributes, which parses
 * codes into KAttributes, drops overruled labels and appends the reservation warnings. The object
 * holds no mutable state.
 */
package nl.obrorex.lornezo.hacon

import androidx.annotation.DrawableRes
import com.google.gson.GsonBuilder
import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.data.source.models.RealTimeMessageLabel
import nl.obrorex.lornezo.data.source.models.WarningLabel
import nl.obrorex.lornezo.ui.travelplanner.models.JourneyLeg
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.date.contains
import nl.obrorex.lornezo.utils.date.containsAnyOf
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.RealTimeMessage

/**
 * Label and facility helpers for timetable legs, shared by the planner, station board, trips and
 * reservation screens.
 */
object AttributesHelper {

    /**
     * Only these trimmed codes survive extractKAttributes; any other code never affects the
     * summary labels.
     */
    private val haconAttributes = setOf(
        "K1",
        "K2",
        "K3",
        "O5",
        "O6",
        "O7",
        "O8",
        "O9",
        "r3",
        "Z",
        "rh",
        "PR",
        "PA"
    )

    fun getSingleLabel(
        ignoreLegAttributes: Boolean,
        legs: List<JourneyLeg>?,
        realtimeMessages: List<RealTimeMessage>?
    ): RouteLabelData? {
        // The first blocker in list order wins at once, whatever ignoreLegAttributes says.
        val blockerMessage = realtimeMessages?.find { it.isBlocker() }
        if (blockerMessage != null) return RealTimeMessageLabel(blockerMessage)

        var singleLegAttribute = getSingleLegAttribute(legs)
        // With ignoreLegAttributes set, the leg's attributes are ignored and only messages count:
        // none gives NONE, one gives that message, more give MULTIPLE.
        if (ignoreLegAttributes) {
            singleLegAttribute = when (realtimeMessages?.size) {
                null, 0 -> KAttributes.NONE
                1 -> RealTimeMessageLabel(realtimeMessages.first())
                else -> KAttributes.MULTIPLE
            }
        } else {
            // Example: a leg summary of NONE with one message gives that message's label, while
            // two messages, or any other leg summary plus a message, give MULTIPLE.
            singleLegAttribute = if (realtimeMessages.isNullOrEmpty()) {
                singleLegAttribute
            } else {
                if (singleLegAttribute == KAttributes.NONE) {
                    if (realtimeMessages.size > 1) {
                        KAttributes.MULTIPLE
                    } else {
                        RealTimeMessageLabel(realtimeMessages.first())
                    }
                } else {
                    KAttributes.MULTIPLE
                }
            }
        }

        return singleLegAttribute
    }

    /**
     * Codes from all legs are merged and deduplicated before aggregation, so a code found on two
     * legs counts once, and each leg adds at most one warning label; a null list gives NONE.
     */
    fun getSingleLegAttribute(legs: List<JourneyLeg>?): RouteLabelData? {
        return if (legs != null) {
            val aggregated = aggregateAttributes(legs.map { it.extractKAttributes() }.flatten()
                .distinct(),
                legs.mapNotNull { it.getWarningLabel() })
            if (aggregated != null) aggregated else KAttributes.NONE
        } else {
            KAttributes.NONE
        }
    }

    /**
     * A leg without a warning label passes null, which aggregateAttributes treats like an empty
     * list.
     */
    fun getSingleLegAttribute(journeyLeg: JourneyLeg): RouteLabelData? =
        aggregateAttributes(
            journeyLeg.extractKAttributes(),
            journeyLeg.getWarningLabel()?.let { listOf(it) }
        )

    /**
     * Unlike the summary methods, this takes warnings from the leg's reservation price data and
     * gets none when that data is null.
     */
    fun calculateAllLegAttributeList(journeyLeg: JourneyLeg): List<RouteLabelData> {
        return mapAttributes(
            journeyLeg.extractKAttributes(),
            journeyLeg.reservationPriceResource.data
                ?.warningLabels
        )
    }

    /**
     * The list is sorted by descending order, so the highest-ordered attribute with a pricePrefix
     * wins; warning labels are skipped, and null means no attribute has a prefix.
     */
    fun getIndicationPricePrefix(journeyLeg: JourneyLeg): Int? {
        return calculateAllLegAttributeList(journeyLeg)
            .filterIsInstance<KAttributes>()
            .firstOrNull { it.pricePrefix != null }
            ?.pricePrefix
    }

    /**
     * Transfer legs carry no labels; trimming lets a padded code such as " K1" still match the
     * set.
     */
    private fun JourneyLeg.extractKAttributes(): List<String> =
        if (this.isTransferType) {
            emptyList()
        } else {
            attributeCodes.map {
                it.trim()
            }.filter {
                haconAttributes.contains(it)
            }
        }

    private fun aggregateAttributes(
        kAttributes: List<String>,
        warningLabels: List<WarningLabel>?
    ): RouteLabelData? {
        // O6 is dropped when O5 is present, so the O5 label is the one chosen.
        val prioritizedCodes = prioritizeAttrs(kAttributes)

        return if (prioritizedCodes.isEmpty()) {
            if (warningLabels.isNullOrEmpty()) {
                KAttributes.NONE
            } else {
                // With no codes, the greatest warning label by its natural ordering is shown.
                warningLabels.maxOrNull() ?: KAttributes.NONE
            }
        } else {
            when {
                warningLabels.isNotNullNorEmpty() -> KAttributes.MULTIPLE
                // Several codes give MULTIPLE unless K3 is among them. Example: [K1, K3] passes
                // here, matches no named code below and, having two entries, ends as MULTIPLE,
                // while [K3, O5] gives the O5 label.
                !(prioritizedCodes.contains("K3") || prioritizedCodes.size == 1) -> KAttributes.MULTIPLE
                prioritizedCodes.contains("O5") -> KAttributes.O5_GREEK_ISLANDS_PASS_ONLY
                prioritizedCodes.contains("O6") -> KAttributes.O6_GREEK_ISLANDS_PASS_ADDITIONAL_COST_ONLY
                prioritizedCodes.contains("O7") -> KAttributes.O7_NOT_INCLUDED_IN_ITALY_PASS
                prioritizedCodes.contains("r3") -> KAttributes.R3_WITH_SUPPLEMENTS
                prioritizedCodes.contains("Z") -> KAttributes.Z_WITH_SUPPLEMENTS
                prioritizedCodes.contains("PR") -> KAttributes.PR_PANORAMIC_WITH_RESERVATION
                prioritizedCodes.contains("PA") -> KAttributes.PR_PANORAMIC
                // Only a lone code gets here; a code without a branch, such as rh, gives NONE.
                prioritizedCodes.size == 1 -> when (prioritizedCodes[0]) {
                    "K1" -> KAttributes.K1_FIRST_CLASS_ONLY
                    "K2" -> KAttributes.K2_GLOBAL_PASS_ONLY
                    "K3" -> KAttributes.K3_CONDITION_APPLY
                    "K4" -> KAttributes.K4_OCP_NOT_COVERED
                    else -> KAttributes.NONE
                }
                else -> KAttributes.MULTIPLE
            }
        }
    }

    /**
     * Mutates and returns the same list: O5 supersedes O6, then labels are sorted by descending
     * order, and because the sort is stable, ties keep parse order.
     */
    private fun prioritizeAttributes(kAttributes: MutableList<KAttributes>): List<KAttributes> {
        if (kAttributes.contains(KAttributes.O5_GREEK_ISLANDS_PASS_ONLY) &&
            kAttributes.contains(KAttributes.O6_GREEK_ISLANDS_PASS_ADDITIONAL_COST_ONLY)
        ) {
            kAttributes.remove(KAttributes.O6_GREEK_ISLANDS_PASS_ADDITIONAL_COST_ONLY)
        }
        if (kAttributes.size > 1) {
            kAttributes.sortByDescending { it.order }
        }
        return kAttributes
    }

    private fun prioritizeAttrs(attributes: List<String>): List<String> {
        // Works on a copy, so the caller's list is untouched.
        return attributes.toMutableList().also { attrs ->
            if (attrs.contains("O5") &&
                attrs.contains("O6")
            ) {
                attrs.remove("O6")
            }
        }.toList()
    }

    private fun mapAttributes(
        kAttributes: List<String>,
        warningLabels: List<WarningLabel>?
    ): List<RouteLabelData> {
        val gson = GsonBuilder().create()
        val labels = mutableListOf<RouteLabelData>()

        labels.addAll(
            kAttributes
                .mapNotNull {
                    // Each code is read by Gson as a KAttributes value; null results are dropped
                    // by mapNotNull.
                    gson.fromJson(it, KAttributes::class.java)
                }
                .toMutableList()
                .let {
                    prioritizeAttributes(it)
                }
        )

        // K3 gives way to an O5, O6, r3 or Z label, and PA gives way to PR below, so only the more
        // specific label shows.
        if (labels.contains(KAttributes.K3_CONDITION_APPLY) &&
            labels.containsAnyOf(
                KAttributes.O5_GREEK_ISLANDS_PASS_ONLY,
                KAttributes.O6_GREEK_ISLANDS_PASS_ADDITIONAL_COST_ONLY,
                KAttributes.R3_WITH_SUPPLEMENTS,
                KAttributes.Z_WITH_SUPPLEMENTS
            )
        ) {
            labels.remove(KAttributes.K3_CONDITION_APPLY)
        }

        if (labels.contains(KAttributes.PR_PANORAMIC_WITH_RESERVATION)
            && labels.contains(KAttributes.PR_PANORAMIC)
        ) {
            labels.remove(KAttributes.PR_PANORAMIC)
        }

        // Warnings follow the attribute labels in their own order.
        warningLabels?.let {
            labels.addAll(it)
        }

        // distinct keeps the first occurrence, so repeated codes or warnings appear once.
        return labels.distinct()
    }

    /**
     * Compares the raw, untrimmed codes, unlike extractKAttributes; transfer legs never match.
     */
    fun containsAttr(journeyLeg: JourneyLeg, attrCode: String?): Boolean =
        if (journeyLeg.isTransferType) false else journeyLeg.attributeCodes.contains(attrCode)

    @DrawableRes
    fun getResourceByCode(code: String): Int {
        // Matches are exact, so "1 " and "2 " need their trailing space; every other code falls
        // through to the default drawable below.
        when (code) {
            "BW" -> return R.drawable.ic_attention_icon_small
            "1 " -> return R.drawable.ic_1b_platform_10px
            "2 " -> return R.drawable.ic_2d_platform_10px
            "RO", "97" -> return R.drawable.ic_outside_icon_small
        }
        return R.drawable.ic_no_wifi_10px
    }

    /**
     * True when the two lists share at least one code.
     */
    fun matchesAnyAttribute(attributeList: List<String>?, attributeList2: List<String>): Boolean {
        // A null list gives false.
        return attributeList?.intersect(attributeList2.toSet())?.isNotEmpty() ?: false
    }

    /**
     * Entries follow the filtered code order because LinkedHashMap keeps insertion order. A code
     * with no text in attributes is kept only for 1b, 2d and rn, which map to themselves.
     */
    fun getAttributeMapForFacilities(journeyLeg: JourneyLeg): LinkedHashMap<String, String> {
        val attrMap = LinkedHashMap<String, String>()

        val filteredAttributes = filterListForFacilities(journeyLeg.attributeCodes)
        val attrs = journeyLeg.attributes

        filteredAttributes.forEach {
            val value = attrs[it]
            if (value != null) {
                attrMap[it] = value
            } else if (it == "1b" || it == "2d" || it == "rn") {
                attrMap[it] = it
            }
        }
        return attrMap
    }

    fun filterListForFacilities(attributeCodes: List<String>?): List<String> {
        return if (attributeCodes != null) {
            // minus removes every occurrence of each listed code, then distinct drops repeats.
            val filteredList = attributeCodes.minus(
                setOf(
                    "K1",
                    "K2",
                    "K3",
                    "K4",
                    "K5",
                    "NI",
                    "RP",
                    "RQ",
                    "RE",
                    "Re",
                    "RM",
                    "Rm",
                    "rh"
                )
            ).distinct()
            filteredList
        } else {
            emptyList()
        }
    }
}
