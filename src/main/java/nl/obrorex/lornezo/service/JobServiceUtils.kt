package nl.obrorex.lornezo.service

import android.app.job.JobScheduler
import android.content.Context

/**
 * Looks up and cancels the app's JobScheduler jobs by their JobId value.
 */
object JobServiceUtils {

    private fun jobScheduler(context: Context) =
        context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    /**
     * True while a job with this id is scheduled and not yet finished.
     */
    @JvmStatic
    fun isJobServiceOn(context: Context, jobId: Int): Boolean =
        jobScheduler(context).allPendingJobs.any { it.id == jobId }

    @JvmStatic
    fun cancelJob(context: Context, jobId: Int) = jobScheduler(context).cancel(jobId)

    @JvmStatic
    fun cancelAll(context: Context) = jobScheduler(context).cancelAll()
}
