package nl.obrorex.lornezo.service

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.jobParameters
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers
import java.io.File

/** Image cleanup: the job deletes the image files the operator's image list no longer names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class CleanupJobServiceTest {
    @Test
    fun deletesTheImagesNoLongerListed() {
        StubServers.appSync.publish("Image", """[{"key":"museum","keyWithExtension":"museum.png",
            "fullPath":"https://s3.eu-central-1.amazonaws.com/content/images/museum.png"}]""")
        // the list as the image download fetched it; its files, and one of a picture the operator has since removed
        Robolectric.buildService(ImageDownloadJobService::class.java).create().get()
            .imageRepository.getAllImages(AppSyncResponseFetchers.NETWORK_ONLY).result()
        val images = File(RuntimeEnvironment.getApplication().filesDir, "images").apply { mkdirs() }
        listOf("museum.png", "bike.png").forEach { File(images, it).writeBytes(byteArrayOf(1)) }

        val job = Robolectric.buildService(CleanupJobService::class.java).create().get()
        job.onStartJob(jobParameters(JobId.CLEANUP_IMAGES))
        waitUntil { shadowOf(job).isJobFinished }

        assertEquals(listOf("museum.png"), images.list()!!.toList())
    }
}
