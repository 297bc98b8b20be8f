/*
 * Pairs a benefit with one of its locations and an optional local image file, and copies the
 * display fields out of the benefit at construction. Equality, hashing and toString use only the
 * three constructor arguments.
 */
package nl.obrorex.lornezo.ui.mytrip.main.benefit

import android.text.Spanned

import java.io.File

import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.benefits.models.OvercastCategoryType
import nl.obrorex.lornezo.ui.benefits.models.OvercastLocation

class BenefitTripItemData(val benefit: OvercastBenefit, val singleLocation: OvercastLocation, val imageFile: File?) {
    val id: String = benefit.id
    val title: String = benefit.title
    val subtitle: Spanned = benefit.offerTextPretty
    val discount: String? = benefit.discountLabel
    val imageUrl: String? = benefit.thumbnailSourceUri
    /**
     * Takes the first category's type; a benefit with no categories gets OTHER.
     */
    val categoryType: OvercastCategoryType =
        benefit.categories.firstOrNull()?.categoryType ?: OvercastCategoryType.OTHER

    /**
     * The derived fields are left out because each one is read from benefit.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BenefitTripItemData) return false
        if (benefit != other.benefit) return false
        if (singleLocation != other.singleLocation) return false
        if (imageFile != other.imageFile) return false
        return true
    }

    /**
     * Uses the same three fields as equals, combined with the 31 multiplier; a null imageFile
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = benefit.hashCode()
        result = 31 * result + singleLocation.hashCode()
        result = 31 * result + (imageFile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BenefitTripItemData(benefit=$benefit, singleLocation=$singleLocation, imageFile=$imageFile)"
    }
}
