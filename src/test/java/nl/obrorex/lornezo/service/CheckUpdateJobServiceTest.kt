/*
 * Runs CheckUpdateJobService as JobScheduler would, then runs by hand each download job it left
 * pending. It returns their ids, so a test sees which kinds of content were judged changed. On a
 * fresh install all six downloads are expected. After StubServers.appSync publishes one new Faq,
 * only the FAQ download is expected, and its title is read back from the FAQ repository's cache.
 */
package nl.obrorex.lornezo.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.jobParameters
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers
import java.io.File

/** Entity-update check at app start: what the AppSync stand-in published since the last sync is downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class CheckUpdateJobServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val scheduler get() = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    /**
     * The six download job ids the check can schedule; other pending jobs are ignored.
     */
    private val downloads = listOf(JobId.DOWNLOAD_PAGES, JobId.DOWNLOAD_OVERCAST_BENEFITS, JobId.DOWNLOAD_IMAGES, JobId.DOWNLOAD_FAQ,
        JobId.DOWNLOAD_TRAVEL_INFO, JobId.DOWNLOAD_GREEN_ROUTES).map { it.value }

    /** Runs the check as the system does, then each download it scheduled, as the system does; the ids of those. */
    private fun checkAndDownload(): Set<Int> {
        val check = Robolectric.buildService(CheckUpdateJobService::class.java).create().get()
        check.onStartJob(jobParameters(JobId.CHECK_UPDATE))
        waitUntil { shadowOf(check).isJobFinished }
        val scheduled = scheduler.allPendingJobs.filter { it.id in downloads }
        // Each download runs only after the check has finished.
        scheduled.forEach { run(it) }
        return scheduled.map { it.id }.toSet()
    }

    private fun run(job: JobInfo) {
        // Cancelled first, so the job is no longer pending when the next check runs. Without this,
        // a second check would also report the downloads left over from the first.
        scheduler.cancel(job.id)
        // The service class is taken from the JobInfo, so one helper runs any of the download
        // services.
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<out JobService>).create().get()
        // Only the scheduled job's id and extras are passed; the remaining fields are null, false
        // or zero.
        service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        waitUntil { shadowOf(service).isJobFinished }
        // isRescheduleNeeded records the reschedule flag the service passed to jobFinished.
        assertFalse("${job.service.shortClassName} failed", shadowOf(service).isRescheduleNeeded)
    }

    @Test
    fun changedContentIsDownloaded() {
        // a fresh device has synced nothing yet: every kind of content is downloaded
        assertEquals(downloads.toSet(), checkAndDownload())
        // A non-empty image file shows the image download wrote real bytes.
        assertTrue(File(app.filesDir, "images/museum.png").length() > 0)

        StubServers.appSync.publish("Faq", """[{"id":"faq-9","title":"Can I pause my pass?","body":"<p>No.</p>","viewOrder":1,
            "index":"pause","faqCategory":{"id":"f64570ee0f2e4df09312052797a47886","name":"Passes","viewOrder":2}}]""")
        assertEquals(setOf(JobId.DOWNLOAD_FAQ.value), checkAndDownload())
        val faqs = Robolectric.buildService(FaqDownloadJobService::class.java).create().get().faqRepository
        assertEquals(listOf("Can I pause my pass?"), faqs.getAllFaqs(AppSyncResponseFetchers.CACHE_ONLY).result().map { it.title })
    }
}
