/*
 * Schedules and runs a one-off cleanup of unused ticket images through the JobScheduler. The
 * companion start call registers the job under JobId.CLEANUP_TICKET_IMAGES so that it runs only
 * while the device is charging and idle, and it skips scheduling when JobServiceUtils reports that
 * id as already on. When the system runs the job, onStartJob subscribes to
 * CleanUnusedTicketImagesUseCase and ends the job from the subscription's callbacks, while
 * onStopJob cancels that subscription.
 */
package nl.obrorex.lornezo.service

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context

import dagger.android.AndroidInjection

import io.reactivex.disposables.CompositeDisposable

import nl.obrorex.lornezo.service.domain.CleanUnusedTicketImagesUseCase

import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class CleanupTicketJobService : JobService() {

    lateinit var cleanUnusedTicketImagesUseCase: CleanUnusedTicketImagesUseCase

    private val tag = "CleanupTicketJobService"
    private val disposable = CompositeDisposable()

    companion object {
        fun start(context: Context) {
            // Checking first keeps a pending job with the same id from being replaced by a new
            // schedule call.
            if(!JobServiceUtils.isJobServiceOn(context, JobId.CLEANUP_TICKET_IMAGES.value)) {
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.schedule(
                    JobInfo.Builder(JobId.CLEANUP_TICKET_IMAGES.value, ComponentName(context, CleanupTicketJobService::class.java))
                        .setRequiresCharging(true)
                        .setRequiresDeviceIdle(true)
                        .build()
                )
            }
        }
    }

    override fun onCreate() {
        // Fills the lateinit use case, since reading it before it is set throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(parameters: JobParameters?): Boolean {
        Logger.d("Service started", tag)
        // Clearing drops any subscription left from an earlier run of this instance, and unlike
        // dispose it keeps the composite usable for the add below.
        disposable.clear()
        disposable.add(cleanUnusedTicketImagesUseCase.execute()
            .subscribe({
                Logger.d("Job finished successfully", tag)
                jobFinished(parameters, false)
            }, {
                Logger.d("Job finished with error ==> DO NOT RESCHEDULE", tag)
                // Both outcomes pass false, so the scheduler never retries a cleanup that failed.
                jobFinished(parameters, false)
            })
        )
        // Returning true tells the system the work goes on asynchronously, so the job stays active
        // until one of the callbacks above calls jobFinished.
        return true
    }

    override fun onStopJob(parameters: JobParameters?): Boolean {
        Logger.i("onStopJob: ${parameters?.jobId}")
        disposable.clear()
        // Returning true asks the scheduler to run the stopped job again later.
        return true
    }
}
