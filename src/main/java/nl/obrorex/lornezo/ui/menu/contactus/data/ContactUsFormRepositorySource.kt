/*
 * Builds the root of the contact-us topic tree. Its navigationTitle defaults to its title row, its
 * subtitle is the intro text, and the four ContactUsMainItems topics follow as next sections.
 */
package nl.obrorex.lornezo.ui.menu.contactus.data

import nl.obrorex.lornezo.ui.menu.contactus.data.items.ContactUsMainItems

import org.lornezo.railplanner.R

class ContactUsFormRepositorySource : ContactUsFormRepository {

    override fun getContactUsFormData(): ContactUsSelectionEntity =
        ContactUsSelectionEntity(
            rowTitleResource = R.string.zendesk_contactustitle,
            navigationSubtitle = R.string.zendesk_contactus_main_intro,
            nextSections = ContactUsMainItems.getItems()
        )
}
