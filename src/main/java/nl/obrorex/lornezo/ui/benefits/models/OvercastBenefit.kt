package nl.obrorex.lornezo.ui.benefits.models

import android.text.SpannableString
import android.text.Spanned

import com.mivovex.GetAllOvercastBenefitsQuery
import com.mivovex.GetOvercastBenefitForPassCoverQuery

import nl.obrorex.lornezo.utils.extensions.fromHtml

class OvercastBenefit(
    /**
     * Id of the benefit from Overcast
     */
    val id: String,
    val locations: List<OvercastLocation>,
    val categories: List<OvercastCategory>,
    val title: String,
    val discountLabel: String?,
    val discountTypes: List<OvercastDiscountType>,
    val body: String,
    val ordering: Int,
    val thumbnailId: String?,
    val thumbnailSourceUri: String?,
    private val lornezo: Boolean,
    private val interrail: Boolean,
    val isLocked: Boolean,
    private val offerText: String?
) {

    /**
     * Null locations, categories and discount types become empty lists, and a null pass-lock flag
     * counts as unlocked. Callers never see null collections or a null lock state.
     */
    constructor(input: GetAllOvercastBenefitsQuery.Benefit) : this(
        id = input.id(),
        locations = input.locations()?.map { OvercastLocation(it) }?.toMutableList() ?: mutableListOf(),
        categories = input.categories()?.map { OvercastCategory(it) } ?: listOf(),
        title = input.title(),
        discountLabel = input.discountLabel(),
        discountTypes = input.discountTypes()?.map { OvercastDiscountType(it) } ?: listOf(),
        body = input.body(),
        ordering = input.ordering(),
        thumbnailId = input.thumbnailFileName(),
        thumbnailSourceUri = input.thumbnailSourceUri(),
        lornezo = input.lornezo(),
        interrail = input.interrail(),
        isLocked = input.isPassLocked() ?: false,
        offerText = input.offerText()
    )

    /**
     * Maps the pass-cover query field by field, the same way as the constructor above. Keep the
     * two in step so a benefit maps alike from either query.
     */
    constructor(input: GetOvercastBenefitForPassCoverQuery.Benefit) : this(
        id = input.id(),
        locations = input.locations()?.map { OvercastLocation(it) }?.toMutableList() ?: mutableListOf(),
        categories = input.categories()?.map { OvercastCategory(it) } ?: listOf(),
        title = input.title(),
        discountLabel = input.discountLabel(),
        discountTypes = input.discountTypes()?.map { OvercastDiscountType(it) } ?: listOf(),
        body = input.body(),
        ordering = input.ordering(),
        thumbnailId = input.thumbnailFileName(),
        thumbnailSourceUri = input.thumbnailSourceUri(),
        lornezo = input.lornezo(),
        interrail = input.interrail(),
        isLocked = input.isPassLocked() ?: false,
        offerText = input.offerText()
    )

    /**
     * Falls back to an empty span when fromHtml yields null, so callers always get a Spanned.
     */
    val offerTextPretty: Spanned get() {
        return offerText.fromHtml() ?: SpannableString("")
    }

    /**
     * Compares every field, including the private lornezo, interrail and offerText. The lists
     * compare element by element, so this depends on the element classes' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OvercastBenefit) return false

        if (id != other.id) return false
        if (locations != other.locations) return false
        if (categories != other.categories) return false
        if (title != other.title) return false
        if (discountLabel != other.discountLabel) return false
        if (discountTypes != other.discountTypes) return false
        if (body != other.body) return false
        if (ordering != other.ordering) return false
        if (thumbnailId != other.thumbnailId) return false
        if (thumbnailSourceUri != other.thumbnailSourceUri) return false
        if (lornezo != other.lornezo) return false
        if (interrail != other.interrail) return false
        if (isLocked != other.isLocked) return false
        if (offerText != other.offerText) return false

        return true
    }

    /**
     * Must cover the same fields as equals so equal benefits hash alike. Each step multiplies by
     * 31 before adding the next field, so field order changes the result. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + locations.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (discountLabel?.hashCode() ?: 0)
        result = 31 * result + discountTypes.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + ordering
        result = 31 * result + (thumbnailId?.hashCode() ?: 0)
        result = 31 * result + (thumbnailSourceUri?.hashCode() ?: 0)
        result = 31 * result + lornezo.hashCode()
        result = 31 * result + interrail.hashCode()
        result = 31 * result + isLocked.hashCode()
        result = 31 * result + (offerText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OvercastBenefit(id=$id, locations=$locations, categories=$categories, title=$title, " +
            "discountLabel=$discountLabel, discountTypes=$discountTypes, body=$body, ordering=$ordering, " +
            "thumbnailId=$thumbnailId, thumbnailSourceUri=$thumbnailSourceUri, lornezo=$lornezo, " +
            "interrail=$interrail, isLocked=$isLocked, offerText=$offerText)"
    }
}
