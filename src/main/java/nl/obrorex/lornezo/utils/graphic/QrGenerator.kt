/*
 * Renders a string into a QR code bitmap with ZXing on the IO dispatcher. The Builder owns one
 * QrGenerator, writes resolved colors into its lightColor and darkColor fields, and generate()
 * calls generateQr() on that same instance. Color setters must therefore run before generate() to
 * take effect. The requested size stays at 512 by 512, since nothing changes width or height.
 */
package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrGenerator private constructor(private val data: String) {

    private var width = 512
    private var height = 512

    private var lightColor = Color.WHITE
    private var darkColor = Color.BLACK

    /**
     * Each Builder wraps exactly one generator, so calling generate() repeatedly encodes the same
     * data with whatever colors were last set.
     */
    class Builder(private val context: Context, private val data: String) {
        private val qrGenerator = QrGenerator(data)

        /**
         * ContextCompat.getColor turns the resource id into an ARGB int and throws
         * Resources.NotFoundException for an unknown id.
         */
        fun setLightColor(@ColorRes color: Int) = apply {
            qrGenerator.lightColor = ContextCompat.getColor(context, color)
        }

        fun setDarkColor(@ColorRes color: Int) = apply {
            qrGenerator.darkColor = ContextCompat.getColor(context, color)
        }

        suspend fun generate(): Bitmap? {
            return qrGenerator.generateQr()
        }
    }

    /**
     * Returns null when ZXing cannot encode the data. The bitmap takes the matrix's own
     * dimensions, not width and height directly.
     */
    suspend fun generateQr(): Bitmap? = withContext(Dispatchers.IO) {
        val qrCodeWriter = QRCodeWriter()
        try {
            val bitMatrix: BitMatrix = qrCodeWriter.encode(data, BarcodeFormat.QR_CODE, width, height)
            val bitMatrixWidth: Int = bitMatrix.width
            val bitMatrixHeight: Int = bitMatrix.height
            // RGB_565 has no alpha channel, so translucent colors come out opaque.
            val bitmap: Bitmap =
                Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.RGB_565)
            for (x in 0 until bitMatrixWidth) {
                for (y in 0 until bitMatrixHeight) {
                    // Set matrix bits are modules of the code and get darkColor; unset bits are
                    // background and get lightColor.
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) darkColor else lightColor)
                }
            }
            return@withContext bitmap
        } catch (e: WriterException) {
            return@withContext null
        }
    }
}
