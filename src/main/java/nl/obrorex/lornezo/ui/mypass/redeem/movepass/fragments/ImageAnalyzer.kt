/*
 * Scans camera frames for QR codes with ML Kit and hands the first decoded raw value to a
 * QrListener. Reports are throttled to one per 2.5 seconds and are skipped while pauseAnalyzing is
 * set. Each frame gets its own scanner, and that scanner is closed along with the frame when the
 * scan finishes.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

internal class ImageAnalyzer(private val qrListener: QrListener) : ImageAnalysis.Analyzer {

    /**
     * Time in milliseconds of the last report; starting at 0 lets the first detection through at
     * once.
     */
    private var detectedAt: Long = 0
    /**
     * Only suppresses reports; frames are still scanned while it is true.
     */
    var pauseAnalyzing: Boolean = false

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            val options = BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                    .build()
            val scanner = BarcodeScanning.getClient(options)
            scanner.process(image)
                    .addOnSuccessListener { barcodes ->
                        if (detectedAt < System.currentTimeMillis() - 2500 && !pauseAnalyzing) {
                            // Report only the first barcode that has a raw value
                            for (barcode in barcodes) {
                                // A barcode without a raw value reaches continue. The first
                                // barcode that has one is reported, stamps detectedAt and breaks,
                                // so later barcodes in the frame are dropped.
                                barcode.rawValue?.let {
                                    qrListener.onQrDetected(it)
                                    detectedAt = System.currentTimeMillis()
                                } ?: continue
                                break
                            }
                        }
                    }
                    .addOnFailureListener { exception -> qrListener.onError(exception) }
                    .addOnCompleteListener {
                        // Closing in the complete listener keeps the frame open until the
                        // asynchronous scan has ended, whether it succeeded or failed.
                        mediaImage.close()
                        imageProxy.close()
                        scanner.close()
                    }
        } else {
            // Frames without a media image are released at once so that the analysis pipeline can
            // deliver the next one.
            imageProxy.close()
        }
    }

    interface QrListener {

        fun onQrDetected(rawValue: String)

        fun onError(exception: Exception)
    }
}
