package nl.obrorex.lornezo.utils.graphic

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Pixel conversions, screen facts and drawable-to-bitmap helpers (map markers are bitmaps).
 */
object GraphicUtils {

    /**
     * dp to pixels with the display density of the system resources.
     */
    @JvmStatic
    fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun getScreenWidthPx(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * A large or extra-large screen counts as a tablet.
     */
    @JvmStatic
    fun isTablet(resources: Resources): Boolean =
        (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * The drawable drawn at its own size (1 x 1 pixel when it has none) into a new bitmap; a
     * bitmap drawable gives its bitmap. A null drawable gives an empty 1 x 1 bitmap.
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val width = drawable?.intrinsicWidth?.takeIf { it > 0 } ?: 1
        val height = drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable?.let {
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
        }
        return bitmap
    }

    /**
     * The drawable resource as a bitmap, scaled by scale (0.5f gives half its size).
     */
    @JvmStatic
    fun resToBitmapScaled(@DrawableRes resId: Int, context: Context, scale: Float): Bitmap {
        val bitmap = drawableToBitmap(ContextCompat.getDrawable(context, resId))
        val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * The drawable resource as a map marker icon.
     */
    @JvmStatic
    fun getBitmapDescriptor(context: Context, @DrawableRes resId: Int): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(drawableToBitmap(ContextCompat.getDrawable(context, resId)))
}
