/*
 * Downloads all FAQs from the network as a JobScheduler job that needs an unmetered connection,
 * and records when that sync happened. start packs the caller's sync time into the job's
 * PersistableBundle extras and schedules JobId.DOWNLOAD_FAQ unless JobServiceUtils reports that id
 * as on. onStartJob reads the time back, fetches on the io scheduler and handles the result on the
 * ui scheduler. It saves the time through SyncPreferenceManager only on success, and a failure or
 * a system stop asks the scheduler to retry.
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

import nl.obrorex.lornezo.data.source.repository.FaqRepository
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class FaqDownloadJobService : JobService() {

    lateinit var faqRepository: FaqRepository
    lateinit var schedulerProvider: BaseSchedulerProvider
    lateinit var syncPreferenceManager: SyncPreferenceManager

    private val tag = "FaqDownloadJobService"
    private val disposable = CompositeDisposable()

    companion object {
        fun start(context: Context, syncTime: Long) {
            // The bundle is built even when no job gets scheduled, and in that case the sync time
            // passed here is dropped while the pending job keeps its own.
            val bundle = PersistableBundle()
            bundle.putLong("PARAM_SYNC_TIME", syncTime)

            if (!JobServiceUtils.isJobServiceOn(context, JobId.DOWNLOAD_FAQ.value)) {
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.schedule(JobInfo.Builder(JobId.DOWNLOAD_FAQ.value, ComponentName(context, FaqDownloadJobService::class.java))
                    .setExtras(bundle)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    .build())
            }
        }
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        Logger.d("Service started", tag)
        disposable.clear()
        // getLong returns 0 when the key is missing, and the value saved later is the time given
        // at scheduling rather than the time the download finished.
        val syncTime = params.extras.getLong("PARAM_SYNC_TIME")

        // NETWORK_ONLY skips the AppSync cache, so the repository receives data fetched from the
        // server.
        disposable.add(faqRepository.getAllFaqs(AppSyncResponseFetchers.NETWORK_ONLY)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                Logger.d("Job finished successfully", tag)
                syncPreferenceManager.setLastSyncTimeFaqs(syncTime)
                jobFinished(params, false)
            }, {
                Logger.e("Job finished with error ==> RESCHEDULE", it, tag, true)
                // Passing true makes the scheduler retry with backoff, and the last sync time
                // stays unchanged until a run succeeds.
                jobFinished(params, true)
            })
        )
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Logger.i("onStopJob: ${params.jobId}")
        disposable.clear()
        return true
    }
}
