/*
 * Builds the 'Using the pass' level of the contact menu as ContactUsSelectionEntity rows, one per
 * private enum entry, each with child sections and a list of key/value pairs passed straight to
 * contactUsKeyValues. The entities are created once at enum initialisation, and getItems returns
 * them in declaration order. An entry may leave out either list and gets an empty default.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data.items.mainitems

import androidx.annotation.StringRes

import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import nl.obrorex.lornezo.ui.menu.contactus.data.items.usingthepass.ActivationAndTravelingItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.usingthepass.DeliveryShippingItems
import nl.obrorex.lornezo.ui.menu.contactus.data.items.usingthepass.WhatIsIncludedItems

import org.lornezo.railplanner.R

/**
 * Data provider for 'Using the pass' items.
 */

object UsingThePassItems {

    private enum class UsingThePass(
        @StringRes val rowTitle: Int,
        @StringRes val subTitle: Int,
        items: List<ContactUsSelectionEntity> = emptyList(),
        valuesList: List<Pair<String, String>> = emptyList()
    ) {
        WHAT_IS_INCLUDED(
            rowTitle = R.string.zendesk_usingpass_whatisincluded,
            subTitle = R.string.zendesk_usingpass_whatisincluded_text,
            items = WhatIsIncludedItems.getItems(),
            valuesList = listOf(Pair("360014557577", "about_pass_terms_of_use"))
        ),
        /**
         * Passes no valuesList, so its entity sends no pairs.
         */
        ACTIVATION_AND_TRAVELING(
            rowTitle = R.string.zendesk_usingpass_activationandtravelling_android,
            subTitle = R.string.zendesk_usingpass_activationandtravelling_text,
            items = ActivationAndTravelingItems.getItems()
        ),
        /**
         * Shares its key with WHAT_IS_INCLUDED; only the value differs, "about_pass_delivery"
         * against "about_pass_terms_of_use".
         */
        DELIVERY_SHIPPING(
            rowTitle = R.string.zendesk_usingpass_deliveryandshipping_android,
            subTitle = R.string.zendesk_usingpass_deliveryandshipping_text,
            items = DeliveryShippingItems.getItems(),
            valuesList = listOf(Pair("360014557577", "about_pass_delivery"))
        ),
        /**
         * Has no items, so nextSections is empty, and it sends three pairs; the key shared with
         * WHAT_IS_INCLUDED and DELIVERY_SHIPPING appears again here with the terms-of-use value.
         */
        REFUNDS_AND_EXCHANGE(
            rowTitle = R.string.zendesk_usingpass_refoundsandexchanges_android,
            subTitle = R.string.zendesk_usingpass_refoundsandexchanges_text,
            valuesList = listOf(
                Pair("360014557877", "terms_of_use_refund/exchange_policy"),
                Pair("360014578717", ""),
                Pair("360014557577", "about_pass_terms_of_use")
            )
        );

        val entityItem = ContactUsSelectionEntity(
            navigationTitle = rowTitle, // Reused
            navigationSubtitle = subTitle, // Reused
            rowTitleResource = rowTitle,
            nextSections = items,
            contactUsKeyValues = valuesList
        )
    }

    /**
     * Returns the same entity instances on each call, since entityItem is a stored val on each
     * enum entry.
     */
    fun getItems(): List<ContactUsSelectionEntity> {
        return UsingThePass.values().map { it.entityItem }
    }
}
