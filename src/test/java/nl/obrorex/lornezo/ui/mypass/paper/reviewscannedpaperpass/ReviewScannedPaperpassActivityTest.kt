/*
 * Runs the review screen end to end under Robolectric. A small JPEG is written to the app cache,
 * and its file Uri goes into the screen's intent. The test taps submit and waits for the activity
 * to finish. It then reads the ScanPaperpassResult serialized in the result intent and checks
 * three of its fields.
 */
package nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.ActivityReviewScanPaperPassBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mytrip.model.ScanPaperpassResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Review a scanned paper pass: the photo the camera screen hands over is sent to the paper pass stand-in, which
 * reads nothing from it (no OCR), so the pass details come back empty, to be filled in by hand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class ReviewScannedPaperpassActivityTest {

    @Test
    fun submittedScanComesBackEmpty() {
        val app = RuntimeEnvironment.getApplication()
        // A 64 by 40 bitmap is compressed at quality 90 into a real file, so the screen gets a
        // readable image rather than an empty path. `use` closes the stream before the Uri is
        // built from the file.
        val photo = File(app.cacheDir, "cover.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val intent = ReviewScannedPaperpassActivity.getIntent(app, Uri.fromFile(photo))
        val activity = Robolectric.buildActivity(ReviewScannedPaperpassActivity::class.java, intent).setup().get()
        val binding = ActivityReviewScanPaperPassBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))

        binding.reviewScannerSubmitButton.tap()
        // Submitting does not finish the activity straight away, so this waits until isFinishing
        // is true. Only then are the result code and result intent read.
        StoredPasses.waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val scan = shadowOf(activity).resultIntent.getSerializableExtra("resultReviewKey") as ScanPaperpassResult
        // All three values go into one list, so a single failure message shows every field at once
        // instead of stopping at the first mismatch.
        assertEquals(listOf(null, null, null), listOf(scan.pass.brand, scan.pass.countries, scan.traveller.countryOfResidence))
    }
}
