/*
 * Runs as a scheduled job that reads the latest server update time for each entity type. For each
 * type whose time is newer than the locally stored last sync time, and which the variant allows,
 * it starts the matching download job. start schedules the job with a network requirement unless
 * it is already on. onStartJob subscribes to the repository, fans the list out item by item and
 * reports back through jobFinished, asking for a reschedule on error. onStopJob disposes the
 * pending work.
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
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.EntityType
import nl.obrorex.lornezo.data.source.EntityUpdateTime
import nl.obrorex.lornezo.data.source.repository.UpdateTimeEntityRepository
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class CheckUpdateJobService : JobService() {

    @Inject
    lateinit var checkUpdateRepository: UpdateTimeEntityRepository

    @Inject
    lateinit var schedulerProvider: BaseSchedulerProvider

    @Inject
    lateinit var syncPreferenceManager: SyncPreferenceManager

    @Inject
    lateinit var variantConfigs: VariantConfigs

    private val tag: String = "CheckUpdatedPagesJob"

    /**
     * Holds the in-flight subscription, so that a new start or onStopJob can cancel it.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate() {
        // The lateinit fields are injected here, before any job callback can read them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        // Drops any earlier subscription, so a restarted job never has two runs going at once.
        disposable.clear()

        Logger.d("Service started", tag)
        // The map step runs only for its side effect, and ignoreElements drops its Unit results,
        // so only completion or an error reaches the subscriber.
        val disposableObserver: Disposable = checkUpdateRepository.getAllTimeDataUpdate()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .flatMapIterable { it }
                .map(::startDataSyncIfNeeded)
                .ignoreElements()
                .subscribe(
                        { // onCompleted
                            Logger.d("Job finished successfully", tag)
                            jobFinished(jobParameters, false)
                        },
                        { throwable -> // onError
                            Logger.w("Job finished with error ==> RESCHEDULE", throwable, tag)
                            // Passing true asks the scheduler to retry the job, using its backoff
                            // policy.
                            jobFinished(jobParameters, true)

                        }
                )
        disposable.add(disposableObserver)

        // Returning true tells the system that work continues asynchronously, so the job stays
        // alive until jobFinished is called.
        return true
    }

    private fun startDataSyncIfNeeded(time: EntityUpdateTime) {
        val lastTimeSync: Long = getLastTimeSync(time.entityType)
        // Example: a stored page sync time of 100 and a server stamp of 150 start a page download
        // with 150. An equal stamp, or a type outside the variant's list, does nothing.
        if (time.timeStamp > lastTimeSync && time.entityType in variantConfigs.availableUpdateTypes) {
            when (time.entityType) {
                EntityType.PAGE -> PageDownloadJobService.start(this, time.timeStamp)
                EntityType.BENEFIT -> OvercastBenefitDownloadJobService.start(this, time.timeStamp)
                EntityType.IMAGE -> ImageDownloadJobService.start(this, time.timeStamp)
                EntityType.FAQ -> FaqDownloadJobService.start(this, time.timeStamp)
                EntityType.TIS -> TravelInfoServiceJobService.start(this, time.timeStamp)
                EntityType.GREEN_ROUTE -> GreenRoutesJobService.start(this, time.timeStamp)
                EntityType.NONE -> Logger.d("Unknown model", tag)
            }
        }
    }

    private fun getLastTimeSync(entityType: EntityType): Long {
        return when (entityType) {
            EntityType.PAGE -> syncPreferenceManager.lastSyncTimePages
            EntityType.BENEFIT -> syncPreferenceManager.lastSyncTimeBenefits
            EntityType.IMAGE -> syncPreferenceManager.lastSyncTimeImages
            EntityType.FAQ -> syncPreferenceManager.lastSyncTimeFaqs
            EntityType.TIS -> syncPreferenceManager.lastSyncTimeTis
            EntityType.GREEN_ROUTE -> syncPreferenceManager.lastSyncTimeGreenRoutes
            // NONE maps to 0, so any positive stamp passes the time check, but the branch above
            // only logs it.
            EntityType.NONE -> 0
        }
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        Logger.i("onStopJob: " + jobParameters?.jobId, tag)
        disposable.clear()
        // Returning true asks the system to reschedule a job that was stopped early.
        return true
    }

    companion object {
        fun start(context: Context) {
            val jobId: JobId = JobId.CHECK_UPDATE
            // Scheduling is skipped when JobServiceUtils reports this id as on, so repeated calls
            // leave the existing job in place.
            if (!JobServiceUtils.isJobServiceOn(context, jobId.value)) {
                val jobScheduler: JobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                val builder = JobInfo.Builder(jobId.value, ComponentName(context, CheckUpdateJobService::class.java))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                jobScheduler.schedule(builder.build())
            }
        }
    }
}
