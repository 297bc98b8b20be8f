/*
 * Schedules a one-off background job that, once any network is available, fetches trips, the
 * travels of each network trip, pass refs and paper passes twice each, network-only and then
 * cache-only, and logs the counts. A size mismatch between the two fetches is flagged as cache
 * corruption. start and restart schedule the job, onCreate injects the dependencies before any job
 * runs, and onStartJob launches the fetch coroutine on the IO dispatcher. onStartJob keeps that
 * coroutine in job so onStopJob can cancel it. A clean run records first-sync success and finishes
 * without rescheduling, while any thrown error finishes with a reschedule request.
 */
package nl.obrorex.lornezo.service

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.source.repository.PaperPassRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.service.syncdata.SyncDataUtil
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.db.MigrationManager
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger

@SuppressLint("SpecifyJobSchedulerIdRange")
class SyncDataJobService : JobService() {

    /**
     * Every lateinit field below is assigned by AndroidInjection in onCreate, so reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tripRepository: TripRepository

    @Inject
    lateinit var passRefRepository: PassRefRepository

    @Inject
    lateinit var paperPassRepository: PaperPassRepository

    @Inject
    lateinit var travelRepository: TravelRepository

    @Inject
    lateinit var preferencesManager: GeneralPreferencesManager

    /**
     * Used here only to check whether AppSync mutations are still queued before syncing.
     */
    @Inject
    lateinit var awsAppSyncClient: AWSAppSyncClient

    @Inject
    lateinit var migrationPreferenceManager: MigrationPreferenceManager

    @Inject
    lateinit var migrationManager: MigrationManager

    @Inject
    lateinit var schedulerProvider: BaseSchedulerProvider

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var syncDataUtil: SyncDataUtil

    /**
     * Lazy because property initializers run before onCreate injects dispatcherProvider, so an
     * eager scope would read the field before it is set.
     */
    private val coroutineScope by lazy { CoroutineScope(dispatcherProvider.io) }
    /**
     * Null until the first onStartJob runs, then holds the most recently launched sync coroutine
     * so onStopJob can cancel it.
     */
    private var job: Job? = null

    companion object {
        /**
         * If JobServiceUtils reports the SYNC_DATA id as already on, the call does nothing, so the
         * existing job and its constraints stay as they are.
         */
        fun start(context: Context) {

            val jobId = JobId.SYNC_DATA

            // Job already scheduled
            if (JobServiceUtils.isJobServiceOn(context, jobId.value)) {
                // OK
            } else {
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE)
                        as JobScheduler
                // A backoff of 0 with policy 0 (linear) leaves the retry delay at the scheduler's
                // minimum. NETWORK_TYPE_ANY holds the run until some network is connected, and
                // with no periodic setting the job runs once per schedule unless jobFinished asks
                // for a retry.
                jobScheduler.schedule(
                    JobInfo.Builder(
                        jobId.value,
                        ComponentName(context, SyncDataJobService::class.java)
                    )
                        .setBackoffCriteria(0, 0)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build()
                )
            }
        }

