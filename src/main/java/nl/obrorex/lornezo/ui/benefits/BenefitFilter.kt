/*
 * Decides whether a benefit passes a user's filter on location, categories and discount types. A
 * benefit must first match the location, then at least one selected category and at least one
 * selected discount type. A null or empty list for either imposes no restriction. apply checks all
 * of a benefit's locations, while applyOnLocation checks a single given location.
 */
package nl.obrorex.lornezo.ui.benefits

import nl.obrorex.lornezo.ui.benefits.models.LocationData
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.benefits.models.OvercastCategory
import nl.obrorex.lornezo.ui.benefits.models.OvercastDiscountType
import nl.obrorex.lornezo.ui.benefits.models.OvercastLocation

class BenefitFilter(val locationData: LocationData? = null, val categories: List<OvercastCategory>? = null, val discountTypes: List<OvercastDiscountType>? = null) {

    fun apply(benefit: OvercastBenefit): Boolean {
        val locationData = this.locationData
        if (locationData == null) {
            return matchCategories(benefit) && this.matchDiscountTypes(benefit)
        } else {
            // A non-null city takes precedence and the country is then ignored; otherwise the
            // country alone decides.
            if (locationData.city != null) {
                for (l in benefit.locations) {
                    if (locationData.city == l.city) {
                        return matchCategories(benefit) && this.matchDiscountTypes(benefit)
                    }
                }
            } else {
                for (l in benefit.locations) {
                    if (locationData.country == l.country) {
                        return matchCategories(benefit) && this.matchDiscountTypes(benefit)
                    }
                }
            }
        }
        // Reached when no location matches, including when the benefit has no locations at all.
        return false
    }

    private fun matchCategories(benefit: OvercastBenefit): Boolean {
        if (categories != null && categories!!.isNotEmpty()) {
            // Example: selected [A, B] against benefit categories [B, C] matches through B.
            return categories!!.any {benefit.categories.contains(it) }
        }
        return true
    }

    private fun matchDiscountTypes(benefit: OvercastBenefit): Boolean {
        if (discountTypes != null && discountTypes!!.isNotEmpty()) {
            return discountTypes!!.any { benefit.discountTypes.contains(it) }
        }
        return true
    }

    fun applyOnLocation(overcastLocation: OvercastLocation, benefit: OvercastBenefit): Boolean {
        if (this.locationData == null) {
            return matchCategories(benefit) && this.matchDiscountTypes(benefit)
        } else {
            if (this.locationData!!.city != null) {
                if (this.locationData!!.city == overcastLocation.city) {
                    return matchCategories(benefit) && this.matchDiscountTypes(benefit)
                }
            } else {
                if (this.locationData!!.country == overcastLocation.country) {
                    return matchCategories(benefit) && this.matchDiscountTypes(benefit)
                }
            }
        }
        return false
    }

    /**
     * Counts only categories and discount types, never the location; for example, 2 categories and
     * 1 discount type give 3.
     */
    fun numberOfSelectedOptions(): Int {
        return (categories?.size ?: 0) + (discountTypes?.size ?: 0)
    }
}
