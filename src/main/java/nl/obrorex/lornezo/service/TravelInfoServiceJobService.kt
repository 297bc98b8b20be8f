/*
 * Runs a one-off background job that downloads all travel info from the network and stores the
 * requested sync time when the download succeeds. The companion's start schedules it under its own
 * fixed id with the caller's timestamp in the extras, only on an unmetered network and only if the
 * helper does not report that id as on. After injection in onCreate, onStartJob fetches on the io
 * scheduler, handles the result on the ui scheduler, then saves the timestamp and ends the job, or
 * ends it with a reschedule request on error.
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

import nl.obrorex.lornezo.data.source.repository.TravelInfoRepository
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class TravelInfoServiceJobService : JobService() {

    @Inject
    lateinit var travelInfoRepository: TravelInfoRepository

    @Inject
    lateinit var schedulerProvider: BaseSchedulerProvider

    @Inject
    lateinit var syncPreferenceManager: SyncPreferenceManager

    /**
     * Keeps the current fetch so onStopJob or a new start can cancel it; clear leaves the
     * container reusable.
     */
    private val disposable = CompositeDisposable()
    private val tag = this::class.java.simpleName

    override fun onCreate() {
        // Must run before onStartJob touches the lateinit repository, scheduler provider or
        // preference manager.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        Logger.d("Service started", tag)
        // Removes a subscription left from a previous start so two fetches never both call
        // jobFinished.
        disposable.clear()
        // PersistableBundle returns 0 here if the job was scheduled without this key.
        val timestamp = params.extras.getLong("PARAM_SYNC_TIME")
        disposable.add(travelInfoRepository.getAllTravelInfo(AppSyncResponseFetchers.NETWORK_ONLY)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // OnSuccess
                    Logger.d("Job finished successfully", tag)
                    // Saved before jobFinished, so the requested time, for example 1000, is stored
                    // before the system is told the job is done.
                    syncPreferenceManager.setLastSyncTimeTis(timestamp)
                    jobFinished(params, false)
                }, {
                    //OnError
                    Logger.e("Job finished with error ==> RESCHEDULE", it)
                    // True asks the scheduler to retry the job under its backoff policy.
                    jobFinished(params, true)
                }))
        // True keeps the job held while the fetch runs on another thread, until jobFinished is
        // called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Logger.i("onStopJob: ${params.jobId}")
        // Stops callbacks after the system ends the job; returning true requests a reschedule.
        disposable.clear()
        return true
    }

    companion object {

        fun start(context: Context, currentTimestamp: Long) {
            val extras = PersistableBundle()
            extras.putLong("PARAM_SYNC_TIME", currentTimestamp)
            val jobId = JobId.DOWNLOAD_TRAVEL_INFO
            // A second call while the id is on is ignored, so the pending job keeps its first
            // timestamp.
            if (!JobServiceUtils.isJobServiceOn(context, jobId.value)) {
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                val jobInfo = JobInfo.Builder(jobId.value, ComponentName(context, TravelInfoServiceJobService::class.java))
                        .setExtras(extras)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                        .build()
                jobScheduler.schedule(jobInfo)
            }
        }
    }
}
