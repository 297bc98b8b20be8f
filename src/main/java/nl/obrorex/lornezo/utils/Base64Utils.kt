package nl.obrorex.lornezo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream

/**
 * Turns app drawables, named at run time (for example from HTML image ids), into base64 text for
 * data URIs.
 */
class Base64Utils(private val context: Context) {

    /**
     * The drawable of that name drawn into a bitmap and compressed as JPEG, in base64 without line
     * breaks. An unknown name, or a drawable that cannot be drawn, gives an empty string.
     */
    fun encodeImageToBase64String(resourceName: String?): String {
        if (resourceName.isNullOrEmpty()) return ""
        val resId = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
        if (resId == 0) return ""
        val drawable = ContextCompat.getDrawable(context, resId) ?: return ""
        // Shapes have no size of their own: they are drawn at 16:9.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else DEFAULT_WIDTH
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else DEFAULT_HEIGHT
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
        bitmap.recycle()
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    private companion object {
        const val DEFAULT_WIDTH = 320
        const val DEFAULT_HEIGHT = 180
        const val JPEG_QUALITY = 90
    }
}
