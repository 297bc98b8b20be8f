/*
 * Fetches all overcast benefits from the network as a JobScheduler job that needs an unmetered
 * network. start puts the sync time into the job extras and schedules the job, unless
 * JobServiceUtils reports a job with the same id as on. onStartJob reads the time back, runs the
 * repository call on the IO scheduler and handles the result on the UI scheduler. Success stores
 * the time as the last benefits sync and ends the job; failure ends it with a request to retry.
 * onStopJob clears the shared CompositeDisposable so a stopped job drops the fetch.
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

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class OvercastBenefitDownloadJobService : JobService() {
    private val tag = OvercastBenefitDownloadJobService::class.java.simpleName

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    companion object {
        fun start(context: Context, syncTime: Long) {
            val extras = PersistableBundle()
            extras.putLong("PARAM_SYNC_TIME", syncTime)

            val jobId = JobId.DOWNLOAD_OVERCAST_BENEFITS
            if (!JobServiceUtils.isJobServiceOn(context, jobId.value)) {
                val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                scheduler.schedule(JobInfo.Builder(
                    jobId.value,
                    ComponentName(context, OvercastBenefitDownloadJobService::class.java))
                    .setExtras(extras)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    .build())
            }
        }
    }

    @Inject lateinit var benefitRepository: OvercastBenefitRepository
    @Inject lateinit var syncPreferenceManager: SyncPreferenceManager
    @Inject lateinit var schedulerProvider: BaseSchedulerProvider

    /**
     * Shared by onStartJob and onStopJob; clear() leaves it usable for later runs.
     */
    private val disposable = CompositeDisposable()

    override fun onStartJob(params: JobParameters): Boolean {
        Logger.d("Service started", tag)

        // Drops a fetch left from an earlier run before starting a new one.
        disposable.clear()

        // A missing extra reads as 0L.
        val syncTime = params.extras.getLong("PARAM_SYNC_TIME")

        disposable.add(benefitRepository.getAllOvercastBenefits(AppSyncResponseFetchers.NETWORK_ONLY)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The success callback receives the downloaded list; only its size is logged here.
                Logger.d("Job finished successfully", tag)
                Logger.d("Downloaded " + it.size + " benefits")
                syncPreferenceManager.setLastSyncTimeBenefits(syncTime)
                jobFinished(params, false)
            }, {
                Logger.d("Job finished with error ==> RESCHEDULE")
                // Passing true asks JobScheduler to retry the job under its backoff policy; no
                // sync time is stored.
                jobFinished(params, true)
            }))

        return true
    }

    /**
     * Returning true asks the system to reschedule the stopped job; the cleared fetch never
     * reaches either callback, so jobFinished is not called.
     */
    override fun onStopJob(params: JobParameters?) : Boolean {
        Logger.i("onStopJob: ${params?.jobId}")
        disposable.clear()
        return true
    }

}
