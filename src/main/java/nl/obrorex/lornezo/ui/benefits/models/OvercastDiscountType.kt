/*
 * Wraps a discount type from either query result into one model, with value-based equality over
 * id, name and ordering. id is private, so outside code sees it only through equals, hashCode and
 * toString.
 */
package nl.obrorex.lornezo.ui.benefits.models

import com.mivovex.GetAllOvercastBenefitsQuery
import com.mivovex.GetOvercastBenefitForPassCoverQuery

class OvercastDiscountType(
    private val id: String,
    val name: String,
    val ordering: Int
) {

    constructor(input: GetAllOvercastBenefitsQuery.DiscountType) : this(
        id = input.id(),
        name = input.name(),
        ordering = input.ordering()
    )

    constructor(input: GetOvercastBenefitForPassCoverQuery.DiscountType) : this(
        id = input.id(),
        name = input.name(),
        ordering = input.ordering()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OvercastDiscountType) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (ordering != other.ordering) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, multiplying by 31 at each step. ordering is
     * added last as its raw Int, so two types that differ only by ordering 1 and 3 hash exactly 2
     * apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + ordering
        return result
    }

    override fun toString(): String {
        return "OvercastDiscountType(id=$id, name=$name, ordering=$ordering)"
    }
}
