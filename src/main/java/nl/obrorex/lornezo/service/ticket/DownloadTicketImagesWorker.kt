/*
 * Background job that loads all passes, keeps those the policy says need images, builds image
 * requests for them, sorts the requests and downloads them. The outcomes are folded into a single
 * aggregate result, which decides whether a local broadcast tells the UI to refresh and whether
 * WorkManager retries, fails or succeeds.
 */
package nl.obrorex.lornezo.service.ticket

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import io.reactivex.Single

import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate

import nl.obrorex.lornezo.service.config.BaseWorkerFactory
import nl.obrorex.lornezo.ui.mypass.shared.domain.DownloadTicketImageUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.ReqTicketImage
import nl.obrorex.lornezo.ui.mypass.shared.domain.ResponseResult
import nl.obrorex.lornezo.ui.ticket.domain.DownloadAggregateResultUseCase
import nl.obrorex.lornezo.ui.ticket.domain.ImageRequestBuilderUseCase
import nl.obrorex.lornezo.ui.ticket.policy.DownloadImagesPolicy

class DownloadTicketImagesWorker(
    private val appContext: Context,
    params: WorkerParameters,
    private val getPassesUseCase: GetPassesUseCase,
    private val imageRequestBuilderUseCase: ImageRequestBuilderUseCase,
    private val downloadTicketImageUseCase: DownloadTicketImageUseCase,
    private val downloadImagesPolicy: DownloadImagesPolicy,
    private val downloadAggregateResultUseCase: DownloadAggregateResultUseCase
) : RxWorker(appContext, params) {

    override fun createWork(): Single<Result> {
        return getPassesUseCase.getPasses().toObservable()
                .flatMapIterable { it }
                .filter { downloadImagesPolicy.needsToDownloadImageFor(it) }
                .flatMapSingle {
                    // One pass can produce several requests, so each emission is a list; the lists
                    // are collected and flattened below.
                    imageRequestBuilderUseCase.execute(it)
                }
                .toList()
                .map { list ->
                    val imageRequests = list.flatten()
                    run {
                        val currentDate = LocalDate.now()
                        // Tickets dated today or later come first, because false sorts before
                        // true; within each group checked-in tickets lead, then earlier dates.
                        // Example: a checked-in ticket for tomorrow precedes an unchecked one for
                        // today, and both precede any past ticket.
                        val comparator: Comparator<ReqTicketImage> =
                            compareBy<ReqTicketImage> { currentDate.isAfter(it.date) }
                                .thenByDescending { it.isCheckedIn }.thenBy { it.date }
                        imageRequests.sortedWith(comparator)
                    }
                }
                .toObservable()
                .flatMapIterable { it }
                .flatMap {
                    // flatMap subscribes to the downloads in sorted order, but results can arrive
                    // in a different order.
                    downloadTicketImageUseCase.execute(it).toObservable()
                }
                .filter { it.responseResult != ResponseResult.Ignore }
                .toList()
                .map { downloadAggregateResultUseCase.execute(it) }
                .map {
                    // The refresh broadcast is sent before the work result is chosen, so it goes
                    // out even when the run fails.
                    if (it.refreshUi) sendBroadcast()
                    when (it.resultState) {
                        ResultState.FAILED -> {
                            if (it.reschedule) {
                                // runAttemptCount is 0 on the first run, so runs 0 through 15
                                // return retry and run 16 fails, giving at most 17 runs.
                                if (runAttemptCount < 16) {
                                    Logger.d("Download Tickets Failure. Attempt number $runAttemptCount.")
                                    Result.retry()
                                } else {
                                    Logger.d("Download Tickets Failure. Don't retry.")
                                    Result.failure()
                                }
                            } else {
                                Logger.d("Download Tickets Failure. Don't retry.")
                                Result.failure()
                            }
                        }
                        else -> {
                            Logger.d("Download Tickets Success")
                            // The output flag is true only when there was nothing to download, and
                            // false after a completed download.
                            Result.success(
                                workDataOf("KEY_SUCCESS_RESULT" to (ResultState.NOTHING_TO_DOWNLOAD == it.resultState))
                            )
                        }
                    }
                }
    }

    /**
     * LocalBroadcastManager delivers the intent only to receivers registered inside this app's
     * process.
     */
    private fun sendBroadcast() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(appContext)
        localBroadcastManager.sendBroadcast(Intent("IMAGES_UPDATED_ACTION"))
    }

    /**
     * Holds the use cases so the worker factory can build this worker with them, since WorkManager
     * supplies only the context and parameters.
     */
    class Factory(
        private val getPassesUseCase: GetPassesUseCase,
        private val imageRequestBuilderUseCase: ImageRequestBuilderUseCase,
        private val downloadTicketImageUseCase: DownloadTicketImageUseCase,
        private val downloadImagesPolicy: DownloadImagesPolicy,
        private val downloadAggregateResultUseCase: DownloadAggregateResultUseCase
    ) : BaseWorkerFactory.ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return DownloadTicketImagesWorker(
                appContext,
                params,
                getPassesUseCase,
                imageRequestBuilderUseCase,
                downloadTicketImageUseCase,
                downloadImagesPolicy,
                downloadAggregateResultUseCase
            )
        }

    }

    /**
     * Aggregate outcome read by createWork: refreshUi triggers the broadcast, and reschedule
     * matters only when resultState is FAILED.
     */
    data class DownloadImageResult(
        val resultState: ResultState,
        val reschedule: Boolean,
        val refreshUi: Boolean
    )

    /**
     * FAILED becomes retry or failure; the other two states both become success.
     */
    enum class ResultState {
        FAILED,
        NOTHING_TO_DOWNLOAD,
        DOWNLOAD_COMPLETE
    }
}
