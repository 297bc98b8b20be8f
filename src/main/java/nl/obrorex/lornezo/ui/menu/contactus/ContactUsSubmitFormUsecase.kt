/*
 * Builds and sends a contact form on the IO dispatcher. The selected items' key/value pairs, the
 * e-mail and the extra inputs are merged into one map and serialized to JSON with Gson. The images
 * are then uploaded, and the repository receives the e-mail, message, JSON body and the upload
 * locations.
 */
package nl.obrorex.lornezo.ui.menu.contactus

import android.net.Uri

import com.google.gson.Gson

import kotlinx.coroutines.withContext

import nl.obrorex.lornezo.data.source.aws.ContactUsSubmitFormAwsDataSource
import nl.obrorex.lornezo.data.source.repository.ContactUsSubmitRepository
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider

class ContactUsSubmitFormUsecase(
    val contactUsSubmitRepository: ContactUsSubmitRepository,
    val contactUsUploadImagesUsecase: ContactUsUploadImagesUsecase,
    private val dispatcherProvider: DispatcherProvider
) {
    suspend fun send(
        email: String,
        message: String,
        selectedItems: List<ContactUsSelectionEntity>,
        extraInfo: List<Pair<String, String>>,
        uploadImages: List<Uri>
    ): ContactUsSubmitFormAwsDataSource.ContactUsFormResponse =
        withContext(dispatcherProvider.io) {

            val combinedBodyPairs = getCombinedBodyPairs(selectedItems, email, extraInfo)
            val formattedBody = Gson().toJson(combinedBodyPairs)
            // Images are uploaded before the form call, and execute throws when any image does not
            // finish, so in that case no form is submitted.
            val imageUrls = contactUsUploadImagesUsecase.execute(uploadImages)
            contactUsSubmitRepository.executeForm(email, message, formattedBody, imageUrls)
        }

    /**
     * Later entries win in the map: if two selected items share a key, the last value is kept,
     * e.g. ("a","1") then ("a","2") gives a=2.
     */
    private fun getCombinedBodyPairs(
        selectedContactUsItems: List<ContactUsSelectionEntity>,
        userEmail: String,
        contactUsInputsToSend: List<Pair<String, String>>
    ): Map<String, String> =
        selectedContactUsItems.map { it.contactUsKeyValues }
            .flatten()
            .toMap().toMutableMap().apply {
                // The user's e-mail goes under its own form field key
                put("360007777618", userEmail)
                // These are added last, so an extra input with the same key replaces both an
                // item's value and the e-mail.
                putAll(contactUsInputsToSend)
            }

    companion object
}
