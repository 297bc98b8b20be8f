/*
 * Checks whether the device's best camera passes a megapixel threshold. It scans every camera
 * CameraManager lists, takes the largest RAW_SENSOR output size of each, and keeps the highest
 * value. The cameras are queried again on each call.
 */
package nl.obrorex.lornezo.utils.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size

object CameraUtil {

    fun meetsMinReq(minRequirements: CameraResolutions, context: Context): Boolean {
        val myCameraMP = getCameraResolution(context) ?: 0f
        // The comparison is strict: exactly 2.0 MP fails, and so does a device with no readable
        // RAW_SENSOR sizes, which yields 0.
        return myCameraMP > minRequirements.mp
    }

    private fun getCameraResolution(context: Context): Float? {
        var highestResolutionInMP: Float? = null
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        for (cameraId in manager.cameraIdList) {
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val configs =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            // A null configuration map or an empty size array throws here; that camera is skipped
            // and the loop moves on.
            try {
                val sizes = configs!!.getOutputSizes(ImageFormat.RAW_SENSOR)
                val resolutionInMP = getCameraMP(sizes)
                if (resolutionInMP > (highestResolutionInMP ?: 0f)) {
                    highestResolutionInMP = resolutionInMP
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return highestResolutionInMP
    }

    private fun getCameraMP(sizes: Array<Size>): Float {
        var bestSize: Size = sizes[0]
        // Sizes are ranked by pixel area, so 4032x3024 (12,192,768) beats 4000x3000 (12,000,000).
        var largestArea = sizes[0].width * sizes[0].height
        for (s in sizes) {
            val area = s.width * s.height
            if (area > largestArea) {
                bestSize = s
                largestArea = area
            }
        }
        return getMP(bestSize)
    }

    /**
     * Uses decimal megapixels, so 4032x3024 gives about 12.19.
     */
    private fun getMP(size: Size): Float = (size.width * size.height) / 1000000f

    enum class CameraResolutions(val mp: Float) {
        TWO_MEGAPIXEL(2f),
    }
}
