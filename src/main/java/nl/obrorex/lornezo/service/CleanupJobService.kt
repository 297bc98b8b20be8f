/*
 * Deletes stored image files that no cached image record refers to. onStartJob zips the files on
 * disk with the cached image keys and keeps the files whose names are not among those keys. It
 * deletes each of those files and logs how many deletions returned true. start schedules the job
 * only for times the device is charging and idle, unless the id is already on. onStopJob cancels
 * the pending chain.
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
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import nl.obrorex.lornezo.data.source.models.Image
import nl.obrorex.lornezo.data.source.remote.network.ImageService
import nl.obrorex.lornezo.data.source.repository.ImageRepository
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger
import java.io.File

@SuppressLint("SpecifyJobSchedulerIdRange")
class CleanupJobService : JobService() {

    @Inject
    lateinit var imageService: ImageService

    @Inject
    lateinit var imageRepository: ImageRepository

    @Inject
    lateinit var fileManagerService: FileManagerService

    @Inject
    lateinit var schedulerProvider: BaseSchedulerProvider

    private val tag: String = "CleanupJobService"

    private val disposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        Logger.d("Service started", tag)
        disposable.clear()

        val imagesFilesList: Single<List<File>> = fileManagerService.getAllImagesFiles()
        // CACHE_ONLY reads the image records from the local AppSync cache only; the names compared
        // are each record's key with extension.
        val imagesFromDb: Single<List<String>> = imageRepository.getAllImages(AppSyncResponseFetchers.CACHE_ONLY)
                .map(this@CleanupJobService::getFilesNameListFromFiles)

        // flattenAsObservable wraps the whole list as one item, and flatMapIterable then emits its
        // files one by one; toList later gathers every delete result back into a single list.
        val disposableObserver: Disposable = Single.zip(imagesFilesList, imagesFromDb, this@CleanupJobService::getFilesToRemove)
                .flattenAsObservable { listOf(it) }
                .flatMapIterable { it }
                // deletes every stored image file that is no longer referenced by an image record
                .map(fileManagerService::deleteFile)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toList()
                .subscribe({ deleteResults ->
                    val deletedFilesCount: Int = deleteResults.count { it }
                    Logger.d("Job finished successfully", tag)
                    // Counts only the deletions that returned true.
                    Logger.i("Deleted $deletedFilesCount files")
                    jobFinished(params, false)
                }) { error ->
                    Logger.e("Job finished with error ==> RESCHEDULE", error, tag, true)
                    // Passing false means the scheduler does not retry a failed cleanup.
                    jobFinished(params, false)
                }
        disposable.add(disposableObserver)

        // Returning true keeps the job alive until one of the jobFinished calls above runs.
        return true
    }

    /**
     * Example: a.jpg and b.jpg on disk with only a.jpg in the records give [b.jpg]. Matching is by
     * exact file name, and an empty record list marks every file.
     */
    private fun getFilesToRemove(allImages: List<File>, dbImageFileList: List<String>): List<File> {
        val filesToRemove: MutableList<File> = mutableListOf()
        for (file: File in allImages) {
            if (!dbImageFileList.contains(file.name)) {
                filesToRemove.add(file)
            }
        }
        return filesToRemove
    }

    private fun getFilesNameListFromFiles(it: List<Image>): List<String> =
            it.mapTo(mutableListOf()) { image -> image.keyWithExtension }

    override fun onStopJob(params: JobParameters): Boolean {
        Logger.i("onStopJob: " + params.jobId)
        disposable.clear()
        // Returning true asks the system to reschedule the stopped job.
        return true
    }

    companion object {
        fun start(context: Context) {
            val jobId: JobId = JobId.CLEANUP_IMAGES
            if (!JobServiceUtils.isJobServiceOn(context, jobId.value)) {
                val jobScheduler: JobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                val builder = JobInfo.Builder(jobId.value, ComponentName(context, CleanupJobService::class.java))
                        .setRequiresCharging(true)
                        .setRequiresDeviceIdle(true)
                jobScheduler.schedule(builder.build())
            }
        }
    }
}
