/*
 * Runs a one-off background job that downloads all pages from the network and records a sync time
 * once the download succeeds. The companion's start puts the caller's timestamp into the job
 * extras and schedules the job under a fixed id, needing any network connection, unless the helper
 * reports that id as already on. When the system later calls onStartJob, the injected repository
 * fetches on the io scheduler, the result is handled on the ui scheduler, and that same timestamp
 * is saved through the preference manager.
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

import nl.obrorex.lornezo.data.source.repository.PagesRepository
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class PageDownloadJobService : JobService() {

    @Inject
    lateinit var pagesRepository: PagesRepository

    @Inject
    lateinit var schedulerProvider: BaseSchedulerProvider

    @Inject
    lateinit var syncPreferenceManager: SyncPreferenceManager

    /**
     * Holds the running fetch so a restart or onStopJob can drop it with clear, which, unlike
     * dispose, leaves the container usable for the next subscription.
     */
    private val disposable = CompositeDisposable()
    private val tag = this::class.java.simpleName

    override fun onCreate() {
        // Fills the lateinit fields; onStartJob would throw UninitializedPropertyAccessException
        // if it ran before this.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        Logger.d("Service started", tag, true)
        // Drops any subscription left from an earlier start so only one fetch reports to
        // jobFinished.
        disposable.clear()
        // Reads back the value written by start; PersistableBundle gives 0 when the key is absent.
        val timestamp = params.extras.getLong("PARAM_SYNC_TIME")
        disposable.add(pagesRepository.getAllPages(AppSyncResponseFetchers.NETWORK_ONLY)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // OnSuccess
                    jobFinished(params, false)
                    // Saves the time the job was requested, not when it completed: a job started
                    // with 1000 records 1000 however late the fetch ends.
                    syncPreferenceManager.setLastSyncTimePages(timestamp)
                    Logger.d("Job finished successfully", tag, true)

                }, {
                    //OnError
                    jobFinished(params, true)
                    // The jobFinished call above passes true, asking the scheduler to run the job
                    // again under its backoff policy.
                    Logger.d("Job finished with error ==> RESCHEDULE", tag, true)
                }))

        // Returning true tells the system the work goes on asynchronously, so the job stays held
        // until one of the jobFinished calls runs.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Logger.i("onStopJob: ${params.jobId}")
        // Cancels the fetch so neither callback runs after the system has stopped the job;
        // returning true asks for it to be rescheduled.
        disposable.clear()
        return true
    }

    companion object {

        fun start(context: Context, currentTimestamp: Long) {
            val extras = PersistableBundle()
            extras.putLong("PARAM_SYNC_TIME", currentTimestamp)
            val jobId = JobId.DOWNLOAD_PAGES
            // Skipping when the id is reported on keeps a repeated call from replacing a pending
            // job and its timestamp.
            if (!JobServiceUtils.isJobServiceOn(context, jobId.value)) {
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                val jobInfo = JobInfo.Builder(jobId.value, ComponentName(context, PageDownloadJobService::class.java))
                        .setExtras(extras)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build()

                jobScheduler.schedule(jobInfo)
            }
        }
    }
}
