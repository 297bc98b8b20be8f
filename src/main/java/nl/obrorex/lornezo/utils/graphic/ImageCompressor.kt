/*
 * Reads an image through a ContentResolver and re-encodes it to the file at outputPath, using the
 * caller's format and quality (Bitmap.compress takes quality as 0–100). The whole image is first
 * decoded into one Bitmap in memory. Input that cannot be decoded is reported as
 * FileNotFoundException, and both streams are closed in finally with any close errors ignored.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

object ImageCompressor {

    @Throws(FileNotFoundException::class)
    fun compressImage(
        contentResolver: ContentResolver,
        uriToCompress: Uri?,
        outputPath: String?,
        format: Bitmap.CompressFormat,
        quality: Int,
    ) {
        var outStream: FileOutputStream? = null
        var inputStream: InputStream? = null

        try {
            inputStream = contentResolver.openInputStream(uriToCompress!!)

            val originalBitmap = BitmapFactory.decodeStream(inputStream)
                ?: throw FileNotFoundException("Unable to decode image from $uriToCompress")

            outStream = FileOutputStream(outputPath)

            originalBitmap.compress(format, quality, outStream)
        } finally {
            try {
                outStream?.close()
                inputStream?.close()
            } catch (e: Exception) {
                // ignore
            }
        }
    }
}
