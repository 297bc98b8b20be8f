/*
 * Downloads each image listed by the repository that is not yet stored on disk, as a JobScheduler
 * job that needs an unmetered network. start schedules the job with the sync time in its extras.
 * onStartJob builds an RxJava chain that lists the images, skips those the file manager already
 * has, downloads at most three at a time and saves each body to a file. The CompositeDisposable is
 * shared with onStopJob, so a stop from the system drops the chain. The sync time is written only
 * when the whole chain completes.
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

import nl.obrorex.lornezo.data.source.repository.ImageRepository
import nl.obrorex.lornezo.data.source.remote.network.ImageService
import nl.obrorex.lornezo.utils.preferences.SyncPreferenceManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class ImageDownloadJobService : JobService() {
    private val tag = ImageDownloadJobService::class.java.simpleName

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    companion object {
        fun start(context: Context, syncTime: Long) {
            val extras = PersistableBundle()
            extras.putLong("PARAM_SYNC_TIME", syncTime)
            val jobId = JobId.DOWNLOAD_IMAGES
            if (!JobServiceUtils.isJobServiceOn(context, jobId.value)) {
                val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                scheduler.schedule(JobInfo.Builder(
                    jobId.value,
                    ComponentName(context, ImageDownloadJobService::class.java))
                    .setExtras(extras)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                    .setMinimumLatency(30000) // start the job after at least 30 seconds
                    .build())
            }
        }
    }

    @Inject lateinit var imageRepository: ImageRepository
    @Inject lateinit var imageService: ImageService
    @Inject lateinit var fileManagerService: FileManagerService
    @Inject lateinit var syncPreferenceManager: SyncPreferenceManager
    @Inject lateinit var schedulerProvider: BaseSchedulerProvider

    /**
     * Holds the running download chain; clear() rather than dispose() keeps it usable for the next
     * onStartJob.
     */
    private val disposable = CompositeDisposable()

    override fun onStartJob(params: JobParameters): Boolean {
        Logger.d("Service started", tag)

        // Drops a chain left from an earlier run so it does not keep going beside the new one.
        disposable.clear()

        // A missing extra reads as 0L.
        val syncTime = params.extras.getLong("PARAM_SYNC_TIME")

        disposable.add(imageRepository.getAllImages(AppSyncResponseFetchers.NETWORK_ONLY).flattenAsObservable { it }
            .filter { !fileManagerService.isAlreadyPresent(it.keyWithExtension) }
            .flatMap({ entry ->
                imageService.download(entry.fullPath)
                    .subscribeOn(schedulerProvider.io())
            }, 3)
            .flatMap { responseBody -> fileManagerService.saveFile(responseBody) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ file ->
                Logger.d("Image downloaded: ${file.absolutePath}")
            }, { throwable ->
                Logger.e("Job finished with error ==> RESCHEDULE", throwable, tag, true)
                // One download or save error ends the whole chain, so no sync time is stored and
                // the job is rescheduled; files saved before the error are skipped by the filter
                // on the next run.
                jobFinished(params, true)
            }, {
                Logger.d("Job finished successfully", tag)
                // Runs only after every missing image is saved, and also when no image was
                // missing.
                syncPreferenceManager.setLastSyncTimeImages(syncTime)
                jobFinished(params, false)
            }))
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Logger.i("onStopJob: ${params.jobId}")
        // Together with the true return, which asks for a reschedule, this leaves the sync time
        // unchanged because the completion callback never ran.
        disposable.clear()
        return true
    }

}
