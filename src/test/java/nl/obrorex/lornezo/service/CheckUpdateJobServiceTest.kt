package nl.obrorex.lornezo.service

import android.app.job.JobScheduler
import android.content.Context
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.jobParameters
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Entity-update check (12.5) at app start: what the AppSync stand-in published since the last sync starts its download. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class CheckUpdateJobServiceTest {

    @Test
    fun newerContentStartsItsDownloads() {
        val service = Robolectric.buildService(CheckUpdateJobService::class.java).create().get()
        service.onStartJob(jobParameters(JobId.CHECK_UPDATE))
        waitUntil { shadowOf(service).isJobFinished }

        val downloads = listOf(JobId.DOWNLOAD_PAGES, JobId.DOWNLOAD_OVERCAST_BENEFITS, JobId.DOWNLOAD_IMAGES, JobId.DOWNLOAD_FAQ,
            JobId.DOWNLOAD_TRAVEL_INFO, JobId.DOWNLOAD_GREEN_ROUTES).map { it.value }
        val scheduler = service.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        assertEquals(downloads.toSet(), scheduler.allPendingJobs.map { it.id }.filter { it in downloads }.toSet())
    }
}
