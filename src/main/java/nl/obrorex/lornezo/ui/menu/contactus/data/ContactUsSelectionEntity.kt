package nl.obrorex.lornezo.ui.menu.contactus.data

import androidx.annotation.StringRes

import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.menu.model.RegularNavItem

/**
 * One step of the contact-us topic selection. rowTitleResource is its row in the parent's list;
 * navigationTitle and navigationSubtitle head the list of its nextSections. A step without next
 * sections ends the selection. The key-values of every selected step go with the submitted form.
 */
class ContactUsSelectionEntity(
    @StringRes val rowTitleResource: Int,
    @StringRes val navigationTitle: Int = rowTitleResource,
    @StringRes val navigationSubtitle: Int = navigationTitle,
    val nextSections: List<ContactUsSelectionEntity>? = null,
    val contactUsKeyValues: List<Pair<String, String>> = emptyList()
) {
    /**
     * The rows of the next sections, each calling onClick with its own step.
     */
    fun getItems(onClick: (ContactUsSelectionEntity) -> Unit): List<ViewItem>? =
        nextSections?.map { entity ->
            RegularNavItem(entity.rowTitleResource, { onClick(entity) })
        }
}
