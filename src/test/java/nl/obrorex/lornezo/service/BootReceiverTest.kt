/*
 * Delivers ACTION_BOOT_COMPLETED straight to a new BootReceiver, then compares the ids of the
 * pending JobScheduler jobs with the four expected JobId values.
 */
package nl.obrorex.lornezo.service

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import nl.obrorex.lornezo.TestLornezoApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** After a reboot the receiver schedules the sync, update check, config and cleanup jobs again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class BootReceiverTest {

    @Test
    fun bootCompletedSchedulesTheJobs() {
        val context = RuntimeEnvironment.getApplication()

        BootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))

        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Ids of 10000 and above are dropped before comparing; a pending job with id 10001, for
        // example, would not affect the result.
        assertEquals(
            setOf(JobId.SYNC_DATA, JobId.CHECK_UPDATE, JobId.GET_CONFIG, JobId.CLEANUP_IMAGES).map { it.value }.toSet(),
            scheduler.allPendingJobs.map { it.id }.filter { it < 10000 }.toSet()
        )
    }
}
