/*
 * Compresses image Uris to JPEG files in a cache folder, asks the repository for one upload
 * location per file name, uploads each file and returns the locations as UploadLocationInput. Each
 * Uri becomes an UploadInfo whose status is shared state: execute sets Compressing, uploadFile and
 * retryUpload move it through Uploading, Retry, Finished or Failed, and execute throws if any item
 * is not Finished. Compressed files are deleted in a finally block.
 */
package nl.obrorex.lornezo.ui.menu.contactus

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.mivovex.GetSupportUploadUrlsQuery
import com.mivovex.type.UploadLocationInput

import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

import nl.obrorex.lornezo.data.source.repository.ContactUsSubmitRepository
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.graphic.ImageCompressor

import org.lornezo.logger.Logger

class ContactUsUploadImagesUsecase(
    private val context: Context,
    private val contactUsSubmitRepository: ContactUsSubmitRepository
) {
    suspend fun execute(uriList: List<Uri>): List<UploadLocationInput> {

        // Create the cache dir
        val filePath = context.applicationContext.cacheDir.path + "/zendesk/"
        File(filePath).mkdirs()

        // Map all upload info
        val uplodInfoList = uriList.map { UploadInfo(filePath, it) }

        // Compress all the images
        uplodInfoList.forEach {
            it.status = UploadInfo.UploadStatus.Compressing
            // An exception from compression leaves execute before any upload location is
            // requested.
            it.compressImage(context)
        }

        // Get all the images upload locations
        val uploadLocationsQuery = try {
            // Locations are matched to files by position, so the i-th location goes to the i-th
            // name. An info left without one keeps a null uploadUrl, so uploadFile returns early
            // and the info is counted as an error below.
            contactUsSubmitRepository
                .getSupportFileUrls(uplodInfoList.map { it.fileName })
                .also { uploadLocations ->
                    // Add upload location info to the map info in order.
                    uploadLocations.forEachIndexed { index, uploadUrl ->
                        uplodInfoList[index].uploadUrl = uploadUrl
                    }

                    // Upload files
                    uplodInfoList.forEach { uploadFile(it) }
                }
        } finally {
            // Delete the compressed files
            uplodInfoList.forEach { File(it.filePath).delete() }
        }

        // Handle upload results
        val contactUsUploadError = uplodInfoList.find { it.status != UploadInfo.UploadStatus.Finished }

        // The throw comes only after the locations are logged, so the caller receives them only
        // when every file reached Finished.
        return uploadLocationsQuery
            .map { it.getUploadLocationInput() }
            .also {
                Logger.e("Contact us upload result, ${it.map(UploadLocationInput::url)}")
                if (contactUsUploadError != null) {
                    throw RuntimeException()
                }
            }
    }

    suspend fun uploadFile(uploadInfo: UploadInfo) {
        try {
            // Keep the retry state so the retry limit is reached
            if (uploadInfo.status != UploadInfo.UploadStatus.Retry) {
                uploadInfo.status = UploadInfo.UploadStatus.Uploading
            }
            // A missing location ends the attempt with the status still Uploading, not Finished.
            val url = uploadInfo.uploadUrl?.uploadUrl() ?: return
            val resource = contactUsSubmitRepository.uploadSupportImage(url, uploadInfo.filePath)
            when (resource) {
                is Resource.Error -> retryUpload(uploadInfo)
                is Resource.Success -> uploadInfo.status = UploadInfo.UploadStatus.Finished
                else -> {}
            }
        } catch (e: Exception) {
            Logger.d("upload exception", e)
            retryUpload(uploadInfo)
        }
    }

    /**
     * For a file that always fails, the first failure sets Retry and tries again. The second
     * failure sees Retry with retryCount 0, raises it to 1 and tries again. The third failure
     * finds canRetry false and sets Failed, so there are three attempts in all.
     */
    private suspend fun retryUpload(uploadInfo: UploadInfo) {
        if (uploadInfo.status == UploadInfo.UploadStatus.Retry) {
            if (uploadInfo.canRetry()) {
                uploadInfo.nextRetry()
                uploadFile(uploadInfo)
            } else {
                uploadInfo.status = UploadInfo.UploadStatus.Failed
            }
        } else {
            uploadInfo.status = UploadInfo.UploadStatus.Retry
            uploadFile(uploadInfo)
        }
    }

    class UploadInfo(fileDirPath: String, private var dataUri: Uri) {
        val fileName: String = "${UUID.randomUUID()}.jpg"
        /**
         * fileDirPath is joined without a separator, so it must end with one, as the path built in
         * execute does.
         */
        val filePath: String = "$fileDirPath$fileName"
        var status: UploadStatus = UploadStatus.NotStarted
        var uploadUrl: GetSupportUploadUrlsQuery.GetSupportUploadUrl? = null
        private var retryCount = 0

        enum class UploadStatus {
            NotStarted, Uploading, Compressing, Finished, Failed, Retry
        }

        fun canRetry() = retryCount < 1

        fun nextRetry() = retryCount++

        @Throws(FileNotFoundException::class)
        fun compressImage(context: Context) =
            ImageCompressor.compressImage(
                context.contentResolver, dataUri,
                filePath, Bitmap.CompressFormat.JPEG,
                70
            )
    }

    companion object {

        /**
         * Copies bucket, key, region, upload URL and URL one to one from a query result into the
         * input type sent with the form.
         */
        fun GetSupportUploadUrlsQuery.GetSupportUploadUrl.getUploadLocationInput(): UploadLocationInput =
            UploadLocationInput.builder()
                .bucket(bucket())
                .key(key())
                .region(region())
                .uploadUrl(uploadUrl())
                .url(url())
                .build()
    }
}
