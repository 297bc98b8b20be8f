/*
 * Fetches the force-update data from the network as a JobScheduler job that needs any connection.
 * start schedules JobId.FORCE_UPDATE unless JobServiceUtils reports that id as already on.
 * onStartJob calls ForceUpdateRepository.getForceUpdate with NETWORK_ONLY on the io scheduler,
 * observes on the ui scheduler and finishes the job from the callbacks. The fetched value is not
 * used in this class, so any effect happens inside the repository. A failed fetch or a system stop
 * asks the scheduler for a retry.
 */
package nl.obrorex.lornezo.service

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import dagger.android.AndroidInjection

import io.reactivex.disposables.CompositeDisposable

import nl.obrorex.lornezo.data.source.repository.ForceUpdateRepository
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class ForceUpdateJobService : JobService() {

    lateinit var forceUpdateRepository: ForceUpdateRepository
    lateinit var schedulerProvider: BaseSchedulerProvider

    private val tag = "ForceUpdateJob"
    private val disposable = CompositeDisposable()

    companion object {
        fun start(context: Context) {
            if (!JobServiceUtils.isJobServiceOn(context, JobId.FORCE_UPDATE.value)) {
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.schedule(JobInfo.Builder(JobId.FORCE_UPDATE.value, ComponentName(context, ForceUpdateJobService::class.java))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build())
            }
        }
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(parameters: JobParameters?): Boolean {
        // Drops any subscription from an earlier run before a new one is added.
        disposable.clear()
        Logger.d("Service started", tag)
        disposable.add(forceUpdateRepository.getForceUpdate(AppSyncResponseFetchers.NETWORK_ONLY)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                Logger.d("Job finished successfully", tag, true)
                jobFinished(parameters, false)
            }, {
                Logger.w("Job finished with error ==> RESCHEDULE", it, tag, true)
                // Passing true hands the job back to the scheduler with backoff, so a failed fetch
                // is tried again later.
                jobFinished(parameters, true)
            })
        )
        // Returning true keeps the job running after this method returns, and it ends only when a
        // callback above calls jobFinished.
        return true
    }

    override fun onStopJob(parameters: JobParameters?): Boolean {
        Logger.i("onStopJob: ${parameters?.jobId}", tag)
        disposable.clear()
        // Returning true asks the scheduler to run the interrupted job again.
        return true
    }
}
