package nl.obrorex.lornezo

import android.app.job.JobParameters
import android.os.Looper
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.CacheReference
import nl.obrorex.lornezo.service.JobId
import nl.obrorex.lornezo.service.SyncDataJobService
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A service the app's own component injects: it holds the app's repositories and its AppSync client. */
fun appServices(): SyncDataJobService = Robolectric.buildService(SyncDataJobService::class.java).create().get()

/** The parameters the system hands a job it runs. */
fun jobParameters(job: JobId) = JobParameters(null, null, job.value, null, null, null, 0, false, false, false, null, null, null)

/** Runs the main looper and lets the app's background threads work until [done], at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/**
 * Runs the app's sync job (SyncDataJobService, as the app starts it) once every mutation the app queued has
 * reached the AppSync stand-in: the app's trips, journeys, pass links and paper passes are then the server's.
 */
fun syncWithServer() {
    val service = appServices()
    shadowOf(Looper.getMainLooper()).idle()
    waitUntil { service.awsAppSyncClient.isMutationQueueEmpty }
    service.onStartJob(jobParameters(JobId.SYNC_DATA))
    waitUntil { shadowOf(service).isJobFinished }
    assertFalse("the sync job failed", shadowOf(service).isRescheduleNeeded)
}

/**
 * What the AppSync stand-in answered to the app's [field] mutations, as the app's AppSync client keeps it: by the
 * mutation's cache key (its arguments, as the app sent them), the fields of the object the server answered with.
 */
fun serverAnswers(field: String): Map<String, Map<String, Any?>> {
    val store = appServices().awsAppSyncClient.store
    return store.read("MUTATION_ROOT", CacheHeaders.NONE)?.fields().orEmpty().filterKeys { it.startsWith("$field(") }
        .mapNotNull { (key, answer) -> (answer as? CacheReference)?.let { key to store.read(it.key(), CacheHeaders.NONE)!!.fields() } }.toMap()
}

/** The value of this Single of the app's repositories, which may hand its result over on the main looper. */
fun <T : Any> io.reactivex.Single<T>.result(): T = test().also { waitUntil { it.valueCount() + it.errorCount() > 0 } }.assertNoErrors().values().single()
