/*
 * Schedules and runs a one-off download of green routes through JobScheduler. start puts the sync
 * time into the job extras and schedules the job on an unmetered network, unless JobServiceUtils
 * reports a job with the same id as on. onStartJob reads that time back and fetches the routes
 * network-first on an IO coroutine. It stores the time only after the fetch succeeds. The job
 * field links onStartJob and onStopJob, so a stop from the system cancels the fetch that is
 * running.
 */
package nl.obrorex.lornezo.service

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import nl.obrorex.lornezo.data.source.aws.TravelGuidesRepository
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager

import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class GreenRoutesJobService : JobService() {
    private val tag = GreenRoutesJobService::class.java.simpleName
    /**
     * Set by onStartJob and cancelled by onStopJob; it is null until the first job starts.
     */
    private var job: Job? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    companion object {
        /**
         * syncTime does not set when the job runs; it becomes the last-sync value once the
         * download succeeds.
         */
        fun start(context: Context, syncTime: Long) {
            val extras = PersistableBundle()
            extras.putLong("PARAM_SYNC_TIME", syncTime)

            val jobId = JobId.DOWNLOAD_GREEN_ROUTES
            if (!JobServiceUtils.isJobServiceOn(context, jobId.value)) {
                val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                scheduler.schedule(JobInfo.Builder(
                    jobId.value,
                    ComponentName(context, GreenRoutesJobService::class.java))
                    .setExtras(extras)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    .build())
            }
        }
    }

    @Inject lateinit var travelGuidesRepository: TravelGuidesRepository
    @Inject lateinit var syncPreferenceManager: SyncPreferenceManager
    @Inject lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Returning true tells the system the work goes on in the coroutine, so each path must end in
     * jobFinished or in cancellation through onStopJob.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        job = CoroutineScope(dispatcherProvider.io).launch {
            Logger.d("Service started", tag)

            // A missing extra reads as 0L.
            val syncTime = params.extras.getLong("PARAM_SYNC_TIME")
            try {
                val responseFetcher = AppSyncResponseFetchers.NETWORK_FIRST
                travelGuidesRepository.getAllGreenRoutes(responseFetcher)
                // Throws CancellationException if onStopJob cancelled the job during the fetch, so
                // a stopped job records no sync time.
                ensureActive()
                syncPreferenceManager.setLastSyncTimeGreenRoutes(syncTime)
                Logger.d("Job finished successfully", tag)
                jobFinished(params, false)
            } catch (t: Throwable) {
                // Cancellation is rethrown, not treated as a failure, so a stopped job does not
                // also call jobFinished; the true return of onStopJob already asks for a
                // reschedule.
                if (t is CancellationException) throw t
                Logger.d("Green Route Job finished with error ==> RESCHEDULE")
                jobFinished(params, true)
            }
        }
        return true
    }

    override fun onStopJob(params: JobParameters?) : Boolean {
        job?.cancel()
        return true
    }

}
