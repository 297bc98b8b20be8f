/*
 * Turns a scanned pass image file into a validation result from the upload service. uploadFile
 * re-encodes the file as a base64 JPEG, fetches a Cognito token, posts the image with a Bearer
 * header and maps the HTTP response onto ScanPaperpassResponse. Most failures come back as Error
 * values, not as stream errors. An unreadable file, a failed token or upload call, a non-403
 * failure and an unrecognised 403 code all become GENERIC.
 */
package nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.google.gson.Gson
import io.reactivex.Single
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.source.remote.network.rest.UploadApi
import nl.obrorex.lornezo.ui.mytrip.model.ScanPaperpassResult
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class ReviewScannedPaperpassUsecase(
    private val cognitoAuthenticator: CognitoAuthenticator,
    private val uploadApi: UploadApi
) {
    /**
     * defer runs the file encoding when the Single is subscribed to, on the subscriber's
     * scheduler, rather than when uploadFile is called. A null encoding skips the network and
     * emits Error(GENERIC).
     */
    fun uploadFile(uri: Uri): Single<ScanPaperpassResponse> {
        return Single.defer<ScanPaperpassResponse> { encodeImage(uri)?.let { encodedImage ->
            cognitoAuthenticator.getTokenAsync()
                .flatMap { token ->
                    uploadApi.uploadPaperPassScan(
                        UserRegistrationRequest(
                            encodedImage
                        ), "Bearer $token"
                    )
                }
                .flatMap { handleResult(it) }
                .onErrorReturnItem(
                    ScanPaperpassResponse.Error(
                        ValidationError.GENERIC
                    )
                )
        } ?: Single.just(
            ScanPaperpassResponse.Error(
                ValidationError.GENERIC
            )
        ) }
    }

    /**
     * A successful status emits the body. A 403 is resolved from the error field of the JSON error
     * body. For example, a 403 with error "INVALID_PASS" gives Error(INVALID_PASS), while a 500
     * gives Error(GENERIC).
     */
    private fun handleResult(response: Response<ScanPaperpassResponse.Success>): Single<ScanPaperpassResponse> {
        if (response.isSuccessful) {
            return Single.just(response.body())
        } else {
            return if (response.code() == 403) {
                when (Gson().fromJson(
                    response.errorBody()?.string(),
                    UploadApi.RestApiError::class.java
                ).error) {
                    "INVALID_PASS" -> Single.just(
                        ScanPaperpassResponse.Error(ValidationError.INVALID_PASS)
                    )

                    "PASS_IMAGE_MISSING" -> Single.just(
                        ScanPaperpassResponse.Error(ValidationError.PASS_IMAGE_MISSING)
                    )
                    else -> Single.just(ScanPaperpassResponse.Error(ValidationError.GENERIC))
                }
            } else {
                Single.just(ScanPaperpassResponse.Error(ValidationError.GENERIC))
            }
        }
    }

    /**
     * Reads the Uri's path as a local file, so it returns null when the path is missing, the file
     * cannot be opened, or the bytes do not decode to a bitmap. Otherwise it recompresses the
     * image as a quality-100 JPEG and base64-encodes it with DEFAULT flags, which wrap the output
     * into lines.
     */
    private fun encodeImage(uri: Uri): String? {
        val path = uri.path ?: return null
        val file = File(path)

        val fis: FileInputStream = try {
            FileInputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }

        // Undecodable images yield no encoding
        val bm = fis.use { BitmapFactory.decodeStream(it) } ?: return null
        val baos = ByteArrayOutputStream()
        bm.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            baos
        ) //bm is the bitmap object
        val b: ByteArray = baos.toByteArray()

        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    /**
     * Request body that carries the base64 image in its single pass field.
     */
    data class UserRegistrationRequest(
        private val pass: String
    )

    sealed class ScanPaperpassResponse {

        data class Error(val error: ValidationError) : ScanPaperpassResponse()

        /**
         * The protected constructor and private setter mean result is filled in only when the
         * response body is deserialized into Success. Reading result before it is set throws, and
         * that includes equals, hashCode and toString.
         */
        class Success protected constructor() : ScanPaperpassResponse() {
            lateinit var result: ScanPaperpassResult
                private set

            /**
             * Equality and hash depend on result alone, matching what a data class would generate.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Success) return false
                return result == other.result
            }

            override fun hashCode(): Int = result.hashCode()

            override fun toString(): String = "Success(result=$result)"
        }
    }

    /**
     * GENERIC covers every failure that the server's 403 codes do not map to one of the specific
     * values.
     */
    enum class ValidationError {
        GENERIC,
        INVALID_PASS,
        PASS_IMAGE_MISSING
    }
}
