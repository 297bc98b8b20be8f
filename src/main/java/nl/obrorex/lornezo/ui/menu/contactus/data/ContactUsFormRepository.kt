package nl.obrorex.lornezo.ui.menu.contactus.data

interface ContactUsFormRepository {
    /**
     * The first step of the topic selection.
     */
    fun getContactUsFormData(): ContactUsSelectionEntity
}
