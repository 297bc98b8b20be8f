/*
 * Refreshes the pass configuration as a JobScheduler job that needs any network. start schedules
 * JobId.GET_CONFIG unless JobServiceUtils reports that id as on. onStartJob asks PassRepository
 * for the config with DataFetcher.NO_CACHE, discards the returned value and ends the job from the
 * completion callbacks, while onStopJob cancels the work. Unlike the other jobs in this package,
 * both subscribing and observing use the io scheduler, so jobFinished is called from a background
 * thread.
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

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class GetConfigJobService : JobService() {

    lateinit var passRepository: PassRepository
    lateinit var schedulerProvider: BaseSchedulerProvider

    private val tag = "ConfigJob"
    private val disposable = CompositeDisposable()

    companion object {
        fun start(context: Context) {
            if (!JobServiceUtils.isJobServiceOn(context, JobId.GET_CONFIG.value)) {
                val jobScheduler =
                    context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                jobScheduler.schedule(JobInfo.Builder(JobId.GET_CONFIG.value, ComponentName(context, GetConfigJobService::class.java))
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
        disposable.clear()
        Logger.d("Service started", tag, true)
        // ignoreElement turns the result into a bare completion signal, so only success or failure
        // reaches this job.
        disposable.add(passRepository.getConfig(DataFetcher.NO_CACHE).ignoreElement()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({
                Logger.d("Job finished successfully", tag, true)
                jobFinished(parameters, false)
            }, {
                Logger.w("Job finished with error ==> but no need to RESCHEDULE", it, tag, true)
                // Failures are not rescheduled
                jobFinished(parameters, false)
            })
        )
        // Returning true keeps the job open until one of the callbacks above calls jobFinished.
        return true
    }

    override fun onStopJob(parameters: JobParameters?): Boolean {
        Logger.i("onStopJob: ${parameters?.jobId}", tag)
        disposable.clear()
        // Failed fetches are not retried, but a stop by the system returns true and so the job is
        // rescheduled.
        return true
    }
}
