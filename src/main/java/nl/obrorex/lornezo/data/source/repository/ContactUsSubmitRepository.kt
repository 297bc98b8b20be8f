/*
 * Submits the contact-us form, gets support upload URLs for a list of file keys, and uploads a
 * local file to one upload URL. Each method hands its arguments unchanged to the AWS contact form
 * data source and returns that source's result.
 */
package nl.obrorex.lornezo.data.source.repository

import com.mivovex.GetSupportUploadUrlsQuery
import com.mivovex.type.UploadLocationInput
import nl.obrorex.lornezo.data.source.aws.ContactUsSubmitFormAwsDataSource
import nl.obrorex.lornezo.utils.Resource

class ContactUsSubmitRepository(
    private val awsDataSource: ContactUsSubmitFormAwsDataSource
) {
    suspend fun executeForm(
        subject: String,
        email: String,
        description: String,
        fileKeys: List<UploadLocationInput>
    ): ContactUsSubmitFormAwsDataSource.ContactUsFormResponse = awsDataSource.executeForm(
        subject,
        email,
        description,
        fileKeys
    )

    suspend fun getSupportFileUrls(fileKeys: List<String>): List<GetSupportUploadUrlsQuery.GetSupportUploadUrl> =
        awsDataSource.getSupportFileUrls(fileKeys)

    /**
     * Unlike the other two methods this is not a suspend function, and it returns a Resource
     * straight to the calling thread.
     */
    fun uploadSupportImage(uploadUrl: String, filePath: String): Resource<*> =
        awsDataSource.uploadSupportImage(uploadUrl, filePath)

}