        /**
         * Cancelling first stops start from returning early on its already-scheduled check, so a
         * fresh job is built.
         */
        fun restart(context: Context) {
            JobServiceUtils.cancelJob(context, JobId.SYNC_DATA.value)
            start(context)
        }
    }

    override fun onCreate() {
        // Injection must come before super.onCreate and before any JobService callback can read
        // the lateinit fields.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        Logger.d("Service started", "SyncJob", addFabricSubLog = true)
        // While mutations are queued, remote and local data can legitimately differ, so the job
        // asks for a retry with backoff instead of comparing counts. It returns true, but
        // jobFinished has already ended this run.
        if (!awsAppSyncClient.isMutationQueueEmpty) {
            Logger.d(
                "Job finished because of pending mutations ==> RESCHEDULE",
                "SyncJob",
                addFabricSubLog = true
            )
            jobFinished(params, true)
            return true
        }

        // The fetches run one after another, each Rx result awaited with await, so a network read
        // always precedes the matching cache read.
        job = coroutineScope.launch {
            try {

                // NoDataException becomes an empty list and counts as zero. Any other failure
                // skips the remaining steps and reaches the outer catch, which reschedules.
                val networkTrips = try {
                    tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).await()
                } catch (ex: NoDataException) {
                    emptyList<Trip>()
                }
                reportCount(networkTrips, DataType.Trips, FetchingMethod.Network)

                val cachedTrips = try {
                    tripRepository.getAllTrips(AppSyncResponseFetchers.CACHE_ONLY).await()
                } catch (ex: NoDataException) {
                    emptyList()
                }
                reportCount(cachedTrips, DataType.Trips, FetchingMethod.Cached)

                // Example: 3 trips from the network and 2 from the cache log "Cache corruption,
                // remote Trips = 3, while cached = 2".
                checkAndReportCacheIssues(networkTrips, cachedTrips, DataType.Trips)

                // If no trips are found, there are no travels to fetch.
                networkTrips.forEach {

                    val networkTravels = try {
                        travelRepository.getAllTravels(AppSyncResponseFetchers.NETWORK_ONLY, it.id)
                            .await()
                    } catch (ex: NoDataException) {
                        emptyList()
                    }
                    // The first four characters of the trip id tell per-trip log lines apart, for
                    // example "Number of Network Travels a1b2 : 5".
                    reportCount(
                        networkTravels,
                        DataType.Travels,
                        FetchingMethod.Network,
                        it.id.take(4)
                    )
                    val cachedTravels = try {
                        travelRepository.getAllTravels(AppSyncResponseFetchers.CACHE_ONLY, it.id)
                            .await()
                    } catch (ex: NoDataException) {
                        emptyList()
                    }
                    reportCount(
                        cachedTravels,
                        DataType.Travels,
                        FetchingMethod.Cached,
                        it.id.take(4)
                    )
                    checkAndReportCacheIssues(networkTravels, cachedTravels, DataType.Travels)
                }

                // Pass refs and paper passes do not depend on the trips, so they are checked even
                // when no trips were found.
                val networkPassRefs = try {
                    passRefRepository.getAllMobilePassRef(AppSyncResponseFetchers.NETWORK_ONLY)
                        .await()
                } catch (ex: NoDataException) {
                    emptyList()
                }
                reportCount(networkPassRefs, DataType.PassRefs, FetchingMethod.Network)
                val cachedPassRefs = try {
                    passRefRepository.getAllMobilePassRef(AppSyncResponseFetchers.CACHE_ONLY).await()
                } catch (ex: NoDataException) {
                    emptyList()
                }
                reportCount(cachedPassRefs, DataType.PassRefs, FetchingMethod.Cached)
                checkAndReportCacheIssues(networkPassRefs, cachedPassRefs, DataType.PassRefs)

                val networkPaperPasses = try {
                    paperPassRepository.getPaperPasses(AppSyncResponseFetchers.NETWORK_ONLY)
                        .await()
                } catch (ex: NoDataException) {
                    emptyList()
                }
                reportCount(networkPaperPasses, DataType.PaperPassRefs, FetchingMethod.Network)

                val cachedPaperPasses = try {
                    paperPassRepository.getPaperPasses(AppSyncResponseFetchers.CACHE_ONLY)
                        .await()
                } catch (ex: NoDataException) {
                    emptyList()
                }
                reportCount(cachedPaperPasses, DataType.PaperPassRefs, FetchingMethod.Cached)
                checkAndReportCacheIssues(
                    networkPaperPasses,
                    cachedPaperPasses,
                    DataType.PaperPassRefs
                )

                Logger.d("Job finished successfully", tag = "SyncJob", addFabricSubLog = true)
                // The flag is written only when it currently reads false, and syncDataUtil records
                // the success on every clean run.
                if (preferencesManager.isFirstSyncSucceeded == false) {
                    preferencesManager.isFirstSyncSucceeded = true
                }
                syncDataUtil.setFirstSyncSucceeded()
                // false tells the scheduler the work succeeded and needs no retry.
                jobFinished(params, false)
            } catch (ex: Throwable) {
                Logger.i("Job finished with error ==> RESCHEDULE", "SyncJob", true)
                Logger.e("Error in SyncDataJobService", ex, "SyncJob", true)
                jobFinished(params, true)
            }
        }

        return true
    }

    /**
     * Reports count issues
     */
    private fun <T> checkAndReportCacheIssues(
        networkList: List<T>,
        cachedList: List<T>,
        type: DataType
    ) {
        // Only the sizes are compared, so equal counts with different items pass silently, and a
        // mismatch is reported without stopping the job.
        when {
            (networkList.size != cachedList.size) -> {
                Logger.wtf(IllegalStateException("Cache corruption, remote ${type.text} = ${networkList.size}, while cached = ${cachedList.size}"))
            }
        }
    }

    /**
     * Reports count logs
     */
    private fun <T> reportCount(
        list: List<T>,
        type: DataType,
        method: FetchingMethod,
        additional: String = ""
    ) {
        // The message joins method, type, the optional suffix and the size, for example "Number of
        // Cached Travels a1b2 : 4".
        Logger.d(
            "Number of ${method.text} ${type.text} $additional : ${list.size}",
            "SyncJob",
            addFabricSubLog = true
        )
    }

    /**
     * Returning true asks the scheduler to run the job again later. Cancelling job stops the
     * coroutine at its next suspension point.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        Logger.i("onStopJob: ${params.jobId}", "SyncJob", true)
        job?.cancel()
        return true
    }

    /**
     * text supplies the data-type name used in the count and corruption messages.
     */
    enum class DataType(val text: String) {
        Trips("Trips"), Travels("Travels"), PassRefs("PassRefs"), PaperPassRefs("PaperPassRefs")
    }

    /**
     * text supplies the fetch-source word at the start of each count message.
     */
    enum class FetchingMethod(val text: String) {
        Network("Network"), Cached("Cached")
    }
}
