/*
 * Pairs a category name from the server with the OvercastCategoryType that drives its icons. Both
 * query-specific constructors pass only the name, which routes them through the name constructor
 * that looks the type up.
 */
package nl.obrorex.lornezo.ui.benefits.models

import com.mivovex.GetAllOvercastBenefitsQuery
import com.mivovex.GetOvercastBenefitForPassCoverQuery

import org.lornezo.timetable.common.util.enumNameAnnotationValues

class OvercastCategory(
    val name: String,
    val categoryType: OvercastCategoryType
) {

    constructor(input: GetOvercastBenefitForPassCoverQuery.Category) : this(name = input.name())

    constructor(input: GetAllOvercastBenefitsQuery.Category) : this(name = input.name())

    /**
     * Walks the constants in declaration order and takes the first whose EnumName values contain
     * name; a null from enumNameAnnotationValues counts as no match. For example, "Buses" gives
     * BUSES, and a name that no constant carries gives OTHER.
     */
    constructor(name: String) : this(
        name = name,
        categoryType = OvercastCategoryType.values().firstOrNull { categoryType ->
            categoryType.enumNameAnnotationValues()?.contains(name) == true
        } ?: OvercastCategoryType.OTHER
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OvercastCategory) return false

        if (name != other.name) return false
        if (categoryType != other.categoryType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + categoryType.hashCode()
        return result
    }

    override fun toString(): String {
        return "OvercastCategory(name=$name, categoryType=$categoryType)"
    }
}
